/*
 * Binds the tabs_item_prime layout, a FrameLayout root with one required label TextView. bind
 * casts the root first and then finds the label, so the same FrameLayout instance fills both the
 * rootView and containerLayout fields.
 */
package com.jalnelor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnelor.app.R;

public final class TabsItemPrimeBinding implements ViewBinding {
  public final FrameLayout rootView;

  public final FrameLayout containerLayout;

  public final TextView labelView;

  public TabsItemPrimeBinding(FrameLayout rootView,
      FrameLayout containerLayout, TextView labelView) {
    this.rootView = rootView;
    this.containerLayout = containerLayout;
    this.labelView = labelView;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static TabsItemPrimeBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tabs_item_prime, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static TabsItemPrimeBinding bind(View rootView) {
    // The root view is also the container layout.
    FrameLayout containerLayout = (FrameLayout) rootView;

    int id;
    missingId: {
      id = R.id.labelView;
      TextView labelView = ViewBindings.findChildViewById(rootView, id);
      if (labelView == null) {
        break missingId;
      }

      // Passing containerLayout twice makes rootView and containerLayout point at one object; a
      // change made through either field affects the same view.
      return new TabsItemPrimeBinding(containerLayout, containerLayout, labelView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
