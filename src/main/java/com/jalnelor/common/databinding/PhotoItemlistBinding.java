/*
 * View binding that holds only a ConstraintLayout root; getRoot returns null until someone assigns
 * the public rootView field.
 */
package com.jalnelor.common.databinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class PhotoItemlistBinding implements ViewBinding {
  public ConstraintLayout rootView;

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
