/*
 * Declares the binding type for the item_aqar_extra layout, exposing its checkbox. The static
 * inflate and bind overloads delegate to ViewDataBinding using the item_aqar_extra layout id.
 * Overloads given no component use DataBindingUtil.getDefaultComponent().
 */
package com.jalnelor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalnelor.app.R;

public abstract class ItemAqarExtraBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatCheckBox cbExtra;

    /**
     * The subclass hands over the checkbox view and its observed-field count.
     */
    protected ItemAqarExtraBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatCheckBox cbExtra) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cbExtra = cbExtra;
    }

    @Deprecated
    @NonNull
    public static ItemAqarExtraBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the checkbox row is added to root; root may be null.
        return ViewDataBinding.<ItemAqarExtraBinding>inflateInternal(inflater, R.layout.item_aqar_extra, root, attachToRoot, component);
    }

    @NonNull
    public static ItemAqarExtraBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemAqarExtraBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemAqarExtraBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ItemAqarExtraBinding>inflateInternal(inflater, R.layout.item_aqar_extra, null, false, component);
    }

    public static ItemAqarExtraBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemAqarExtraBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view is the root of an item_aqar_extra layout.
        return (ItemAqarExtraBinding)bind(component, view, R.layout.item_aqar_extra);
    }
}
