/*
 * Declares the abstract data-binding holder for the item_user_review layout: avatar and badge
 * images, a container, name, date, rating and comment texts, and a shapeable image. The static
 * inflate methods go through ViewDataBinding.inflateInternal, which returns
 * ItemUserReviewBindingImpl. That subclass maps the layout's views into an array and passes them
 * to this constructor by position.
 */
package com.jalnelor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.jalnelor.app.R;

public abstract class ItemUserReviewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView avatar;

  @NonNull
  public final AppCompatImageView badge;

  @NonNull
  public final LinearLayoutCompat container;

  @NonNull
  public final AppCompatTextView dateView;

  @NonNull
  public final ShapeableImageView image;

  @NonNull
  public final AppCompatTextView commentView;

  @NonNull
  public final AppCompatTextView nameView;

  @NonNull
  public final AppCompatTextView ratingView;

  /**
   * Arguments are positional and typed differently; ItemUserReviewBindingImpl feeds them from its
   * bindings array, so the order here must match the order it casts in.
   */
  public ItemUserReviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView avatar, AppCompatImageView badge, LinearLayoutCompat container,
      AppCompatTextView nameView, AppCompatTextView dateView, AppCompatTextView ratingView,
      AppCompatTextView commentView, ShapeableImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.badge = badge;
    this.container = container;
    this.nameView = nameView;
    this.dateView = dateView;
    this.ratingView = ratingView;
    this.commentView = commentView;
    this.image = image;
  }

  @UiThread
  @NonNull
  public static ItemUserReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so both overloads yield the same binding type.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @UiThread
  @NonNull
  public static ItemUserReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast depends on inflateInternal producing a subclass of this type for
    // R.layout.item_user_review.
    return (ItemUserReviewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_user_review,
        root, attachToRoot, component);
  }
}
