/*
 * Holds typed references to the views of the image message layout so callers reach them without
 * repeated lookups. inflate builds the view tree from R.layout.image_message_layout and passes its
 * root to bind. bind looks up each required child by id in a fixed order, then either constructs
 * the binding or throws an exception naming the first id it could not find. The fields are final
 * and set once in the constructor, so a binding stays tied to the one view tree it was built from.
 */
package com.jalnelor.nativeandroidchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnelor.nativeandroidchat.R;
import com.jalnelor.nativeandroidchat.utils.SquareImageView;

public final class ImageMessageLayoutBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; containerLayout refers to the same object.
   */
  public final ConstraintLayout rootView;

  public final AppCompatButton actionButton;

  /**
   * The root view cast to ConstraintLayout, not a separate child, so changes made through this
   * field and through rootView affect one view.
   */
  public final ConstraintLayout containerLayout;

  public final Guideline endGuideline;

  /**
   * Bound to R.id.messageLayout, not to an id named after the field.
   */
  public final ConstraintLayout footerLayout;

  public final Guideline startGuideline;

  /**
   * Bound to R.id.imageProgressBar.
   */
  public final ProgressBar progressBar;

  public final AppCompatButton secondaryButton;

  public final RelativeLayout buttonLayout;

  public final AppCompatTextView subtitleText;

  public final SquareImageView thumbnailImage;

  public final AppCompatImageView statusIcon;

  public final AppCompatTextView titleText;

  public final Guideline topGuideline;

  public final Guideline bottomGuideline;

  /**
   * Only stores the given references and checks none of them, so bind is the route that guarantees
   * every field is non-null.
   */
  public ImageMessageLayoutBinding(ConstraintLayout rootView, ConstraintLayout containerLayout,
      AppCompatButton actionButton, Guideline endGuideline, Guideline startGuideline,
      Guideline topGuideline, Guideline bottomGuideline, SquareImageView thumbnailImage,
      ConstraintLayout footerLayout, ProgressBar progressBar, AppCompatImageView statusIcon,
      AppCompatButton secondaryButton, RelativeLayout buttonLayout, AppCompatTextView titleText,
      AppCompatTextView subtitleText) {
    this.rootView = rootView;
    this.containerLayout = containerLayout;
    this.actionButton = actionButton;
    this.endGuideline = endGuideline;
    this.startGuideline = startGuideline;
    this.topGuideline = topGuideline;
    this.bottomGuideline = bottomGuideline;
    this.thumbnailImage = thumbnailImage;
    this.footerLayout = footerLayout;
    this.progressBar = progressBar;
    this.statusIcon = statusIcon;
    this.secondaryButton = secondaryButton;
    this.buttonLayout = buttonLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with attachToRoot false so the parent only supplies layout parameters, then adds the
   * root to the parent by hand when attachToParent is true; in that case parent must not be null
   * or addView throws NullPointerException.
   */
  public static ImageMessageLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.image_message_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * id always holds the id of the lookup in progress, so breaking out of the labeled block leaves
   * it naming the view that was missing. Lookups run in a fixed order: if both titleText and
   * subtitleText are absent, the message names titleText because it is checked first.
   */
  public static ImageMessageLayoutBinding bind(View rootView) {
    int id;
    missingId: {
      // The cast happens before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException rather than with the missing-view message.
      ConstraintLayout containerLayout = (ConstraintLayout) rootView;
      id = R.id.actionButton;
      AppCompatButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.endGuideline;
      Guideline endGuideline = ViewBindings.findChildViewById(rootView, id);
      if (endGuideline == null) {
        break missingId;
      }

      id = R.id.startGuideline;
      Guideline startGuideline = ViewBindings.findChildViewById(rootView, id);
      if (startGuideline == null) {
        break missingId;
      }

      id = R.id.topGuideline;
      Guideline topGuideline = ViewBindings.findChildViewById(rootView, id);
      if (topGuideline == null) {
        break missingId;
      }

      id = R.id.bottomGuideline;
      Guideline bottomGuideline = ViewBindings.findChildViewById(rootView, id);
      if (bottomGuideline == null) {
        break missingId;
      }

      id = R.id.thumbnailImage;
      SquareImageView thumbnailImage = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailImage == null) {
        break missingId;
      }

      id = R.id.messageLayout;
      ConstraintLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = R.id.imageProgressBar;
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

      id = R.id.buttonLayout;
      RelativeLayout buttonLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonLayout == null) {
        break missingId;
      }

      id = R.id.titleText;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.subtitleText;
      AppCompatTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      return new ImageMessageLayoutBinding((ConstraintLayout) rootView, containerLayout,
          actionButton, endGuideline, startGuideline, topGuideline, bottomGuideline,
          thumbnailImage, footerLayout, progressBar, statusIcon, secondaryButton, buttonLayout,
          titleText, subtitleText);
    }
    // getResourceName turns the numeric id into its readable package:type/entry form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, so this exception means the inflated layout lacks one of the
    // required ids.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
