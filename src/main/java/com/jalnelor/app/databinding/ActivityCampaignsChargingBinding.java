/*
 * Holds the campaigns charging screen's app bar, an image view, a fragment container, the toolbar
 * and two text views, with no bindable variables. This is the same view set as the ad post
 * binding. The constructor stores views a subclass has looked up, and the static inflate methods
 * create the binding from R.layout.activity_campaigns_charging without a parent.
 */
package com.jalnelor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.appbar.AppBarLayout;
import com.jalnelor.app.R;

public abstract class ActivityCampaignsChargingBinding extends ViewDataBinding {
  public final AppBarLayout appBar;

  public final AppCompatImageView imageViewB;

  public final FragmentContainerView fragmentContainer;

  public final Toolbar toolbar;

  public final AppCompatTextView textViewM;

  public final AppCompatTextView textViewQ;

  /**
   * _localFieldCount passes to ViewDataBinding unchanged and sets how many observable fields a
   * subclass may register.
   */
  public ActivityCampaignsChargingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBar, AppCompatImageView imageViewB,
      FragmentContainerView fragmentContainer, Toolbar toolbar, AppCompatTextView textViewM,
      AppCompatTextView textViewQ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.imageViewB = imageViewB;
    this.fragmentContainer = fragmentContainer;
    this.toolbar = toolbar;
    this.textViewM = textViewM;
    this.textViewQ = textViewQ;
  }

  @NonNull
  public static ActivityCampaignsChargingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCampaignsChargingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns the binding for this layout with no parent given, so the caller must attach its
    // root.
    return ViewDataBinding.<ActivityCampaignsChargingBinding>inflateInternal(inflater, R.layout.activity_campaigns_charging, null, false, component);
  }
}
