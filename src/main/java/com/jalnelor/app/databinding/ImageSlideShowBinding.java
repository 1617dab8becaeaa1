/*
 * Exposes a slide show's RelativeLayout root for ViewBinding; callers must assign rootView, as
 * nothing here sets it.
 */
package com.jalnelor.app.databinding;

import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

public final class ImageSlideShowBinding implements ViewBinding {
  public RelativeLayout rootView;

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

}
