/*
 * Declares the data-binding base for the change-mobile layout: seven typed views and one
 * view-model variable, with the concrete subclass supplying setViewModel and the binding logic.
 * The static inflate methods resolve R.layout.fragment_change_mobile through
 * ViewDataBinding.inflateInternal and return that subclass.
 */
package com.jalnelor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.jalnelor.app.R;
import com.jalnelor.app.profile.data.viewmodel.ChangeMobileViewModel;

public abstract class FragmentChangeMobileBinding extends ViewDataBinding {
  /**
   * Set only through setViewModel; the base class itself never reads it.
   */
  public ChangeMobileViewModel mViewModel;

  @NonNull
  public final AppCompatButton sendButton;

  @NonNull
  public final AppCompatButton cancelButton;

  @NonNull
  public final TextInputEditText mobileInput;

  @NonNull
  public final AppCompatEditText codeInput;

  @NonNull
  public final LinearLayoutCompat rootContainer;

  @NonNull
  public final TextInputLayout mobileInputLayout;

  @NonNull
  public final TextView errorText;

  /**
   * Receives the views already located by the subclass in this parameter order and stores them
   * unchanged; the view-model variable is not among them and starts null.
   */
  public FragmentChangeMobileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton sendButton, AppCompatButton cancelButton, TextInputEditText mobileInput,
      AppCompatEditText codeInput, LinearLayoutCompat rootContainer,
      TextInputLayout mobileInputLayout, TextView errorText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sendButton = sendButton;
    this.cancelButton = cancelButton;
    this.mobileInput = mobileInput;
    this.codeInput = codeInput;
    this.rootContainer = rootContainer;
    this.mobileInputLayout = mobileInputLayout;
    this.errorText = errorText;
  }

  public abstract void setViewModel(@Nullable ChangeMobileViewModel ViewModel);

  @NonNull
  public static FragmentChangeMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the process-wide default DataBindingComponent, which is null unless set
    // through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentChangeMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component argument is handed on to the binding that inflateInternal creates for this
    // layout.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_change_mobile, root, attachToRoot, component);
  }
}
