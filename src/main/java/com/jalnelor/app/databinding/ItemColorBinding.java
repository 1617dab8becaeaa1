/*
 * Returns from getRoot whatever view was last stored in the public, non-final root field, or null
 * before any is set.
 */
package com.jalnelor.app.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class ItemColorBinding implements ViewBinding {
    public View root;

    @Override
    public View getRoot() {
        return root;
    }
}
