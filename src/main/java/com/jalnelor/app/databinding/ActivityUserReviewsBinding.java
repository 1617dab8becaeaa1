/*
 * Exposes the views of the activity_user_reviews layout as final fields of a ViewDataBinding
 * subclass: the app bar, back button, review list, toolbar, title, and two ComposeView hosts for
 * footer and summary. Both inflate overloads lead to ViewDataBinding.inflateInternal with this
 * layout and no parent. A caller therefore receives a detached root plus direct view references,
 * with no findViewById.
 */
package com.jalnelor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.jalnelor.app.R;

public abstract class ActivityUserReviewsBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final AppCompatButton backButton;

  @NonNull
  public final ComposeView footerView;

  @NonNull
  public final RecyclerView reviewsList;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final ComposeView summaryView;

  /**
   * Argument order differs from the field order, and each view is assigned by name. Because
   * footerView and summaryView share a type, swapping them at a call site would compile but wire
   * the wrong ComposeView.
   */
  public ActivityUserReviewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, AppCompatButton backButton, ComposeView footerView,
      RecyclerView reviewsList, MaterialToolbar toolbar, AppCompatTextView titleText,
      ComposeView summaryView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.backButton = backButton;
    this.footerView = footerView;
    this.reviewsList = reviewsList;
    this.toolbar = toolbar;
    this.titleText = titleText;
    this.summaryView = summaryView;
  }

  @NonNull
  public static ActivityUserReviewsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with DataBindingUtil's default component; use the other overload to pass a
    // component explicitly.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityUserReviewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attach false, no parent layout params are applied, and the caller
    // must attach the root.
    return ViewDataBinding.<ActivityUserReviewsBinding>inflateInternal(inflater, R.layout.activity_user_reviews, null, false, component);
  }
}
