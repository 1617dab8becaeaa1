/*
 * Gives typed access to the follows screen: an app bar, a toolbar with a back button and title,
 * three counter texts, and a tab layout alongside a ViewPager2. Unlike the item bindings, it is
 * obtained by inflation rather than bound to an existing view. inflate loads follows_activity
 * without a parent and returns the binding that the library creates for it.
 */
package com.jalnelor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;
import com.jalnelor.app.R;

public abstract class FollowsActivityBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final AppCompatImageView backButton;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final AppCompatTextView counterOne;

  @NonNull
  public final AppCompatTextView counterTwo;

  @NonNull
  public final AppCompatTextView counterThree;

  public FollowsActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, AppCompatImageView backButton, ViewPager2 viewPager,
      TabLayout tabLayout, MaterialToolbar toolbar, TextView titleText, AppCompatTextView counterOne,
      AppCompatTextView counterTwo, AppCompatTextView counterThree) {
    // The views arrive already resolved, so the constructor only copies them and has no
    // missing-view check.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.backButton = backButton;
    this.viewPager = viewPager;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.titleText = titleText;
    this.counterOne = counterOne;
    this.counterTwo = counterTwo;
    this.counterThree = counterThree;
  }

  @NonNull
  public static FollowsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument inflate with DataBindingUtil's default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FollowsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToParent false, so the caller must attach the returned
    // binding's root view itself.
    return (FollowsActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.follows_activity, null, false, component);
  }
}
