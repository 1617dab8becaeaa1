package com.jalnelor.app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.jalnelor.app.R;

/**
 * Subclasses pass the views in constructor order, which differs from field order. For example,
 * nameText comes first in the constructor but third in the fields.
 */
public abstract class FollowerUsersItemBinding extends ViewDataBinding {
  public final ImageView avatarImage;

  public final FrameLayout containerLayout;

  public final TextView nameText;

  public final ProgressBar progressBar;

  public final AppCompatTextView statusText;

  public final TextView timeText;

  public FollowerUsersItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView nameText, ProgressBar progressBar, AppCompatTextView statusText,
      FrameLayout containerLayout, ImageView avatarImage, TextView timeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.containerLayout = containerLayout;
    this.nameText = nameText;
    this.progressBar = progressBar;
    this.statusText = statusText;
    this.timeText = timeText;
  }

  public static FollowerUsersItemBinding bind(View view) {
    // Uses the app-wide default DataBindingComponent, which is null unless one has been set.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FollowerUsersItemBinding bind(View view,
      Object bindingComponent) {
    // The view must be the root of the layout with this id. The cast fails if another binding type
    // comes back.
    return (FollowerUsersItemBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.follower_users_item);
  }
}
