/*
 * Binds a load-state view with a retry button, a progress bar and a message text under a
 * LinearLayout root. bind requires all three children, checking the retry button first, and throws
 * a NullPointerException naming the first missing id. inflate inflates R.layout.load_state and
 * binds the result.
 */
package com.jalnelor.nativeandroidchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.jalnelor.nativeandroidchat.R;

public final class LoadStateBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final ProgressBar progressBar;

  public final TextView messageText;

  public final MaterialButton retryButton;

  /**
   * Stores the given views as they are; bind is where their presence is checked.
   */
  public LoadStateBinding(LinearLayout rootView, MaterialButton retryButton,
      ProgressBar progressBar, TextView messageText) {
    this.rootView = rootView;
    this.retryButton = retryButton;
    this.progressBar = progressBar;
    this.messageText = messageText;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With attachToParent false, the caller is responsible for adding getRoot to a parent.
   */
  public static LoadStateBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.load_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LoadStateBinding bind(View rootView) {
    int id;
    missingId: {
      // id is set only when this lookup fails, which keeps it assigned on every path to the throw.
      MaterialButton retryButton = ViewBindings.findChildViewById(rootView, R.id.retryButton);
      if (retryButton == null) {
        id = R.id.retryButton;
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.messageText;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      // The root cast happens last, so a wrong root type shows up as ClassCastException only once
      // all children exist.
      return new LoadStateBinding((LinearLayout) rootView, retryButton, progressBar, messageText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
