/*
 * Binds the tabs_item layout: a LinearLayoutCompat root holding a label text view and an icon
 * image view. inflate creates the root and hands it to bind. bind resolves both children by id in
 * a fixed order, label first, and either returns the holder or throws a NullPointerException whose
 * message carries the resource name of the first id not found.
 */
package com.jalnelor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnelor.app.R;

public final class TabsItemBinding implements ViewBinding {
  public final LinearLayoutCompat rootView;

  public final AppCompatTextView labelView;

  public final AppCompatImageView iconView;

  public TabsItemBinding(LinearLayoutCompat rootView, AppCompatTextView labelView,
      AppCompatImageView iconView) {
    this.rootView = rootView;
    this.labelView = labelView;
    this.iconView = iconView;
  }

  @Override
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  public static TabsItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tabs_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view already inflated from a layout with these ids. When both children are
   * absent, the label's id is the one reported, because lookups stop at the first miss.
   */
  public static TabsItemBinding bind(View rootView) {
    // Each missing view leaves the block with its id still in "id".
    int id;
    missingId: {
      id = R.id.labelView;
      AppCompatTextView labelView = ViewBindings.findChildViewById(rootView, id);
      if (labelView == null) {
        break missingId;
      }

      id = R.id.iconView;
      AppCompatImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      return new TabsItemBinding((LinearLayoutCompat) rootView, labelView, iconView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
