/*
 * Declares the view fields of a data-binding class for the dialog_report_posts layout: a submit
 * button, a TextInputLayout, an icon, a notes edit text and two radio buttons. Both inflate
 * overloads end in ViewDataBinding.inflateInternal with R.layout.dialog_report_posts, and the
 * shorter overload supplies DataBindingUtil's default component.
 */
package com.jalnelor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.jalnelor.app.R;

public abstract class DialogReportPostsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnSubmit;

  @NonNull
  public final TextInputLayout etTextLayout;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final AppCompatEditText notes;

  /**
   * option1 and option2 are separate AppCompatRadioButton fields; nothing here groups them or
   * tracks which one is checked.
   */
  @NonNull
  public final AppCompatRadioButton option1;

  @NonNull
  public final AppCompatRadioButton option2;

  /**
   * Parameters arrive as btnSubmit, notes, icon, option1, option2, etTextLayout, an order unlike
   * the field declarations; callers must follow this order exactly.
   */
  public DialogReportPostsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnSubmit, AppCompatEditText notes, AppCompatImageView icon,
      AppCompatRadioButton option1, AppCompatRadioButton option2, TextInputLayout etTextLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.etTextLayout = etTextLayout;
    this.icon = icon;
    this.notes = notes;
    this.option1 = option1;
    this.option2 = option2;
  }

  @NonNull
  public static DialogReportPostsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogReportPostsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // parent and attachToParent are passed on unchanged, and the explicit type argument fixes the
    // returned binding type.
    return ViewDataBinding.<DialogReportPostsBinding>inflateInternal(inflater, R.layout.dialog_report_posts, parent, attachToParent, component);
  }
}
