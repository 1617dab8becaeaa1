/*
 * Declares the binding for a stepper ad filter row: decrement and increment image buttons around a
 * value text view, plus a label text view. The inflate overloads inflate item_ad_filter_stepper
 * through the data binding library and return the concrete subclass that fills these fields.
 */
package com.jalnelor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalnelor.app.R;

/**
 * A single stepper view to display a title and stepper controls for ad filters.
 */
public abstract class ItemAdFilterStepperBinding extends ViewDataBinding {
  public final AppCompatImageView decrementButton;

  public final AppCompatImageView incrementButton;

  public final AppCompatTextView valueTextView;

  public final AppCompatTextView labelTextView;

  /**
   * The parameter order is decrement, increment, value, label, and subclasses must pass their
   * views in exactly this order because two pairs share a type and a swap would still compile.
   */
  public ItemAdFilterStepperBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView decrementButton, AppCompatImageView incrementButton,
      AppCompatTextView valueTextView, AppCompatTextView labelTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.decrementButton = decrementButton;
    this.incrementButton = incrementButton;
    this.valueTextView = valueTextView;
    this.labelTextView = labelTextView;
  }

  public static ItemAdFilterStepperBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Uses the default data binding component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  public static ItemAdFilterStepperBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object component) {
    // The cast relies on the library building a binding of this type for item_ad_filter_stepper.
    return (ItemAdFilterStepperBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_ad_filter_stepper, parent, attachToParent, component);
  }
}
