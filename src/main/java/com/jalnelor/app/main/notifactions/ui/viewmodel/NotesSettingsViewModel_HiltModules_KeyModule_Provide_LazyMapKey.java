/*
 * Stores NotesSettingsViewModel's fully qualified name as a string; the annotation keeps it in
 * step with a renamed class.
 */
package com.jalnelor.app.main.notifactions.ui.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class NotesSettingsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.jalnelor.app.main.notifactions.ui.viewmodel.NotesSettingsViewModel";
}
