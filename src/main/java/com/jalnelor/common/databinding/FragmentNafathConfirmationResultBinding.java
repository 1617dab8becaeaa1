/*
 * Holds two icons and two labels of the fragment_nafath__confirmation_result_ layout for data
 * binding. The inflate overloads work as in the other bindings here: the short one adds the
 * default component, and the long one inflates and casts.
 * FragmentNafathConfirmationResultBindingImpl builds a five-slot view array from four ids and the
 * root layout at slot 0, then hands slots 1 to 4 to this constructor.
 */
package com.jalnelor.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;

import com.jalnelor.common.R;

public abstract class FragmentNafathConfirmationResultBinding extends androidx.databinding.ViewDataBinding {

    // Fields
    public final AppCompatImageView firstIcon;
    public final AppCompatImageView secondIcon;
    public final AppCompatTextView firstLabel;
    public final AppCompatTextView secondLabel;

    // Constructor
    public FragmentNafathConfirmationResultBinding(
            Object _bindingComponent,
            View _root,
            int _localFieldCount,

            // Views
            AppCompatImageView firstIcon,
            AppCompatImageView secondIcon,
            AppCompatTextView firstLabel,
            AppCompatTextView secondLabel
    ) {
        super(_bindingComponent, _root, _localFieldCount);

        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
    }

    // Inflate method
    public static FragmentNafathConfirmationResultBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil.getDefaultComponent() returns whatever component was last set through
        // setDefaultComponent, and may be null. It is passed through unchanged.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    // Inflate with component method
    public static FragmentNafathConfirmationResultBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The R field name comes from the layout file name, so the double and trailing underscores
        // must match that file exactly.
        int layout = R.layout.fragment_nafath__confirmation_result_;
        return (FragmentNafathConfirmationResultBinding) inflateInternal(inflater, layout, root, attachToRoot, component);
    }
}
