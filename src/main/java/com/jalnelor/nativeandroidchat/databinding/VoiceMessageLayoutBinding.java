/*
 * Binds the voice message layout's child views to typed final fields. inflate builds the tree and
 * passes its root to bind. bind looks up each required child by id in a fixed order, then either
 * builds the binding or throws an exception naming the first missing id. Several fields are filled
 * from ids whose names differ from the field name, so the lookup in bind, not the field name,
 * shows which view a field holds.
 */
package com.jalnelor.nativeandroidchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnelor.nativeandroidchat.R;

/**
 * View binding for {@code res/layout/voice_message_layout.xml}.
 *
 * <p>All fields are non-null once {@link #bind(View)} returns without throwing.</p>
 */
public final class VoiceMessageLayoutBinding implements ViewBinding {
  /**
   * The same object as rootContainer, because bind passes the root view for both parameters.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ConstraintLayout rootContainer;

  @NonNull
  public final AppCompatButton actionButton;

  @NonNull
  public final AppCompatTextView titleText;

  /**
   * Filled from the view with id guidelineEnd, not an id named guideline.
   */
  @NonNull
  public final Guideline guideline;

  /**
   * Filled from the view with id messageDurationText.
   */
  @NonNull
  public final AppCompatTextView durationText;

  @NonNull
  public final AppCompatImageView avatarIcon;

  /**
   * Filled from the view with id mediaContainer.
   */
  @NonNull
  public final ConstraintLayout playContainer;

  /**
   * Filled from the view with id voicePlayIcon.
   */
  @NonNull
  public final AppCompatImageView playIcon;

  @NonNull
  public final ConstraintLayout waveformContainer;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatImageView statusIcon;

  @NonNull
  public final AppCompatButton secondaryButton;

  @NonNull
  public final SeekBar seekBar;

  /**
   * Filled from the view with id messageText.
   */
  @NonNull
  public final AppCompatTextView timeText;

  /**
   * Checks nothing; bind supplies the views in field order. Several parameters share a type (four
   * ConstraintLayouts, three AppCompatTextViews, three AppCompatImageViews, two AppCompatButtons),
   * so the compiler cannot tell a swapped pair apart.
   */
  public VoiceMessageLayoutBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ConstraintLayout rootContainer, @NonNull AppCompatButton actionButton,
      @NonNull AppCompatTextView titleText, @NonNull Guideline guideline,
      @NonNull AppCompatTextView durationText, @NonNull AppCompatImageView avatarIcon,
      @NonNull ConstraintLayout playContainer, @NonNull AppCompatImageView playIcon,
      @NonNull ConstraintLayout waveformContainer, @NonNull ProgressBar progressBar,
      @NonNull AppCompatImageView statusIcon, @NonNull AppCompatButton secondaryButton,
      @NonNull SeekBar seekBar, @NonNull AppCompatTextView timeText) {
    this.rootLayout = rootLayout;
    this.rootContainer = rootContainer;
    this.actionButton = actionButton;
    this.titleText = titleText;
    this.guideline = guideline;
    this.durationText = durationText;
    this.avatarIcon = avatarIcon;
    this.playContainer = playContainer;
    this.playIcon = playIcon;
    this.waveformContainer = waveformContainer;
    this.progressBar = progressBar;
    this.statusIcon = statusIcon;
    this.secondaryButton = secondaryButton;
    this.seekBar = seekBar;
    this.timeText = timeText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view passed to bind, the one a parent or adapter adds to its hierarchy.
    return rootLayout;
  }

  @NonNull
  public static VoiceMessageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so parent only supplies layout params; attaching, when
    // requested, happens in the next step.
    View root = inflater.inflate(R.layout.voice_message_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so a missing child id throws only after the view is already
    // in parent.
    return bind(root);
  }

  @NonNull
  public static VoiceMessageLayoutBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup; each break leaves it at the failing id for the error
    // message after the block.
    int id;
    missingId: {
      // The cast throws ClassCastException if the layout root is not a ConstraintLayout, before
      // any child lookup runs.
      ConstraintLayout rootContainer = (ConstraintLayout) rootView;

      id = R.id.actionButton;
      // Lookups run in this order, so when several ids are missing only the first one reached is
      // reported. A null result means no view with that id exists below rootView.
      AppCompatButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.titleText;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.guidelineEnd;
      // The guideline field depends on the id guidelineEnd, so renaming that id in the layout
      // makes bind throw here.
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.messageDurationText;
      AppCompatTextView durationText = ViewBindings.findChildViewById(rootView, id);
      if (durationText == null) {
        break missingId;
      }

      id = R.id.avatarIcon;
      AppCompatImageView avatarIcon = ViewBindings.findChildViewById(rootView, id);
      if (avatarIcon == null) {
        break missingId;
      }

      id = R.id.mediaContainer;
      // The play container is whatever view carries id mediaContainer; the video binding uses the
      // same id for its own mediaContainer field.
      ConstraintLayout playContainer = ViewBindings.findChildViewById(rootView, id);
      if (playContainer == null) {
        break missingId;
      }

      id = R.id.voicePlayIcon;
      AppCompatImageView playIcon = ViewBindings.findChildViewById(rootView, id);
      if (playIcon == null) {
        break missingId;
      }

      id = R.id.waveformContainer;
      ConstraintLayout waveformContainer = ViewBindings.findChildViewById(rootView, id);
      if (waveformContainer == null) {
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

      id = R.id.seekBar;
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.messageText;
      // timeText holds the view with id messageText, the same id that fills a field named
      // messageText in the video binding.
      AppCompatTextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      // Reached only when all thirteen child lookups succeeded; rootView fills both rootLayout and
      // rootContainer.
      return new VoiceMessageLayoutBinding((ConstraintLayout) rootView, rootContainer, actionButton,
          titleText, guideline, durationText, avatarIcon, playContainer, playIcon,
          waveformContainer, progressBar, statusIcon, secondaryButton, seekBar, timeText);
    }
    // getResourceName turns the failing id into its package-qualified name, so the message names
    // the view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
