/*
 * Declares the data-binding base for the bank selection item and exposes its single text view.
 * Both inflate overloads route to ViewDataBinding.inflateInternal with the item_select_bank
 * layout. The shorter overload supplies DataBindingUtil's default component.
 */
package com.jalnelor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalnelor.app.R;

public abstract class ItemSelectBankBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView textView;

  public ItemSelectBankBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView textView) {
    // _localFieldCount is forwarded to ViewDataBinding, which sizes its observed-field tracking
    // from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
  }

  @NonNull
  public static ItemSelectBankBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSelectBankBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // Returns the binding the library maps to this layout id, attaching the view to root only when
    // attachToRoot is true.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_select_bank, root, attachToRoot, component);
  }
}
