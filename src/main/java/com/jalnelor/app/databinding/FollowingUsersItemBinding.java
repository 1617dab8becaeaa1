/*
 * Keeps final references to the progress bar, title, avatar image and subtitle of one
 * following-users list item. A concrete subclass supplies the views in constructor order, and the
 * bind methods fetch the binding for an already-inflated following_users_item view.
 */
package com.jalnelor.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.jalnelor.app.R;

public abstract class FollowingUsersItemBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final TextView subtitleText;

  public FollowingUsersItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressBar, AppCompatTextView titleText, ImageView avatarImage,
      TextView subtitleText) {
    // _localFieldCount goes straight to ViewDataBinding, which uses it to size its array of field
    // observers.
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.titleText = titleText;
    this.avatarImage = avatarImage;
    this.subtitleText = subtitleText;
  }

  /**
   * Fills in DataBindingUtil's default component for callers that have none.
   */
  public static FollowingUsersItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FollowingUsersItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The library returns the binding created for the following_users_item layout, and it is cast
    // here to this abstract type.
    return (FollowingUsersItemBinding)ViewDataBinding.bind(component, view, R.layout.following_users_item);
  }
}
