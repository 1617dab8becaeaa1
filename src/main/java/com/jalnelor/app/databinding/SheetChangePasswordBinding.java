/*
 * Gives non-null access to the eleven views of the sheet_change_password layout, among them two
 * password inputs, a button and a progress bar. It also holds two bindable variables, a
 * SignViewModel and a SignUpDialog.EventHandler. Callers create it through the static inflate or
 * bind factories, which default the component to DataBindingUtil.getDefaultComponent() before
 * naming the layout to ViewDataBinding. The setters for both variables are abstract, so storing
 * them in mVm and mHandler is up to a subclass; the getters only read those fields.
 */
package com.jalnelor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.jalnelor.app.R;
import com.jalnelor.app.signup.data.viewmodels.SignViewModel;
import com.jalnelor.app.signup.ui.SignUpDialog;

public abstract class SheetChangePasswordBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton button7;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final TextInputEditText inputPassword;

  @NonNull
  public final TextInputEditText inputPassword2;

  @NonNull
  public final ProgressBar progressBar9;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView textView18;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView textView8;

  /**
   * Null until setVm stores a model; getVm returns it unchanged.
   */
  @Bindable
  protected SignViewModel mVm;

  /**
   * Null until setHandler stores one; getHandler returns it unchanged.
   */
  @Bindable
  protected SignUpDialog.EventHandler mHandler;

  /**
   * Takes the eleven views already found in the inflated tree and stores each in its field.
   */
  protected SheetChangePasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton button7, ImageView imageView2, TextInputEditText inputPassword,
      TextInputEditText inputPassword2, ProgressBar progressBar9, TextView textView11,
      TextView textView12, TextView textView18, TextView textView5, TextView textView7,
      TextView textView8) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button7 = button7;
    this.imageView2 = imageView2;
    this.inputPassword = inputPassword;
    this.inputPassword2 = inputPassword2;
    this.progressBar9 = progressBar9;
    this.textView11 = textView11;
    this.textView12 = textView12;
    this.textView18 = textView18;
    this.textView5 = textView5;
    this.textView7 = textView7;
    this.textView8 = textView8;
  }

  /**
   * A subclass must write mVm here, or getVm will not see the value.
   */
  public abstract void setVm(@Nullable SignViewModel vm);

  @Nullable
  public SignViewModel getVm() {
    return mVm;
  }

  /**
   * A subclass must write mHandler here, or getHandler will not see the value.
   */
  public abstract void setHandler(@Nullable SignUpDialog.EventHandler handler);

  @Nullable
  public SignUpDialog.EventHandler getHandler() {
    return mHandler;
  }

  @NonNull
  public static SheetChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SheetChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated sheet is added to root or root only supplies
    // layout parameters.
    return ViewDataBinding.<SheetChangePasswordBinding>inflateInternal(inflater, R.layout.sheet_change_password, root, attachToRoot, component);
  }

  @NonNull
  public static SheetChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SheetChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root view.
    return ViewDataBinding.<SheetChangePasswordBinding>inflateInternal(inflater, R.layout.sheet_change_password, null, false, component);
  }

  @NonNull
  public static SheetChangePasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SheetChangePasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from sheet_change_password.
    return (SheetChangePasswordBinding)bind(component, view, R.layout.sheet_change_password);
  }
}
