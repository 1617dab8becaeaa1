package com.jalnelor.common.databinding;

import android.widget.RelativeLayout;

/**
 * getRoot() returns whatever rootView holds, which is null until something assigns it.
 */
public final class FragmentMapBinding implements androidx.viewbinding.ViewBinding {

    // Fields
    public RelativeLayout rootView;

    // Override Methods
    @Override
    public RelativeLayout getRoot() {
        return this.rootView;
    }
}
