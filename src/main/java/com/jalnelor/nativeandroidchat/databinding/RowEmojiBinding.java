/*
 * Wraps a LinearLayoutCompat root assigned directly by callers; getRoot returns null until
 * rootView has been set.
 */
package com.jalnelor.nativeandroidchat.databinding;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

public final class RowEmojiBinding implements ViewBinding {
    public LinearLayoutCompat rootView;

    @Override
    public LinearLayoutCompat getRoot() {
        return rootView;
    }
}
