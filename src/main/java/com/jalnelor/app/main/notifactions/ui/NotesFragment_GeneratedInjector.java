/*
 * Entry point installed in Hilt's FragmentComponent; Hilt_NotesFragment casts its component to
 * this interface and calls injectNotesFragment to fill the fragment's members.
 */
package com.jalnelor.app.main.notifactions.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = NotesFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface NotesFragment_GeneratedInjector {
  void injectNotesFragment(NotesFragment notesFragment);
}
