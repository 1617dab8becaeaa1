/*
 * Exposes the three views of the item_aqar_number layout, a title text, a number edit field and a
 * hint text, as final fields. It also offers static factories that either inflate that layout or
 * attach to a view already inflated from it. Every factory ends in ViewDataBinding.inflateInternal
 * or ViewDataBinding.bind with R.layout.item_aqar_number, so the returned object always matches
 * that layout. The overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent().
 */
package com.jalnelor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalnelor.app.R;

public abstract class ItemAqarNumberBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatEditText etNumberFieldNumber;

    @NonNull
    public final AppCompatTextView tvHint;

    @NonNull
    public final AppCompatTextView tvNumberFieldTitle;

    /**
     * Only subclasses build instances, handing in the views they already found in the inflated
     * tree; _localFieldCount goes straight to ViewDataBinding.
     */
    protected ItemAqarNumberBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatEditText etNumberFieldNumber, AppCompatTextView tvHint,
            AppCompatTextView tvNumberFieldTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etNumberFieldNumber = etNumberFieldNumber;
        this.tvHint = tvHint;
        this.tvNumberFieldTitle = tvNumberFieldTitle;
    }

    @NonNull
    public static ItemAqarNumberBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemAqarNumberBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated view is added to root; with false, root only
        // supplies layout params, and a null root leaves nothing to attach to.
        return ViewDataBinding.<ItemAqarNumberBinding>inflateInternal(inflater, R.layout.item_aqar_number, root, attachToRoot, component);
    }

    @NonNull
    public static ItemAqarNumberBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemAqarNumberBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes a null parent and false, so the view is inflated with no parent, no parent layout
        // params are applied, and the caller must add it somewhere.
        return ViewDataBinding.<ItemAqarNumberBinding>inflateInternal(inflater, R.layout.item_aqar_number, null, false, component);
    }

    public static ItemAqarNumberBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemAqarNumberBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an item_aqar_number layout, since the cast assumes
        // ViewDataBinding.bind returns a binding for that layout.
        return (ItemAqarNumberBinding)bind(component, view, R.layout.item_aqar_number);
    }
}
