/*
 * Holds final references to the campaign terms screen's app bar, an image view, a RecyclerView and
 * the toolbar, with no bindable variables. The static inflate methods build it from
 * R.layout.activity_campaign_terms with no parent; the one-argument form uses the default
 * DataBindingComponent.
 */
package com.jalnelor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.jalnelor.app.R;

public abstract class ActivityCampaignTermsBinding extends ViewDataBinding {
  public final AppBarLayout appBar;

  public final AppCompatImageView imageViewB;

  public final RecyclerView recyclerView;

  public final Toolbar toolbar;

  public ActivityCampaignTermsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, AppCompatImageView imageViewB, RecyclerView recyclerView,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.imageViewB = imageViewB;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityCampaignTermsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCampaignTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attach set to false, so the caller must attach the root view
    // itself.
    return ViewDataBinding.<ActivityCampaignTermsBinding>inflateInternal(inflater, R.layout.activity_campaign_terms, null, false, component);
  }
}
