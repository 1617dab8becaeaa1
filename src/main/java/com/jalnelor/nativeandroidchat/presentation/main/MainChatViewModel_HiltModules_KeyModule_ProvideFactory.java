/*
 * Factory that wraps MainChatViewModel_HiltModules.KeyModule.provide, so get always returns
 * Boolean true. Because it holds no state, the single InstanceHolder.INSTANCE can serve every
 * caller.
 */
package com.jalnelor.nativeandroidchat.presentation.main;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MainChatViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static boolean provide() {
    return MainChatViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    public static final MainChatViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MainChatViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
