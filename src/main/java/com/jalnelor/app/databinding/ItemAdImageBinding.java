/*
 * Gives typed access to the four buttons and the image of the item_ad_image layout through data
 * binding. Callers get an instance from either inflate overload. The shorter overload falls back
 * to the default binding component. The longer one hands the layout id to ViewDataBinding, which
 * creates the concrete binding and fills these fields through the constructor. The fields are
 * final, so the views a binding exposes are fixed once it exists.
 */
package com.jalnelor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalnelor.app.R;

public abstract class ItemAdImageBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton primaryButton;

  @NonNull
  public final AppCompatButton secondaryButton;

  @NonNull
  public final AppCompatButton tertiaryButton;

  @NonNull
  public final AppCompatButton quaternaryButton;

  @NonNull
  public final AppCompatImageView imageView;

  public ItemAdImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton primaryButton, AppCompatButton secondaryButton,
      AppCompatButton tertiaryButton, AppCompatButton quaternaryButton,
      AppCompatImageView imageView) {
    // Passes the component, the root view and the count of observed local fields on to
    // ViewDataBinding, which keeps them for later rebinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.tertiaryButton = tertiaryButton;
    this.quaternaryButton = quaternaryButton;
    this.imageView = imageView;
  }

  @NonNull
  public static ItemAdImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemAdImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is passed straight through, so with true the inflated view is added to root
    // during inflation rather than afterwards.
    return ViewDataBinding.<ItemAdImageBinding>inflateInternal(inflater, R.layout.item_ad_image, root, attachToRoot, component);
  }
}
