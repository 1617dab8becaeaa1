/*
 * Declares the binding type for the item_aqar_drop_down layout, exposing its spinner and its title
 * text view. Each static inflate or bind call resolves through ViewDataBinding with that layout
 * id. Callers that give no component get DataBindingUtil.getDefaultComponent().
 */
package com.jalnelor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalnelor.app.R;

public abstract class ItemAqarDropDownBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatSpinner spValues;

    @NonNull
    public final AppCompatTextView tvDropDownTitle;

    /**
     * A subclass supplies the two views it located, plus its observed-field count.
     */
    protected ItemAqarDropDownBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatSpinner spValues, AppCompatTextView tvDropDownTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.spValues = spValues;
        this.tvDropDownTitle = tvDropDownTitle;
    }

    @Deprecated
    @NonNull
    public static ItemAqarDropDownBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the inflated row is added to root; root may be null.
        return ViewDataBinding.<ItemAqarDropDownBinding>inflateInternal(inflater, R.layout.item_aqar_drop_down, root, attachToRoot, component);
    }

    @NonNull
    public static ItemAqarDropDownBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemAqarDropDownBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemAqarDropDownBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ItemAqarDropDownBinding>inflateInternal(inflater, R.layout.item_aqar_drop_down, null, false, component);
    }

    /**
     * Wraps an already inflated item_aqar_drop_down root view using the default component.
     */
    public static ItemAqarDropDownBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemAqarDropDownBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view was inflated from item_aqar_drop_down.
        return (ItemAqarDropDownBinding)bind(component, view, R.layout.item_aqar_drop_down);
    }
}
