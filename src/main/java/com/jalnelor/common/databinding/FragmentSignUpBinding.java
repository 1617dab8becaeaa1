/*
 * Holds six views of the fragment_sign_up layout plus a SignUpViewModel variable, for data
 * binding. In FragmentSignUpBindingImpl, setVariable sends BR.viewModel to setViewModel, returns
 * true for it, and returns false for any other id. setViewModel only stores the value in the
 * viewModel field and does not call requestRebind. Views are wired by slot from a seven-slot array
 * built by mapBindings, with the root layout at slot 0.
 */
package com.jalnelor.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentContainerView;

import com.jalnelor.common.R;
import com.jalnelor.common.signup.presentation.viewModel.SignUpViewModel;

public abstract class FragmentSignUpBinding extends androidx.databinding.ViewDataBinding {

    // Fields
    public final AppCompatImageView logoImage;
    public final AppCompatTextView titleText;
    /**
     * As a FragmentContainerView, this view hosts child fragments placed into it by id.
     */
    public final FragmentContainerView fragmentContainer;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView footerText;
    /**
     * divider is typed as plain View, so the Impl can cast slot 5 to it whatever widget the layout
     * uses.
     */
    public final View divider;

    /**
     * viewModel is null until setViewModel or setVariable(BR.viewModel, ...) is called. It is
     * public and non-final, so it can also be assigned directly.
     */
    public SignUpViewModel viewModel;

    // Constructor
    public FragmentSignUpBinding(
            Object _bindingComponent,
            View _root,
            int _localFieldCount,

            // Views
            AppCompatImageView logoImage,
            AppCompatTextView titleText,
            FragmentContainerView fragmentContainer,
            AppCompatTextView subtitleText,
            AppCompatTextView footerText,
            View divider
    ) {
        super(_bindingComponent, _root, _localFieldCount);

        this.logoImage = logoImage;
        this.titleText = titleText;
        this.fragmentContainer = fragmentContainer;
        this.subtitleText = subtitleText;
        this.footerText = footerText;
        this.divider = divider;
    }

    // Inflate method
    public static FragmentSignUpBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    // Inflate with component method
    public static FragmentSignUpBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        int layout = R.layout.fragment_sign_up;
        return (FragmentSignUpBinding) inflateInternal(inflater, layout, root, attachToRoot, component);
    }

    // ViewModel Setter
    public abstract void setViewModel(SignUpViewModel viewModel);
}
