/*
 * Binds the share_location layout by looking up the map container, progress bar and share button
 * under a ConstraintLayout root. Both inflate overloads inflate without attaching, add the root to
 * parent only when attachToParent is true, and then pass it to bind. bind builds the binding only
 * when all three views are found, and otherwise reports the first one missing.
 */
package com.jalnelor.nativeandroidchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnelor.nativeandroidchat.R;

/**
 * Binding for share_location: the map container, the progress shown while the map moves and the
 * share button.
 */
public final class ShareLocationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout mapContainer;

  @NonNull
  public final ProgressBar progressView;

  @NonNull
  public final AppCompatButton shareButton;

  private ShareLocationBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout mapContainer,
      @NonNull ProgressBar progressView, @NonNull AppCompatButton shareButton) {
    this.rootView = rootView;
    this.mapContainer = mapContainer;
    this.progressView = progressView;
    this.shareButton = shareButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.share_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareLocationBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets each failed lookup break out while id still holds the missing
    // resource id, so a single error path serves all three views. Lookups run in the order
    // mapContainer, progressView, shareButton and stop at the first absent one.
    missingId: {
      id = R.id.mapContainer;
      FrameLayout mapContainer = ViewBindings.findChildViewById(rootView, id);
      if (mapContainer == null) {
        break missingId;
      }

      id = R.id.progressView;
      ProgressBar progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.shareButton;
      AppCompatButton shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new ShareLocationBinding((ConstraintLayout) rootView, mapContainer, progressView,
          shareButton);
    }
    // The message carries the resource name, of the form package:id/entry, rather than the bare
    // integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
