/*
 * Dagger factory that yields an AdjustConfig by passing the Context from its provider to
 * AdjustModule's provideAdjust and rejecting a null result.
 */
package com.jalnelor.app.adjust;

import android.content.Context;

import com.adjust.sdk.AdjustConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AdjustModule_ProvideAdjustFactory implements Factory<AdjustConfig> {
  private final Provider<Context> contextProvider;

  public AdjustModule_ProvideAdjustFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AdjustConfig get() {
    return provideAdjust(contextProvider.get());
  }

  public static AdjustModule_ProvideAdjustFactory create(Provider<Context> contextProvider) {
    return new AdjustModule_ProvideAdjustFactory(contextProvider);
  }

  /**
   * Static path shared by get() and by code that already holds a Context; checkNotNullFromProvides
   * throws if the module returns null instead of handing null onward.
   */
  public static AdjustConfig provideAdjust(Context context) {
    return Preconditions.checkNotNullFromProvides(AdjustModule.INSTANCE.provideAdjust(context));
  }
}
