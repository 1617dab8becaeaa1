/*
 * Also carries two binding variables, a FilterViewModel and an unsaved-changes flag, which a
 * concrete subclass binds through the abstract setters. Both inflate overloads go through
 * ViewDataBinding.inflateInternal with R.layout.fragment_filter; the shorter one uses the default
 * DataBindingComponent.
 */
package com.jalnelor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalnelor.app.R;
import com.jalnelor.app.main.filter.ui.vm.FilterViewModel;

/*
FragmentFilterBinding — generated data binding class for the filter fragment layout.
Provides inflate() and access to the views in the layout.
 */
public abstract class FragmentFilterBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatButton applyButton;
    @NonNull
    public final HorizontalScrollView chipScroll;
    @NonNull
    public final AppCompatImageView clearIcon;
    @NonNull
    public final AppCompatImageView closeIcon;
    @NonNull
    public final AppCompatTextView summaryText;
    @NonNull
    public final AppCompatImageView searchIcon;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final LinearLayout chipLayout;
    @NonNull
    public final AppCompatTextView countText;
    @NonNull
    public final AppCompatImageView sortIcon;
    @NonNull
    public final AppCompatTextView labelText;
    @NonNull
    public final AppCompatTextView valueText;
    @NonNull
    public final AppCompatTextView hintText;
    @NonNull
    public final AppCompatTextView footerText;
    /**
     * Holds the view model variable; nothing in this class assigns it, so setting it is left to a
     * subclass's setFilterViewModel.
     */
    @Nullable
    public FilterViewModel filterViewModel;
    /**
     * Defaults to false; this class declares only the abstract setter for changing it.
     */
    public boolean hasUnsavedChanges;

    /**
     * obj is the binding component and i is the number of observed local fields, and both go
     * straight to ViewDataBinding. The views are stored in the order they are passed, which
     * differs from the field listing.
     */
    public FragmentFilterBinding(Object obj, View view, int i, AppCompatButton applyButton,
                                    AppCompatImageView searchIcon, AppCompatImageView sortIcon,
                                    AppCompatImageView closeIcon, HorizontalScrollView chipScroll,
                                    AppCompatImageView clearIcon, AppCompatTextView titleText,
                                    LinearLayout chipLayout, AppCompatTextView summaryText, AppCompatTextView countText,
                                    AppCompatTextView labelText, AppCompatTextView valueText, AppCompatTextView hintText,
                                    AppCompatTextView footerText) {
        super(obj, view, i);
        this.applyButton = applyButton;
        this.searchIcon = searchIcon;
        this.sortIcon = sortIcon;
        this.closeIcon = closeIcon;
        this.chipScroll = chipScroll;
        this.clearIcon = clearIcon;
        this.titleText = titleText;
        this.chipLayout = chipLayout;
        this.summaryText = summaryText;
        this.countText = countText;
        this.labelText = labelText;
        this.valueText = valueText;
        this.hintText = hintText;
        this.footerText = footerText;
    }

    /**
     * z is attachToParent; the library's default DataBindingComponent is used.
     */
    @NonNull
    public static FragmentFilterBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    /**
     * obj is the binding component handed to inflateInternal; the cast expects the binding created
     * for R.layout.fragment_filter to extend this class and throws ClassCastException otherwise.
     */
    @NonNull
    public static FragmentFilterBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        return (FragmentFilterBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_filter, viewGroup, z, obj);
    }

    public abstract void setFilterViewModel(@Nullable FilterViewModel filterViewModel);

    /**
     * Setter for the boolean variable held in hasUnsavedChanges; a subclass supplies the body.
     */
    public abstract void setHasUnsavedChanges(boolean z);

}
