/*
 * Holds the two views of the voucher-redeemed dialog and builds them from either a fresh inflation
 * or an existing view. bind looks each view up by id and throws as soon as one is absent.
 */
package com.jalnelor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.jalnelor.app.R;

public final class DialogVoucherRedeemedBinding implements ViewBinding {
  public final FrameLayout rootView;

  public final AppCompatButton actionButton;

  public final AppCompatTextView messageText;

  public DialogVoucherRedeemedBinding(FrameLayout rootView,
      AppCompatButton actionButton, AppCompatTextView messageText) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.messageText = messageText;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static DialogVoucherRedeemedBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false lets the parent supply layout parameters without the view being
    // added twice; it is added only when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_voucher_redeemed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogVoucherRedeemedBinding bind(View rootView) {
    int id;
    missingId: {
      // id is set before each lookup, so a break out of the labeled block leaves it naming the
      // view that was not found.
      id = R.id.actionButton;
      AppCompatButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.message_text_06db;
      AppCompatTextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      // rootView must be a FrameLayout, or this cast throws ClassCastException.
      return new DialogVoucherRedeemedBinding((FrameLayout) rootView, actionButton, messageText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
