/*
 * Holds typed references to the progress bar, text view and card view of one following-posts list
 * item. A concrete subclass passes in the views, and the static bind methods return the binding
 * that belongs to an already-inflated view.
 */
package com.jalnelor.app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.jalnelor.app.R;

public abstract class FollowingPostsItemBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView textView;

  @NonNull
  public final CardView cardView;

  public FollowingPostsItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressBar, TextView textView, CardView cardView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.textView = textView;
    this.cardView = cardView;
  }

  /**
   * Passes on DataBindingUtil's default component, which is null unless one has been set.
   */
  public static FollowingPostsItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FollowingPostsItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Asks the library for the binding of the following_posts_item layout on this view and casts
    // it to this type.
    return (FollowingPostsItemBinding)ViewDataBinding.bind(component, view, R.layout.following_posts_item);
  }
}
