/*
 * Declares the binding for a segmented ad filter row, which has a title text view and a
 * RecyclerView for the segment values. The inflate overloads inflate item_ad_filter_segment
 * through the data binding library and return the concrete subclass.
 */
package com.jalnelor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalnelor.app.R;

/**
 * A single segment in a segmented ad filter to display a title and segment values.
 */
public abstract class ItemAdFilterSegmentBinding extends ViewDataBinding {
  public final RecyclerView recyclerView;

  public final AppCompatTextView titleTextView;

  /**
   * Takes the RecyclerView before the title, unlike the field order, so subclasses must pass their
   * views in this order.
   */
  public ItemAdFilterSegmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, AppCompatTextView titleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.titleTextView = titleTextView;
  }

  public static ItemAdFilterSegmentBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Uses the default data binding component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  public static ItemAdFilterSegmentBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object component) {
    // The cast relies on the library building a binding of this type for item_ad_filter_segment.
    return (ItemAdFilterSegmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_ad_filter_segment, parent, attachToParent, component);
  }
}
