/*
 * Declares the views of the follower-users fragment, including two included bindings for the error
 * and loading states. It binds an existing view to this layout through the data binding library.
 */
package com.jalnelor.app.databinding;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.jalnelor.app.R;

public abstract class FollowerUsersFragmentBinding extends ViewDataBinding {
  public final ContentErrorBinding errorLayout;

  public final ContentLoadingBinding loadingLayout;

  public final RecyclerView recyclerView;

  public final SwipeRefreshLayout swipeRefresh;

  public FollowerUsersFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ContentErrorBinding errorLayout, ContentLoadingBinding loadingLayout,
      RecyclerView recyclerView, SwipeRefreshLayout swipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorLayout = errorLayout;
    this.loadingLayout = loadingLayout;
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
  }

  /**
   * Delegates using the library's default component, so callers without a component of their own
   * share the app-wide one.
   */
  public static FollowerUsersFragmentBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FollowerUsersFragmentBinding bind(View view,
      Object bindingComponent) {
    // The layout id lets the library pick the implementation for follower_users_fragment, and the
    // result is cast to this abstract type.
    return (FollowerUsersFragmentBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.follower_users_fragment);
  }
}
