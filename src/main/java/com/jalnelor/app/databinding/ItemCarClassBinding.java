/*
 * Wraps the item_car_class layout in a data binding that exposes its single text view as
 * classNameText. The three-argument inflate uses DataBindingUtil's default component and forwards
 * to the four-argument one, which inflates R.layout.item_car_class through ViewDataBinding.
 */
package com.jalnelor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalnelor.app.R;

public abstract class ItemCarClassBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView classNameText;

  public ItemCarClassBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView classNameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.classNameText = classNameText;
  }

  @NonNull
  public static ItemCarClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCarClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument fixes the return type to ItemCarClassBinding. No further check of
    // the result happens here.
    return ViewDataBinding.<ItemCarClassBinding>inflateInternal(inflater, R.layout.item_car_class, root, attachToRoot, component);
  }
}
