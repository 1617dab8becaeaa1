/*
 * Declares the binding for the OTP sub-layout. It exposes the layout's button, OTP input and two
 * text views, and it holds a handler and a view model whose setters are left to a subclass. All
 * the static inflate and bind methods resolve to the signup_dialog_otp layout, and the variants
 * without a component argument use DataBindingUtil's default component.
 */
package com.jalnelor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalnelor.app.R;

public abstract class SignupDialogOtpBinding extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatButton button6;

    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText etOtpInput;

    @NonNull
    public final TextView headline;

    @NonNull
    public final TextView newMobileInfo;

    @Bindable
    protected com.jalnelor.app.signup.ui.SignUpDialog.EventHandler mHandler;

    @Bindable
    protected com.jalnelor.app.signup.data.viewmodels.SignViewModel mVm;
    /**
     * _localFieldCount is passed through to ViewDataBinding, and the four view references are
     * fixed at construction.
     */
    protected SignupDialogOtpBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatButton button6, androidx.appcompat.widget.AppCompatEditText etOtpInput
        , TextView headline, TextView newMobileInfo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button6 = button6;
        this.etOtpInput = etOtpInput;
        this.headline = headline;
        this.newMobileInfo = newMobileInfo;
    }
    /**
     * The setter is abstract. The getter below only returns the stored field, which stays null
     * until a setter runs.
     */
    public abstract void setHandler(@Nullable com.jalnelor.app.signup.ui.SignUpDialog.EventHandler Handler);
    @Nullable
    public com.jalnelor.app.signup.ui.SignUpDialog.EventHandler getHandler() {
        return mHandler;
    }

    public abstract void setVm(@Nullable com.jalnelor.app.signup.data.viewmodels.SignViewModel Vm);
    @Nullable
    public com.jalnelor.app.signup.data.viewmodels.SignViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static SignupDialogOtpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SignupDialogOtpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates signup_dialog_otp and returns its binding, and attachToRoot has
        // the same meaning as in LayoutInflater.
        return ViewDataBinding.<SignupDialogOtpBinding>inflateInternal(inflater, R.layout.signup_dialog_otp, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static SignupDialogOtpBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SignupDialogOtpBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching.
        return ViewDataBinding.<SignupDialogOtpBinding>inflateInternal(inflater, R.layout.signup_dialog_otp, null, false, bindingComponent);
    }
    public static SignupDialogOtpBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SignupDialogOtpBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes that the view came from signup_dialog_otp.
        return (SignupDialogOtpBinding)bind(bindingComponent, view, R.layout.signup_dialog_otp);
    }
}
