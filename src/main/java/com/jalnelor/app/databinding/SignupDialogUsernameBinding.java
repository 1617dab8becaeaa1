/*
 * Gives typed access to the views of the username sign-up layout, signup_dialog_username, and
 * holds its two bound variables, a SignUpDialog.EventHandler and a SignViewModel. inflate creates
 * a new view tree and bind wraps an existing one, and the short forms fill in DataBindingUtil's
 * default component. The setters are abstract, while the getters return the protected fields
 * mHandler and mViewmodel.
 */
package com.jalnelor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalnelor.app.R;
import com.jalnelor.app.signup.data.viewmodels.SignViewModel;
import com.jalnelor.app.signup.ui.SignUpDialog;

/**
 * The view fields are set once in the constructor and never change, so a subclass must find all
 * seven views before calling it.
 */
public abstract class SignupDialogUsernameBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout agreementBox;
    @NonNull
    public final TextView headline;
    @NonNull
    public final TextView headline2;
    @NonNull
    public final AppCompatButton loginButton;
    @NonNull
    public final TextView suggestUsernameTV;
    @NonNull
    public final AppCompatEditText usernameET;
    @NonNull
    public final TextView usernameError;
    /**
     * These are the variables the layout's expressions use. Either one may be null, and the
     * getters return it as stored.
     */
    @Bindable
    protected SignUpDialog.EventHandler mHandler;
    @Bindable
    protected SignViewModel mViewmodel;

    /**
     * The view arguments must come in the order of the fields they fill. _localFieldCount reserves
     * slots in ViewDataBinding for that many observed fields.
     */
    protected SignupDialogUsernameBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout agreementBox, TextView headline, TextView headline2, AppCompatButton loginButton,
            TextView suggestUsernameTV, AppCompatEditText usernameET, TextView usernameError) {
        super(_bindingComponent, _root, _localFieldCount);
        this.agreementBox = agreementBox;
        this.headline = headline;
        this.headline2 = headline2;
        this.loginButton = loginButton;
        this.suggestUsernameTV = suggestUsernameTV;
        this.usernameET = usernameET;
        this.usernameError = usernameError;
    }

    public abstract void setHandler(@Nullable SignUpDialog.EventHandler handler);

    @Nullable
    public SignUpDialog.EventHandler getHandler() {
        return mHandler;
    }

    public abstract void setViewmodel(@Nullable SignViewModel viewmodel);

    @Nullable
    public SignViewModel getViewmodel() {
        return mViewmodel;
    }

    /**
     * When attachToRoot is false, root only supplies layout params and the returned tree is not
     * added to it.
     */
    @NonNull
    public static SignupDialogUsernameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SignupDialogUsernameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<SignupDialogUsernameBinding>inflateInternal(inflater, R.layout.signup_dialog_username, root, attachToRoot, component);
    }

    /**
     * This overload has no parent, so it forwards a null root and false to inflateInternal.
     */
    @NonNull
    public static SignupDialogUsernameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SignupDialogUsernameBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<SignupDialogUsernameBinding>inflateInternal(inflater, R.layout.signup_dialog_username, null, false, component);
    }

    /**
     * The cast in the component form assumes the view came from signup_dialog_username.
     */
    public static SignupDialogUsernameBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @SuppressWarnings("unchecked")
    @Deprecated
    public static SignupDialogUsernameBinding bind(@NonNull View view, @Nullable Object component) {
        return (SignupDialogUsernameBinding)bind(component, view, R.layout.signup_dialog_username);
    }
}
