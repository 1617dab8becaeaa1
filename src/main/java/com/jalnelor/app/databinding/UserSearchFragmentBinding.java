/*
 * Declares the data-binding holder for user_search_fragment: one list view field, the bound view
 * model and a setter the implementation must provide. Both inflate methods inflate without a
 * parent and without attaching, so the caller places the root view itself.
 */
package com.jalnelor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalnelor.app.R;
import com.jalnelor.app.main.searchUsers.presentation.UsersSearchViewModel;

public abstract class UserSearchFragmentBinding extends ViewDataBinding {
  public final RecyclerView recyclerView;

  /**
   * The implementation's executeBindings reads this field. Set it through setViewModel so that a
   * rebind is scheduled.
   */
  public UsersSearchViewModel mViewModel;

  public UserSearchFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  public abstract void setViewModel(UsersSearchViewModel viewModel);

  public static UserSearchFragmentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static UserSearchFragmentBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.user_search_fragment, null, false, component);
  }
}
