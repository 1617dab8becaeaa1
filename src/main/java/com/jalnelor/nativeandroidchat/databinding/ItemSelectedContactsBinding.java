/*
 * Binds a selected-contact item with an avatar, a check icon and a name text under a
 * ConstraintLayout root. bind resolves the three children in that order and builds the binding, or
 * throws a NullPointerException naming the first id it cannot find. inflate inflates
 * R.layout.item_selected_contacts before binding.
 */
package com.jalnelor.nativeandroidchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnelor.nativeandroidchat.R;

public final class ItemSelectedContactsBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final AppCompatImageView avatarImage;

  public final AppCompatImageView checkIcon;

  public final AppCompatTextView nameText;

  /**
   * Takes the references as given; nothing here checks for null.
   */
  public ItemSelectedContactsBinding(ConstraintLayout rootView, AppCompatImageView avatarImage,
      AppCompatImageView checkIcon, AppCompatTextView nameText) {
    this.rootView = rootView;
    this.avatarImage = avatarImage;
    this.checkIcon = checkIcon;
    this.nameText = nameText;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * When attachToParent is true, addView is called on parent, so parent must not be null in that
   * case.
   */
  public static ItemSelectedContactsBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_selected_contacts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemSelectedContactsBinding bind(View rootView) {
    int id;
    missingId: {
      // id is assigned only in the failure branch, which is enough for it to be set whenever the
      // throw is reached.
      AppCompatImageView avatarImage = ViewBindings.findChildViewById(rootView,
          R.id.avatarImage);
      if (avatarImage == null) {
        id = R.id.avatarImage;
        break missingId;
      }

      id = R.id.checkIcon;
      AppCompatImageView checkIcon = ViewBindings.findChildViewById(rootView, id);
      if (checkIcon == null) {
        break missingId;
      }

      id = R.id.nameText;
      AppCompatTextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      return new ItemSelectedContactsBinding((ConstraintLayout) rootView, avatarImage, checkIcon,
          nameText);
    }
    // For example, if checkIcon is absent, the break leaves id at R.id.checkIcon and that id's
    // resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
