/*
 * Gives typed access to the check icon and title text view of the fragment_sign_up_success layout,
 * and routes every inflate or bind request through the data binding library to a concrete
 * subclass. Overloads without a component argument supply DataBindingUtil.getDefaultComponent()
 * and defer to the deprecated component-taking versions. Those carry
 * R.layout.fragment_sign_up_success into inflateInternal or bind.
 */
package com.jalnelor.app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalnelor.app.R;

public abstract class FragmentSignUpSuccessBinding extends ViewDataBinding {
    // views
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView checkIconIV;
    @NonNull
    public final TextView welcomeTitleTV;

    /**
     * The subclass passes both views after finding them in the inflated tree. The fields are
     * final, so they cannot be re-pointed after construction.
     */
    protected FragmentSignUpSuccessBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , @NonNull androidx.appcompat.widget.AppCompatImageView checkIconIV, @NonNull TextView welcomeTitleTV
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkIconIV = checkIconIV;
        this.welcomeTitleTV = welcomeTitleTV;
    }
    @NonNull
    public static FragmentSignUpSuccessBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated tree is added to root, while false only uses root,
        // if any, to resolve the layout's layout_ parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentSignUpSuccessBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentSignUpSuccessBinding>inflateInternal(inflater, R.layout.fragment_sign_up_success, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentSignUpSuccessBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates without a parent, so the caller must place the returned root view in a
        // container itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentSignUpSuccessBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false leaves the layout_ attributes of the root view
        // unapplied until the view is added somewhere.
        return ViewDataBinding.<FragmentSignUpSuccessBinding>inflateInternal(inflater, R.layout.fragment_sign_up_success, null, false, component);
    }
    @NonNull
    public static FragmentSignUpSuccessBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentSignUpSuccessBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast holds because the library picks the binding class from the layout id passed
        // here, so the view should come from fragment_sign_up_success.
        return (FragmentSignUpSuccessBinding)bind(component, view, R.layout.fragment_sign_up_success);
    }
}
