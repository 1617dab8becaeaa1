/*
 * Gives typed access to two buttons and a FrameLayout container from the
 * fragment_profile_normal_page layout via ViewDataBinding. The inflate overload without a
 * component fills in DataBindingUtil's default and delegates. The full overload asks
 * ViewDataBinding.inflateInternal to inflate the layout and casts what it returns to this abstract
 * type.
 */
package com.jalnelor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.jalnelor.app.R;

/**
 * A view holder binder of {@code fragment_profile_normal_page.xml}.
 */
@SuppressWarnings("Unused")
abstract public class FragmentProfileNormalPageBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton primaryButton;

  @NonNull
  public final AppCompatButton secondaryButton;

  @NonNull
  public final FrameLayout container;

  /**
   * Forwards the component, root and local field count to the base class, then stores the three
   * views without checks.
   */
  public FragmentProfileNormalPageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton primaryButton, AppCompatButton secondaryButton,
      FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.container = container;
  }

  @NonNull
  public static FragmentProfileNormalPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so it behaves like the four-argument call with
    // DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentProfileNormalPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot true, the inflated tree is also added to root.
    return (FragmentProfileNormalPageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_profile_normal_page, root, attachToRoot, bindingComponent);
  }
}
