/*
 * Exposes a LinearLayout as this binding's root through ViewBinding; getRoot() returns the
 * rootView field as it stands.
 */
package com.jalnelor.common.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ExoControllerBinding implements ViewBinding {
  public LinearLayout rootView;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
