/*
 * Gives typed access to the views of the change-password layout: a LinearLayoutCompat root, old
 * and new password fields with their layouts, a show-password check box, a submit button, a form
 * container, a progress bar and a message text. inflate() builds the layout and hands its root to
 * bind(). bind() looks up each child by id and throws if any is absent. The constructor only
 * stores what bind() found. Unlike the data-binding classes beside it, this class keeps no dirty
 * state and does no rebinding.
 */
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
import com.jalnelor.app.R;

/**
 * All fields are final and set once, so a binding stays tied to the views it was built from.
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

    /**
     * Takes the views in the exact order bind() passes them and stores them as given.
     */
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
        // Returns the view bind() received, already cast to LinearLayoutCompat.
        return rootLayout;
    }

    @NonNull
    public static FragmentChangePasswordBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater is told not to attach, so it returns the layout's own root rather than the
        // parent. The root is added to the parent by hand only when attachToParent asks for it.
        View root = inflater.inflate(R.layout.fragment_change_password, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // The inflated root goes through the same lookups as any other view, so a layout missing a
        // required child fails here too.
        return bind(root);
    }

    @NonNull
    public static FragmentChangePasswordBinding bind(@NonNull View view) {
        // id always holds the id being looked up, so when a lookup returns null, the exception at
        // the end names that view. Lookups run in a fixed order and stop at the first miss. For
        // example, if the check box is absent, id is show_password_check_box and no later id is
        // searched.
        int id = R.id.button;
        // The view stored as submitButton is the one with id button.
        AppCompatButton buttonSubmit = ViewBindings.findChildViewById(view, R.id.button);
        if (buttonSubmit != null) {
            id = R.id.show_password_check_box;
            AppCompatCheckBox showPasswordCheckBox = ViewBindings.findChildViewById(view, R.id.show_password_check_box);
            if (showPasswordCheckBox != null) {
                id = R.id.old_password_input;
                TextInputEditText oldPasswordInput = ViewBindings.findChildViewById(view, R.id.old_password_input);
                if (oldPasswordInput != null) {
                    id = R.id.new_password_input;
                    TextInputEditText newPasswordInput = ViewBindings.findChildViewById(view, R.id.new_password_input);
                    if (newPasswordInput != null) {
                        id = R.id.form_container;
                        LinearLayoutCompat formContainer = ViewBindings.findChildViewById(view, R.id.form_container);
                        if (formContainer != null) {
                            id = R.id.loading_bar_0473;
                            // The progress bar is found under the id loading_bar_0473.
                            ProgressBar progressBar = ViewBindings.findChildViewById(view, R.id.loading_bar_0473);
                            if (progressBar != null) {
                                id = R.id.old_password_layout;
                                TextInputLayout oldPasswordLayout = ViewBindings.findChildViewById(view, R.id.old_password_layout);
                                if (oldPasswordLayout != null) {
                                    id = R.id.new_password_layout;
                                    TextInputLayout newPasswordLayout = ViewBindings.findChildViewById(view, R.id.new_password_layout);
                                    if (newPasswordLayout != null) {
                                        id = R.id.message_text_06c9;
                                        AppCompatTextView messageText = ViewBindings.findChildViewById(view, R.id.message_text_06c9);
                                        if (messageText != null) {
                                            // The passed view itself is cast to
                                            // LinearLayoutCompat. bind() therefore expects the
                                            // layout's root, not a parent of it.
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

        // Reached only when a lookup returned null. getResourceName turns the stored id into its
        // full resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
