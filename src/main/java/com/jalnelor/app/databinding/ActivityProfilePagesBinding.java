/*
 * Abstract data-binding base that holds an app bar, a toolbar, a back icon and a content frame for
 * the activity_profile_pages layout. The static inflate methods go through
 * ViewDataBinding.inflateInternal, which inflates the layout and creates the concrete binding, and
 * cast the result back to this abstract type.
 */
package com.jalnelor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.jalnelor.app.R;

public abstract class ActivityProfilePagesBinding extends ViewDataBinding {
  public final AppBarLayout appBar;

  public final AppCompatImageView backIcon;

  public final FrameLayout contentFrame;

  public final Toolbar toolbar;

  /**
   * The parameter order (appBar, toolbar, backIcon, contentFrame) differs from the order the
   * fields are declared in, so callers must follow the signature.
   */
  public ActivityProfilePagesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, Toolbar toolbar, AppCompatImageView backIcon, FrameLayout contentFrame) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.toolbar = toolbar;
    this.backIcon = backIcon;
    this.contentFrame = contentFrame;
  }

  public static ActivityProfilePagesBinding inflate(LayoutInflater inflater) {
    // Uses whatever component was registered with DataBindingUtil.setDefaultComponent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityProfilePagesBinding inflate(LayoutInflater inflater,
      Object component) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a
    // container.
    return (ActivityProfilePagesBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.activity_profile_pages, null, false, component);
  }
}
