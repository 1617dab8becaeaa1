/*
 * Binds the fragment_campaign_offers layout, whose root is a ScrollView, to twenty typed
 * child-view fields plus the root. inflate produces an unattached root, optionally adds it to the
 * parent, then delegates to bind. bind checks every required child in a fixed order and either
 * builds the binding or throws naming the first missing id. Callers read the public final fields
 * directly, and no state changes after construction.
 */
package com.jalnelor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnelor.app.R;

/**
 * Instances come from bind or the public constructor; getRoot returns the ScrollView the
 * constructor stored, which is the same view passed to bind.
 */
public final class FragmentCampaignOffersBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final AppCompatButton button;

  @NonNull
  public final AppCompatButton button2;

  @NonNull
  public final AppCompatCheckBox checkBox;

  @NonNull
  public final AppCompatCheckBox checkBox2;

  @NonNull
  public final AppCompatImageView imageView;

  /**
   * Typed as LinearLayoutCompat, so the view with this id must be that class or a subclass for
   * bind to succeed.
   */
  @NonNull
  public final LinearLayoutCompat offerContainer;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final RelativeLayout relativeLayout2;

  @NonNull
  public final AppCompatTextView tileTitle;

  @NonNull
  public final AppCompatTextView tvOfferSubtitle;

  @NonNull
  public final AppCompatTextView tvSubscriptionPrice;

  @NonNull
  public final AppCompatTextView tvSubscriptionSubtitle;

  @NonNull
  public final AppCompatTextView tvSubscriptionTitle01;

  @NonNull
  public final AppCompatTextView tvSubscriptionTitle02;

  @NonNull
  public final AppCompatTextView tvSubscriptionTitle03;

  @NonNull
  public final AppCompatTextView tvSubscriptionTitle04;

  @NonNull
  public final AppCompatTextView tvSubscriptionTitle05;

  @NonNull
  public final AppCompatTextView tvSubscriptionTitle06;

  @NonNull
  public final AppCompatTextView tvSubscriptionTitle07;

  @NonNull
  public final AppCompatTextView tvSubscriptionTitle08;

  /**
   * Parameter order must match the argument order in bind's final call. Several parameters share a
   * type, so a swap would compile but wire the wrong views, for example button and button2 or the
   * eight numbered title views.
   */
  public FragmentCampaignOffersBinding(@NonNull ScrollView rootView,
      @NonNull AppCompatButton button, @NonNull AppCompatButton button2,
      @NonNull AppCompatCheckBox checkBox, @NonNull AppCompatCheckBox checkBox2,
      @NonNull AppCompatImageView imageView, @NonNull LinearLayoutCompat offerContainer,
      @NonNull RelativeLayout relativeLayout, @NonNull RelativeLayout relativeLayout2,
      @NonNull AppCompatTextView tileTitle, @NonNull AppCompatTextView tvOfferSubtitle,
      @NonNull AppCompatTextView tvSubscriptionPrice,
      @NonNull AppCompatTextView tvSubscriptionSubtitle,
      @NonNull AppCompatTextView tvSubscriptionTitle01,
      @NonNull AppCompatTextView tvSubscriptionTitle02,
      @NonNull AppCompatTextView tvSubscriptionTitle03,
      @NonNull AppCompatTextView tvSubscriptionTitle04,
      @NonNull AppCompatTextView tvSubscriptionTitle05,
      @NonNull AppCompatTextView tvSubscriptionTitle06,
      @NonNull AppCompatTextView tvSubscriptionTitle07,
      @NonNull AppCompatTextView tvSubscriptionTitle08) {
    this.rootView = rootView;
    this.button = button;
    this.button2 = button2;
    this.checkBox = checkBox;
    this.checkBox2 = checkBox2;
    this.imageView = imageView;
    this.offerContainer = offerContainer;
    this.relativeLayout = relativeLayout;
    this.relativeLayout2 = relativeLayout2;
    this.tileTitle = tileTitle;
    this.tvOfferSubtitle = tvOfferSubtitle;
    this.tvSubscriptionPrice = tvSubscriptionPrice;
    this.tvSubscriptionSubtitle = tvSubscriptionSubtitle;
    this.tvSubscriptionTitle01 = tvSubscriptionTitle01;
    this.tvSubscriptionTitle02 = tvSubscriptionTitle02;
    this.tvSubscriptionTitle03 = tvSubscriptionTitle03;
    this.tvSubscriptionTitle04 = tvSubscriptionTitle04;
    this.tvSubscriptionTitle05 = tvSubscriptionTitle05;
    this.tvSubscriptionTitle06 = tvSubscriptionTitle06;
    this.tvSubscriptionTitle07 = tvSubscriptionTitle07;
    this.tvSubscriptionTitle08 = tvSubscriptionTitle08;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCampaignOffersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value the layout root itself; the parent,
    // when given, only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_campaign_offers, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here, before bind
      // runs.
      parent.addView(root);
    }
    // bind performs every required-view check, so inflate throws the same missing-view exception
    // bind would.
    return bind(root);
  }

  @NonNull
  public static FragmentCampaignOffersBinding bind(@NonNull View rootView) {
    // Looks up each child view in turn; the first one missing is reported by its id.
    int id;
    // The labeled block lets any failed lookup jump straight to the exception code below, carrying
    // the id last assigned. Success returns from inside the block, so the throw is reached only
    // after a break.
    missingId: {
      // id is set before each lookup. For example, if button and button2 are found but checkBox is
      // not, id still holds R.id.checkBox when the break fires, and the message names checkBox.
      id = R.id.button;
      // findChildViewById returns null when no descendant has the id. A view with the id but of
      // another class fails the typed assignment with ClassCastException instead of reaching the
      // null check.
      AppCompatButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.button2;
      AppCompatButton button2 = ViewBindings.findChildViewById(rootView, id);
      if (button2 == null) {
        break missingId;
      }

      id = R.id.checkBox;
      AppCompatCheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.checkBox2;
      AppCompatCheckBox checkBox2 = ViewBindings.findChildViewById(rootView, id);
      if (checkBox2 == null) {
        break missingId;
      }

      id = R.id.imageView;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.offerContainer;
      LinearLayoutCompat offerContainer = ViewBindings.findChildViewById(rootView, id);
      if (offerContainer == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      // relativeLayout and relativeLayout2 are typed as the framework
      // android.widget.RelativeLayout, so the views with these ids must be that class or a
      // subclass.
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.relativeLayout2;
      RelativeLayout relativeLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout2 == null) {
        break missingId;
      }

      id = R.id.tileTitle;
      AppCompatTextView tileTitle = ViewBindings.findChildViewById(rootView, id);
      if (tileTitle == null) {
        break missingId;
      }

      id = R.id.tvOfferSubtitle;
      AppCompatTextView tvOfferSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOfferSubtitle == null) {
        break missingId;
      }

      id = R.id.tvSubscriptionPrice;
      AppCompatTextView tvSubscriptionPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscriptionPrice == null) {
        break missingId;
      }

      id = R.id.tvSubscriptionSubtitle;
      AppCompatTextView tvSubscriptionSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscriptionSubtitle == null) {
        break missingId;
      }

      // The eight numbered title views are checked from 01 to 08, so when several are missing the
      // message names the lowest-numbered one.
      id = R.id.tvSubscriptionTitle01;
      AppCompatTextView tvSubscriptionTitle01 = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscriptionTitle01 == null) {
        break missingId;
      }

      id = R.id.tvSubscriptionTitle02;
      AppCompatTextView tvSubscriptionTitle02 = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscriptionTitle02 == null) {
        break missingId;
      }

      id = R.id.tvSubscriptionTitle03;
      AppCompatTextView tvSubscriptionTitle03 = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscriptionTitle03 == null) {
        break missingId;
      }

      id = R.id.tvSubscriptionTitle04;
      AppCompatTextView tvSubscriptionTitle04 = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscriptionTitle04 == null) {
        break missingId;
      }

      id = R.id.tvSubscriptionTitle05;
      AppCompatTextView tvSubscriptionTitle05 = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscriptionTitle05 == null) {
        break missingId;
      }

      id = R.id.tvSubscriptionTitle06;
      AppCompatTextView tvSubscriptionTitle06 = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscriptionTitle06 == null) {
        break missingId;
      }

      id = R.id.tvSubscriptionTitle07;
      AppCompatTextView tvSubscriptionTitle07 = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscriptionTitle07 == null) {
        break missingId;
      }

      // This is the last required child; passing it means all twenty lookups succeeded.
      id = R.id.tvSubscriptionTitle08;
      AppCompatTextView tvSubscriptionTitle08 = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscriptionTitle08 == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a ScrollView; a different root throws
      // ClassCastException even though every child was found.
      return new FragmentCampaignOffersBinding((ScrollView) rootView, button, button2, checkBox,
          checkBox2, imageView, offerContainer, relativeLayout, relativeLayout2, tileTitle,
          tvOfferSubtitle, tvSubscriptionPrice, tvSubscriptionSubtitle, tvSubscriptionTitle01,
          tvSubscriptionTitle02, tvSubscriptionTitle03, tvSubscriptionTitle04,
          tvSubscriptionTitle05, tvSubscriptionTitle06, tvSubscriptionTitle07, tvSubscriptionTitle08
          );
    }
    // Reached only through a break, so id is the first missing child; getResourceName turns it
    // into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
