/*
 * Exposes a plain View root through ViewBinding, returning whatever value was last assigned to the
 * public field.
 */
package com.jalnelor.app.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class LineSeparatorBinding implements ViewBinding {
  public View root;

  @Override
  @androidx.annotation.NonNull
  public View getRoot() {
    return root;
  }
}
