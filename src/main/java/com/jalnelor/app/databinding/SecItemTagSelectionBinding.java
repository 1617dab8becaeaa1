/*
 * Exposes a RelativeLayout as the root of a view binding through getRoot, which returns whatever
 * rootView holds; that is null until a caller assigns it.
 */
package com.jalnelor.app.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class SecItemTagSelectionBinding implements ViewBinding {
  public RelativeLayout rootView;

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
}
