/*
 * A binding whose root is a FrameLayout held in a public non-final field; getRoot returns the
 * field's current value.
 */
package com.jalnelor.nativeandroidchat.databinding;

import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

public final class ItemGridImageBinding implements ViewBinding {
  public FrameLayout rootView;

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }
}
