/*
 * Wraps seller_list, a MaterialCardView holding a RecyclerView. inflate builds the tree without
 * attaching it, adds it to the parent when asked, and calls bind. bind finds the list by id and
 * throws a NullPointerException with the resource name if it is missing.
 */
package com.jalnelor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.jalnelor.app.R;

public final class SellerListBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final RecyclerView sellerList;

  public SellerListBinding(@NonNull MaterialCardView rootView, @NonNull RecyclerView sellerList) {
    this.rootView = rootView;
    this.sellerList = sellerList;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SellerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here the parent only supplies layout params. Attaching happens below, so the root returned
    // is the card, not the parent.
    View root = inflater.inflate(R.layout.seller_list, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SellerListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.seller_list;
      RecyclerView sellerList = ViewBindings.findChildViewById(rootView, id);
      if (sellerList == null) {
        break missingId;
      }

      // The cast to MaterialCardView fails with ClassCastException for any other root type.
      return new SellerListBinding((MaterialCardView) rootView, sellerList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
