/*
 * Typed view holder for the full row item layout on the data-binding runtime, with five child
 * views kept as final fields that a subclass supplies through the constructor. The three-argument
 * inflate adds the default binding component and defers to the four-argument form, which calls
 * ViewDataBinding.inflateInternal for R.layout.full_row_item_layout and returns the binding for
 * that layout.
 */
package com.jalnelor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalnelor.app.R;

public abstract class FullRowItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayoutCompat contentLayout;

  @NonNull
  public final AppCompatTextView descriptionText;

  /**
   * Arguments are stored in the order given; each view must be passed in its matching position,
   * because the two AppCompatTextView parameters can be swapped without a compile error.
   */
  public FullRowItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imageView, AppCompatTextView titleText, RecyclerView recyclerView,
      LinearLayoutCompat contentLayout, AppCompatTextView descriptionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.titleText = titleText;
    this.recyclerView = recyclerView;
    this.contentLayout = contentLayout;
    this.descriptionText = descriptionText;
  }

  @NonNull
  public static FullRowItemLayoutBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FullRowItemLayoutBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // When attachToRoot is true the inflated view is added to root; with false, root is used only
    // for layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.full_row_item_layout, root, attachToRoot, component);
  }
}
