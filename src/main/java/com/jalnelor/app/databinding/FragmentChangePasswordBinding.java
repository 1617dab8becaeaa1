package com.jalnelor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Plain view binding with no dirty flags. bind() looks up nine child views and wraps them together
 * with the root, so an instance exists only when all ten views are present.
 */
public final class FragmentChangePasswordBinding implements ViewBinding {
    @NonNull
    public final LinearLayoutCompat rootLayout;

    @NonNull
    public final AppCompatButton submitButton;

    @NonNull
    public final AppCompatCheckBox showPasswordCheckBox;

    @NonNull
    public final TextInputEditText oldPasswordInput;

    @NonNull
    public final TextInputEditText newPasswordInput;

    @NonNull
    public final LinearLayoutCompat formContainer;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TextInputLayout oldPasswordLayout;

    @NonNull
    public final TextInputLayout newPasswordLayout;

    @NonNull
    public final AppCompatTextView messageText;

    public FragmentChangePasswordBinding(
            @NonNull LinearLayoutCompat rootLayout,
            @NonNull AppCompatButton submitButton,
            @NonNull AppCompatCheckBox showPasswordCheckBox,
            @NonNull TextInputEditText oldPasswordInput,
            @NonNull TextInputEditText newPasswordInput,
            @NonNull LinearLayoutCompat formContainer,
            @NonNull ProgressBar progressBar,
            @NonNull TextInputLayout oldPasswordLayout,
            @NonNull TextInputLayout newPasswordLayout,
            @NonNull AppCompatTextView messageText) {
        this.rootLayout = rootLayout;
        this.submitButton = submitButton;
        this.showPasswordCheckBox = showPasswordCheckBox;
        this.oldPasswordInput = oldPasswordInput;
        this.newPasswordInput = newPasswordInput;
        this.formContainer = formContainer;
        this.progressBar = progressBar;
        this.oldPasswordLayout = oldPasswordLayout;
        this.newPasswordLayout = newPasswordLayout;
        this.messageText = messageText;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootLayout;
    }

    @NonNull
    public static FragmentChangePasswordBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Always inflated unattached so that bind() receives the inflated root. Inflating attached
        // would return the parent instead.
        View root = inflater.inflate(2131558575, parent, false);
        // parent must be non-null when attachToParent is true, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentChangePasswordBinding bind(@NonNull View view) {
        // id always holds the id currently being looked up. That is how the exception below names
        // the first missing view, so set it before each lookup.
        int id = 2131362042;
        AppCompatButton buttonSubmit = ViewBindings.findChildViewById(view, 2131362042);
        if (buttonSubmit != null) {
            id = 2131362096;
            AppCompatCheckBox showPasswordCheckBox = ViewBindings.findChildViewById(view, 2131362096);
            if (showPasswordCheckBox != null) {
                id = 2131362315;
                TextInputEditText oldPasswordInput = ViewBindings.findChildViewById(view, 2131362315);
                if (oldPasswordInput != null) {
                    id = 2131362323;
                    TextInputEditText newPasswordInput = ViewBindings.findChildViewById(view, 2131362323);
                    if (newPasswordInput != null) {
                        id = 2131362720;
                        LinearLayoutCompat formContainer = ViewBindings.findChildViewById(view, 2131362720);
                        if (formContainer != null) {
                            id = 2131362931;
                            ProgressBar progressBar = ViewBindings.findChildViewById(view, 2131362931);
                            if (progressBar != null) {
                                id = 2131363332;
                                TextInputLayout oldPasswordLayout = ViewBindings.findChildViewById(view, 2131363332);
                                if (oldPasswordLayout != null) {
                                    id = 2131363333;
                                    TextInputLayout newPasswordLayout = ViewBindings.findChildViewById(view, 2131363333);
                                    if (newPasswordLayout != null) {
                                        id = 2131363529;
                                        AppCompatTextView messageText = ViewBindings.findChildViewById(view, 2131363529);
                                        if (messageText != null) {
                                            // The view passed in must itself be a
                                            // LinearLayoutCompat. This cast is only reached once
                                            // every child has been found.
                                            return new FragmentChangePasswordBinding(
                                                    (LinearLayoutCompat) view,
                                                    buttonSubmit,
                                                    showPasswordCheckBox,
                                                    oldPasswordInput,
                                                    newPasswordInput,
                                                    formContainer,
                                                    progressBar,
                                                    oldPasswordLayout,
                                                    newPasswordLayout,
                                                    messageText);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached only when some lookup returned null. getResourceName turns the numeric id into
        // its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
