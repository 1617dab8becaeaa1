/*
 * Exposes a LinearLayout root through ViewBinding, returning the public field as it was last
 * assigned.
 */
package com.jalnelor.app.databinding;

import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

public final class MentionPopupLayoutBinding implements ViewBinding {
  public LinearLayout root;

  @Override
  @androidx.annotation.NonNull
  public LinearLayout getRoot() {
    return root;
  }
}
