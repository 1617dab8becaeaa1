/*
 * Gives typed access to the item_aqar_slider layout's SeekBar and its two texts, a title and a
 * title value. Instances come from inflating that layout or from binding a view already inflated
 * from it. The three-argument and one-argument inflate calls and the single-argument bind fill in
 * DataBindingUtil.getDefaultComponent() and forward to their deprecated counterparts. Those
 * counterparts call ViewDataBinding with R.layout.item_aqar_slider.
 */
package com.jalnelor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalnelor.app.R;

public abstract class ItemAqarSliderBinding extends ViewDataBinding {
    @NonNull
    public final SeekBar sbSlider;

    @NonNull
    public final AppCompatTextView tvSliderTitle;

    @NonNull
    public final AppCompatTextView tvSliderTitleValue;

    /**
     * Stores the SeekBar and both texts found by a subclass; nothing here links the SeekBar's
     * position to tvSliderTitleValue, so keeping them in step is the caller's job.
     */
    protected ItemAqarSliderBinding(Object _bindingComponent, View _root, int _localFieldCount,
            SeekBar sbSlider, AppCompatTextView tvSliderTitle, AppCompatTextView tvSliderTitleValue) {
        super(_bindingComponent, _root, _localFieldCount);
        this.sbSlider = sbSlider;
        this.tvSliderTitle = tvSliderTitle;
        this.tvSliderTitleValue = tvSliderTitleValue;
    }

    @NonNull
    public static ItemAqarSliderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemAqarSliderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root only supplies layout params and the caller adds the
        // view; when true, the view is added to root.
        return ViewDataBinding.<ItemAqarSliderBinding>inflateInternal(inflater, R.layout.item_aqar_slider, root, attachToRoot, component);
    }

    @NonNull
    public static ItemAqarSliderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemAqarSliderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent is given, so the root view gets no parent layout params until the caller adds
        // it to a container.
        return ViewDataBinding.<ItemAqarSliderBinding>inflateInternal(inflater, R.layout.item_aqar_slider, null, false, component);
    }

    public static ItemAqarSliderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemAqarSliderBinding bind(@NonNull View view, @Nullable Object component) {
        // The view has to be the root of an item_aqar_slider layout for this cast to hold.
        return (ItemAqarSliderBinding)bind(component, view, R.layout.item_aqar_slider);
    }
}
