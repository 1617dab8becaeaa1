/*
 * Binds a user entry with an avatar image and a name text under a LinearLayoutCompat root. bind
 * looks up both children and throws a NullPointerException naming the first missing id. inflate
 * inflates R.layout.item_user before binding.
 */
package com.jalnelor.nativeandroidchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnelor.nativeandroidchat.R;

public final class ItemUserBinding implements ViewBinding {
  public final LinearLayoutCompat rootView;

  /**
   * Bound to R.id.userImage.
   */
  public final AppCompatImageView avatarImage;

  /**
   * Bound to R.id.userNameText.
   */
  public final AppCompatTextView nameText;

  public ItemUserBinding(LinearLayoutCompat rootView, AppCompatImageView avatarImage,
      AppCompatTextView nameText) {
    this.rootView = rootView;
    this.avatarImage = avatarImage;
    this.nameText = nameText;
  }

  @Override
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Adds the inflated root to parent only when attachToParent is true; parent must then be
   * non-null.
   */
  public static ItemUserBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemUserBinding bind(View rootView) {
    int id;
    missingId: {
      AppCompatImageView avatarImage = ViewBindings.findChildViewById(rootView,
          R.id.userImage);
      if (avatarImage == null) {
        id = R.id.userImage;
        break missingId;
      }

      id = R.id.userNameText;
      AppCompatTextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayoutCompat, but only after both
      // children have been found.
      return new ItemUserBinding((LinearLayoutCompat) rootView, avatarImage, nameText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
