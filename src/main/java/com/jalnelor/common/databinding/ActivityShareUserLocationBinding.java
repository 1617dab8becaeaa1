package com.jalnelor.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalnelor.common.R;

/**
 * Abstract data-binding base for activity_share_user_location that exposes the share button, root
 * frame and two images as fields filled by the subclass constructor. inflate() goes through
 * ViewDataBinding.inflateInternal with a null parent and no attach, so the caller must attach
 * getRoot() itself.
 */
public abstract class ActivityShareUserLocationBinding extends ViewDataBinding {
  public final AppCompatButton shareButton;

  public final FrameLayout rootLayout;

  public final AppCompatImageView mapImage;

  public final AppCompatImageView pinImage;

  public ActivityShareUserLocationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton shareButton, FrameLayout rootLayout,
      AppCompatImageView mapImage, AppCompatImageView pinImage) {
    // _localFieldCount tells ViewDataBinding how many observable fields this binding tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.shareButton = shareButton;
    this.rootLayout = rootLayout;
    this.mapImage = mapImage;
    this.pinImage = pinImage;
  }

  public static ActivityShareUserLocationBinding inflate(LayoutInflater inflater) {
    // Uses the app-wide default binding component held by DataBindingUtil, which is null unless
    // one was set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityShareUserLocationBinding inflate(LayoutInflater inflater,
      Object dataBindingComponent) {
    return ((ActivityShareUserLocationBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_share_user_location, null, false, dataBindingComponent));
  }
}
