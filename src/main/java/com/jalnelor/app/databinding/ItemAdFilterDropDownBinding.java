/*
 * Declares the binding for a drop-down ad filter row, which holds its title text view and its
 * spinner. The inflate overloads inflate item_ad_filter_drop_down through the data binding
 * library, which returns the concrete subclass that fills these fields.
 */
package com.jalnelor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalnelor.app.R;

/**
 * A drop-down ad filter item with a title and a spinner.
 */
public abstract class ItemAdFilterDropDownBinding extends ViewDataBinding {
  public final AppCompatSpinner spinner;

  public final AppCompatTextView textView;

  public ItemAdFilterDropDownBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatSpinner spinner, AppCompatTextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.spinner = spinner;
    this.textView = textView;
  }

  public static ItemAdFilterDropDownBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Uses the default data binding component when the caller gives none.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  public static ItemAdFilterDropDownBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object component) {
    // The cast relies on the library building a binding of this type for item_ad_filter_drop_down.
    return (ItemAdFilterDropDownBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_ad_filter_drop_down, parent, attachToParent, component);
  }
}
