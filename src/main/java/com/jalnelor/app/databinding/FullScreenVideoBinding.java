/*
 * Exposes the VideoView from activity_full_screen_video and a LiveData<Boolean> layout variable.
 * The variable is set through the abstract setLoading and read through getLoading. The subclass
 * assigns mLoading inside setLoading and observes the LiveData, so later value changes update the
 * bound views. Each inflate or bind overload without a component forwards to its counterpart with
 * DataBindingUtil's default component.
 */
package com.jalnelor.app.databinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.jalnelor.app.R;
import java.lang.Deprecated;
import java.lang.Object;

/**
 * Binding class of activity_full_screen_video (the layout names this class): the video view, and
 * the loading flag that shows the progress bar until the player is prepared.
 */
public abstract class FullScreenVideoBinding extends ViewDataBinding {
  @NonNull
  public final com.jalnelor.app.videoAds.VideoView videoView;

  /**
   * Holds the LiveData itself, not its current value, and is null until setLoading is called.
   */
  @Bindable
  protected androidx.lifecycle.LiveData<java.lang.Boolean> mLoading;

  /**
   * The subclass passes 1 here, because it observes this one LiveData.
   */
  protected FullScreenVideoBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount,
      com.jalnelor.app.videoAds.VideoView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.videoView = videoView;
  }

  public abstract void setLoading(@Nullable androidx.lifecycle.LiveData<java.lang.Boolean> loading);

  @Nullable
  public androidx.lifecycle.LiveData<java.lang.Boolean> getLoading() {
    return mLoading;
  }

  @NonNull
  public static FullScreenVideoBinding inflate(@NonNull android.view.LayoutInflater inflater,
      @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FullScreenVideoBinding inflate(@NonNull android.view.LayoutInflater inflater,
      @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the tree is added to root. With false, root only lends its layout
    // parameters.
    return ViewDataBinding.<FullScreenVideoBinding>inflateInternal(inflater, R.layout.activity_full_screen_video, root, attachToRoot, component);
  }

  @NonNull
  public static FullScreenVideoBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FullScreenVideoBinding inflate(@NonNull android.view.LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FullScreenVideoBinding>inflateInternal(inflater, R.layout.activity_full_screen_video, null, false, component);
  }

  public static FullScreenVideoBinding bind(@NonNull android.view.View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FullScreenVideoBinding bind(@NonNull android.view.View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_full_screen_video.
    return (FullScreenVideoBinding)bind(component, view, R.layout.activity_full_screen_video);
  }
}
