/*
 * Minimal ViewBinding whose getRoot returns whatever CoordinatorLayout was last assigned to the
 * public rootView field, or null if none was.
 */
package com.jalnelor.nativeandroidchat.databinding;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

public final class AddTextDialogBinding implements ViewBinding {
  public CoordinatorLayout rootView;

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

}
