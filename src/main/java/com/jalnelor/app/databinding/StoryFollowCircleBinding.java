/*
 * Holds a LinearLayout root for view binding. getRoot returns rootView, which is null until
 * something assigns it.
 */
package com.jalnelor.app.databinding;

import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

public final class StoryFollowCircleBinding implements ViewBinding {
  public LinearLayout rootView;

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
}
