/*
 * Declares the views of the followed-keywords fragment, with included error and loading bindings
 * beside the list and its refresh container. It binds an existing view to this layout through the
 * data binding library.
 */
package com.jalnelor.app.databinding;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.jalnelor.app.R;

public abstract class FollowingKeywordsFragmentBinding extends ViewDataBinding {
  public final ContentErrorBinding errorLayout;

  public final ContentLoadingBinding loadingLayout;

  public final RecyclerView recyclerView;

  public final SwipeRefreshLayout swipeRefresh;

  public FollowingKeywordsFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ContentErrorBinding errorLayout, ContentLoadingBinding loadingLayout,
      RecyclerView recyclerView, SwipeRefreshLayout swipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorLayout = errorLayout;
    this.loadingLayout = loadingLayout;
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
  }

  /**
   * Falls back to the library's default component when the caller has none.
   */
  public static FollowingKeywordsFragmentBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FollowingKeywordsFragmentBinding bind(View view,
      Object bindingComponent) {
    // Passing following_keywords_fragment lets the library choose the matching implementation, and
    // the result is cast to this abstract type.
    return (FollowingKeywordsFragmentBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.following_keywords_fragment);
  }
}
