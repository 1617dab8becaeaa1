/*
 * Declares the binding for an extra ad filter row, whose single view is a check box. The inflate
 * overloads inflate item_ad_filter_extra through the data binding library and return the concrete
 * subclass that fills the field.
 */
package com.jalnelor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalnelor.app.R;

/**
 * An extra ad filter item shown as a check box.
 */
public abstract class ItemAdFilterExtraBinding extends ViewDataBinding {
  public final AppCompatCheckBox checkBox;

  public ItemAdFilterExtraBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatCheckBox checkBox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
  }

  public static ItemAdFilterExtraBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Falls back to the default data binding component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  public static ItemAdFilterExtraBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object component) {
    // The cast relies on the library building a binding of this type for item_ad_filter_extra.
    return (ItemAdFilterExtraBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_ad_filter_extra, parent, attachToParent, component);
  }
}
