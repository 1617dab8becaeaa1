/*
 * Holds the views of the fragment_login_by_nafath layout as typed fields for data binding. Callers
 * get an instance from either inflate overload. The three-argument overload supplies the default
 * binding component and delegates to the four-argument one, which inflates the layout through the
 * base class and casts the result. FragmentLoginByNafathBindingImpl is the concrete subclass: it
 * maps the layout's views into an array and passes array slots into this constructor in parameter
 * order.
 */
package com.jalnelor.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;

import com.jalnelor.common.R;

public abstract class FragmentLoginByNafathBinding extends androidx.databinding.ViewDataBinding {

    // Fields
    public final AppCompatButton loginButton;
    public final AppCompatEditText inputField;
    public final ProgressBar progressBar;
    public final AppCompatTextView titleText;

    // Constructor
    public FragmentLoginByNafathBinding(
            Object _bindingComponent,
            View _root,
            int _localFieldCount,

            // Views
            AppCompatButton loginButton,
            AppCompatEditText inputField,
            ProgressBar progressBar,
            AppCompatTextView titleText
    ) {
        // The Impl passes 0 as the local field count because it observes no fields, so the base
        // class tracks nothing for change callbacks.
        super(_bindingComponent, _root, _localFieldCount);

        this.loginButton = loginButton;
        this.inputField = inputField;
        this.progressBar = progressBar;
        this.titleText = titleText;
    }

    // Inflate method
    public static FragmentLoginByNafathBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    // Inflate with component method
    public static FragmentLoginByNafathBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        int layout = R.layout.fragment_login_by_nafath;
        return (FragmentLoginByNafathBinding) inflateInternal(inflater, layout, root, attachToRoot, component);
    }
}
