/*
 * Exposes the pager, the tab layout and a plain view of the follows_fragment layout as non-null
 * fields, with no bindable variables. The static inflate and bind factories work as in the other
 * bindings. The versions without a component supply DataBindingUtil.getDefaultComponent() and call
 * the deprecated overloads, which pass R.layout.follows_fragment to ViewDataBinding.
 */
package com.jalnelor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.jalnelor.app.R;

public abstract class FollowsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final View view;

  /**
   * Only stores the three views already found in the inflated tree.
   */
  protected FollowsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager2 pager, TabLayout tabLayout, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pager = pager;
    this.tabLayout = tabLayout;
    this.view = view;
  }

  @NonNull
  public static FollowsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FollowsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller must add the
    // view.
    return ViewDataBinding.<FollowsFragmentBinding>inflateInternal(inflater, R.layout.follows_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static FollowsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FollowsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent at all, so the returned root is detached.
    return ViewDataBinding.<FollowsFragmentBinding>inflateInternal(inflater, R.layout.follows_fragment, null, false, component);
  }

  @NonNull
  public static FollowsFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FollowsFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from follows_fragment.
    return (FollowsFragmentBinding)bind(component, view, R.layout.follows_fragment);
  }
}
