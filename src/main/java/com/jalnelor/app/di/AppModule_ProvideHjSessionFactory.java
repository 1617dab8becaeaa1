/*
 * Creates an HJSession from a Context through AppModule.provideHJSession. Many of the repository
 * factories in this package take the resulting session as an input.
 */
package com.jalnelor.app.di;

import android.content.Context;

import com.jalnelor.common.data.prefs.HJSession;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppModule_ProvideHjSessionFactory implements Factory<HJSession> {
  public Provider<Context> contextProvider;

  @Override
  public HJSession get() {
    // Each call resolves the Context and invokes the module method again, with no caching in this
    // class.
    return provideHjSession(contextProvider.get());
  }

  public static HJSession provideHjSession(Context context) {
    // Throws NullPointerException if provideHJSession returns null.
    return (HJSession) Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideHJSession(context));
  }
}
