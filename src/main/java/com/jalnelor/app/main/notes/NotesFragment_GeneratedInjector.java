package com.jalnelor.app.main.notes;

/**
 * Hilt calls this to fill NotesFragment's injected fields.
 */
public interface NotesFragment_GeneratedInjector {
  void injectNotesFragment(NotesFragment notesFragment);
}
