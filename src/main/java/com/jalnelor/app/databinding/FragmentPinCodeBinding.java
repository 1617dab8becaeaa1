/*
 * Holds typed references to the six views of the fragment_pin_code layout and offers static entry
 * points that either inflate that layout or attach to a view already inflated from it, both
 * returning a concrete subclass built by the data binding library. Each overload without a
 * component argument fills in DataBindingUtil.getDefaultComponent() and forwards to its
 * component-taking twin, so every path ends in inflateInternal or bind with
 * R.layout.fragment_pin_code. The view fields are final and assigned once, by a subclass that
 * passes views it has already looked up.
 */
package com.jalnelor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalnelor.app.R;

public abstract class FragmentPinCodeBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnConfirm;

  @NonNull
  public final AppCompatEditText etEmailOrMobile;

  @NonNull
  public final AppCompatEditText etPinCode;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final AppCompatTextView tvErrorMessage;

  @NonNull
  public final TextView tvResend;

  /**
   * The int count goes to ViewDataBinding, which sizes its table of observed fields from it. The
   * view arguments come in alphabetical name order rather than screen order, so a subclass must
   * pass each view in the matching position.
   */
  protected FragmentPinCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnConfirm, AppCompatEditText etEmailOrMobile, AppCompatEditText etPinCode,
      ProgressBar pbLoading, AppCompatTextView tvErrorMessage, TextView tvResend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.etEmailOrMobile = etEmailOrMobile;
    this.etPinCode = etPinCode;
    this.pbLoading = pbLoading;
    this.tvErrorMessage = tvErrorMessage;
    this.tvResend = tvResend;
  }

  @NonNull
  public static FragmentPinCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The view tree is added to root only when attachToRoot is true. Root may be null, and the
    // layout is then inflated without a parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPinCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPinCodeBinding>inflateInternal(inflater, R.layout.fragment_pin_code, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPinCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root view is detached and its layout_ attributes are not
    // applied until the caller adds it to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPinCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPinCodeBinding>inflateInternal(inflater, R.layout.fragment_pin_code, null, false, component);
  }

  public static FragmentPinCodeBinding bind(@NonNull View view) {
    // Used when the layout was inflated by other means. The view must come from fragment_pin_code,
    // because the layout id passed below decides which binding class is built.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPinCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library choosing a FragmentPinCodeBinding subclass for
    // R.layout.fragment_pin_code.
    return (FragmentPinCodeBinding)bind(component, view, R.layout.fragment_pin_code);
  }
}
