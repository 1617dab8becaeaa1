/*
 * Declares the data-binding base for the confirm-password sheet. It exposes four views as final
 * fields and two bindable variables, an event handler and a view model, which are set through
 * abstract setters. It also provides static inflate methods. The concrete subclass built from
 * R.layout.sheet_confirm_password fills the fields and implements the setters, so callers inflate
 * here, set both variables, and the views update on the next rebind.
 */
package com.jalnelor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.jalnelor.app.R;
import com.jalnelor.app.profile.data.viewmodel.ConfirmPasswordViewModel;
import com.jalnelor.app.profile.settings.ConfirmPasswordBottomSheet;

public abstract class SheetConfirmPasswordBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView descriptionView;

  @NonNull
  public final TextInputEditText passwordInput;

  @NonNull
  public final TextInputLayout passwordLayout;

  @NonNull
  public final AppCompatTextView titleView;

  /**
   * The subclass reads this only when the close button is clicked, not during binding. If it is
   * null, that click does nothing.
   */
  public ConfirmPasswordBottomSheet.EventHandler mEventHandler;

  /**
   * Holds the password and loading LiveData the subclass observes. If it is null, the subclass
   * binds null text, keeps submit enabled and shows the content, but submit clicks do nothing.
   */
  public ConfirmPasswordViewModel mViewModel;

  public SheetConfirmPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView descriptionView, TextInputEditText passwordInput,
      TextInputLayout passwordLayout, AppCompatTextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.descriptionView = descriptionView;
    this.passwordInput = passwordInput;
    this.passwordLayout = passwordLayout;
    this.titleView = titleView;
  }

  public abstract void setEventHandler(@Nullable ConfirmPasswordBottomSheet.EventHandler eventHandler);

  public abstract void setViewModel(@Nullable ConfirmPasswordViewModel viewModel);

  @NonNull
  public static SheetConfirmPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the default component registered with DataBindingUtil.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SheetConfirmPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal builds the concrete binding registered for this layout id and returns it as
    // this abstract type.
    return ViewDataBinding.inflateInternal(inflater, R.layout.sheet_confirm_password, parent, attachToParent, component);
  }
}
