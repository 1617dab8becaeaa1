/*
 * Declares the binding for the signup dialog layout: it holds the bottom sheet, back icon, a plain
 * View, and four nested bindings (password reset, OTP, phone/password, username), plus the
 * bindable viewmodel and handler that a concrete subclass stores and binds through the abstract
 * setters. Every inflate and bind helper resolves against R.layout.signup_dialog, and the
 * overloads without a component fall back to DataBindingUtil's default component.
 */
package com.jalnelor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalnelor.app.R;

public abstract class SignupDialogBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout bottomSheet;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivBack;
    @NonNull
    public final com.jalnelor.app.databinding.SheetPasswordResetBinding resetPassword;
    @NonNull
    public final android.view.View signupDialogCheckSuccess;
    @NonNull
    public final com.jalnelor.app.databinding.SignupDialogOtpBinding signupDialogOtp;
    @NonNull
    public final com.jalnelor.app.databinding.SignupDialogPhonePasswordBinding signupDialogPhonePassword;
    @NonNull
    public final com.jalnelor.app.databinding.SignupDialogUsernameBinding signupDialogUsername;
    /**
     * Written by the subclass's setViewmodel; getViewmodel returns it as stored, null until set.
     */
    @Bindable
    protected com.jalnelor.app.signup.data.viewmodels.SignViewModel mViewmodel;
    @Bindable
    protected com.jalnelor.app.signup.ui.SignUpDialog.EventHandler mHandler;

    /**
     * _localFieldCount goes straight to ViewDataBinding to size its table of observed fields; the
     * view arguments are stored unchanged in the public final fields.
     */
    protected SignupDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
        androidx.constraintlayout.widget.ConstraintLayout bottomSheet,
        androidx.appcompat.widget.AppCompatImageView ivBack,
        com.jalnelor.app.databinding.SheetPasswordResetBinding resetPassword,
        android.view.View signupDialogCheckSuccess,
        com.jalnelor.app.databinding.SignupDialogOtpBinding signupDialogOtp,
        com.jalnelor.app.databinding.SignupDialogPhonePasswordBinding signupDialogPhonePassword,
        com.jalnelor.app.databinding.SignupDialogUsernameBinding signupDialogUsername) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomSheet = bottomSheet;
        this.ivBack = ivBack;
        this.resetPassword = resetPassword;
        this.signupDialogCheckSuccess = signupDialogCheckSuccess;
        this.signupDialogOtp = signupDialogOtp;
        this.signupDialogPhonePassword = signupDialogPhonePassword;
        this.signupDialogUsername = signupDialogUsername;
    }

    public abstract void setViewmodel(@Nullable com.jalnelor.app.signup.data.viewmodels.SignViewModel viewmodel);
    @Nullable
    public com.jalnelor.app.signup.data.viewmodels.SignViewModel getViewmodel() {
        return mViewmodel;
    }

    public abstract void setHandler(@Nullable com.jalnelor.app.signup.ui.SignUpDialog.EventHandler handler);
    @Nullable
    public com.jalnelor.app.signup.ui.SignUpDialog.EventHandler getHandler() {
        return mHandler;
    }

    @NonNull
    public static SignupDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the deprecated overload, which does the inflation and attaches to root only
        // when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SignupDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<SignupDialogBinding>inflateInternal(inflater, R.layout.signup_dialog, root, attachToRoot, component);
    }

    @NonNull
    public static SignupDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SignupDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the root view to a
        // hierarchy itself.
        return ViewDataBinding.<SignupDialogBinding>inflateInternal(inflater, R.layout.signup_dialog, null, false, component);
    }

    public static SignupDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SignupDialogBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view already inflated from R.layout.signup_dialog instead of inflating a new
        // one.
        return (SignupDialogBinding)bind(component, view, R.layout.signup_dialog);
    }
}
