/*
 * Abstract data-binding base that exposes an app bar, a toolbar and a ViewPager2 as final fields,
 * after passing the binding component, root and observed-field count to ViewDataBinding.
 */
package com.jalnelor.app.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;

public abstract class ActivityPostsListBinding extends ViewDataBinding {
  public final AppBarLayout appBar;

  public final Toolbar toolbar;

  public final ViewPager2 viewPager;

  public ActivityPostsListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, Toolbar toolbar, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }
}
