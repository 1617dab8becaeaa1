/*
 * View binding whose root is the public rootLayout field, which stays null until something assigns
 * it.
 */
package com.jalnelor.app.databinding;

import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

public final class ChoiceItemTagSelectionBinding implements ViewBinding {
    public RelativeLayout rootLayout;

    @Override
    public RelativeLayout getRoot() {
        return rootLayout;
    }
}
