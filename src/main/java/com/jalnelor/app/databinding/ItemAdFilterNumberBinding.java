/*
 * Declares the binding for a numeric ad filter row, made up of an edit text plus a label text view
 * and a unit text view. The inflate overloads go through the data binding library for
 * item_ad_filter_number and return the concrete subclass that fills these fields.
 */
package com.jalnelor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalnelor.app.R;

/**
 * A numeric ad filter item with an input field and two labels.
 */
public abstract class ItemAdFilterNumberBinding extends ViewDataBinding {
  public final AppCompatEditText editText;

  public final AppCompatTextView labelTextView;

  public final AppCompatTextView unitTextView;

  /**
   * The parameter order is edit text, label, unit, which differs from the field order above, so
   * subclasses must pass their views in this order.
   */
  public ItemAdFilterNumberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText editText, AppCompatTextView labelTextView, AppCompatTextView unitTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editText = editText;
    this.labelTextView = labelTextView;
    this.unitTextView = unitTextView;
  }

  public static ItemAdFilterNumberBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Uses the default data binding component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  public static ItemAdFilterNumberBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object component) {
    // The cast relies on the library building a binding of this type for item_ad_filter_number.
    return (ItemAdFilterNumberBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_ad_filter_number, parent, attachToParent, component);
  }
}
