/*
 * Binds the fragment_profile_ads layout, whose only referenced view is a RecyclerView, as a
 * ViewDataBinding. The three-argument inflate supplies DataBindingUtil's default component and
 * forwards to the four-argument overload. That overload inflates through
 * ViewDataBinding.inflateInternal and casts the result to this type.
 */
package com.jalnelor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.jalnelor.app.R;

/**
 * A view holder binder of {@code fragment_profile_ads.xml}.
 */
@SuppressWarnings("Unused")
abstract public class FragmentProfileAdsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView itemList;

  /**
   * Hands the component, root and local field count to ViewDataBinding, then keeps the list
   * reference.
   */
  public FragmentProfileAdsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView itemList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemList = itemList;
  }

  @NonNull
  public static FragmentProfileAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentProfileAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The cast holds only if the layout ID maps to a subclass of this binding.
    return (FragmentProfileAdsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_profile_ads, root, attachToRoot, bindingComponent);
  }
}
