/*
 * Abstract data binding for the item_main_filter_recycler layout, exposing its RecyclerView, title
 * text and value text. The inflate overloads delegate to ViewDataBinding, which inflates the
 * layout and returns a concrete binding. ItemMainFilterRecyclerBindingImpl is such a subclass and
 * fills these fields from its mapped views.
 */
package com.jalnelor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalnelor.app.R;

public abstract class ItemMainFilterRecyclerBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView titleText;

  /**
   * Typed as a plain TextView, while titleText is an AppCompatTextView, so only TextView methods
   * are available on it.
   */
  @NonNull
  public final TextView valueText;

  public ItemMainFilterRecyclerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, AppCompatTextView titleText,
      TextView valueText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.titleText = titleText;
    this.valueText = valueText;
  }

  @NonNull
  public static ItemMainFilterRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so bindings made through this overload share whatever component
    // DataBindingUtil holds at call time.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMainFilterRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMainFilterRecyclerBinding>inflateInternal(inflater, R.layout.item_main_filter_recycler, root, attachToRoot, component);
  }
}
