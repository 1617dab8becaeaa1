/*
 * Abstract binding for the create-username layout. It exposes the submit button, username field,
 * progress bar, error text and suggested-username text as final fields, and offers static inflate
 * and bind factories that all resolve to R.layout.fragment_create_username.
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

public abstract class FragmentCreateUsernameBinding extends ViewDataBinding {
  public final AppCompatButton btnSubmit;

  public final AppCompatEditText etUsername;

  public final ProgressBar pbLoading;

  public final AppCompatTextView tvErrorMessage;

  public final AppCompatTextView tvSuggestedUsername;

  /**
   * Called by the concrete binding. _localFieldCount tells ViewDataBinding how many observer slots
   * that subclass uses, and the view fields are set here once and never change.
   */
  protected FragmentCreateUsernameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnSubmit, AppCompatEditText etUsername, ProgressBar pbLoading,
      AppCompatTextView tvErrorMessage, AppCompatTextView tvSuggestedUsername) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.etUsername = etUsername;
    this.pbLoading = pbLoading;
    this.tvErrorMessage = tvErrorMessage;
    this.tvSuggestedUsername = tvSuggestedUsername;
  }

  public static FragmentCreateUsernameBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent, which is null unless one was set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCreateUsernameBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // inflateInternal inflates the layout into root, attaching only when attachToRoot is true, and
    // returns the binding created for that layout.
    return ViewDataBinding.<FragmentCreateUsernameBinding>inflateInternal(inflater, R.layout.fragment_create_username, root, attachToRoot, component);
  }

  public static FragmentCreateUsernameBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCreateUsernameBinding inflate(LayoutInflater inflater,
      Object component) {
    // No parent is passed, so no parent layout params are applied and the view is not attached
    // anywhere.
    return ViewDataBinding.<FragmentCreateUsernameBinding>inflateInternal(inflater, R.layout.fragment_create_username, null, false, component);
  }

  public static FragmentCreateUsernameBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCreateUsernameBinding bind(View view, Object component) {
    // Binds an already inflated view of this layout instead of inflating a new one, and casts the
    // base result to this type.
    return (FragmentCreateUsernameBinding)bind(component, view, R.layout.fragment_create_username);
  }
}
