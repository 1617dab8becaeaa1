/*
 * Binds the create-password layout to typed view references, with no binding expressions.
 * inflate() builds the view tree and passes its root to bind(). bind() looks up ten required child
 * views by id in a fixed order and builds the binding only if all of them are found. The first
 * missing id ends the search, and its resource name is reported in a NullPointerException. After
 * that the binding holds final references, and getRoot() returns the ScrollView root.
 */
package com.jalnelor.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.jalnelor.common.R;

public final class FragmentCreatePasswordBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final AppCompatButton submitButton;

  @NonNull
  public final AppCompatCheckBox showPasswordCheckBox;

  @NonNull
  public final AppCompatEditText passwordInput;

  @NonNull
  public final AppCompatEditText confirmPasswordInput;

  @NonNull
  public final LinearLayoutCompat container;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextInputLayout passwordLayout;

  @NonNull
  public final TextInputLayout confirmPasswordLayout;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView subtitleText;

  /**
   * Only stores the given views. Callers outside bind() must supply views from the same
   * fragment_create_password tree themselves.
   */
  public FragmentCreatePasswordBinding(@NonNull ScrollView rootView,
      @NonNull AppCompatButton submitButton, @NonNull AppCompatCheckBox showPasswordCheckBox,
      @NonNull AppCompatEditText passwordInput,
      @NonNull AppCompatEditText confirmPasswordInput,
      @NonNull LinearLayoutCompat container, @NonNull ProgressBar progressBar,
      @NonNull TextInputLayout passwordLayout, @NonNull TextInputLayout confirmPasswordLayout,
      @NonNull AppCompatTextView titleText, @NonNull AppCompatTextView subtitleText) {
    this.rootView = rootView;
    this.submitButton = submitButton;
    this.showPasswordCheckBox = showPasswordCheckBox;
    this.passwordInput = passwordInput;
    this.confirmPasswordInput = confirmPasswordInput;
    this.container = container;
    this.progressBar = progressBar;
    this.passwordLayout = passwordLayout;
    this.confirmPasswordLayout = confirmPasswordLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreatePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false, so the inflater returns the new root itself rather than
    // the parent. Attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_create_password, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true; otherwise this call throws.
      parent.addView(root);
    }
    // bind() runs whether or not the view was attached. Lookups search below the root, so the
    // parent plays no part.
    return bind(root);
  }

  @NonNull
  public static FragmentCreatePasswordBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so the code after the labeled block can name the
    // view that was missing.
    int id;
    // Each failed lookup breaks out of this block. The return inside it runs only when all ten
    // views are found.
    missingId: {
      id = R.id.passwordSubmitButton;
      AppCompatButton submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.showPasswordCheckBox;
      AppCompatCheckBox showPasswordCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (showPasswordCheckBox == null) {
        break missingId;
      }

      id = R.id.passwordInput;
      AppCompatEditText passwordInput = ViewBindings.findChildViewById(rootView, id);
      if (passwordInput == null) {
        break missingId;
      }

      // The view with id passwordEditText is the one stored as confirmPasswordInput.
      id = R.id.passwordEditText;
      AppCompatEditText confirmPasswordInput = ViewBindings.findChildViewById(rootView, id);
      if (confirmPasswordInput == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayoutCompat container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.passwordLayout;
      TextInputLayout passwordLayout = ViewBindings.findChildViewById(rootView, id);
      if (passwordLayout == null) {
        break missingId;
      }

      id = R.id.confirmPasswordLayout;
      TextInputLayout confirmPasswordLayout = ViewBindings.findChildViewById(rootView, id);
      if (confirmPasswordLayout == null) {
        break missingId;
      }

      id = R.id.titleText;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.subtitleText;
      AppCompatTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      // The cast assumes the layout's top view is a ScrollView. Any other root type throws
      // ClassCastException here.
      return new FragmentCreatePasswordBinding((ScrollView) rootView, submitButton,
          showPasswordCheckBox, passwordInput, confirmPasswordInput, container, progressBar,
          passwordLayout, confirmPasswordLayout, titleText, subtitleText);
    }
    // For example, if the progress bar is absent, id still holds R.id.progressBar, and the message
    // ends with that id's full resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
