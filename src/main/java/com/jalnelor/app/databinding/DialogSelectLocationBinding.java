/*
 * Declares the view fields of a data-binding class for the dialog_select_location layout: an icon,
 * a progress bar, a RecyclerView, a platform SearchView and two text views. Unlike the other
 * binding classes, its inflate overloads take no parent, so the returned root is always detached
 * and the caller must attach it.
 */
package com.jalnelor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.SearchView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalnelor.app.R;

public abstract class DialogSelectLocationBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final AppCompatTextView textView;

  @NonNull
  public final AppCompatTextView textView2;

  /**
   * Views are passed in the same order as the fields are declared, starting with icon.
   */
  public DialogSelectLocationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView icon, ProgressBar progressBar, RecyclerView recyclerView,
      SearchView searchView, AppCompatTextView textView, AppCompatTextView textView2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.searchView = searchView;
    this.textView = textView;
    this.textView2 = textView2;
  }

  /**
   * Delegates with DataBindingUtil's default component as the binding component.
   */
  @NonNull
  public static DialogSelectLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogSelectLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false means the root gets no layout params from a parent and is not
    // attached to any view.
    return ViewDataBinding.<DialogSelectLocationBinding>inflateInternal(inflater, R.layout.dialog_select_location, null, false, component);
  }
}
