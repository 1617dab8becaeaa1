/*
 * Wraps the extra-filter layout, whose LinearLayoutCompat root holds one ExtraFiltersTextView.
 * inflate builds the tree and hands it to bind, which finds the text view by id.
 */
package com.jalnelor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnelor.app.R;
import com.jalnelor.app.fetchAds.ui.customView.ExtraFiltersTextView;

public final class ExtraFilterLayoutBinding implements ViewBinding {
  public final LinearLayoutCompat rootView;

  public final ExtraFiltersTextView filtersText;

  public ExtraFilterLayoutBinding(LinearLayoutCompat rootView,
      ExtraFiltersTextView filtersText) {
    this.rootView = rootView;
    this.filtersText = filtersText;
  }

  @Override
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  public static ExtraFilterLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters; attachment, when requested, happens through
    // addView.
    View root = inflater.inflate(R.layout.extra_filter_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ExtraFilterLayoutBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.filters_text;
      ExtraFiltersTextView filtersText = ViewBindings.findChildViewById(rootView, id);
      if (filtersText == null) {
        break missingId;
      }

      // The root is cast directly, so a root of another type throws ClassCastException.
      return new ExtraFilterLayoutBinding((LinearLayoutCompat) rootView, filtersText);
    }
    // Reached only when the lookup fails. getResourceName turns the numeric id into its resource
    // name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
