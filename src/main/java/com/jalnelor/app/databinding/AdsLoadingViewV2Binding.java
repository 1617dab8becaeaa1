/*
 * Declares the views and the nullable loadingState value of the ads loading layout. It also offers
 * static factories that inflate the ads_loading_view_v2 layout or bind a view that already holds
 * it. A concrete subclass supplies setLoadingState, which stores the value and applies it to the
 * two views.
 */
package com.jalnelor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalnelor.app.R;

public abstract class AdsLoadingViewV2Binding extends ViewDataBinding {
  @NonNull
  public final TextView noMoreAdsTV;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Holds the value last passed to setLoadingState, and may be null.
   */
  @Bindable
  protected Integer mLoadingState;

  protected AdsLoadingViewV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView noMoreAdsTV, ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noMoreAdsTV = noMoreAdsTV;
    this.progressBar = progressBar;
  }

  public abstract void setLoadingState(@Nullable Integer loadingState);

  @Nullable
  public Integer getLoadingState() {
    return mLoadingState;
  }

  /**
   * Delegates to the four-argument form with the default binding component. attachToRoot decides
   * whether the inflated layout is added to root or root only supplies layout parameters.
   */
  @NonNull
  public static AdsLoadingViewV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdsLoadingViewV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (AdsLoadingViewV2Binding)ViewDataBinding.<AdsLoadingViewV2Binding>inflateInternal(inflater, R.layout.ads_loading_view_v2, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add getRoot() to a view tree
   * itself.
   */
  @NonNull
  public static AdsLoadingViewV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdsLoadingViewV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (AdsLoadingViewV2Binding)ViewDataBinding.<AdsLoadingViewV2Binding>inflateInternal(inflater, R.layout.ads_loading_view_v2, null, false, component);
  }

  /**
   * Binds a view that was already inflated from ads_loading_view_v2, using the default component.
   */
  @NonNull
  public static AdsLoadingViewV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdsLoadingViewV2Binding bind(@NonNull View view, @Nullable Object component) {
    return (AdsLoadingViewV2Binding)bind(component, view, R.layout.ads_loading_view_v2);
  }
}
