/*
 * Stores NotesViewModel's fully qualified name as a string, annotated so it can follow a renamed
 * class.
 */
package com.jalnelor.app.main.notifactions.ui.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class NotesViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.jalnelor.app.main.notifactions.ui.viewmodel.NotesViewModel";
}
