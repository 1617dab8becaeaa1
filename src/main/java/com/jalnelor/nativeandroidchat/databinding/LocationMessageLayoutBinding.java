/*
 * Binds a location message: a map image inside a card, a guideline, and an inner layout holding an
 * icon and a text. All of these sit under a ConstraintLayout root that also serves as
 * containerLayout. bind casts the root, looks up each child in order, and throws a
 * NullPointerException naming the first missing id. inflate inflates
 * R.layout.location_message_layout first. Several fields take ids named differently from the
 * field.
 */
package com.jalnelor.nativeandroidchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnelor.nativeandroidchat.R;

public final class LocationMessageLayoutBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  /**
   * The root view itself, so this field and rootView are one object.
   */
  public final ConstraintLayout containerLayout;

  /**
   * Bound to R.id.startGuideline.
   */
  public final Guideline guideline;

  /**
   * Bound to R.id.messageLayout.
   */
  public final ConstraintLayout infoLayout;

  /**
   * Bound to R.id.subtitleText.
   */
  public final AppCompatTextView addressText;

  public final AppCompatImageView mapImage;

  public final CardView mapCard;

  /**
   * Bound to R.id.statusIcon.
   */
  public final AppCompatImageView pinIcon;

  public LocationMessageLayoutBinding(ConstraintLayout rootView, ConstraintLayout containerLayout,
      Guideline guideline, AppCompatImageView mapImage, CardView mapCard,
      ConstraintLayout infoLayout, AppCompatImageView pinIcon, AppCompatTextView addressText) {
    this.rootView = rootView;
    this.containerLayout = containerLayout;
    this.guideline = guideline;
    this.mapImage = mapImage;
    this.mapCard = mapCard;
    this.infoLayout = infoLayout;
    this.pinIcon = pinIcon;
    this.addressText = addressText;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * When attachToParent is true, parent.addView is called, so parent must be non-null.
   */
  public static LocationMessageLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.location_message_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LocationMessageLayoutBinding bind(View rootView) {
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException instead of the missing-view message.
      ConstraintLayout containerLayout = (ConstraintLayout) rootView;
      id = R.id.startGuideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.mapImage;
      AppCompatImageView mapImage = ViewBindings.findChildViewById(rootView, id);
      if (mapImage == null) {
        break missingId;
      }

      id = R.id.mapCard;
      CardView mapCard = ViewBindings.findChildViewById(rootView, id);
      if (mapCard == null) {
        break missingId;
      }

      id = R.id.messageLayout;
      ConstraintLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.statusIcon;
      AppCompatImageView pinIcon = ViewBindings.findChildViewById(rootView, id);
      if (pinIcon == null) {
        break missingId;
      }

      id = R.id.subtitleText;
      AppCompatTextView addressText = ViewBindings.findChildViewById(rootView, id);
      if (addressText == null) {
        break missingId;
      }

      return new LocationMessageLayoutBinding((ConstraintLayout) rootView, containerLayout,
          guideline, mapImage, mapCard, infoLayout, pinIcon, addressText);
    }
    // If, say, mapCard is missing, id still holds R.id.mapCard and its resource name is the one
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
