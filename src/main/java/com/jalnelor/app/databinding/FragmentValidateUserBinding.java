/*
 * Exposes seven views of the fragment_validate_user layout as final fields and supplies static
 * inflate and bind entry points that return a concrete subclass. Each call without a component
 * argument fills in DataBindingUtil.getDefaultComponent() and forwards to the deprecated variant.
 * That variant hands R.layout.fragment_validate_user to ViewDataBinding, which builds the binding.
 * The fields are filled once, in the constructor, by a subclass that has already located the views
 * in the inflated tree.
 */
package com.jalnelor.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalnelor.app.R;

public abstract class FragmentValidateUserBinding extends ViewDataBinding {
    // views
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton btnLogin;
    @NonNull
    public final androidx.appcompat.widget.AppCompatCheckBox cbAcceptTermsAndConditions;
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText etUsernameOrMobile;
    @NonNull
    public final android.widget.ProgressBar pbLoading;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvAcceptTermsAndConditions;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvErrorMessage;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvSignUpNote;

    /**
     * Parameters follow alphabetical field-name order rather than screen order. A subclass must
     * therefore match each cast to its position, e.g. the button first and the sign-up note last,
     * or the wrong views end up in the fields.
     */
    protected FragmentValidateUserBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , @NonNull androidx.appcompat.widget.AppCompatButton btnLogin, @NonNull androidx.appcompat.widget.AppCompatCheckBox cbAcceptTermsAndConditions
        , @NonNull androidx.appcompat.widget.AppCompatEditText etUsernameOrMobile, @NonNull android.widget.ProgressBar pbLoading
        , @NonNull androidx.appcompat.widget.AppCompatTextView tvAcceptTermsAndConditions, @NonNull androidx.appcompat.widget.AppCompatTextView tvErrorMessage
        , @NonNull androidx.appcompat.widget.AppCompatTextView tvSignUpNote
    ) {
        // The local field count is stored by ViewDataBinding to size its set of observed fields. A
        // subclass with no observable fields passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnLogin = btnLogin;
        this.cbAcceptTermsAndConditions = cbAcceptTermsAndConditions;
        this.etUsernameOrMobile = etUsernameOrMobile;
        this.pbLoading = pbLoading;
        this.tvAcceptTermsAndConditions = tvAcceptTermsAndConditions;
        this.tvErrorMessage = tvErrorMessage;
        this.tvSignUpNote = tvSignUpNote;
    }
    @NonNull
    public static FragmentValidateUserBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Root may be null. When it is present and attachToRoot is false, it only supplies layout
        // parameters and does not receive the view tree.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentValidateUserBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentValidateUserBinding>inflateInternal(inflater, R.layout.fragment_validate_user, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentValidateUserBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Convenience form for inflating with no parent ViewGroup at all.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentValidateUserBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // The null root and false flag mean the returned root view is detached and its layout_
        // attributes stay unresolved until the caller adds it to a container.
        return ViewDataBinding.<FragmentValidateUserBinding>inflateInternal(inflater, R.layout.fragment_validate_user, null, false, component);
    }
    @NonNull
    public static FragmentValidateUserBinding bind(@NonNull android.view.View view) {
        // Binds views that were already inflated, for example by a fragment's own inflation,
        // instead of inflating anew.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentValidateUserBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast succeeds because the library chooses a FragmentValidateUserBinding subclass for
        // this layout id. The view must therefore be the root of a fragment_validate_user tree.
        return (FragmentValidateUserBinding)bind(component, view, R.layout.fragment_validate_user);
    }
}
