/*
 * Binds a chat topic row: a selection check box, a topic image, a second image, and title, time,
 * subtitle, count and one more text field, all under a ConstraintLayout root. bind looks up each
 * required child in a fixed order and throws a NullPointerException naming the first missing id.
 * inflate inflates R.layout.item_main_chat_topic and binds it. Several fields take an id named
 * differently from the field, so check the mapping in bind when editing the layout.
 */
package com.jalnelor.nativeandroidchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnelor.nativeandroidchat.R;

public final class ItemMainChatTopicBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  /**
   * Bound to R.id.topicImage.
   */
  public final AppCompatImageView avatarImage;

  /**
   * The root itself, cast rather than looked up.
   */
  public final ConstraintLayout contentLayout;

  /**
   * Bound to R.id.userNameText.
   */
  public final AppCompatTextView badgeText;

  public final AppCompatTextView countText;

  /**
   * Bound to R.id.topicCheckBox.
   */
  public final AppCompatCheckBox selectCheckBox;

  /**
   * Bound to R.id.userImage.
   */
  public final AppCompatImageView statusIcon;

  public final AppCompatTextView subtitleText;

  public final AppCompatTextView timeText;

  /**
   * Bound to R.id.topicTitleText.
   */
  public final AppCompatTextView titleText;

  /**
   * Assigns the fields as given, with no null checks; only bind verifies that the views exist.
   */
  public ItemMainChatTopicBinding(ConstraintLayout rootView, AppCompatCheckBox selectCheckBox,
      ConstraintLayout contentLayout, AppCompatImageView avatarImage,
      AppCompatImageView statusIcon, AppCompatTextView titleText, AppCompatTextView timeText,
      AppCompatTextView subtitleText, AppCompatTextView countText, AppCompatTextView badgeText) {
    this.rootView = rootView;
    this.selectCheckBox = selectCheckBox;
    this.contentLayout = contentLayout;
    this.avatarImage = avatarImage;
    this.statusIcon = statusIcon;
    this.titleText = titleText;
    this.timeText = timeText;
    this.subtitleText = subtitleText;
    this.countText = countText;
    this.badgeText = badgeText;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With attachToParent true, the inflated root is added to parent, which must then be non-null.
   */
  public static ItemMainChatTopicBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_main_chat_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemMainChatTopicBinding bind(View rootView) {
    int id;
    missingId: {
      // The check box lookup runs first, so a layout missing it along with other views reports
      // R.id.topicCheckBox.
      AppCompatCheckBox selectCheckBox = ViewBindings.findChildViewById(rootView,
          R.id.topicCheckBox);
      if (selectCheckBox == null) {
        id = R.id.topicCheckBox;
        break missingId;
      }

      // Fails with ClassCastException before the remaining lookups if the root is not a
      // ConstraintLayout.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;
      id = R.id.topicImage;
      AppCompatImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.userImage;
      AppCompatImageView statusIcon = ViewBindings.findChildViewById(rootView, id);
      if (statusIcon == null) {
        break missingId;
      }

      id = R.id.topicTitleText;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.timeText;
      AppCompatTextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.subtitleText;
      AppCompatTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.countText;
      AppCompatTextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = R.id.userNameText;
      AppCompatTextView badgeText = ViewBindings.findChildViewById(rootView, id);
      if (badgeText == null) {
        break missingId;
      }

      return new ItemMainChatTopicBinding((ConstraintLayout) rootView, selectCheckBox,
          contentLayout, avatarImage, statusIcon, titleText, timeText, subtitleText, countText,
          badgeText);
    }
    // Converts the id held in id into its package:type/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
