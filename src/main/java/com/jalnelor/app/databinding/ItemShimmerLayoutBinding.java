/*
 * Holds the seven shimmer placeholder views inside a ConstraintLayout root. inflate creates
 * item_shimmer_layout and hands the root to bind. bind looks up shimmerView1 through shimmerView7
 * in order and builds the binding only when all seven exist. The first absent view stops the
 * search and is named in the NullPointerException message.
 */
package com.jalnelor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnelor.app.R;
import com.jalnelor.app.ui.shimmer.ShimmerView;

public final class ItemShimmerLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Numbered 1 to 7 to match the ids that bind looks up in that order.
   */
  @NonNull
  public final ShimmerView shimmerView1;

  @NonNull
  public final ShimmerView shimmerView2;

  @NonNull
  public final ShimmerView shimmerView3;

  @NonNull
  public final ShimmerView shimmerView4;

  @NonNull
  public final ShimmerView shimmerView5;

  @NonNull
  public final ShimmerView shimmerView6;

  @NonNull
  public final ShimmerView shimmerView7;

  /**
   * Stores the views without checks; bind is where their presence is verified.
   */
  public ItemShimmerLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShimmerView shimmerView1, @NonNull ShimmerView shimmerView2,
      @NonNull ShimmerView shimmerView3, @NonNull ShimmerView shimmerView4,
      @NonNull ShimmerView shimmerView5, @NonNull ShimmerView shimmerView6,
      @NonNull ShimmerView shimmerView7) {
    this.rootView = rootView;
    this.shimmerView1 = shimmerView1;
    this.shimmerView2 = shimmerView2;
    this.shimmerView3 = shimmerView3;
    this.shimmerView4 = shimmerView4;
    this.shimmerView5 = shimmerView5;
    this.shimmerView6 = shimmerView6;
    this.shimmerView7 = shimmerView7;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShimmerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so layout parameters come from the parent. The view is added
    // afterwards only if attachToParent is true, and parent must then be non-null even though it
    // is marked @Nullable.
    View root = inflater.inflate(R.layout.item_shimmer_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShimmerLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Lookups run from 1 to 7. If shimmerView4 were absent, id would still hold shimmerView4's id
    // at the break, and views 5 to 7 would never be searched.
    missingId: {
      id = R.id.shimmerView1;
      ShimmerView shimmerView1 = ViewBindings.findChildViewById(rootView, id);
      if (shimmerView1 == null) {
        break missingId;
      }

      id = R.id.shimmerView2;
      ShimmerView shimmerView2 = ViewBindings.findChildViewById(rootView, id);
      if (shimmerView2 == null) {
        break missingId;
      }

      id = R.id.shimmerView3;
      ShimmerView shimmerView3 = ViewBindings.findChildViewById(rootView, id);
      if (shimmerView3 == null) {
        break missingId;
      }

      id = R.id.shimmerView4;
      ShimmerView shimmerView4 = ViewBindings.findChildViewById(rootView, id);
      if (shimmerView4 == null) {
        break missingId;
      }

      id = R.id.shimmerView5;
      ShimmerView shimmerView5 = ViewBindings.findChildViewById(rootView, id);
      if (shimmerView5 == null) {
        break missingId;
      }

      id = R.id.shimmerView6;
      ShimmerView shimmerView6 = ViewBindings.findChildViewById(rootView, id);
      if (shimmerView6 == null) {
        break missingId;
      }

      id = R.id.shimmerView7;
      ShimmerView shimmerView7 = ViewBindings.findChildViewById(rootView, id);
      if (shimmerView7 == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; a different root type fails this cast with
      // ClassCastException.
      return new ItemShimmerLayoutBinding((ConstraintLayout) rootView, shimmerView1, shimmerView2,
          shimmerView3, shimmerView4, shimmerView5, shimmerView6, shimmerView7);
    }
    // Formats the id as package:type/name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
