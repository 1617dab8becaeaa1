/*
 * Holds typed references to the views of the fragment_manage_buy_button layout, whose root is a
 * ScrollView. inflate builds the view tree without attaching it, adds it to the parent when asked,
 * and then passes the root to bind. bind looks up each of the thirteen child views by ID in a
 * fixed order. It either returns a fully populated instance or throws, so every field of a
 * returned binding is set. Callers then reach the tree through getRoot or the public final fields.
 */
package com.jalnelor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.jalnelor.app.R;

/**
 * Implements ViewBinding so generic code can fetch the root through getRoot. All fields are final,
 * so a binding keeps the same views for its whole life.
 */
public final class FragmentManageBuyButtonBinding implements ViewBinding {
  /**
   * The layout's outermost view. bind casts the view it is given to ScrollView, so binding a view
   * of another type fails with a ClassCastException.
   */
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final AppCompatButton actionButton;

  @NonNull
  public final AppCompatEditText inputField;

  @NonNull
  public final MaterialButton cancelButton;

  @NonNull
  public final MaterialButton confirmButton;

  @NonNull
  public final MaterialButton deleteButton;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final LinearLayoutCompat buttonContainer;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextInputLayout inputLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final AppCompatTextView priceText;

  /**
   * Stores the given views as they are, with no checks of its own; bind is the path that
   * guarantees none of them is null.
   */
  public FragmentManageBuyButtonBinding(@NonNull ScrollView rootView,
      @NonNull AppCompatButton actionButton, @NonNull AppCompatEditText inputField,
      @NonNull MaterialButton cancelButton, @NonNull MaterialButton confirmButton,
      @NonNull MaterialButton deleteButton, @NonNull AppCompatImageView icon,
      @NonNull LinearLayoutCompat buttonContainer, @NonNull ProgressBar progressBar,
      @NonNull TextInputLayout inputLayout, @NonNull Toolbar toolbar,
      @NonNull AppCompatTextView titleText, @NonNull AppCompatTextView subtitleText,
      @NonNull AppCompatTextView priceText) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.inputField = inputField;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.deleteButton = deleteButton;
    this.icon = icon;
    this.buttonContainer = buttonContainer;
    this.progressBar = progressBar;
    this.inputLayout = inputLayout;
    this.toolbar = toolbar;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.priceText = priceText;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentManageBuyButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here because inflating with attachment returns the parent rather than
    // the layout's own root, and bind needs the layout root. The parent is still used for layout
    // parameters, and the explicit addView below attaches the root at most once.
    View root = inflater.inflate(R.layout.fragment_manage_buy_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a view is missing the exception is thrown after the root
    // has already been added to the parent.
    return bind(root);
  }

  @NonNull
  public static FragmentManageBuyButtonBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that, after a break, it still holds the ID of the
    // view that was not found.
    int id;
    // Each lookup breaks out of this block on its first null, which skips the remaining lookups
    // and the constructor. The return inside is reached only when all thirteen views were found.
    missingId: {
      id = R.id.action_button;
      AppCompatButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.input_field;
      AppCompatEditText inputField = ViewBindings.findChildViewById(rootView, id);
      if (inputField == null) {
        break missingId;
      }

      id = R.id.cancel_button;
      MaterialButton cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.confirm_button;
      MaterialButton confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.delete_button;
      MaterialButton deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.button_container;
      LinearLayoutCompat buttonContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonContainer == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.input_layout;
      TextInputLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.title_text;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.subtitle_text;
      AppCompatTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.price_text;
      AppCompatTextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      // The only normal exit of bind. The root is cast without a type check.
      return new FragmentManageBuyButtonBinding((ScrollView) rootView, actionButton, inputField,
          cancelButton, confirmButton, deleteButton, icon, buttonContainer, progressBar, inputLayout,
          toolbar, titleText, subtitleText, priceText);
    }
    // getResourceName turns the numeric ID into its full resource name. For example, if the input
    // field is absent, id still holds R.id.input_field and the exception message names that
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
