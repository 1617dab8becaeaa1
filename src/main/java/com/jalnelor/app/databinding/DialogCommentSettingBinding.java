/*
 * Exposes a FrameLayout root through getRoot from a public mutable field that stays null until
 * assigned.
 */
package com.jalnelor.app.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class DialogCommentSettingBinding implements ViewBinding {
    public FrameLayout rootLayout;

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootLayout;
    }
}
