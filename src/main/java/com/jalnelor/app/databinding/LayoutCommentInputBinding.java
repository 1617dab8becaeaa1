/*
 * Exposes a RelativeLayout root through ViewBinding, returning whatever value was last assigned to
 * the public field.
 */
package com.jalnelor.app.databinding;

import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

public final class LayoutCommentInputBinding implements ViewBinding {
  public RelativeLayout root;

  @Override
  @androidx.annotation.NonNull
  public RelativeLayout getRoot() {
    return root;
  }
}
