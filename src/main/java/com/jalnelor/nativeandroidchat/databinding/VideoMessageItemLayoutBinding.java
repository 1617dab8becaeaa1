/*
 * Binds the video message item layout's child views to typed final fields so callers reach them
 * without repeated lookups. inflate builds the view tree and hands its root to bind. bind finds
 * each required child by id in a fixed order, then either builds the binding or throws an
 * exception naming the first id it could not find. The root view fills both rootLayout and
 * rootContainer, and getRoot returns it, so that one view is what callers place on screen.
 */
package com.jalnelor.nativeandroidchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.google.android.material.imageview.ShapeableImageView;
import com.jalnelor.nativeandroidchat.R;

/**
 * View binding for {@code res/layout/video_message_item_layout.xml}.
 *
 * <p>All fields are non-null once {@link #bind(View)} returns without throwing.</p>
 */
public final class VideoMessageItemLayoutBinding implements ViewBinding {
  /**
   * The same object as rootContainer, because bind passes the root view for both parameters.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ConstraintLayout rootContainer;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppCompatButton actionButton;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final ShapeableImageView thumbnail;

  @NonNull
  public final ConstraintLayout mediaContainer;

  @NonNull
  public final AppCompatImageView playIcon;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatImageView statusIcon;

  @NonNull
  public final AppCompatButton secondaryButton;

  @NonNull
  public final AppCompatTextView messageText;

  /**
   * bind treats this player view as required like every other child, so a layout without a
   * playerView id fails at bind time rather than later during playback.
   */
  @NonNull
  public final StyledPlayerView playerView;

  /**
   * Stores views that are already resolved and checks nothing. bind is the entry point that
   * verifies each id exists, so calling this directly relies on the caller passing views from one
   * inflated tree.
   */
  public VideoMessageItemLayoutBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ConstraintLayout rootContainer, @NonNull Guideline guideline,
      @NonNull AppCompatButton actionButton, @NonNull Guideline guidelineEnd,
      @NonNull ShapeableImageView thumbnail, @NonNull ConstraintLayout mediaContainer,
      @NonNull AppCompatImageView playIcon, @NonNull ProgressBar progressBar,
      @NonNull AppCompatImageView statusIcon, @NonNull AppCompatButton secondaryButton,
      @NonNull AppCompatTextView messageText, @NonNull StyledPlayerView playerView) {
    this.rootLayout = rootLayout;
    this.rootContainer = rootContainer;
    this.guideline = guideline;
    this.actionButton = actionButton;
    this.guidelineEnd = guidelineEnd;
    this.thumbnail = thumbnail;
    this.mediaContainer = mediaContainer;
    this.playIcon = playIcon;
    this.progressBar = progressBar;
    this.statusIcon = statusIcon;
    this.secondaryButton = secondaryButton;
    this.messageText = messageText;
    this.playerView = playerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view passed to bind, which is the view a parent or list adapter adds to its
    // hierarchy.
    return rootLayout;
  }

  @NonNull
  public static VideoMessageItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so parent only supplies layout params; attaching, when
    // requested, happens in the next step.
    View root = inflater.inflate(R.layout.video_message_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so a missing child id throws only after the view has already
    // been added to parent.
    return bind(root);
  }

  @NonNull
  public static VideoMessageItemLayoutBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup; each break leaves it at the failing id so the code after
    // the block can name that id.
    int id;
    missingId: {
      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout, before
      // any child lookup runs.
      ConstraintLayout rootContainer = (ConstraintLayout) rootView;

      id = R.id.guideline;
      // findChildViewById searches below rootView; null means no view with this id exists there.
      // Because lookups run in this order, a layout missing several ids reports only the earliest
      // one, starting with guideline.
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.actionButton;
      AppCompatButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.guidelineEnd;
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.thumbnail;
      ShapeableImageView thumbnail = ViewBindings.findChildViewById(rootView, id);
      if (thumbnail == null) {
        break missingId;
      }

      id = R.id.mediaContainer;
      ConstraintLayout mediaContainer = ViewBindings.findChildViewById(rootView, id);
      if (mediaContainer == null) {
        break missingId;
      }

      id = R.id.playIcon;
      AppCompatImageView playIcon = ViewBindings.findChildViewById(rootView, id);
      if (playIcon == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.statusIcon;
      AppCompatImageView statusIcon = ViewBindings.findChildViewById(rootView, id);
      if (statusIcon == null) {
        break missingId;
      }

      id = R.id.secondaryButton;
      AppCompatButton secondaryButton = ViewBindings.findChildViewById(rootView, id);
      if (secondaryButton == null) {
        break missingId;
      }

      id = R.id.messageText;
      AppCompatTextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.playerView;
      StyledPlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      // Reached only when all eleven child lookups succeeded; rootView fills both rootLayout and
      // rootContainer.
      return new VideoMessageItemLayoutBinding((ConstraintLayout) rootView, rootContainer, guideline,
          actionButton, guidelineEnd, thumbnail, mediaContainer, playIcon, progressBar, statusIcon,
          secondaryButton, messageText, playerView);
    }
    // getResourceName turns the id left by the failing lookup into its package-qualified resource
    // name, so the message names the exact view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
