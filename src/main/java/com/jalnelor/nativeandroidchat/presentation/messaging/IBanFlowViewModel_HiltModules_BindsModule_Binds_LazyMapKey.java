package com.jalnelor.nativeandroidchat.presentation.messaging;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

/**
 * Key for the bindings module. The string must stay equal to IBanFlowViewModel's fully qualified
 * name.
 */
@IdentifierNameString
@DaggerGenerated
public final class IBanFlowViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  // Class name of the view model, used as its map key.
  public static String lazyClassKeyName = "com.jalnelor.nativeandroidchat.presentation.messaging.IBanFlowViewModel";
}
