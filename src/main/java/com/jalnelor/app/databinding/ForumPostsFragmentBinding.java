/*
 * Provides the forum_posts_fragment binding: a SwipeRefreshLayout, a RecyclerView, a ProgressBar
 * and, as error, the binding of an included content_error layout rather than a plain view. Callers
 * reach the included layout's views through that nested binding. The static inflate and bind
 * factories build the binding from R.layout.forum_posts_fragment. The layout has no variables, so
 * no setters are declared.
 */
package com.jalnelor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jalnelor.app.R;

public abstract class ForumPostsFragmentBinding extends ViewDataBinding {
  /**
   * A complete binding object for the included layout; the subclass registers it as a contained
   * binding, so its rebinds follow this one.
   */
  @NonNull
  public final ContentErrorBinding error;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SwipeRefreshLayout swipeToRefresh;

  /**
   * The subclass passes the views and the included binding it found while mapping the tree.
   */
  protected ForumPostsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ContentErrorBinding error, ProgressBar progressBar, RecyclerView recycler,
      SwipeRefreshLayout swipeToRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.error = error;
    this.progressBar = progressBar;
    this.recycler = recycler;
    this.swipeToRefresh = swipeToRefresh;
  }

  @NonNull
  public static ForumPostsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component; attachToRoot decides whether the fragment's tree is added to
    // root or only takes its layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ForumPostsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ForumPostsFragmentBinding>inflateInternal(inflater, R.layout.forum_posts_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ForumPostsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; the caller attaches the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ForumPostsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ForumPostsFragmentBinding>inflateInternal(inflater, R.layout.forum_posts_fragment, null, false, component);
  }

  public static ForumPostsFragmentBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated from forum_posts_fragment.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ForumPostsFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (ForumPostsFragmentBinding)bind(component, view, R.layout.forum_posts_fragment);
  }
}
