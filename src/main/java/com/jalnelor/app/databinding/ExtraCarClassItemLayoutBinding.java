/*
 * Describes the extra_car_class_item_layout binding: one typed view reference, tvname, and three
 * bindable variables (name, icon, isSelected) kept in protected fields. The getters return those
 * fields directly. The setters are abstract, so the concrete subclass decides which changes mark
 * the binding dirty and cause a rebind. Every static inflate and bind factory goes through
 * R.layout.extra_car_class_item_layout.
 */
package com.jalnelor.app.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalnelor.app.R;

public abstract class ExtraCarClassItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvname;

  @Bindable
  protected String mName;

  @Bindable
  protected Drawable mIcon;

  /**
   * Boxed, so it may hold null; the subclass unboxes null as false.
   */
  @Bindable
  protected Boolean mIsSelected;

  /**
   * The subclass passes in the TextView it found under R.id.tvname.
   */
  protected ExtraCarClassItemLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvname) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvname = tvname;
  }

  /**
   * Abstract so that storing the value and any rebind bookkeeping stay together in the subclass.
   */
  public abstract void setName(@Nullable String name);

  public String getName() {
    return mName;
  }

  public abstract void setIcon(@Nullable Drawable icon);

  public Drawable getIcon() {
    return mIcon;
  }

  public abstract void setIsSelected(@Nullable Boolean isSelected);

  public Boolean getIsSelected() {
    return mIsSelected;
  }

  @NonNull
  public static ExtraCarClassItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component; attachToRoot decides whether the inflated row is added to
    // root or only takes its layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ExtraCarClassItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ExtraCarClassItemLayoutBinding>inflateInternal(inflater, R.layout.extra_car_class_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ExtraCarClassItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, which suits a row that a container attaches itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ExtraCarClassItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ExtraCarClassItemLayoutBinding>inflateInternal(inflater, R.layout.extra_car_class_item_layout, null, false, component);
  }

  /**
   * Wraps a row view that was already inflated from this layout.
   */
  public static ExtraCarClassItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ExtraCarClassItemLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ExtraCarClassItemLayoutBinding)bind(component, view, R.layout.extra_car_class_item_layout);
  }
}
