/*
 * Holds typed references to the views of the fragment_validate_user layout on top of
 * ViewDataBinding, so callers reach the submit button, input field, checkbox, progress bar and
 * text views without lookups. The inflate overloads pass the layout id to
 * ViewDataBinding.inflateInternal, which inflates the layout and returns the concrete binding for
 * it. The three-argument form fills in DataBindingUtil's default component. Each view field is
 * final and set once in the constructor.
 */
package com.jalnelor.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalnelor.common.R;

public abstract class FragmentValidateUserBinding extends ViewDataBinding {
  public final AppCompatButton submitButton;

  public final ConstraintLayout containerLayout;

  public final AppCompatCheckBox rememberCheckBox;

  public final AppCompatEditText inputEditText;

  public final ProgressBar progressBar;

  public final TextView messageText;

  public final AppCompatTextView titleText;

  public final AppCompatTextView subtitleText;

  public final AppCompatTextView hintText;

  /**
   * Receives views the subclass has already resolved and cast, and forwards the component, root
   * and count of observed fields to ViewDataBinding before storing each view.
   */
  public FragmentValidateUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton submitButton, ConstraintLayout containerLayout,
      AppCompatCheckBox rememberCheckBox, AppCompatEditText inputEditText, ProgressBar progressBar,
      TextView messageText, AppCompatTextView titleText, AppCompatTextView subtitleText,
      AppCompatTextView hintText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.containerLayout = containerLayout;
    this.rememberCheckBox = rememberCheckBox;
    this.inputEditText = inputEditText;
    this.progressBar = progressBar;
    this.messageText = messageText;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.hintText = hintText;
  }

  public static FragmentValidateUserBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentValidateUserBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // With attachToRoot true the inflated view is added to root; the binding comes back already
    // built for the inflated hierarchy.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_validate_user, root, attachToRoot, component);
  }
}
