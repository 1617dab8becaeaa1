/*
 * Gives typed access to the six id-bearing views of the fragment_login layout and carries one
 * layout variable, a SignUpViewModel. The variable is written only through the abstract
 * setViewModel, which the concrete subclass implements, and read back with getViewModel. The field
 * stays null until a model is set. Inflate and bind overloads without a component argument forward
 * to those that take one, passing DataBindingUtil's default component.
 */
package com.jalnelor.app.databinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.jalnelor.app.R;
import java.lang.Deprecated;
import java.lang.Object;

public abstract class FragmentLoginBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatButton btnLogin;

  @NonNull
  public final androidx.appcompat.widget.AppCompatEditText etPassword;

  @NonNull
  public final androidx.appcompat.widget.AppCompatEditText etUsernameOrMobile;

  @NonNull
  public final android.widget.ProgressBar pbLoading;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvErrorMessage;

  @NonNull
  public final android.widget.TextView tvForgetPassword;

  @Bindable
  protected com.jalnelor.app.signup.domain.SignUpViewModel mViewModel;

  /**
   * Views arrive already cast to their types. _localFieldCount sizes the base class's table of
   * observed objects.
   */
  protected FragmentLoginBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatButton btnLogin, androidx.appcompat.widget.AppCompatEditText etPassword, androidx.appcompat.widget.AppCompatEditText etUsernameOrMobile, android.widget.ProgressBar pbLoading, androidx.appcompat.widget.AppCompatTextView tvErrorMessage, android.widget.TextView tvForgetPassword) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogin = btnLogin;
    this.etPassword = etPassword;
    this.etUsernameOrMobile = etUsernameOrMobile;
    this.pbLoading = pbLoading;
    this.tvErrorMessage = tvErrorMessage;
    this.tvForgetPassword = tvForgetPassword;
  }

  /**
   * Null is accepted, and getViewModel then returns null.
   */
  public abstract void setViewModel(@Nullable com.jalnelor.app.signup.domain.SignUpViewModel viewModel);

  @Nullable
  public com.jalnelor.app.signup.domain.SignUpViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull android.view.LayoutInflater inflater,
      @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginBinding inflate(@NonNull android.view.LayoutInflater inflater,
      @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root. With false, root supplies only
    // layout parameters.
    return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, R.layout.fragment_login, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginBinding inflate(@NonNull android.view.LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent and no attach, so the root view comes back detached.
    return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, R.layout.fragment_login, null, false, component);
  }

  public static FragmentLoginBinding bind(@NonNull android.view.View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLoginBinding bind(@NonNull android.view.View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_login.
    return (FragmentLoginBinding)bind(component, view, R.layout.fragment_login);
  }
}
