/*
 * Declares typed fields for the notification item layout on the data-binding runtime: text views
 * for title, time, body and action, two image views, a frame container and two ConstraintLayouts.
 * The fields are final and filled once by the constructor; HjNotificationItemLayoutBindingImpl
 * supplies them from a slot array built from the inflated tree. Both inflate overloads reach
 * ViewDataBinding.inflateInternal with this layout's resource id, the shorter one using the
 * default binding component.
 */
package com.jalnelor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalnelor.app.R;

public abstract class HjNotificationItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final FrameLayout iconContainer;

  /**
   * Filled by the Impl from the child registered as R.id.root_layout, slot 2; the inflated root
   * arrives in contentLayout instead.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView bodyText;

  @NonNull
  public final AppCompatImageView avatarImage;

  @NonNull
  public final ImageView thumbnailImage;

  /**
   * The Impl passes binding slot 0, the inflated root, to this field.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView actionText;

  /**
   * Five TextView parameters sit among the arguments; their order must match the Impl's super
   * call, or fields receive the wrong views without any compile error.
   */
  public HjNotificationItemLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView titleText, FrameLayout iconContainer,
      ConstraintLayout rootLayout, TextView timeText, TextView bodyText,
      AppCompatImageView avatarImage, ImageView thumbnailImage, ConstraintLayout contentLayout,
      TextView actionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.iconContainer = iconContainer;
    this.rootLayout = rootLayout;
    this.timeText = timeText;
    this.bodyText = bodyText;
    this.avatarImage = avatarImage;
    this.thumbnailImage = thumbnailImage;
    this.contentLayout = contentLayout;
    this.actionText = actionText;
  }

  @NonNull
  public static HjNotificationItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HjNotificationItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.hj_notification_item_layout, root, attachToRoot, component);
  }
}
