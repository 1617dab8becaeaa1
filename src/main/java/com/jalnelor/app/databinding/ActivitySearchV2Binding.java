/*
 * Declares the binding for the activity_search_v2 layout: public final references to fourteen of
 * its views, four bindable inputs and static factories. The constructor stores the views it is
 * given and passes the observed-slot count up to ViewDataBinding. Each input has a concrete getter
 * but an abstract setter, so a subclass decides how storing a value marks views for refresh. The
 * inflate overloads create the layout through inflateInternal, and bind attaches to a view that is
 * already inflated.
 */
package com.jalnelor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.jalnelor.app.R;
import com.jalnelor.app.search.SearchActivity;
import com.joanzapata.iconify.widget.IconTextView;

/**
 * Instances come only from the static inflate and bind methods, because the class is abstract and
 * its constructor is protected.
 */
public abstract class ActivitySearchV2Binding extends ViewDataBinding {
  @NonNull
  public final TextView clearHistoryButton;

  @NonNull
  public final IconTextView clearIcon;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final IconTextView imageSearchIcon;

  @NonNull
  public final IconTextView micIcon;

  @NonNull
  public final Toolbar myToolbar;

  @NonNull
  public final IconTextView navigationIcon;

  @NonNull
  public final TextView noHistoryTV;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ConstraintLayout searchContainer;

  @NonNull
  public final AutoCompleteTextView searchET;

  @NonNull
  public final TextView searchHistoryTV;

  @NonNull
  public final IconTextView searchIcon;

  @NonNull
  public final FrameLayout usersSearchFragment;

  /**
   * The bindable inputs are protected so subclass setters can store them; each getter returns the
   * last stored value, or null before any setter call.
   */
  @Bindable
  protected LiveData<Integer> mHistorySize;

  @Bindable
  protected LiveData<Boolean> mHideToolbarIcons;

  @Bindable
  protected LiveData<Boolean> mIsHMS;

  @Bindable
  protected SearchActivity.EventHandler mEventHandler;

  /**
   * _localFieldCount tells ViewDataBinding how many observable slots to reserve for LiveData
   * registrations.
   */
  protected ActivitySearchV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView clearHistoryButton, IconTextView clearIcon, ConstraintLayout container,
      IconTextView imageSearchIcon, IconTextView micIcon, Toolbar myToolbar,
      IconTextView navigationIcon, TextView noHistoryTV, RecyclerView recyclerView,
      ConstraintLayout searchContainer, AutoCompleteTextView searchET, TextView searchHistoryTV,
      IconTextView searchIcon, FrameLayout usersSearchFragment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clearHistoryButton = clearHistoryButton;
    this.clearIcon = clearIcon;
    this.container = container;
    this.imageSearchIcon = imageSearchIcon;
    this.micIcon = micIcon;
    this.myToolbar = myToolbar;
    this.navigationIcon = navigationIcon;
    this.noHistoryTV = noHistoryTV;
    this.recyclerView = recyclerView;
    this.searchContainer = searchContainer;
    this.searchET = searchET;
    this.searchHistoryTV = searchHistoryTV;
    this.searchIcon = searchIcon;
    this.usersSearchFragment = usersSearchFragment;
  }

  /**
   * Abstract so a subclass can register observation and request a rebind along with storing the
   * value.
   */
  public abstract void setHistorySize(@Nullable LiveData<Integer> HistorySize);

  @Nullable
  public LiveData<Integer> getHistorySize() {
    return mHistorySize;
  }

  public abstract void setHideToolbarIcons(@Nullable LiveData<Boolean> HideToolbarIcons);

  @Nullable
  public LiveData<Boolean> getHideToolbarIcons() {
    return mHideToolbarIcons;
  }

  public abstract void setIsHMS(@Nullable LiveData<Boolean> IsHMS);

  @Nullable
  public LiveData<Boolean> getIsHMS() {
    return mIsHMS;
  }

  public abstract void setEventHandler(@Nullable SearchActivity.EventHandler EventHandler);

  @Nullable
  public SearchActivity.EventHandler getEventHandler() {
    return mEventHandler;
  }

  @NonNull
  public static ActivitySearchV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, using the default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false leaves the inflated view detached.
    return ViewDataBinding.<ActivitySearchV2Binding>inflateInternal(inflater, R.layout.activity_search_v2, null, false, component);
  }

  @NonNull
  public static ActivitySearchV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySearchV2Binding>inflateInternal(inflater, R.layout.activity_search_v2, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySearchV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchV2Binding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind builds the binding for the given layout id, and the cast narrows it to
    // this type.
    return (ActivitySearchV2Binding)bind(component, view, R.layout.activity_search_v2);
  }
}
