/*
 * Holds an app bar, a back icon, a RecyclerView, a toolbar and a title view for the
 * activity_user_campaigns layout. inflate inflates the layout and passes its root to bind. bind
 * checks each of the five views in declaration order and builds the binding, or throws a
 * NullPointerException naming the first ID it cannot find.
 */
package com.jalnelor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.jalnelor.app.R;

public final class ActivityUserCampaignsBinding implements ViewBinding {
  public final RelativeLayout rootView;

  public final AppBarLayout appBar;

  public final AppCompatImageView backIcon;

  public final RecyclerView campaignsList;

  public final Toolbar toolbar;

  public final AppCompatTextView titleText;

  public ActivityUserCampaignsBinding(RelativeLayout rootView,
      AppBarLayout appBar, AppCompatImageView backIcon,
      RecyclerView campaignsList, Toolbar toolbar,
      AppCompatTextView titleText) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.backIcon = backIcon;
    this.campaignsList = campaignsList;
    this.toolbar = toolbar;
    this.titleText = titleText;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ActivityUserCampaignsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityUserCampaignsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself; passing true would return
    // parent, and bind would then cast the wrong view.
    View root = inflater.inflate(R.layout.activity_user_campaigns, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityUserCampaignsBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      // backIcon is filled from the view with ID image_view_b.
      id = R.id.image_view_b;
      AppCompatImageView backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.campaigns_list;
      RecyclerView campaignsList = ViewBindings.findChildViewById(rootView, id);
      if (campaignsList == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // titleText is filled from the view with ID title_text_068e.
      id = R.id.title_text_068e;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The cast needs the layout root to be a RelativeLayout; another root type throws
      // ClassCastException.
      return new ActivityUserCampaignsBinding((RelativeLayout) rootView, appBar, backIcon,
          campaignsList, toolbar, titleText);
    }
    // For example, if appBar and toolbar are both missing, the first break happens at app_bar, so
    // only that name reaches the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
