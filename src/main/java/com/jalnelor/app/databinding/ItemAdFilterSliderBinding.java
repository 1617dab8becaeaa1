/*
 * Declares the binding for a slider ad filter row, made up of a SeekBar with a label text view and
 * a value text view. The inflate overloads inflate item_ad_filter_slider through the data binding
 * library and return the concrete subclass that fills these fields.
 */
package com.jalnelor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalnelor.app.R;

/**
 * A slider ad filter item with a seek bar and two labels.
 */
public abstract class ItemAdFilterSliderBinding extends ViewDataBinding {
  public final AppCompatTextView labelTextView;

  public final SeekBar seekBar;

  public final AppCompatTextView valueTextView;

  /**
   * The parameter order is seek bar, label, value, unlike the field order, so subclasses must pass
   * their views in this order.
   */
  public ItemAdFilterSliderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SeekBar seekBar, AppCompatTextView labelTextView, AppCompatTextView valueTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.seekBar = seekBar;
    this.labelTextView = labelTextView;
    this.valueTextView = valueTextView;
  }

  public static ItemAdFilterSliderBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Uses the default data binding component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  public static ItemAdFilterSliderBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object component) {
    // The cast relies on the library building a binding of this type for item_ad_filter_slider.
    return (ItemAdFilterSliderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_ad_filter_slider, parent, attachToParent, component);
  }
}
