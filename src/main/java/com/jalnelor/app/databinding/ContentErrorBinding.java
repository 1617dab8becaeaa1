/*
 * Abstract data binding for an error content layout that exposes its single message TextView,
 * which the constructor stores once.
 */
package com.jalnelor.app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ContentErrorBinding extends ViewDataBinding {
    public final TextView messageText;

    public ContentErrorBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView messageText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.messageText = messageText;
    }
}
