package com.jalnelor.app.databinding;

import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

/**
 * A view holder binder of {@code fragment_map.xml}.
 */
@SuppressWarnings("Unused")
public final class FragmentMapBinding implements ViewBinding {
  /**
   * Public and mutable, so getRoot returns whatever was last assigned, or null before that.
   */
  public RelativeLayout rootView;

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }
}
