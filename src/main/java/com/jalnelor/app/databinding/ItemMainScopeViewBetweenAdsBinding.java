/*
 * View binding for item_main_scope_view_between_ads: a LinearLayoutCompat root holding a
 * RecyclerView and two text views. inflate creates the view detached, adds it to parent only when
 * asked, and passes it to bind. bind looks up the three children by id in order and throws with
 * the resource name of the first one missing.
 */
package com.jalnelor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnelor.app.R;

public final class ItemMainScopeViewBetweenAdsBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat root;

  @NonNull
  public final RecyclerView adsRecyclerView;

  @NonNull
  public final AppCompatTextView headerText;

  @NonNull
  public final AppCompatTextView footerText;

  public ItemMainScopeViewBetweenAdsBinding(@NonNull LinearLayoutCompat root,
      @NonNull RecyclerView adsRecyclerView, @NonNull AppCompatTextView headerText,
      @NonNull AppCompatTextView footerText) {
    this.root = root;
    this.adsRecyclerView = adsRecyclerView;
    this.headerText = headerText;
    this.footerText = footerText;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return root;
  }

  @NonNull
  public static ItemMainScopeViewBetweenAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_main_scope_view_between_ads, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainScopeViewBetweenAdsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ads_recycler_view;
      RecyclerView adsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (adsRecyclerView == null) {
        break missingId;
      }

      id = R.id.header_text;
      AppCompatTextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      // footerText is found under R.id.value_text, the same id ItemMainFilterRecyclerBindingImpl
      // maps to valueText. Only the id, not the field name, decides which view is bound.
      id = R.id.value_text;
      AppCompatTextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      // The root itself is cast rather than looked up, so it must be a LinearLayoutCompat or a
      // ClassCastException follows.
      return new ItemMainScopeViewBetweenAdsBinding((LinearLayoutCompat) rootView, adsRecyclerView,
          headerText, footerText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
