/*
 * Declares the data-binding base for the change-email layout. It holds two typed views plus the
 * view model and event handler variables that the concrete binding reads when it refreshes views
 * and handles clicks. inflate resolves the layout through ViewDataBinding.inflateInternal, which
 * returns the concrete subclass for R.layout.fragment_change_email.
 */
package com.jalnelor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.jalnelor.app.R;
import com.jalnelor.app.profile.data.viewmodel.ChangeEmailViewModel;
import com.jalnelor.app.profile.settings.ChangeEmailFragment;

public abstract class FragmentChangeEmailBinding extends ViewDataBinding {
  /**
   * Both variables are written through the abstract setters, so the subclass can mark them dirty
   * and schedule a rebind.
   */
  public ChangeEmailViewModel mViewModel;

  public ChangeEmailFragment.EventHandler mEventHandler;

  @NonNull
  public final TextInputEditText emailInput;

  @NonNull
  public final TextView errorText;

  public FragmentChangeEmailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText emailInput, TextView errorText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emailInput = emailInput;
    this.errorText = errorText;
  }

  public abstract void setEventHandler(@Nullable ChangeEmailFragment.EventHandler EventHandler);

  public abstract void setViewModel(@Nullable ChangeEmailViewModel ViewModel);

  @NonNull
  public static FragmentChangeEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default DataBindingComponent set through DataBindingUtil, which is
    // null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentChangeEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_change_email, root, attachToRoot, component);
  }
}
