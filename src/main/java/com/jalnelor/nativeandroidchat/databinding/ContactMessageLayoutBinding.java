/*
 * Abstract data-binding holder for contact_message_layout, carrying two constraint layouts, a
 * guideline, two icons, four text views and two plain divider views as final fields. The
 * constructor stores the views handed over by a subclass, and the inflate overloads delegate to
 * ViewDataBinding.inflateInternal with this layout's resource id.
 */
package com.jalnelor.nativeandroidchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalnelor.nativeandroidchat.R;

public abstract class ContactMessageLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout bubbleLayout;

  @NonNull
  public final Guideline bubbleGuideline;

  @NonNull
  public final AppCompatImageView avatarIcon;

  @NonNull
  public final ConstraintLayout messageLayout;

  @NonNull
  public final AppCompatImageView statusIcon;

  @NonNull
  public final AppCompatTextView timeText;

  @NonNull
  public final AppCompatTextView nameText;

  @NonNull
  public final AppCompatTextView bodyText;

  @NonNull
  public final AppCompatTextView dateText;

  @NonNull
  public final View divider;

  @NonNull
  public final View footerDivider;

  /**
   * Argument order must match what the subclass passes. Parameters of the same type sit side by
   * side (two ConstraintLayout, two AppCompatImageView, four AppCompatTextView, two View), so a
   * swapped pair still compiles but fills the wrong fields.
   */
  public ContactMessageLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout bubbleLayout, Guideline bubbleGuideline, AppCompatImageView avatarIcon,
      ConstraintLayout messageLayout, AppCompatImageView statusIcon, AppCompatTextView timeText,
      AppCompatTextView nameText, AppCompatTextView bodyText, AppCompatTextView dateText,
      View divider, View footerDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bubbleLayout = bubbleLayout;
    this.bubbleGuideline = bubbleGuideline;
    this.avatarIcon = avatarIcon;
    this.messageLayout = messageLayout;
    this.statusIcon = statusIcon;
    this.timeText = timeText;
    this.nameText = nameText;
    this.bodyText = bodyText;
    this.dateText = dateText;
    this.divider = divider;
    this.footerDivider = footerDivider;
  }

  @NonNull
  public static ContactMessageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ContactMessageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing attachToRoot false with a non-null root yields matching layout params without
    // attaching the view.
    return ViewDataBinding.inflateInternal(inflater, R.layout.contact_message_layout, root, attachToRoot, component);
  }
}
