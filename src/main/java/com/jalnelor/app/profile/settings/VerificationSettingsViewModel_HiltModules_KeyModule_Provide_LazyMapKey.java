/*
 * Holds the same fully qualified class-name string for the KeyModule provide method, so that
 * method can be keyed by name.
 */
package com.jalnelor.app.profile.settings;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class VerificationSettingsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName ="com.jalnelor.app.profile.settings.VerificationSettingsViewModel";
}
