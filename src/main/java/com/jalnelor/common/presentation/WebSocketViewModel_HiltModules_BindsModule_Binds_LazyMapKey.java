/*
 * Stores WebSocketViewModel's fully qualified class name as a plain string, used as the key name
 * for the binds module's lazy class map key.
 */
package com.jalnelor.common.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class WebSocketViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.jalnelor.common.presentation.WebSocketViewModel";
}
