/*
 * Wraps a ConstraintLayout root kept in a public mutable field, which getRoot returns and which is
 * null until assigned.
 */
package com.jalnelor.app.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class DialogDrawOnImageBinding implements ViewBinding {
    public ConstraintLayout rootLayout;

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }
}
