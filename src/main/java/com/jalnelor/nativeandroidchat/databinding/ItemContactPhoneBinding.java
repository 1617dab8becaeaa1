/*
 * Binds a single phone row, made of a check box and the number text, under a ConstraintLayout
 * root. bind looks up both children in order and throws a NullPointerException naming the first
 * missing id. inflate inflates R.layout.item_contact_phone and then binds it.
 */
package com.jalnelor.nativeandroidchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnelor.nativeandroidchat.R;

public final class ItemContactPhoneBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final CheckBox phoneCheckBox;

  public final AppCompatTextView phoneText;

  public ItemContactPhoneBinding(ConstraintLayout rootView, CheckBox phoneCheckBox,
      AppCompatTextView phoneText) {
    this.rootView = rootView;
    this.phoneCheckBox = phoneCheckBox;
    this.phoneText = phoneText;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflating with attachToRoot false keeps the root detached until addView, which runs only when
   * attachToParent is true.
   */
  public static ItemContactPhoneBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_contact_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemContactPhoneBinding bind(View rootView) {
    int id;
    missingId: {
      // id is set only inside the failure branch here, while later lookups set it before
      // searching, so the throw always names the view that failed.
      CheckBox phoneCheckBox = ViewBindings.findChildViewById(rootView, R.id.phoneCheckBox);
      if (phoneCheckBox == null) {
        id = R.id.phoneCheckBox;
        break missingId;
      }

      id = R.id.phoneText;
      AppCompatTextView phoneText = ViewBindings.findChildViewById(rootView, id);
      if (phoneText == null) {
        break missingId;
      }

      // The root cast is the last step, so a wrong root type surfaces only after both children
      // have been found.
      return new ItemContactPhoneBinding((ConstraintLayout) rootView, phoneCheckBox, phoneText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
