/*
 * Declares the data-binding holder for one row of the user search results: six typed view fields
 * plus two variables, the searched query and the user shown. The implementation supplies setQuery
 * and setUser. Both inflate methods forward to ViewDataBinding.inflateInternal for the
 * user_search_item layout, with the default binding component or an explicit one.
 */
package com.jalnelor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalnelor.app.R;
import com.jalnelor.app.main.searchUsers.domain.models.SimpleUser;

public abstract class UserSearchItemBinding extends ViewDataBinding {
  public final AppCompatImageView avatarImage;

  public final TextView handleText;

  public final TextView nameText;

  public final TextView ratingCountText;

  public final TextView highlightText;

  public final AppCompatImageView ratingIcon;

  /**
   * The implementation's executeBindings reads both fields. Assigning them through setQuery and
   * setUser sets the dirty bit that makes that pass write the views.
   */
  public String mQuery;

  public SimpleUser mUser;

  public UserSearchItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView avatarImage, TextView handleText, TextView nameText,
      TextView ratingCountText, TextView highlightText, AppCompatImageView ratingIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.handleText = handleText;
    this.nameText = nameText;
    this.ratingCountText = ratingCountText;
    this.highlightText = highlightText;
    this.ratingIcon = ratingIcon;
  }

  public abstract void setQuery(String query);

  public abstract void setUser(SimpleUser user);

  public static UserSearchItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static UserSearchItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.user_search_item, root, attachToRoot, component);
  }
}
