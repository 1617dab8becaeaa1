/*
 * Holds typed references to the views of the fragment_aqar_registration_ids layout so callers need
 * no findViewById calls. inflate creates the view tree unattached, adds it to the parent when
 * asked, then hands it to bind. bind looks up six required children and fails with an exception
 * naming the first one absent. Every reference is final and set once in the constructor, so a
 * binding never changes after it is built.
 */
package com.jalnelor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.goodiebag.pinview.Pinview;
import com.jalnelor.app.R;

public final class FragmentAqarRegistrationIdsBinding
    implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatButton confirmButton;

  @NonNull
  public final AppCompatCheckBox agreeCheckBox;

  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final Pinview pinInput;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView messageText;

  /**
   * Each argument is stored as passed; bind calls this only after checking that every child view
   * was found.
   */
  public FragmentAqarRegistrationIdsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatButton confirmButton, @NonNull AppCompatCheckBox agreeCheckBox,
      @NonNull AppCompatImageView iconImage, @NonNull Pinview pinInput,
      @NonNull AppCompatTextView titleText, @NonNull AppCompatTextView messageText) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.agreeCheckBox = agreeCheckBox;
    this.iconImage = iconImage;
    this.pinInput = pinInput;
    this.titleText = titleText;
    this.messageText = messageText;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAqarRegistrationIdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false, so the inflater returns the layout root
    // itself rather than the parent. The parent is still passed so the root's layout params are
    // resolved against it.
    View root = inflater.inflate(R.layout.fragment_aqar_registration_ids, parent, false);
    if (attachToParent) {
      // With attachToParent true, a null parent makes this call throw NullPointerException, so
      // callers passing null must pass false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAqarRegistrationIdsBinding bind(@NonNull View rootView) {
    // Looks up each child view in turn; the first one missing is reported by its id.
    int id;
    missingId: {
      id = R.id.confirmButton;
      AppCompatButton confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.agreeCheckBox;
      AppCompatCheckBox agreeCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (agreeCheckBox == null) {
        break missingId;
      }

      id = R.id.iconImage;
      AppCompatImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.pinInput;
      Pinview pinInput = ViewBindings.findChildViewById(rootView, id);
      if (pinInput == null) {
        break missingId;
      }

      id = R.id.titleText;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.messageText;
      AppCompatTextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayoutCompat; any other root type throws
      // ClassCastException here.
      return new FragmentAqarRegistrationIdsBinding((LinearLayoutCompat) rootView, confirmButton,
          agreeCheckBox, iconImage, pinInput, titleText, messageText);
    }
    // getResourceName gives the full package:type/name form of the id, so the message names the
    // view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
