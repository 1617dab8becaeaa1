/*
 * Declares the data-binding base for a profile setting row: an icon, an end icon, a title, a value
 * text and the ProfileSetting being shown. A subclass implements setSetting to store the setting
 * and schedule a rebind. The static inflate overloads create the row through
 * ViewDataBinding.inflateInternal with item_profile_setting, and the three-argument form uses
 * DataBindingUtil's default component.
 */
package com.jalnelor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalnelor.app.R;
import com.jalnelor.app.profile.models.ProfileSetting;

public abstract class ItemProfileSettingBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView endIcon;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView valueText;

  /**
   * Written by setSetting in the subclass and read each time the bindings run.
   */
  public ProfileSetting mSetting;

  public ItemProfileSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView endIcon, AppCompatImageView icon, AppCompatTextView titleText,
      AppCompatTextView valueText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.endIcon = endIcon;
    this.icon = icon;
    this.titleText = titleText;
    this.valueText = valueText;
  }

  /**
   * May receive null; the subclass then shows no title and hides the value.
   */
  public abstract void setSetting(@Nullable ProfileSetting setting);

  @NonNull
  public static ItemProfileSettingBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemProfileSettingBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_profile_setting, root, attachToRoot, component);
  }
}
