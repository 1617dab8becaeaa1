/*
 * Holds the icon and message of the fragment_sign_up_success layout for data binding.
 * FragmentSignUpSuccessBindingImpl maps the ids iconImage and successText into slots 1 and 2 of a
 * three-slot array, with the ConstraintLayout root at slot 0. Its setVariable declares no
 * variables and returns true for any id.
 */
package com.jalnelor.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;

import com.jalnelor.common.R;

public abstract class FragmentSignUpSuccessBinding extends androidx.databinding.ViewDataBinding {

    // Fields
    public final AppCompatImageView iconImage;
    public final TextView messageText;

    // Constructor
    public FragmentSignUpSuccessBinding(
            Object _bindingComponent,
            View _root,
            int _localFieldCount,

            // Views
            AppCompatImageView iconImage,
            TextView messageText
    ) {
        // The Impl passes 0 here because no fields are observed, so onFieldChange always returns
        // false.
        super(_bindingComponent, _root, _localFieldCount);

        this.iconImage = iconImage;
        this.messageText = messageText;
    }

    // Inflate method
    public static FragmentSignUpSuccessBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    // Inflate with component method
    public static FragmentSignUpSuccessBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        int layout = R.layout.fragment_sign_up_success;
        return (FragmentSignUpSuccessBinding) inflateInternal(inflater, layout, root, attachToRoot, component);
    }
}
