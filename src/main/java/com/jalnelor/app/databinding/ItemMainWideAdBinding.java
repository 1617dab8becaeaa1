/*
 * Holds direct references to the views of the wide ad list item so callers can fill them without
 * repeated lookups. inflate builds the item_main_wide_ad layout and hands its root to bind. bind
 * finds each required child by id in a fixed order and builds the binding only when every one is
 * present; otherwise it throws a NullPointerException naming the first view it could not find. The
 * root CardView is stored twice, as rootCard and as cardView.
 */
package com.jalnelor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnelor.app.R;

public final class ItemMainWideAdBinding implements ViewBinding {
  @NonNull
  public final CardView rootCard;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatImageView adImage;

  @NonNull
  public final AppCompatImageView adIcon;

  /**
   * Same object as rootCard, because bind passes the cast root for both constructor parameters.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final AppCompatTextView priceText;

  @NonNull
  public final AppCompatTextView locationText;

  @NonNull
  public final AppCompatTextView dateText;

  @NonNull
  public final AppCompatTextView viewsText;

  /**
   * Assigns the views without any checks; bind is where each one is found and confirmed non-null
   * before this runs.
   */
  public ItemMainWideAdBinding(@NonNull CardView rootCard, @NonNull RecyclerView recyclerView,
      @NonNull AppCompatImageView adImage, @NonNull AppCompatImageView adIcon,
      @NonNull CardView cardView, @NonNull AppCompatTextView titleText,
      @NonNull AppCompatTextView subtitleText, @NonNull AppCompatTextView priceText,
      @NonNull AppCompatTextView locationText, @NonNull AppCompatTextView dateText,
      @NonNull AppCompatTextView viewsText) {
    this.rootCard = rootCard;
    this.recyclerView = recyclerView;
    this.adImage = adImage;
    this.adIcon = adIcon;
    this.cardView = cardView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.priceText = priceText;
    this.locationText = locationText;
    this.dateText = dateText;
    this.viewsText = viewsText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootCard;
  }

  @NonNull
  public static ItemMainWideAdBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the parent still supplies layout parameters. The view is
    // then added by hand only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_main_wide_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainWideAdBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Each step sets id before searching, so a break leaves id naming the absent view. For
    // example, if ad_icon is missing the block exits there, and title_text and the lookups after
    // it never run.
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.ad_image;
      AppCompatImageView adImage = ViewBindings.findChildViewById(rootView, id);
      if (adImage == null) {
        break missingId;
      }

      id = R.id.ad_icon;
      AppCompatImageView adIcon = ViewBindings.findChildViewById(rootView, id);
      if (adIcon == null) {
        break missingId;
      }

      // No lookup for the card slot: the root itself fills it, so the root must be a CardView or
      // this cast throws ClassCastException.
      CardView adButton = (CardView) rootView;

      id = R.id.title_text;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.subtitle_text;
      AppCompatTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.price_text;
      AppCompatTextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.location_text;
      AppCompatTextView locationText = ViewBindings.findChildViewById(rootView, id);
      if (locationText == null) {
        break missingId;
      }

      id = R.id.date_text;
      AppCompatTextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.views_text;
      AppCompatTextView viewsText = ViewBindings.findChildViewById(rootView, id);
      if (viewsText == null) {
        break missingId;
      }

      // Reached only when all nine child lookups found a view.
      return new ItemMainWideAdBinding((CardView) rootView, recyclerView, adImage, adIcon,
          adButton, titleText, subtitleText, priceText, locationText, dateText, viewsText);
    }
    // getResourceName turns the numeric id into its package:type/name form for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
