/*
 * Abstract data binding for a loading content layout that holds one ProgressBar, which the
 * constructor assigns once from the located view.
 */
package com.jalnelor.app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

public abstract class ContentLoadingBinding extends ViewDataBinding {
    public final ProgressBar progressBar;

    public ContentLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ProgressBar progressBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBar = progressBar;
    }
}
