/*
 * Builds PlayerViewModel instances: get() reads one Context from the provider and passes it to
 * newInstance, which calls the constructor, so each call asks the provider again.
 */
package com.jalnelor.stream.ui.join;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PlayerViewModel_Factory implements Factory<PlayerViewModel> {
  public Provider<Context> contextProvider;

  @Override
  public PlayerViewModel get() {
    return newInstance(contextProvider.get());
  }

  public static PlayerViewModel newInstance(Context context) {
    return new PlayerViewModel(context);
  }
}
