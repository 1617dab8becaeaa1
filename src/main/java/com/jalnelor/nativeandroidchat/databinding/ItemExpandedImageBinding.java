/*
 * A binding whose root is an image view held in a public non-final field; getRoot returns whatever
 * that field currently holds.
 */
package com.jalnelor.nativeandroidchat.databinding;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

public final class ItemExpandedImageBinding implements ViewBinding {
  public AppCompatImageView rootView;

  @Override
  public AppCompatImageView getRoot() {
    return rootView;
  }
}
