/*
 * Declares the data-binding base for the change-username layout, which exposes no typed views and
 * a single view-model variable. inflate resolves R.layout.fragment_change_username through
 * ViewDataBinding.inflateInternal and returns the subclass for that layout.
 */
package com.jalnelor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalnelor.app.R;
import com.jalnelor.app.profile.data.viewmodel.ChangeUsernameViewModel;

public abstract class FragmentChangeUsernameBinding extends ViewDataBinding {
  /**
   * Written through the abstract setViewModel, which the subclass implements.
   */
  public ChangeUsernameViewModel mViewModel;

  public FragmentChangeUsernameBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable ChangeUsernameViewModel ViewModel);

  @NonNull
  public static FragmentChangeUsernameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default DataBindingComponent, which is null unless one was set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentChangeUsernameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_change_username, root, attachToRoot, component);
  }
}
