/*
 * Provides a data binding over the item_coin_package layout, holding its container and the coin
 * count, price and bonus text views as final fields. The inflate overloads are the entry points.
 * The short one supplies the default binding component, and the long one has ViewDataBinding
 * inflate the layout and build the binding, which fills these fields in constructor order.
 */
package com.jalnelor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalnelor.app.R;

public abstract class ItemCoinPackageBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final AppCompatTextView coinsText;

  @NonNull
  public final AppCompatTextView priceText;

  @NonNull
  public final AppCompatTextView bonusText;

  /**
   * The parameters after _localFieldCount map one-to-one onto the fields in declared order: root,
   * coinsText, priceText, bonusText. Swapping two text views would still compile but bind the
   * wrong views.
   */
  public ItemCoinPackageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout root, AppCompatTextView coinsText, AppCompatTextView priceText,
      AppCompatTextView bonusText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.coinsText = coinsText;
    this.priceText = priceText;
    this.bonusText = bonusText;
  }

  @NonNull
  public static ItemCoinPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCoinPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCoinPackageBinding>inflateInternal(inflater, R.layout.item_coin_package, root, attachToRoot, component);
  }
}
