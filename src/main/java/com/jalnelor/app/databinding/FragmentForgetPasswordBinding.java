/*
 * Abstract binding for the forget-password layout. It exposes the reset button, email-or-mobile
 * field, progress bar and error text as final fields, with static inflate and bind factories that
 * all target R.layout.fragment_forget_password.
 */
package com.jalnelor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalnelor.app.R;

public abstract class FragmentForgetPasswordBinding extends ViewDataBinding {
  public final AppCompatButton btnReset;

  public final AppCompatEditText etEmailOrMobile;

  public final ProgressBar pbLoading;

  public final AppCompatTextView tvErrorMessage;

  /**
   * The concrete binding calls this with its observer slot count and the views it found. The
   * fields are final, so the views stay fixed for the binding's life.
   */
  protected FragmentForgetPasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnReset, AppCompatEditText etEmailOrMobile,
      ProgressBar pbLoading, AppCompatTextView tvErrorMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnReset = btnReset;
    this.etEmailOrMobile = etEmailOrMobile;
    this.pbLoading = pbLoading;
    this.tvErrorMessage = tvErrorMessage;
  }

  public static FragmentForgetPasswordBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentForgetPasswordBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Inflates the layout under root, attaching it only when attachToRoot is true.
    return ViewDataBinding.<FragmentForgetPasswordBinding>inflateInternal(inflater, R.layout.fragment_forget_password, root, attachToRoot, component);
  }

  public static FragmentForgetPasswordBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentForgetPasswordBinding inflate(LayoutInflater inflater,
      Object component) {
    // Inflates without a parent: the view is detached and gets no parent layout params.
    return ViewDataBinding.<FragmentForgetPasswordBinding>inflateInternal(inflater, R.layout.fragment_forget_password, null, false, component);
  }

  public static FragmentForgetPasswordBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentForgetPasswordBinding bind(View view, Object component) {
    // Wraps a view already inflated from this layout and casts the shared bind result to this
    // type.
    return (FragmentForgetPasswordBinding)bind(component, view, R.layout.fragment_forget_password);
  }
}
