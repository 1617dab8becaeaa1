package com.jalnelor.nativeandroidchat.presentation.main;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

/**
 * Key for the bindings module. The string must stay equal to MainChatViewModel's fully qualified
 * name.
 */
@IdentifierNameString
@DaggerGenerated
public final class MainChatViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  // Class name of the view model, used as its map key.
  public static String lazyClassKeyName = "com.jalnelor.nativeandroidchat.presentation.main.MainChatViewModel";
}
