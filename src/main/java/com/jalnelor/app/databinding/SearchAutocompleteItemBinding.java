/*
 * Declares the data-binding type for search_autocomplete_item rows. It gives typed access to the
 * history icon and the search-term text, and holds the AutoCompleteItem the row shows. Rows are
 * created through the inflate overloads and filled through setItem; the concrete subclass then
 * reads mItem in executeBindings to set the text and the icon visibilities.
 */
package com.jalnelor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalnelor.app.R;
import com.jalnelor.common.domain.search.AutoCompleteItem;

public abstract class SearchAutocompleteItemBinding extends ViewDataBinding {
  @Nullable
  public AutoCompleteItem mItem;

  @NonNull
  public final AppCompatImageView historyIcon;

  @NonNull
  public final AppCompatTextView searchTermText;

  public SearchAutocompleteItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView historyIcon, AppCompatTextView searchTermText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.historyIcon = historyIcon;
    this.searchTermText = searchTermText;
  }

  /**
   * Implementations store the item in mItem and request a rebind.
   */
  public abstract void setItem(@Nullable AutoCompleteItem item);

  @NonNull
  public static SearchAutocompleteItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component from DataBindingUtil.getDefaultComponent(). Pass a component through the four-argument
    // overload to choose another.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SearchAutocompleteItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.search_autocomplete_item, root, attachToRoot, component);
  }
}
