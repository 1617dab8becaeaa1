/*
 * Holds typed references for the dialog_progress layout. inflate() inflates the layout without
 * attaching it, adds it to parent only when asked and passes the root to bind(). bind() looks up
 * the cancel button, the progress bar and two text views in order and throws NullPointerException
 * naming the first id it cannot find.
 */
package com.jalnelor.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.jalnelor.common.R;

public final class DialogProgressBinding implements ViewBinding {
  public final LinearLayout rootLayout;

  public final MaterialButton cancelButton;

  public final ProgressBar progressBar;

  public final TextView titleText;

  public final TextView messageText;

  public DialogProgressBinding(LinearLayout rootLayout,
      MaterialButton cancelButton, ProgressBar progressBar,
      TextView titleText, TextView messageText) {
    this.rootLayout = rootLayout;
    this.cancelButton = cancelButton;
    this.progressBar = progressBar;
    this.titleText = titleText;
    this.messageText = messageText;
  }

  @Override
  public LinearLayout getRoot() {
    return rootLayout;
  }

  public static DialogProgressBinding inflate(LayoutInflater inflater) {
    // A null parent and false give a detached root that gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  public static DialogProgressBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout, or the final cast throws ClassCastException; each lookup
   * searches the views below rootView.
   */
  public static DialogProgressBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.cancelButton;
      MaterialButton cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The ids progressTitleText and progressMessageText fill the fields titleText and
      // messageText.
      id = R.id.progressTitleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.progressMessageText;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      return new DialogProgressBinding((LinearLayout) rootView, cancelButton, progressBar,
          titleText, messageText);
    }
    // getResourceName turns the int id into its package:type/name form for the message; for a
    // missing progress bar the id is R.id.progressBar, for example.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
