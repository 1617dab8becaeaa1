/*
 * Exposes a public, assignable AppCompatImageView as the binding root; getRoot returns null until
 * rootView is set.
 */
package com.jalnelor.nativeandroidchat.databinding;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

public final class FragmentShowingPhotoDialogListDialogItemBinding implements ViewBinding {
    public AppCompatImageView rootView;

    @Override
    public AppCompatImageView getRoot() {
        return rootView;
    }
}
