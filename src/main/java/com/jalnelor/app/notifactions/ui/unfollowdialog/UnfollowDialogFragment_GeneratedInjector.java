/*
 * Declares the injection method by which an UnfollowDialogFragment receives its dependencies.
 */
package com.jalnelor.app.notifactions.ui.unfollowdialog;

public interface UnfollowDialogFragment_GeneratedInjector {
  void injectUnfollowDialogFragment(UnfollowDialogFragment unfollowDialogFragment);
}
