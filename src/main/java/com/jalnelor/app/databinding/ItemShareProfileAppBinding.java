/*
 * Declares the data-binding base for a share-profile app item, exposing an image and a text view.
 * Both inflate overloads go through ViewDataBinding.inflateInternal with item_share_profile_app.
 * The three-argument form lets callers pass their own binding component, and the shorter form uses
 * DataBindingUtil's default.
 */
package com.jalnelor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalnelor.app.R;

public abstract class ItemShareProfileAppBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final AppCompatTextView text;

  public ItemShareProfileAppBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView image, AppCompatTextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.text = text;
  }

  @NonNull
  public static ItemShareProfileAppBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemShareProfileAppBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // The result is cast to ItemShareProfileAppBinding, so the binding registered for this layout
    // must extend this class.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_share_profile_app, root, attachToRoot, component);
  }
}
