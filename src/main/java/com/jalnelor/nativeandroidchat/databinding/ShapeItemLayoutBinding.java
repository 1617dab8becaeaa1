/*
 * Wraps a ConstraintLayout that callers assign to the public field; no child views are found, and
 * getRoot returns null until it is set.
 */
package com.jalnelor.nativeandroidchat.databinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ShapeItemLayoutBinding implements ViewBinding {
    public ConstraintLayout rootView;

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
