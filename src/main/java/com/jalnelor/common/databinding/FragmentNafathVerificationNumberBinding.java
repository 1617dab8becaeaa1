/*
 * Exposes three text views of the fragment_nafath_verification_number layout for data binding.
 * FragmentNafathVerificationNumberBindingImpl asks mapBindings for a four-slot array: the root at
 * slot 0 and three id-tagged views. It then passes slots 1, 3 and 2, in that order, as the
 * digitOne, digitTwo and digitThree arguments. Construction goes through the inflate overloads,
 * which inflate the layout via the base class.
 */
package com.jalnelor.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;

import com.jalnelor.common.R;

public abstract class FragmentNafathVerificationNumberBinding extends androidx.databinding.ViewDataBinding {

    // Fields
    public final AppCompatTextView digitOne;
    public final AppCompatTextView digitTwo;
    public final AppCompatTextView digitThree;

    // Constructor
    public FragmentNafathVerificationNumberBinding(
            Object _bindingComponent,
            View _root,
            int _localFieldCount,

            // Views
            AppCompatTextView digitOne,
            AppCompatTextView digitTwo,
            AppCompatTextView digitThree
    ) {
        // The Impl passes a local field count of 0 because nothing is observed.
        super(_bindingComponent, _root, _localFieldCount);

        this.digitOne = digitOne;
        this.digitTwo = digitTwo;
        this.digitThree = digitThree;
    }

    // Inflate method
    public static FragmentNafathVerificationNumberBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    // Inflate with component method
    public static FragmentNafathVerificationNumberBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        int layout = R.layout.fragment_nafath_verification_number;
        return (FragmentNafathVerificationNumberBinding) inflateInternal(inflater, layout, root, attachToRoot, component);
    }
}
