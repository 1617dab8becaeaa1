/*
 * Declares the hook Hilt uses to inject dependencies into HJNotesFragment.
 */
package com.jalnelor.app.Main;

public interface HJNotesFragment_GeneratedInjector {
  void injectHJNotesFragment(HJNotesFragment HJNotesFragment);
}
