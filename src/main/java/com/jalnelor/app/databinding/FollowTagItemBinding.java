/*
 * Exposes a RelativeLayout root that stays null until something assigns the public field.
 */
package com.jalnelor.app.databinding;

import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

public final class FollowTagItemBinding implements ViewBinding {
  public RelativeLayout rootView;

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }
}
