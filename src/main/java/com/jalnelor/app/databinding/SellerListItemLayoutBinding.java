/*
 * Wraps seller_list_item_layout, a card with a name, an avatar, a title and a subtitle. inflate
 * creates the card without attaching it, adds it to the parent if asked, and passes it to bind.
 * bind looks up the four children in order and throws a NullPointerException on the first one that
 * is absent. The root must be a MaterialCardView.
 */
package com.jalnelor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.jalnelor.app.R;

public final class SellerListItemLayoutBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final AppCompatTextView nameText;

  @NonNull
  public final AppCompatImageView avatar;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView subtitleText;

  /**
   * Stores the views that bind found; the constructor itself performs no checks.
   */
  public SellerListItemLayoutBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatTextView nameText, @NonNull AppCompatImageView avatar,
      @NonNull AppCompatTextView titleText, @NonNull AppCompatTextView subtitleText) {
    this.rootView = rootView;
    this.nameText = nameText;
    this.avatar = avatar;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SellerListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.seller_list_item_layout, parent, false);
    // parent must not be null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SellerListItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.name_text;
      AppCompatTextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.avatar;
      AppCompatImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      // The titleText and subtitleText fields are read from the ids seller_title_text and
      // seller_subtitle_text, so the field names differ from the ids behind them.
      id = R.id.seller_title_text;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.seller_subtitle_text;
      AppCompatTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      // The root is cast to MaterialCardView and fails with ClassCastException for any other type.
      return new SellerListItemLayoutBinding((MaterialCardView) rootView, nameText, avatar,
          titleText, subtitleText);
    }
    // Example: if only the avatar is absent, id was last set to R.id.avatar, so the message names
    // that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
