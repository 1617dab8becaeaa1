/*
 * Supplies HJSession objects for Dagger from a Context provider. get() reads the provider once per
 * call and passes the Context to newInstance(), which constructs a new session each time.
 */
package com.jalnelor.common.data.prefs;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HJSession_Factory implements Factory<HJSession> {
  private final Provider<Context> contextProvider;

  public HJSession_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public HJSession get() {
    return newInstance(contextProvider.get());
  }

  public static HJSession_Factory create(Provider<Context> contextProvider) {
    return new HJSession_Factory(contextProvider);
  }

  /**
   * Builds directly from a Context the caller already holds, bypassing the provider.
   */
  public static HJSession newInstance(Context context) {
    return new HJSession(context);
  }
}
