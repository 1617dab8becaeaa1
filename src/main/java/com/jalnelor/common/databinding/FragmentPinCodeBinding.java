/*
 * Holds six views of the fragment_pin_code layout for data binding: two PIN inputs, a submit
 * button, a progress bar, a title and a message. FragmentPinCodeBindingImpl maps six ids into
 * slots 1 to 6 of a seven-slot array, with the ScrollView root at slot 0. The button comes from
 * slot 6 (id pinSubmitButton) and the message from slot 5 (id pinMessageText). Instances come from
 * the inflate overloads.
 */
package com.jalnelor.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;

import com.jalnelor.common.R;

public abstract class FragmentPinCodeBinding extends androidx.databinding.ViewDataBinding {

    // Fields
    public final AppCompatButton submitButton;
    public final AppCompatEditText pinInputOne;
    public final AppCompatEditText pinInputTwo;
    public final ProgressBar progressBar;
    public final AppCompatTextView titleText;
    /**
     * messageText is a plain TextView, unlike the AppCompat views beside it. The Impl's cast of
     * slot 5 must use the same type.
     */
    public final TextView messageText;

    // Constructor
    public FragmentPinCodeBinding(
            Object _bindingComponent,
            View _root,
            int _localFieldCount,

            // Views
            AppCompatButton submitButton,
            AppCompatEditText pinInputOne,
            AppCompatEditText pinInputTwo,
            ProgressBar progressBar,
            AppCompatTextView titleText,
            TextView messageText
    ) {
        super(_bindingComponent, _root, _localFieldCount);

        this.submitButton = submitButton;
        this.pinInputOne = pinInputOne;
        this.pinInputTwo = pinInputTwo;
        this.progressBar = progressBar;
        this.titleText = titleText;
        this.messageText = messageText;
    }

    // Inflate method
    public static FragmentPinCodeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    // Inflate with component method
    public static FragmentPinCodeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The layout's root must be the ScrollView that the Impl casts slot 0 to, or construction
        // throws ClassCastException.
        int layout = R.layout.fragment_pin_code;
        return (FragmentPinCodeBinding) inflateInternal(inflater, layout, root, attachToRoot, component);
    }
}
