/*
 * Declares the abstract data-binding holder for the item_user_campaign layout, exposing fourteen
 * text views for the campaign's title, dates, price, status, counts and other labels. Instances
 * come only from the static inflate methods, which go through ViewDataBinding.inflateInternal.
 * That call returns the concrete subclass, and the subclass passes the located views into this
 * constructor. No binding variables are declared here, so any text is set on the fields directly
 * by the caller.
 */
package com.jalnelor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalnelor.app.R;

public abstract class ItemUserCampaignBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView countView;

  @NonNull
  public final AppCompatTextView dateView;

  @NonNull
  public final AppCompatTextView descriptionView;

  @NonNull
  public final AppCompatTextView endTimeView;

  @NonNull
  public final AppCompatTextView extraText;

  @NonNull
  public final AppCompatTextView footerView;

  @NonNull
  public final AppCompatTextView nameView;

  @NonNull
  public final AppCompatTextView priceView;

  @NonNull
  public final AppCompatTextView startTimeView;

  @NonNull
  public final AppCompatTextView statusView;

  @NonNull
  public final AppCompatTextView subtitleView;

  @NonNull
  public final AppCompatTextView timeText;

  @NonNull
  public final AppCompatTextView titleView;

  @NonNull
  public final AppCompatTextView valueText;

  /**
   * The parameter order differs from the field declaration order, so a subclass must pass views by
   * position exactly as listed. For example, the fourth view argument becomes priceView and the
   * tenth becomes startTimeView; swapping two arguments would compile and silently mislabel the
   * views.
   */
  public ItemUserCampaignBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView titleView, AppCompatTextView subtitleView, AppCompatTextView dateView,
      AppCompatTextView priceView, AppCompatTextView statusView, AppCompatTextView countView,
      AppCompatTextView nameView, AppCompatTextView descriptionView, AppCompatTextView footerView,
      AppCompatTextView startTimeView, AppCompatTextView endTimeView, AppCompatTextView timeText,
      AppCompatTextView valueText, AppCompatTextView extraText) {
    // The base class uses _localFieldCount to size its tracking of observable fields in the
    // subclass.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.dateView = dateView;
    this.priceView = priceView;
    this.statusView = statusView;
    this.countView = countView;
    this.nameView = nameView;
    this.descriptionView = descriptionView;
    this.footerView = footerView;
    this.startTimeView = startTimeView;
    this.endTimeView = endTimeView;
    this.timeText = timeText;
    this.valueText = valueText;
    this.extraText = extraText;
  }

  @UiThread
  @NonNull
  public static ItemUserCampaignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so this overload behaves the same as passing null
    // component settings explicitly through the other overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @UiThread
  @NonNull
  public static ItemUserCampaignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast succeeds only when the binding created for R.layout.item_user_campaign extends this
    // class.
    return (ItemUserCampaignBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_user_campaign,
        root, attachToRoot, component);
  }
}
