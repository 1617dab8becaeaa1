/*
 * Declares the data-binding base for the location picker row, which has no child view fields and
 * binds one HJLocation. setLocation is left to a subclass, and getLocation returns whatever was
 * last stored in mLocation. inflate creates the row through ViewDataBinding.inflateInternal with
 * the item_select_location layout.
 */
package com.jalnelor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalnelor.app.R;
import com.jalnelor.app.backend.HJLocation;

public abstract class ItemSelectLocationBinding extends ViewDataBinding {
  public HJLocation mLocation;

  public ItemSelectLocationBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setLocation(@Nullable HJLocation location);

  @Nullable
  public HJLocation getLocation() {
    // Null until something stores a location, since the field starts unset.
    return mLocation;
  }

  @NonNull
  public static ItemSelectLocationBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSelectLocationBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // The shorter overload above reaches this with DataBindingUtil's default component.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_select_location, root, attachToRoot, component);
  }
}
