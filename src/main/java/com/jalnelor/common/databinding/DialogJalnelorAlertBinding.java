/*
 * Wraps the dialog_jalnelor_alert layout. inflate() inflates it unattached and optionally adds it
 * to parent; bind() resolves the two buttons and the two text views by id in order. The root
 * FrameLayout is stored twice, as rootLayout and as container, so both fields point at the same
 * view. The one-argument inflate() passes a null parent and false, which gives a detached view
 * with no layout params from a parent.
 */
package com.jalnelor.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnelor.common.R;

/**
 * View references for dialog_jalnelor_alert. bind() returns an instance only when every required
 * child is found.
 */
public final class DialogJalnelorAlertBinding implements ViewBinding {
  public final FrameLayout rootLayout;

  public final AppCompatButton positiveButton;

  public final AppCompatButton negativeButton;

  public final FrameLayout container;

  public final AppCompatTextView titleText;

  public final AppCompatTextView messageText;

  public DialogJalnelorAlertBinding(FrameLayout rootLayout,
      AppCompatButton positiveButton, AppCompatButton negativeButton,
      FrameLayout container, AppCompatTextView titleText,
      AppCompatTextView messageText) {
    this.rootLayout = rootLayout;
    this.positiveButton = positiveButton;
    this.negativeButton = negativeButton;
    this.container = container;
    this.titleText = titleText;
    this.messageText = messageText;
  }

  @Override
  public FrameLayout getRoot() {
    return rootLayout;
  }

  public static DialogJalnelorAlertBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogJalnelorAlertBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_jalnelor_alert, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogJalnelorAlertBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.positiveButton;
      AppCompatButton positiveButton = ViewBindings.findChildViewById(rootView, id);
      if (positiveButton == null) {
        break missingId;
      }

      id = R.id.negativeButton;
      AppCompatButton negativeButton = ViewBindings.findChildViewById(rootView, id);
      if (negativeButton == null) {
        break missingId;
      }

      // container needs no lookup because it is the root itself, so it can never be the missing
      // view.
      FrameLayout container = (FrameLayout) rootView;

      // Field names differ from the ids here: titleText reads alertTitleText and messageText reads
      // alertMessageText.
      id = R.id.alertTitleText;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.alertMessageText;
      AppCompatTextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      return new DialogJalnelorAlertBinding((FrameLayout) rootView, positiveButton, negativeButton,
          container, titleText, messageText);
    }
    // Reached only through a break, so id still names the first view not found, such as
    // R.id.negativeButton when only the positive button exists.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
