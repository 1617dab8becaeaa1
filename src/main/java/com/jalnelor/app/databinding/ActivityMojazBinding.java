/*
 * Gives typed, non-null access to the ten views of the activity_mojaz layout and holds one
 * bindable MojazActivity.EventHandler. Callers get an instance through the static inflate or bind
 * factories. The versions without a component pass DataBindingUtil.getDefaultComponent() to the
 * deprecated overloads, which hand R.layout.activity_mojaz to ViewDataBinding. Storing the handler
 * is left to a subclass through setEventHandler, while getEventHandler only reads the shared
 * mEventHandler field.
 */
package com.jalnelor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalnelor.app.R;
import com.jalnelor.app.mojaz.MojazActivity;

public abstract class ActivityMojazBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat container;

  @NonNull
  public final TextView fragmentTitle;

  @NonNull
  public final AppCompatImageView mojazIcon;

  @NonNull
  public final TextView mojazReportDescription;

  @NonNull
  public final TextView mojazReportTitle;

  @NonNull
  public final TextView mojazSample;

  @NonNull
  public final Toolbar myToolbar;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final TextView reportPrice;

  @NonNull
  public final AppCompatButton requestMojazReport;

  /**
   * Holds the last handler passed to setEventHandler. It stays null until one is set, and the
   * getter returns it unchanged.
   */
  @Bindable
  protected MojazActivity.EventHandler mEventHandler;

  /**
   * Receives the views already found in the inflated tree and stores each in its field.
   * _localFieldCount goes up to ViewDataBinding as the number of observed fields the subclass
   * tracks.
   */
  protected ActivityMojazBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat container, TextView fragmentTitle, AppCompatImageView mojazIcon,
      TextView mojazReportDescription, TextView mojazReportTitle, TextView mojazSample,
      Toolbar myToolbar, ProgressBar pbLoading, TextView reportPrice,
      AppCompatButton requestMojazReport) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.fragmentTitle = fragmentTitle;
    this.mojazIcon = mojazIcon;
    this.mojazReportDescription = mojazReportDescription;
    this.mojazReportTitle = mojazReportTitle;
    this.mojazSample = mojazSample;
    this.myToolbar = myToolbar;
    this.pbLoading = pbLoading;
    this.reportPrice = reportPrice;
    this.requestMojazReport = requestMojazReport;
  }

  /**
   * The subclass must store the value in mEventHandler, or getEventHandler will not see it.
   */
  public abstract void setEventHandler(@Nullable MojazActivity.EventHandler eventHandler);

  @Nullable
  public MojazActivity.EventHandler getEventHandler() {
    return mEventHandler;
  }

  @NonNull
  public static ActivityMojazBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMojazBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_mojaz and returns the binding for its root. With attachToRoot
    // true the new view is added to root; otherwise root only supplies layout parameters.
    return ViewDataBinding.<ActivityMojazBinding>inflateInternal(inflater, R.layout.activity_mojaz, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMojazBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMojazBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must add the returned root view to a hierarchy
    // itself.
    return ViewDataBinding.<ActivityMojazBinding>inflateInternal(inflater, R.layout.activity_mojaz, null, false, component);
  }

  @NonNull
  public static ActivityMojazBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMojazBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated. The cast relies on that view having come from the
    // activity_mojaz layout.
    return (ActivityMojazBinding)bind(component, view, R.layout.activity_mojaz);
  }
}
