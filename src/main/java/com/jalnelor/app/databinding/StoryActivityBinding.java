/*
 * Holds a FrameLayout root for view binding. getRoot returns rootView, which is null until
 * something assigns it.
 */
package com.jalnelor.app.databinding;

import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

public final class StoryActivityBinding implements ViewBinding {
  public FrameLayout rootView;

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }
}
