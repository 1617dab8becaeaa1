/*
 * Exposes a LinearLayout as this binding's root through the ViewBinding contract; getRoot()
 * returns the rootView field unchanged.
 */
package com.jalnelor.common.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class FragmentBottomStickerEmojiDialogBinding implements ViewBinding {
  public LinearLayout rootView;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
