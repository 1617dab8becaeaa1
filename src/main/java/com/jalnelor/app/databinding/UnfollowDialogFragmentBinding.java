/*
 * Declares the data-binding holder for the unfollow_dialog_fragment layout: six typed view fields,
 * filled once by the subclass constructor, and two static inflate factories. The short inflate
 * uses the default binding component and forwards to the long one. The long one lets
 * ViewDataBinding.inflateInternal inflate the layout and create the matching binding.
 */
package com.jalnelor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalnelor.app.R;

public abstract class UnfollowDialogFragmentBinding extends ViewDataBinding {
  public final View dimView;

  public final AppCompatImageView iconView;

  public final CoordinatorLayout rootLayout;

  public final TextView titleView;

  public final TextView messageView;

  public final ProgressBar progressBar;

  /**
   * _localFieldCount is the number of observable fields the binding tracks; the concrete binding
   * passes zero.
   */
  public UnfollowDialogFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View dimView, AppCompatImageView iconView, CoordinatorLayout rootLayout, TextView titleView,
      TextView messageView, ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dimView = dimView;
    this.iconView = iconView;
    this.rootLayout = rootLayout;
    this.titleView = titleView;
    this.messageView = messageView;
    this.progressBar = progressBar;
  }

  public static UnfollowDialogFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static UnfollowDialogFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.unfollow_dialog_fragment, root, attachToRoot, component);
  }
}
