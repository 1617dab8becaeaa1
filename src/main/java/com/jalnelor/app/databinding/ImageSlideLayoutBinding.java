/*
 * Declares the binding type for the image_slide_layout layout, exposing its imgBanner image view.
 * The static inflate and bind methods all lead to ViewDataBinding.inflateInternal or bind with
 * that layout id. The overloads without a component pass DataBindingUtil.getDefaultComponent().
 */
package com.jalnelor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalnelor.app.R;

public abstract class ImageSlideLayoutBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView imgBanner;

    /**
     * The subclass passes in the view it found for imgBanner, along with the count of observed
     * fields.
     */
    protected ImageSlideLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView imgBanner) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgBanner = imgBanner;
    }

    @Deprecated
    @NonNull
    public static ImageSlideLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the inflated layout is added to root; root may be null.
        return ViewDataBinding.<ImageSlideLayoutBinding>inflateInternal(inflater, R.layout.image_slide_layout, root, attachToRoot, component);
    }

    @NonNull
    public static ImageSlideLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ImageSlideLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ImageSlideLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ImageSlideLayoutBinding>inflateInternal(inflater, R.layout.image_slide_layout, null, false, component);
    }

    public static ImageSlideLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ImageSlideLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view is the root of an image_slide_layout.
        return (ImageSlideLayoutBinding)bind(component, view, R.layout.image_slide_layout);
    }
}
