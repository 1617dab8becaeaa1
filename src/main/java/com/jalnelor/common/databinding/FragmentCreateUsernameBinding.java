/*
 * Declares the data-binding contract for the create-username layout: final fields for a submit
 * button, a username input, a progress bar and two text views. A concrete subclass fills these
 * fields through the constructor. The inflate overloads go through ViewDataBinding.inflateInternal
 * with the fragment_create_username layout id, which selects and builds the implementing binding.
 */
package com.jalnelor.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalnelor.common.R;

@SuppressWarnings("unchecked")
public abstract class FragmentCreateUsernameBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton submitButton;

  @NonNull
  public final AppCompatEditText usernameInput;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView subtitleText;

  /**
   * Passes the component, root and observed-field count up first, then stores each view, so the
   * superclass is ready before any field is set.
   */
  public FragmentCreateUsernameBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton submitButton, AppCompatEditText usernameInput,
      ProgressBar progressBar, AppCompatTextView titleText, AppCompatTextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.usernameInput = usernameInput;
    this.progressBar = progressBar;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  @NonNull
  public static FragmentCreateUsernameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil.getDefaultComponent() as the component. Use the four-argument overload to supply
    // another component or null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCreateUsernameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding the library creates for this layout id. When attachToRoot is true, the
    // new view is added to root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_create_username, root, attachToRoot, component);
  }
}
