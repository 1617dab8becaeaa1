/*
 * View binding for an item that holds an image, a text view, two card views, a close icon and an
 * ExoPlayer PlayerView inside a FrameLayout root. There is no inflate method. bind takes an
 * already-inflated view, looks up the six children by id in a fixed order, and either returns the
 * binding or throws for the first one that is missing.
 */
package com.jalnelor.app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.PlayerView;
import com.jalnelor.app.R;

public final class ForumSubmitAddImageItemBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final CardView secondaryCardView;

  @NonNull
  public final AppCompatImageView closeIcon;

  @NonNull
  public final PlayerView playerView;

  public ForumSubmitAddImageItemBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView imageView, @NonNull CardView cardView, @NonNull TextView textView,
      @NonNull CardView secondaryCardView, @NonNull AppCompatImageView closeIcon,
      @NonNull PlayerView playerView) {
    // Only stores references. Every null check happens in bind before this constructor is reached.
    this.rootView = rootView;
    this.imageView = imageView;
    this.cardView = cardView;
    this.textView = textView;
    this.secondaryCardView = secondaryCardView;
    this.closeIcon = closeIcon;
    this.playerView = playerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ForumSubmitAddImageItemBinding bind(@NonNull View rootView) {
    // id holds the view that was looked up last, so a missing one can be named
    int id;
    // Lookups run in field order and stop at the first null, so only the earliest missing id is
    // reported even when several are absent.
    missingId: {
      id = R.id.image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      // The id used here is text_view_008c, while the field is named textView.
      id = R.id.text_view_008c;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // Two different ids both produce CardViews: R.id.card_view fills cardView and R.id.cardView
      // fills secondaryCardView. Keep that pairing when editing the layout.
      id = R.id.cardView;
      CardView secondaryCardView = ViewBindings.findChildViewById(rootView, id);
      if (secondaryCardView == null) {
        break missingId;
      }

      // The remove_icon id is stored in the field named closeIcon.
      id = R.id.remove_icon;
      AppCompatImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      // The player view is looked up last, so it is reported missing only if every earlier view
      // was found.
      id = R.id.playerView;
      PlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      // Casting the root assumes the layout root is a FrameLayout.
      return new ForumSubmitAddImageItemBinding((FrameLayout) rootView, imageView, cardView,
          textView, secondaryCardView, closeIcon, playerView);
    }
    // Reached only through a break, with id naming the view that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
