/*
 * Holds VerificationSettingsViewModel's fully qualified class name as a string, so the class can
 * be keyed by name.
 */
package com.jalnelor.app.profile.settings;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class VerificationSettingsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName ="com.jalnelor.app.profile.settings.VerificationSettingsViewModel";
}
