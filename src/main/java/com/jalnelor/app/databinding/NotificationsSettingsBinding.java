/*
 * Declares the abstract data-binding holder for the notification settings screen, exposing nine
 * SwitchCompat toggles and a Toolbar. It also holds a NotesSettingsViewModel variable. No inflate
 * method is declared, so an instance comes from a concrete subclass created elsewhere. That
 * subclass implements setViewModel and passes the views into the constructor by position.
 */
package com.jalnelor.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.jalnelor.app.main.notifactions.ui.viewmodel.NotesSettingsViewModel;

public abstract class NotificationsSettingsBinding extends ViewDataBinding {
  @NonNull
  public final SwitchCompat lightSwitch;

  @NonNull
  public final SwitchCompat emailSwitch;

  @NonNull
  public final SwitchCompat quietHoursSwitch;

  @NonNull
  public final SwitchCompat marketingSwitch;

  @NonNull
  public final SwitchCompat pushSwitch;

  @NonNull
  public final SwitchCompat previewSwitch;

  @NonNull
  public final SwitchCompat badgeSwitch;

  @NonNull
  public final SwitchCompat soundSwitch;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final SwitchCompat vibrateSwitch;

  /**
   * Holds the view model last given to setViewModel, which the subclass reads when it binds.
   */
  public NotesSettingsViewModel mViewModel;

  /**
   * Parameter order differs from field order: vibrateSwitch comes ninth and toolbar last, so a
   * subclass must match these positions exactly.
   */
  public NotificationsSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwitchCompat lightSwitch, SwitchCompat emailSwitch, SwitchCompat quietHoursSwitch,
      SwitchCompat marketingSwitch, SwitchCompat pushSwitch, SwitchCompat previewSwitch,
      SwitchCompat badgeSwitch, SwitchCompat soundSwitch, SwitchCompat vibrateSwitch,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lightSwitch = lightSwitch;
    this.emailSwitch = emailSwitch;
    this.quietHoursSwitch = quietHoursSwitch;
    this.marketingSwitch = marketingSwitch;
    this.pushSwitch = pushSwitch;
    this.previewSwitch = previewSwitch;
    this.badgeSwitch = badgeSwitch;
    this.soundSwitch = soundSwitch;
    this.vibrateSwitch = vibrateSwitch;
    this.toolbar = toolbar;
  }

  /**
   * The subclass decides how a new view model is stored and when the views are refreshed from it.
   */
  public abstract void setViewModel(@Nullable NotesSettingsViewModel viewModel);
}
