/*
 * Binds the contact row layout: a selection check box, an avatar, a name text and a nested
 * RecyclerView of phone entries. bind requires all four children and either returns a binding or
 * throws a NullPointerException naming the first id it could not find. inflate inflates
 * R.layout.item_contact and then calls bind.
 */
package com.jalnelor.nativeandroidchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnelor.nativeandroidchat.R;

public final class ItemContactBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final AppCompatImageView avatarImage;

  /**
   * A RecyclerView nested in each row; its adapter and layout manager are not set in this class.
   */
  public final RecyclerView phoneList;

  public final CheckBox selectCheckBox;

  public final AppCompatTextView nameText;

  /**
   * Stores references without checks; the root is passed separately because bind casts it from the
   * plain View it receives.
   */
  public ItemContactBinding(ConstraintLayout rootView, CheckBox selectCheckBox,
      AppCompatImageView avatarImage, RecyclerView phoneList, AppCompatTextView nameText) {
    this.rootView = rootView;
    this.selectCheckBox = selectCheckBox;
    this.avatarImage = avatarImage;
    this.phoneList = phoneList;
    this.nameText = nameText;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * When attachToParent is true, the root is added to parent after inflation, so parent must then
   * be non-null.
   */
  public static ItemContactBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemContactBinding bind(View rootView) {
    int id;
    missingId: {
      // The first lookup passes the id directly and assigns id only on failure, which still leaves
      // id definitely assigned on every path that reaches the throw.
      CheckBox selectCheckBox = ViewBindings.findChildViewById(rootView, R.id.selectCheckBox);
      if (selectCheckBox == null) {
        id = R.id.selectCheckBox;
        break missingId;
      }

      id = R.id.avatarImage;
      AppCompatImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.phoneList;
      RecyclerView phoneList = ViewBindings.findChildViewById(rootView, id);
      if (phoneList == null) {
        break missingId;
      }

      id = R.id.nameText;
      AppCompatTextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      // The cast to ConstraintLayout throws ClassCastException if the row's root is some other
      // type.
      return new ItemContactBinding((ConstraintLayout) rootView, selectCheckBox, avatarImage,
          phoneList, nameText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
