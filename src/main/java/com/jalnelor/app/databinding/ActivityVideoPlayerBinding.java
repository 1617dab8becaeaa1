/*
 * Gives typed access to the app bar, toolbar and app-specific VideoView of the
 * activity_video_player layout through ViewDataBinding. There are two ways to get an instance: the
 * inflate overloads build a new view tree from the layout, optionally inside a parent, and the
 * bind overloads wrap a tree that already exists. Each short overload adds DataBindingUtil's
 * default component and forwards to its deprecated counterpart, which makes the actual call.
 */
package com.jalnelor.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.jalnelor.app.videoAds.VideoView;

public abstract class ActivityVideoPlayerBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final VideoView videoView;

  /**
   * The view arguments are stored as final fields without lookup; the first three go to
   * ViewDataBinding.
   */
  public ActivityVideoPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, Toolbar toolbar, VideoView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.toolbar = toolbar;
    this.videoView = videoView;
  }

  @androidx.annotation.NonNull
  public static ActivityVideoPlayerBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the new views are added to root before binding. With false, root
    // only lends layout params.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static ActivityVideoPlayerBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
    // Although deprecated, this is where every parented inflate ends. Passing the
    // activity_video_player layout id makes inflateInternal produce the binding for this layout.
    return ViewDataBinding.<ActivityVideoPlayerBinding>inflateInternal(inflater, com.jalnelor.app.R.layout.activity_video_player, root, attachToRoot, component);
  }

  @androidx.annotation.NonNull
  public static ActivityVideoPlayerBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
    // Parent-less inflate; the returned root is detached.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static ActivityVideoPlayerBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // Same as the three-argument form with a null parent and no attaching.
    return ViewDataBinding.<ActivityVideoPlayerBinding>inflateInternal(inflater, com.jalnelor.app.R.layout.activity_video_player, null, false, component);
  }

  public static ActivityVideoPlayerBinding bind(@androidx.annotation.NonNull View view) {
    // Wraps a view tree that is already inflated, such as one set through setContentView, instead
    // of inflating a new one.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVideoPlayerBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
    // The layout id selects which binding is created for view, and the cast assumes the result is
    // of this type.
    return (ActivityVideoPlayerBinding)bind(component, view, com.jalnelor.app.R.layout.activity_video_player);
  }
}
