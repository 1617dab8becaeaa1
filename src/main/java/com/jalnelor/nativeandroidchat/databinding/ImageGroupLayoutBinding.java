/*
 * Exposes a public, assignable LinearLayout as the binding root; getRoot returns null until it is
 * set.
 */
package com.jalnelor.nativeandroidchat.databinding;

import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

public final class ImageGroupLayoutBinding implements ViewBinding {
    public LinearLayout rootView;

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
