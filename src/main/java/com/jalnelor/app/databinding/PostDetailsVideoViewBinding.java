/*
 * Holds typed references to a post-details video view: a FrameLayout root with a thumbnail, a
 * loading indicator and a play icon. bind looks up each child by id in that order and builds the
 * holder only if all three are found. Otherwise it throws a NullPointerException that names the
 * first missing id. There is no inflate method, so the caller must already hold the view tree.
 */
package com.jalnelor.app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnelor.app.R;

public final class PostDetailsVideoViewBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView thumbnail;

  @NonNull
  public final ProgressBar loadingIndicator;

  @NonNull
  public final AppCompatImageView playIcon;

  public PostDetailsVideoViewBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView thumbnail, @NonNull ProgressBar loadingIndicator,
      @NonNull AppCompatImageView playIcon) {
    this.rootView = rootView;
    this.thumbnail = thumbnail;
    this.loadingIndicator = loadingIndicator;
    this.playIcon = playIcon;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PostDetailsVideoViewBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still set to the missing view's id,
    // which lets the code after the block report it.
    missingId: {
      id = R.id.thumbnail;
      AppCompatImageView thumbnail = ViewBindings.findChildViewById(rootView, id);
      if (thumbnail == null) {
        break missingId;
      }

      id = R.id.loading_indicator;
      ProgressBar loadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicator == null) {
        break missingId;
      }

      id = R.id.play_icon;
      AppCompatImageView playIcon = ViewBindings.findChildViewById(rootView, id);
      if (playIcon == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so a root of another type throws ClassCastException here
      // even when all three children were found.
      return new PostDetailsVideoViewBinding((FrameLayout) rootView, thumbnail, loadingIndicator,
          playIcon);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
