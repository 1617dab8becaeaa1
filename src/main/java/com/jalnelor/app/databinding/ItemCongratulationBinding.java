/*
 * Exposes the item_congratulation layout's tip image and hint text. Instances are created by
 * inflating that layout or by binding a view already inflated from it. Every factory routes to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.item_congratulation. The
 * overloads without a component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.jalnelor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalnelor.app.R;

public abstract class ItemCongratulationBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView ivTip;

    @NonNull
    public final AppCompatTextView tvHint;

    /**
     * Stores the image and text that a subclass found in the inflated tree; the binding itself
     * sets neither of them.
     */
    protected ItemCongratulationBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatImageView ivTip, AppCompatTextView tvHint) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivTip = ivTip;
        this.tvHint = tvHint;
    }

    @NonNull
    public static ItemCongratulationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemCongratulationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root supplies layout params, and the view is added to it only when attachToRoot is true.
        return ViewDataBinding.<ItemCongratulationBinding>inflateInternal(inflater, R.layout.item_congratulation, root, attachToRoot, component);
    }

    @NonNull
    public static ItemCongratulationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemCongratulationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Uses no parent and no attachment, so the caller adds the returned root view.
        return ViewDataBinding.<ItemCongratulationBinding>inflateInternal(inflater, R.layout.item_congratulation, null, false, component);
    }

    public static ItemCongratulationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemCongratulationBinding bind(@NonNull View view, @Nullable Object component) {
        // Expects the root view of an item_congratulation layout, since the result is cast to this
        // type.
        return (ItemCongratulationBinding)bind(component, view, R.layout.item_congratulation);
    }
}
