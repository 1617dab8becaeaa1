/*
 * Returns the public, mutable rootView FrameLayout from getRoot; the field is null until someone
 * assigns it.
 */
package com.jalnelor.app.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ActivityHjSplashBinding implements ViewBinding {
  public FrameLayout rootView;

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

}
