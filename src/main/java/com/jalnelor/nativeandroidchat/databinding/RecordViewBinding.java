/*
 * Wraps a FrameLayout root that callers assign directly; getRoot returns null until rootView is
 * set.
 */
package com.jalnelor.nativeandroidchat.databinding;

import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

public final class RecordViewBinding implements ViewBinding {
    public FrameLayout rootView;

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }
}
