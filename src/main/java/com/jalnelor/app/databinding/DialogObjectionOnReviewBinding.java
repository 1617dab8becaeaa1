/*
 * Declares the view fields of a data-binding class for the dialog_objection_on_review layout: a
 * submit button, a TextInputLayout and an edit text. Both inflate overloads end in
 * ViewDataBinding.inflateInternal, which inflates that layout and returns it typed as this class;
 * the shorter overload supplies DataBindingUtil's default component.
 */
package com.jalnelor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.jalnelor.app.R;

public abstract class DialogObjectionOnReviewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnSubmit;

  @NonNull
  public final TextInputLayout etTextLayout;

  @NonNull
  public final AppCompatEditText review;

  /**
   * The view parameters come in a different order from the fields (review before etTextLayout), so
   * callers must follow the parameter order, not the declaration order.
   */
  public DialogObjectionOnReviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnSubmit, AppCompatEditText review, TextInputLayout etTextLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.etTextLayout = etTextLayout;
    this.review = review;
  }

  @NonNull
  public static DialogObjectionOnReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogObjectionOnReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // parent and attachToParent are passed on unchanged, and the explicit type argument fixes the
    // returned binding type.
    return ViewDataBinding.<DialogObjectionOnReviewBinding>inflateInternal(inflater, R.layout.dialog_objection_on_review, parent, attachToParent, component);
  }
}
