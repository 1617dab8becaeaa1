package com.jalnelor.common.databinding;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.progressindicator.CircularProgressIndicator;

/**
 * Binding whose root is a CircularProgressIndicator held in a mutable public field; getRoot()
 * returns null until rootView is assigned.
 */
public final class DialogLoadingBinding implements ViewBinding {
  public CircularProgressIndicator rootView;

  @Override
  public CircularProgressIndicator getRoot() {
    return rootView;
  }
}
