/*
 * Binds the fragment_ads layout, whose root is a SwipeRefreshLayout, to its image, layout, list,
 * switch and text views. inflate creates the tree and passes its root to bind. bind looks up five
 * child views by ID and uses the root itself as swipeRefresh, so rootView and swipeRefresh refer
 * to the same object.
 */
package com.jalnelor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnelor.app.R;

public final class FragmentAdsBinding implements ViewBinding {
  public final SwipeRefreshLayout rootView;

  public final AppCompatImageView postImage;

  /**
   * Filled from the view with ID container_layout.
   */
  public final RelativeLayout notAvailableLayout;

  public final RecyclerView adsList;

  public final SwitchCompat switchButton;

  public final SwipeRefreshLayout swipeRefresh;

  public final AppCompatTextView textView15;

  public FragmentAdsBinding(SwipeRefreshLayout rootView, AppCompatImageView postImage,
      RelativeLayout notAvailableLayout, RecyclerView adsList,
      SwitchCompat switchButton, SwipeRefreshLayout swipeRefresh,
      AppCompatTextView textView15) {
    this.rootView = rootView;
    this.postImage = postImage;
    this.notAvailableLayout = notAvailableLayout;
    this.adsList = adsList;
    this.switchButton = switchButton;
    this.swipeRefresh = swipeRefresh;
    this.textView15 = textView15;
  }

  @Override
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  public static FragmentAdsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the SwipeRefreshLayout root that bind
    // casts. Attaching happens afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_ads, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentAdsBinding bind(View rootView) {
    // Breaks out at the first missing view; id then holds its ID.
    int id;
    missingId: {
      id = R.id.post_image;
      AppCompatImageView postImage = ViewBindings.findChildViewById(rootView, id);
      if (postImage == null) {
        break missingId;
      }

      id = R.id.container_layout;
      RelativeLayout notAvailableLayout = ViewBindings.findChildViewById(rootView, id);
      if (notAvailableLayout == null) {
        break missingId;
      }

      id = R.id.ads_list;
      RecyclerView adsList = ViewBindings.findChildViewById(rootView, id);
      if (adsList == null) {
        break missingId;
      }

      id = R.id.switch_button;
      SwitchCompat switchButton = ViewBindings.findChildViewById(rootView, id);
      if (switchButton == null) {
        break missingId;
      }

      // No lookup happens here. findChildViewById only searches below rootView, so the refresh
      // layout, being the root, comes from casting rootView, and this step can never break out of
      // the block.
      SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) rootView;

      id = R.id.text_view15;
      AppCompatTextView textView15 = ViewBindings.findChildViewById(rootView, id);
      if (textView15 == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as swipeRefresh.
      return new FragmentAdsBinding((SwipeRefreshLayout) rootView, postImage, notAvailableLayout,
          adsList, switchButton, swipeRefresh, textView15);
    }
    // Reached only through a break for one of the five looked-up IDs, so swipeRefresh is never the
    // one reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
