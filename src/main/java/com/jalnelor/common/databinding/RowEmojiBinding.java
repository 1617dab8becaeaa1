/*
 * View binding that holds only a LinearLayout root; getRoot returns null until the public rootView
 * field is assigned.
 */
package com.jalnelor.common.databinding;

import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

public final class RowEmojiBinding implements ViewBinding {
  public LinearLayout rootView;

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
}
