/*
 * Binds the dialog_logout layout: a FrameLayout root holding two buttons, a checkbox, an icon and
 * two text views. inflate creates the tree and passes it to bind, which finds each child by ID in
 * order, throws with the resource name of the first one missing, and otherwise builds the binding.
 * The frameLayout field is never looked up by ID, so rootView and frameLayout always refer to the
 * same object.
 */
package com.jalnelor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnelor.app.R;

public final class DialogLogoutBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final AppCompatButton cancelButton;

  @NonNull
  public final AppCompatButton confirmButton;

  @NonNull
  public final AppCompatCheckBox checkbox;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final AppCompatTextView desTextView;

  @NonNull
  public final AppCompatTextView titleTextView;

  /**
   * Assigns the views unchecked; callers going around bind must themselves pass the root twice, as
   * rootView and as frameLayout, to keep the two fields equal.
   */
  public DialogLogoutBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatButton cancelButton, @NonNull AppCompatButton confirmButton,
      @NonNull AppCompatCheckBox checkbox, @NonNull AppCompatImageView icon,
      @NonNull FrameLayout frameLayout, @NonNull AppCompatTextView desTextView,
      @NonNull AppCompatTextView titleTextView) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.checkbox = checkbox;
    this.icon = icon;
    this.frameLayout = frameLayout;
    this.desTextView = desTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLogoutBinding bind(@NonNull View rootView) {
    // Keeps the ID being looked up so the throw after the block can name the missing view.
    int id;
    // A break from this block means some lookup returned null; only a full pass reaches the
    // return.
    missingId: {
      id = R.id.cancelButton;
      AppCompatButton cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.confirmButton;
      AppCompatButton confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.checkbox;
      AppCompatCheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // The root view itself serves as the frame layout.
      FrameLayout frameLayout = (FrameLayout) rootView;

      id = R.id.desTextView;
      AppCompatTextView desTextView = ViewBindings.findChildViewById(rootView, id);
      if (desTextView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      AppCompatTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The earlier cast for frameLayout already threw ClassCastException if the root was not a
      // FrameLayout, before desTextView and titleTextView were even checked, so this second cast
      // cannot fail.
      return new DialogLogoutBinding((FrameLayout) rootView, cancelButton, confirmButton, checkbox,
          icon, frameLayout, desTextView, titleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception stops bind from handing back a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * With attachToParent true, parent must be non-null because addView is called on it.
   */
  @NonNull
  public static DialogLogoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; parent only shapes the root's layout params.
    View root = inflater.inflate(R.layout.dialog_logout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
