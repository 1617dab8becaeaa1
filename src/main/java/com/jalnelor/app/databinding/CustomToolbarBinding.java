/*
 * Wraps a layout whose root is a LinearLayout holding a MaterialToolbar and a title TextView,
 * which bind looks up by ID and keeps as final fields. bind checks the toolbar first, then the
 * title; the first one not found stops the lookup and throws a NullPointerException naming that
 * ID's resource.
 */
package com.jalnelor.app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.jalnelor.app.R;

public final class CustomToolbarBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public static CustomToolbarBinding bind(@NonNull View view) {
        // Holds the ID being searched at each step, so after a failed lookup it names the missing
        // view; a null title leaves the block the same way the explicit break does.
        int id;
        missingId: {
            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(view, R.id.toolbar);
            if (toolbar != null) {
                id = R.id.titleText;
                TextView titleText = ViewBindings.findChildViewById(view, R.id.titleText);
                if (titleText != null) {
                    // The view passed in becomes the root, so bind must be given the LinearLayout
                    // itself or the cast throws ClassCastException.
                    return new CustomToolbarBinding(
                            (LinearLayout) view
                            , toolbar
                            , titleText
                    );
                }
            } else {
                break missingId;
            }
        }
        String missingId1 = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId1));
    }
    public CustomToolbarBinding( @NonNull LinearLayout rootLayout
            , @NonNull MaterialToolbar toolbar
            , @NonNull TextView titleText) {
        this.rootLayout = rootLayout;
        this.toolbar = toolbar;
        this.titleText = titleText;
    }

    @NonNull
    public final MaterialToolbar toolbar;

    @NonNull
    public final TextView titleText;

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }
}
