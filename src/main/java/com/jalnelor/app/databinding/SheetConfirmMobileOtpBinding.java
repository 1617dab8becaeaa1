/*
 * Holds references to a confirmation sheet's views, six EditText fields named inputOtp1 to
 * inputOtp6 and the newMobileInfo text. It also holds two bindable variables: the bottom sheet's
 * event handler and a view model. Instances come from the static inflate methods, which build the
 * view tree from sheet_confirm_mobile_otp, or from bind, which wraps an existing tree of that
 * layout. The views are fixed at construction, while the variables change only through the
 * abstract setters.
 */
package com.jalnelor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalnelor.app.R;
import com.jalnelor.app.profile.data.viewmodel.ConfirmMobileOtpViewModel;
import com.jalnelor.app.profile.settings.ConfirmMobileOtpBottomSheet;

public abstract class SheetConfirmMobileOtpBinding extends ViewDataBinding {
  /**
   * Handler returned by getHandler. It is protected so the concrete setter can assign it, and it
   * is null until then.
   */
  @Bindable
  protected ConfirmMobileOtpBottomSheet.EventHandler mHandler;

  /**
   * View model returned by getVm. It is null until the concrete setter assigns it.
   */
  @Bindable
  protected ConfirmMobileOtpViewModel mVm;

  public final EditText inputOtp1;

  public final EditText inputOtp2;

  public final EditText inputOtp3;

  public final EditText inputOtp4;

  public final EditText inputOtp5;

  public final EditText inputOtp6;

  public final TextView newMobileInfo;

  /**
   * Stores the six code inputs in order, 1 to 6, followed by the info text. _localFieldCount is
   * passed on for observable-field tracking.
   */
  protected SheetConfirmMobileOtpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText inputOtp1, EditText inputOtp2, EditText inputOtp3, EditText inputOtp4,
      EditText inputOtp5, EditText inputOtp6, TextView newMobileInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inputOtp1 = inputOtp1;
    this.inputOtp2 = inputOtp2;
    this.inputOtp3 = inputOtp3;
    this.inputOtp4 = inputOtp4;
    this.inputOtp5 = inputOtp5;
    this.inputOtp6 = inputOtp6;
    this.newMobileInfo = newMobileInfo;
  }

  /**
   * Abstract, so the concrete binding decides how the handler reaches the views. Null is accepted.
   */
  public abstract void setHandler(@Nullable ConfirmMobileOtpBottomSheet.EventHandler handler);

  public ConfirmMobileOtpBottomSheet.EventHandler getHandler() {
    return mHandler;
  }

  /**
   * Abstract, like setHandler. The concrete binding decides how a new model is pushed to the
   * views.
   */
  public abstract void setVm(@Nullable ConfirmMobileOtpViewModel vm);

  public ConfirmMobileOtpViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static SheetConfirmMobileOtpBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching. It uses the default component, which is null
    // unless one was installed.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static SheetConfirmMobileOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // The null parent means the XML root's layout params are not resolved, and the caller must
    // attach the returned view.
    return (SheetConfirmMobileOtpBinding)ViewDataBinding.inflateInternal(inflater, R.layout.sheet_confirm_mobile_otp, null, false, bindingComponent);
  }

  @NonNull
  public static SheetConfirmMobileOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A parent lets the layout params apply. If attachToRoot is true, the view is also added to
    // root at once.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static SheetConfirmMobileOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (SheetConfirmMobileOtpBinding)ViewDataBinding.inflateInternal(inflater, R.layout.sheet_confirm_mobile_otp, root, attachToRoot, bindingComponent);
  }

  public static SheetConfirmMobileOtpBinding bind(@NonNull View view) {
    // Wraps views that already exist, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static SheetConfirmMobileOtpBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Delegates with the sheet's layout id, so the binding for that layout is created around the
    // given view.
    return (SheetConfirmMobileOtpBinding)bind(bindingComponent, view, R.layout.sheet_confirm_mobile_otp);
  }
}
