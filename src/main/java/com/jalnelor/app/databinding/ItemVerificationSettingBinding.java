/*
 * Declares the abstract data-binding holder for item_verification_setting, exposing an icon and an
 * arrow image and holding one bound VerificationSetting variable. The static inflate methods go
 * through ViewDataBinding.inflateInternal, which returns the concrete subclass. That subclass
 * implements setVerificationSetting and pushes the setting's values into the views.
 */
package com.jalnelor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalnelor.app.R;
import com.jalnelor.app.profile.models.VerificationSetting;

public abstract class ItemVerificationSettingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final AppCompatImageView arrow;

  /**
   * Holds the most recent value given to setVerificationSetting; the subclass reads it during each
   * binding pass.
   */
  public VerificationSetting mVerificationSetting;

  public ItemVerificationSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView icon, AppCompatImageView arrow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.arrow = arrow;
  }

  /**
   * Implementations store the value and schedule a rebind instead of updating views immediately.
   */
  public abstract void setVerificationSetting(@Nullable VerificationSetting verificationSetting);

  @UiThread
  @NonNull
  public static ItemVerificationSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so both overloads produce the same binding type.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @UiThread
  @NonNull
  public static ItemVerificationSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemVerificationSettingBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.item_verification_setting, root, attachToRoot, component);
  }
}
