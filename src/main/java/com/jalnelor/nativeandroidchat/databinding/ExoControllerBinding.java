/*
 * Minimal ViewBinding whose getRoot returns the LinearLayout in the public rootView field, which
 * stays null until a caller assigns it.
 */
package com.jalnelor.nativeandroidchat.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ExoControllerBinding implements ViewBinding {

  public LinearLayout rootView;

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

}
