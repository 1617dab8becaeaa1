/*
 * Declares the typed view fields of the following-users fragment layout: the included error and
 * loading bindings, a recycler view and a swipe-refresh layout. The constructor only stores what
 * it receives, and the bind methods return the library's binding for the following_users_fragment
 * layout, cast to this type.
 */
package com.jalnelor.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.jalnelor.app.R;

public abstract class FollowingUsersFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ContentErrorBinding contentError;

  @NonNull
  public final ContentLoadingBinding contentLoading;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  /**
   * The argument order must match the casts in FollowingUsersFragmentBindingImpl: error, loading,
   * recycler view, then refresh layout. The error and loading arguments are different binding
   * types, so a mix-up there fails to compile.
   */
  public FollowingUsersFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ContentErrorBinding contentError, ContentLoadingBinding contentLoading, RecyclerView recyclerView,
      SwipeRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentError = contentError;
    this.contentLoading = contentLoading;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  public static FollowingUsersFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A null component is passed on unchanged. The one-argument overload supplies the default
   * component instead.
   */
  public static FollowingUsersFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (FollowingUsersFragmentBinding)ViewDataBinding.bind(component, view, R.layout.following_users_fragment);
  }
}
