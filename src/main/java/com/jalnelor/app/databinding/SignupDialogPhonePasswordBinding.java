/*
 * Gives typed access to the views of the phone and password sign-up layout and holds the two
 * variables that layout binds to, a SignViewModel and a SignUpDialog.EventHandler. Callers get an
 * instance in one of two ways: the inflate overloads build a new view tree from
 * signup_dialog_phone_password, and the bind overloads attach to a tree that already exists. Each
 * short overload passes DataBindingUtil's default component to its longer form. setViewmodel and
 * setHandler are left abstract, while the getters return the protected fields mViewmodel and
 * mHandler.
 */
package com.jalnelor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalnelor.app.R;
import com.jalnelor.app.signup.data.viewmodels.SignViewModel;
import com.jalnelor.app.signup.ui.SignUpDialog;

/**
 * The view fields are final and are filled once by the constructor, so a subclass must look up
 * every view before calling it.
 */
public abstract class SignupDialogPhonePasswordBinding extends ViewDataBinding {
    @NonNull
    public final CardView cardView;
    @NonNull
    public final Spinner codesSpinner;
    @NonNull
    public final TextView dialogSubtitle;
    @NonNull
    public final TextView forgetPasswordTV;
    @NonNull
    public final TextView headline;
    @NonNull
    public final AppCompatButton loginButton;
    @NonNull
    public final AppCompatEditText mobileET;
    @NonNull
    public final AppCompatButton nextButton;
    @NonNull
    public final EditText passwordET;
    @NonNull
    public final TextView passwordError;
    @NonNull
    public final ProgressBar progressBar10;
    @NonNull
    public final ProgressBar progressBar11;
    @NonNull
    public final TextView textView6;
    @NonNull
    public final AppCompatTextView tvSignUpNote;
    @Bindable
    protected SignViewModel mViewmodel;
    @Bindable
    protected SignUpDialog.EventHandler mHandler;

    /**
     * The view arguments must come in exactly the order of the fields they fill. _localFieldCount
     * tells ViewDataBinding how many observed fields to reserve slots for.
     */
    protected SignupDialogPhonePasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CardView cardView, Spinner codesSpinner, TextView dialogSubtitle, TextView forgetPasswordTV,
            TextView headline, AppCompatButton loginButton, AppCompatEditText mobileET, AppCompatButton nextButton,
            EditText passwordET, TextView passwordError, ProgressBar progressBar10, ProgressBar progressBar11,
            TextView textView6, AppCompatTextView tvSignUpNote) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.codesSpinner = codesSpinner;
        this.dialogSubtitle = dialogSubtitle;
        this.forgetPasswordTV = forgetPasswordTV;
        this.headline = headline;
        this.loginButton = loginButton;
        this.mobileET = mobileET;
        this.nextButton = nextButton;
        this.passwordET = passwordET;
        this.passwordError = passwordError;
        this.progressBar10 = progressBar10;
        this.progressBar11 = progressBar11;
        this.textView6 = textView6;
        this.tvSignUpNote = tvSignUpNote;
    }

    /**
     * Null is accepted, and getViewmodel then returns whatever the implementation stored.
     */
    public abstract void setViewmodel(@Nullable SignViewModel viewmodel);

    @Nullable
    public SignViewModel getViewmodel() {
        return mViewmodel;
    }

    public abstract void setHandler(@Nullable SignUpDialog.EventHandler handler);

    @Nullable
    public SignUpDialog.EventHandler getHandler() {
        return mHandler;
    }

    /**
     * When attachToRoot is false, LayoutInflater uses root only for layout params and returns the
     * new tree unattached.
     */
    @NonNull
    public static SignupDialogPhonePasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This overload and the other component-taking overload both end in inflateInternal with the
     * same layout id. They differ only in the parent and attach flag they pass.
     */
    @NonNull
    @Deprecated
    public static SignupDialogPhonePasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<SignupDialogPhonePasswordBinding>inflateInternal(inflater, R.layout.signup_dialog_phone_password, root, attachToRoot, component);
    }

    /**
     * This overload has no parent, so it inflates with a null root and without attaching.
     */
    @NonNull
    public static SignupDialogPhonePasswordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SignupDialogPhonePasswordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<SignupDialogPhonePasswordBinding>inflateInternal(inflater, R.layout.signup_dialog_phone_password, null, false, component);
    }

    /**
     * The cast in the component form assumes that the view was inflated from
     * signup_dialog_phone_password.
     */
    public static SignupDialogPhonePasswordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @SuppressWarnings("unchecked")
    @Deprecated
    public static SignupDialogPhonePasswordBinding bind(@NonNull View view, @Nullable Object component) {
        return (SignupDialogPhonePasswordBinding)bind(component, view, R.layout.signup_dialog_phone_password);
    }
}
