/*
 * Declares the typed view fields, the vm and handler variables and the static factories for the
 * password-reset sheet layout. The views arrive through the constructor, which a layout-specific
 * subclass calls after mapping the layout. sheetChangePassword and signupDialogOtp are bindings of
 * included layouts. The factories without a component use DataBindingUtil's default component, and
 * each one ends in ViewDataBinding.inflateInternal or bind for R.layout.sheet_password_reset.
 */
package com.jalnelor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalnelor.app.R;
import com.jalnelor.app.signup.data.viewmodels.SignViewModel;
import com.jalnelor.app.signup.ui.SignUpDialog;

public abstract class SheetPasswordResetBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatButton button6;
    @NonNull
    public final EditText mobileEmailTXT;
    @NonNull
    public final ProgressBar progressBar8;
    @NonNull
    public final SheetChangePasswordBinding sheetChangePassword;
    @NonNull
    public final SignupDialogOtpBinding signupDialogOtp;
    @NonNull
    public final TextView textView13;
    @NonNull
    public final TextView textView4;
    /**
     * _localFieldCount goes to ViewDataBinding and sets how many observable fields the subclass
     * may register.
     */
    protected SheetPasswordResetBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatButton button6,
        EditText mobileEmailTXT, ProgressBar progressBar8, SheetChangePasswordBinding sheetChangePassword,
        SignupDialogOtpBinding signupDialogOtp, TextView textView13, TextView textView4) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button6 = button6;
        this.mobileEmailTXT = mobileEmailTXT;
        this.progressBar8 = progressBar8;
        this.sheetChangePassword = sheetChangePassword;
        this.signupDialogOtp = signupDialogOtp;
        this.textView13 = textView13;
        this.textView4 = textView4;
    }

    /**
     * Left abstract so the layout's implementation decides how storing a new vm marks bindings
     * dirty; getVm returns the protected field that it writes.
     */
    public abstract void setVm(@Nullable SignViewModel vm);

    @Nullable
    public SignViewModel getVm() {
        return mVm;
    }

    public abstract void setHandler(@Nullable SignUpDialog.EventHandler handler);

    @Nullable
    public SignUpDialog.EventHandler getHandler() {
        return mHandler;
    }

    @Bindable
    @Nullable
    protected SignViewModel mVm;
    @Bindable
    @Nullable
    protected SignUpDialog.EventHandler mHandler;

    @NonNull
    public static SheetPasswordResetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SheetPasswordResetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the inflated view is added to root; when it is false, root
        // only supplies layout parameters.
        return ViewDataBinding.<SheetPasswordResetBinding>inflateInternal(inflater, R.layout.sheet_password_reset, root, attachToRoot, component);
    }
    @NonNull
    public static SheetPasswordResetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SheetPasswordResetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the root view
        // itself.
        return ViewDataBinding.<SheetPasswordResetBinding>inflateInternal(inflater, R.layout.sheet_password_reset, null, false, component);
    }
    public static SheetPasswordResetBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SheetPasswordResetBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on view being the root of a sheet_password_reset layout, which is the
        // layout id passed to bind.
        return (SheetPasswordResetBinding)bind(component, view, R.layout.sheet_password_reset);
    }
}
