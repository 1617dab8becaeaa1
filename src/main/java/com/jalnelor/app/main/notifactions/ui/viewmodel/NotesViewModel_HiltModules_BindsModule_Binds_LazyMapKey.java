/*
 * Keeps NotesViewModel's fully qualified class name as a string, annotated so a shrinker that
 * renames the class can rewrite it.
 */
package com.jalnelor.app.main.notifactions.ui.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class NotesViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.jalnelor.app.main.notifactions.ui.viewmodel.NotesViewModel";
}
