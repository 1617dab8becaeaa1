/*
 * Holds typed, final references to the nine views of the fragment_ad_filters layout. Callers get
 * an instance through inflate, which inflates the layout and resolves its concrete binding. The
 * constructor only stores views that a subclass has already found.
 */
package com.jalnelor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentAdFiltersBinding extends ViewDataBinding {

    public final androidx.appcompat.widget.AppCompatButton applyButton;
    public final androidx.constraintlayout.widget.ConstraintLayout bottomLayout;
    public final androidx.appcompat.widget.AppCompatImageView closeImage;
    public final androidx.recyclerview.widget.RecyclerView firstList;
    public final androidx.appcompat.widget.AppCompatTextView firstLabel;
    public final androidx.appcompat.widget.AppCompatTextView secondLabel;
    public final androidx.appcompat.widget.AppCompatTextView thirdLabel;
    public final androidx.recyclerview.widget.RecyclerView secondList;
    public final androidx.constraintlayout.widget.ConstraintLayout topLayout;

    /**
     * topLayout comes after bottomLayout and before closeImage here. A subclass must supply its
     * arguments in this parameter order, which differs from the field order.
     */
    public FragmentAdFiltersBinding(Object _bindingComponent, View _root, int _localFieldCount,
        androidx.appcompat.widget.AppCompatButton applyButton,
        androidx.constraintlayout.widget.ConstraintLayout bottomLayout,
        androidx.constraintlayout.widget.ConstraintLayout topLayout,
        androidx.appcompat.widget.AppCompatImageView closeImage,
        androidx.recyclerview.widget.RecyclerView firstList,
        androidx.recyclerview.widget.RecyclerView secondList,
        androidx.appcompat.widget.AppCompatTextView firstLabel,
        androidx.appcompat.widget.AppCompatTextView secondLabel,
        androidx.appcompat.widget.AppCompatTextView thirdLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.applyButton = applyButton;
        this.topLayout = topLayout;
        this.bottomLayout = bottomLayout;
        this.closeImage = closeImage;
        this.firstList = firstList;
        this.secondList = secondList;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.thirdLabel = thirdLabel;
    }

    public static FragmentAdFiltersBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil.getDefaultComponent(), so both overloads produce the same
        // binding when no custom component is set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentAdFiltersBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot, Object component) {
        // inflateInternal inflates fragment_ad_filters, attaching it to root when attachToRoot is
        // true, and returns the binding for the inflated layout. The cast holds because that
        // layout maps to a subclass of this type.
        return (FragmentAdFiltersBinding) ViewDataBinding.inflateInternal(inflater, com.jalnelor.app.R.layout.fragment_ad_filters, root, attachToRoot, component);
    }
}
