package com.jalnelor.nativeandroidchat.presentation.messaging;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

/**
 * Key for the key module. It must match the bindings module key and the class's qualified name.
 */
@IdentifierNameString
@DaggerGenerated
public final class MessagingViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  // Class name of the view model, used as its map key.
  public static String lazyClassKeyName = "com.jalnelor.nativeandroidchat.presentation.messaging.MessagingViewModel";
}
