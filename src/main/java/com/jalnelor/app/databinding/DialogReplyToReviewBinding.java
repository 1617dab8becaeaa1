/*
 * Declares the view fields of a data-binding class for the dialog_reply_to_review layout: a submit
 * button, a TextInputLayout, an edit text and a title text view. Both inflate overloads end in
 * ViewDataBinding.inflateInternal, which inflates that layout and returns it typed as this class;
 * the three-argument overload fills in DataBindingUtil's default component.
 */
package com.jalnelor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.jalnelor.app.R;

public abstract class DialogReplyToReviewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnSubmit;

  @NonNull
  public final TextInputLayout etTextLayout;

  @NonNull
  public final AppCompatEditText replyEdit;

  @NonNull
  public final AppCompatTextView replyTitle;

  /**
   * Parameter order differs from field order: replyEdit comes before etTextLayout, so callers must
   * match the parameters, not the declarations.
   */
  public DialogReplyToReviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnSubmit, AppCompatEditText replyEdit, TextInputLayout etTextLayout,
      AppCompatTextView replyTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.etTextLayout = etTextLayout;
    this.replyEdit = replyEdit;
    this.replyTitle = replyTitle;
  }

  @NonNull
  public static DialogReplyToReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogReplyToReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Inflates R.layout.dialog_reply_to_review and passes parent, attachToParent and component
    // through unchanged.
    return ViewDataBinding.<DialogReplyToReviewBinding>inflateInternal(inflater, R.layout.dialog_reply_to_review, parent, attachToParent, component);
  }
}
