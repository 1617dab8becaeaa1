/*
 * Binds the story circle item layout: an add icon, a frame for the icon, a StoryCircle view, a
 * label and a profile image, all found by id under a LinearLayoutCompat root. inflate builds the
 * tree and hands its root to bind. bind checks the children in order and throws
 * NullPointerException naming the first missing one. baseStoryLayout is the root itself rather
 * than a looked-up child.
 */
package com.jalnelor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnelor.app.R;
import com.jalnelor.app.story.custom.StoryCircle;

public final class StoryCircleItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView addIcon;

  @NonNull
  public final FrameLayout baseIcon;

  @NonNull
  public final StoryCircle baseStoryCircle;

  /**
   * This is the same object as rootView, taken from the root in bind.
   */
  @NonNull
  public final LinearLayoutCompat baseStoryLayout;

  @NonNull
  public final AppCompatTextView storyLabel;

  @NonNull
  public final AppCompatImageView storyProfileImage;

  public StoryCircleItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView addIcon, @NonNull FrameLayout baseIcon,
      @NonNull StoryCircle baseStoryCircle, @NonNull LinearLayoutCompat baseStoryLayout,
      @NonNull AppCompatTextView storyLabel, @NonNull AppCompatImageView storyProfileImage) {
    this.rootView = rootView;
    this.addIcon = addIcon;
    this.baseIcon = baseIcon;
    this.baseStoryCircle = baseStoryCircle;
    this.baseStoryLayout = baseStoryLayout;
    this.storyLabel = storyLabel;
    this.storyProfileImage = storyProfileImage;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static StoryCircleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, then added to parent when asked, so bind always sees the layout's root.
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.story_circle_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoryCircleItemBinding bind(@NonNull View rootView) {
    int id;
    // On a failed lookup the break leaves id naming that view, which the error message then
    // reports.
    missingId: {
      id = R.id.add_icon;
      AppCompatImageView addIcon = ViewBindings.findChildViewById(rootView, id);
      if (addIcon == null) {
        break missingId;
      }

      id = R.id.base_icon;
      FrameLayout baseIcon = ViewBindings.findChildViewById(rootView, id);
      if (baseIcon == null) {
        break missingId;
      }

      id = R.id.base_story_circle;
      StoryCircle baseStoryCircle = ViewBindings.findChildViewById(rootView, id);
      if (baseStoryCircle == null) {
        break missingId;
      }

      // Taken from the root by cast with no null check. A root of another type throws
      // ClassCastException before any later lookup runs.
      LinearLayoutCompat baseStoryLayout = (LinearLayoutCompat) rootView;

      id = R.id.storyLabel;
      AppCompatTextView storyLabel = ViewBindings.findChildViewById(rootView, id);
      if (storyLabel == null) {
        break missingId;
      }

      id = R.id.storyProfileImage;
      AppCompatImageView storyProfileImage = ViewBindings.findChildViewById(rootView, id);
      if (storyProfileImage == null) {
        break missingId;
      }

      return new StoryCircleItemBinding((LinearLayoutCompat) rootView, addIcon, baseIcon,
          baseStoryCircle, baseStoryLayout, storyLabel, storyProfileImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
