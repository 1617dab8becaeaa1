/*
 * View binding for item_main_filter_recycler_item: a LinearLayoutCompat root with one text view.
 * inflate creates the view detached and attaches it to parent only on request. bind then finds the
 * text view and wraps both.
 */
package com.jalnelor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnelor.app.R;

public final class ItemMainFilterRecyclerItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat root;

  @NonNull
  public final AppCompatTextView itemText;

  public ItemMainFilterRecyclerItemBinding(@NonNull LinearLayoutCompat root,
      @NonNull AppCompatTextView itemText) {
    this.root = root;
    this.itemText = itemText;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return root;
  }

  @NonNull
  public static ItemMainFilterRecyclerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_main_filter_recycler_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainFilterRecyclerItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The text view is looked up under R.id.text_count, not an id named after itemText. If it is
      // absent, bind throws a NullPointerException carrying that id's resource name.
      id = R.id.text_count;
      AppCompatTextView itemText = ViewBindings.findChildViewById(rootView, id);
      if (itemText == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root of another class throws
      // ClassCastException.
      return new ItemMainFilterRecyclerItemBinding((LinearLayoutCompat) rootView, itemText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
