/*
 * Exposes a caller-assigned ConstraintLayout as the ViewBinding root; getRoot returns null until
 * rootView is set.
 */
package com.jalnelor.nativeandroidchat.databinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class PhotoGridItemLayoutBinding implements ViewBinding {
    public ConstraintLayout rootView;

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
