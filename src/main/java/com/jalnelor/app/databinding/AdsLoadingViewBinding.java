/*
 * Declares the message text and progress bar of the ads_loading_view layout, plus an Integer
 * progress variable. How progress changes the views is left to the subclass's setProgress.
 * Inflation runs through ViewDataBinding.inflateInternal with an optional parent.
 */
package com.jalnelor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.jalnelor.app.R;

public abstract class AdsLoadingViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView messageText;

  /**
   * Nullable boxed value; it is null until setProgress is called.
   */
  public Integer mProgress;

  @NonNull
  public final ProgressBar progressBar;

  public AdsLoadingViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView messageText, ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.messageText = messageText;
    this.progressBar = progressBar;
  }

  /**
   * Implemented by the subclass, which decides what a null or negative value means for the views.
   */
  public abstract void setProgress(@Nullable Integer progress);

  @NonNull
  public static AdsLoadingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and is otherwise the same as the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AdsLoadingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated views are added to root; otherwise root only lends
    // layout params.
    return ViewDataBinding.<AdsLoadingViewBinding>inflateInternal(inflater, R.layout.ads_loading_view, root, attachToRoot, component);
  }
}
