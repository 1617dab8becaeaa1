/*
 * Binds the fragment_additional_filter_list_dialog layout, whose root is a NestedScrollView, to
 * eight typed child views. inflate builds the tree and passes its root to bind. bind resolves
 * close_button through item_list4 in that order, and either returns a binding holding all eight
 * views or throws for the first absent ID.
 */
package com.jalnelor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnelor.app.R;

public final class FragmentAdditionalFilterListDialogBinding implements ViewBinding {
  public final NestedScrollView rootView;

  public final AppCompatButton closeButton;

  public final AppCompatTextView closeLabel;

  /**
   * Filled from the view with ID close_icon.
   */
  public final AppCompatImageView closeImage;

  public final ProgressBar loadingBar;

  /**
   * itemList to itemList4 come from item_list to item_list4, matched by suffix.
   */
  public final RecyclerView itemList;

  public final RecyclerView itemList2;

  public final RecyclerView itemList3;

  public final RecyclerView itemList4;

  public FragmentAdditionalFilterListDialogBinding(NestedScrollView rootView,
      AppCompatButton closeButton, AppCompatTextView closeLabel,
      AppCompatImageView closeImage, ProgressBar loadingBar,
      RecyclerView itemList, RecyclerView itemList2,
      RecyclerView itemList3, RecyclerView itemList4) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.closeLabel = closeLabel;
    this.closeImage = closeImage;
    this.loadingBar = loadingBar;
    this.itemList = itemList;
    this.itemList2 = itemList2;
    this.itemList3 = itemList3;
    this.itemList4 = itemList4;
  }

  @Override
  public NestedScrollView getRoot() {
    return rootView;
  }

  public static FragmentAdditionalFilterListDialogBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the dialog layout's root, not parent, for bind
    // to use.
    View root = inflater.inflate(R.layout.fragment_additional_filter_list_dialog, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findChildViewById searches only below rootView, so rootView itself is never one of the eight
   * views.
   */
  public static FragmentAdditionalFilterListDialogBinding bind(View rootView) {
    // Breaks out at the first missing view; id then holds its ID.
    int id;
    missingId: {
      id = R.id.close_button;
      AppCompatButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.closeLabel;
      AppCompatTextView closeLabel = ViewBindings.findChildViewById(rootView, id);
      if (closeLabel == null) {
        break missingId;
      }

      id = R.id.close_icon;
      AppCompatImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      // For example, if loading_bar is absent, the three close views are found first, the break
      // leaves id at loading_bar, and that name ends up in the exception message.
      id = R.id.loading_bar;
      ProgressBar loadingBar = ViewBindings.findChildViewById(rootView, id);
      if (loadingBar == null) {
        break missingId;
      }

      id = R.id.item_list;
      RecyclerView itemList = ViewBindings.findChildViewById(rootView, id);
      if (itemList == null) {
        break missingId;
      }

      id = R.id.item_list2;
      RecyclerView itemList2 = ViewBindings.findChildViewById(rootView, id);
      if (itemList2 == null) {
        break missingId;
      }

      id = R.id.item_list3;
      RecyclerView itemList3 = ViewBindings.findChildViewById(rootView, id);
      if (itemList3 == null) {
        break missingId;
      }

      id = R.id.item_list4;
      RecyclerView itemList4 = ViewBindings.findChildViewById(rootView, id);
      if (itemList4 == null) {
        break missingId;
      }

      // All eight lookups succeeded. The cast requires the root to be a NestedScrollView.
      return new FragmentAdditionalFilterListDialogBinding((NestedScrollView) rootView, closeButton,
          closeLabel, closeImage, loadingBar, itemList, itemList2, itemList3, itemList4);
    }
    // id names the first ID that was not found, converted to its resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
