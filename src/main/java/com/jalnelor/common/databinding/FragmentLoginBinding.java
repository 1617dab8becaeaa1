/*
 * Declares the data-binding contract for the login layout: final fields for a login button,
 * username and password inputs, a progress bar, a title and a message text, plus a SignUpViewModel
 * variable. A concrete subclass implements setViewModel to store the model and schedule a rebind.
 * Both inflate overloads build the binding from the fragment_login layout through
 * ViewDataBinding.inflateInternal.
 */
package com.jalnelor.common.databinding;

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

import com.jalnelor.common.R;
import com.jalnelor.common.signup.presentation.viewModel.SignUpViewModel;

@SuppressWarnings("unchecked")
public abstract class FragmentLoginBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton loginButton;

  @NonNull
  public final AppCompatEditText usernameInput;

  @NonNull
  public final AppCompatEditText passwordInput;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final TextView messageText;

  /**
   * The model the binding reads from. It is assigned through setViewModel, which also marks the
   * binding dirty and requests a rebind.
   */
  public SignUpViewModel mViewModel;

  /**
   * Stores each view after the superclass has taken the component, root and observed-field count.
   */
  public FragmentLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton loginButton, AppCompatEditText usernameInput,
      AppCompatEditText passwordInput, ProgressBar progressBar, AppCompatTextView titleText,
      TextView messageText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loginButton = loginButton;
    this.usernameInput = usernameInput;
    this.passwordInput = passwordInput;
    this.progressBar = progressBar;
    this.titleText = titleText;
    this.messageText = messageText;
  }

  /**
   * Sets the layout's viewModel variable. A null model is allowed by the annotation.
   */
  public abstract void setViewModel(@Nullable SignUpViewModel viewModel);

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil.getDefaultComponent() as the component. The four-argument overload lets the caller choose
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding the library builds for the fragment_login layout id. With attachToRoot
    // true, the new view is added to root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_login, root, attachToRoot, component);
  }
}
