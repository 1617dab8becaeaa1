/*
 * Exposes the item_aqar_stepper layout's minus and plus images, its count text and its title text.
 * Instances are created by inflating that layout or by binding a view already inflated from it.
 * Each inflate overload ends in ViewDataBinding.inflateInternal and each bind overload in
 * ViewDataBinding.bind, both with R.layout.item_aqar_stepper, and overloads lacking a component
 * use DataBindingUtil.getDefaultComponent(). No click handling or count logic lives here, so
 * changing tvStepperCountValue is left to whoever holds the binding.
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

public abstract class ItemAqarStepperBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView ivStepperMinus;

    @NonNull
    public final AppCompatImageView ivStepperPlus;

    @NonNull
    public final AppCompatTextView tvStepperCountValue;

    @NonNull
    public final AppCompatTextView tvStepperTitle;

    /**
     * Keeps the four views a subclass found in the inflated tree; the subclass must pass them in
     * exactly this parameter order, or the images and texts end up in the wrong fields.
     */
    protected ItemAqarStepperBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatImageView ivStepperMinus, AppCompatImageView ivStepperPlus,
            AppCompatTextView tvStepperCountValue, AppCompatTextView tvStepperTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivStepperMinus = ivStepperMinus;
        this.ivStepperPlus = ivStepperPlus;
        this.tvStepperCountValue = tvStepperCountValue;
        this.tvStepperTitle = tvStepperTitle;
    }

    @NonNull
    public static ItemAqarStepperBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemAqarStepperBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Returns a binding whose root gets root's layout params and is added to root only when
        // attachToRoot is true.
        return ViewDataBinding.<ItemAqarStepperBinding>inflateInternal(inflater, R.layout.item_aqar_stepper, root, attachToRoot, component);
    }

    @NonNull
    public static ItemAqarStepperBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemAqarStepperBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with a null parent and no attachment, leaving the caller to place the returned
        // root view.
        return ViewDataBinding.<ItemAqarStepperBinding>inflateInternal(inflater, R.layout.item_aqar_stepper, null, false, component);
    }

    public static ItemAqarStepperBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemAqarStepperBinding bind(@NonNull View view, @Nullable Object component) {
        // Expects view to be the root of an item_aqar_stepper layout, as the cast assumes.
        return (ItemAqarStepperBinding)bind(component, view, R.layout.item_aqar_stepper);
    }
}
