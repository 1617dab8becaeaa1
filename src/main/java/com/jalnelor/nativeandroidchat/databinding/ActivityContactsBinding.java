/*
 * Abstract data-binding holder for the activity_contacts layout, exposing its two buttons, two
 * lists and search view as fields set once in the constructor. Its inflate methods delegate to
 * ViewDataBinding.inflateInternal, which inflates the layout and returns the binding created for
 * it.
 */
package com.jalnelor.nativeandroidchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.SearchView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalnelor.nativeandroidchat.R;

public abstract class ActivityContactsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton primaryButton;

  @NonNull
  public final AppCompatButton secondaryButton;

  @NonNull
  public final RecyclerView contactsList;

  @NonNull
  public final RecyclerView recentList;

  @NonNull
  public final SearchView searchView;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observable fields it tracks.
   * Subclasses pass in views they have already looked up.
   */
  public ActivityContactsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton primaryButton, AppCompatButton secondaryButton,
      RecyclerView contactsList, RecyclerView recentList, SearchView searchView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.contactsList = contactsList;
    this.recentList = recentList;
    this.searchView = searchView;
  }

  @NonNull
  public static ActivityContactsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached, so the caller must add the returned root to a
    // hierarchy itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_contacts, null, false, component);
  }
}
