/*
 * Binds the filters_layout layout to typed references for eleven views: an AppCompatButton, five
 * IconTextViews, a RecyclerView, a ToggleImageView, a HorizontalScrollView, an
 * ExtraFiltersTextView and a LinearLayout. It also declares three bindable variables: a
 * FiltersViewModel, a Boolean isSearchActivity and a FiltersFragment.EventHandler. The variables
 * live in protected fields that the getters return unchanged. Their setters are abstract, so the
 * concrete subclass decides how each one updates the views. Every static inflate and bind factory
 * resolves against R.layout.filters_layout.
 */
package com.jalnelor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalnelor.app.R;
import com.jalnelor.app.fetchAds.ui.customView.ExtraFiltersTextView;
import com.jalnelor.app.fetchAds.ui.filtering.FiltersFragment;
import com.jalnelor.app.fetchAds.ui.filtering.FiltersViewModel;
import com.jalnelor.app.util.ToggleImageView;
import com.joanzapata.iconify.widget.IconTextView;

public abstract class FiltersLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnAddForum;

  @NonNull
  public final IconTextView buttonCamera;

  @NonNull
  public final IconTextView buttonExtraFilters;

  @NonNull
  public final IconTextView buttonFilterModel;

  @NonNull
  public final IconTextView buttonMaps;

  @NonNull
  public final RecyclerView filtersRecyclerView;

  @NonNull
  public final ToggleImageView forumButton;

  @NonNull
  public final HorizontalScrollView horizontalScrollView;

  @NonNull
  public final IconTextView itvNeighbourhood;

  @NonNull
  public final ExtraFiltersTextView nearByCB;

  @NonNull
  public final LinearLayout radioGroupParent;

  /**
   * Null until setViewModel stores a value; getViewModel returns whatever was stored last.
   */
  @Bindable
  protected FiltersViewModel mViewModel;

  /**
   * Boxed, so it can be null as well as true or false.
   */
  @Bindable
  protected Boolean mIsSearchActivity;

  /**
   * Holds the handler object given to setEventHandler; the subclass decides when the layout reads
   * it.
   */
  @Bindable
  protected FiltersFragment.EventHandler mEventHandler;

  /**
   * Receives views the subclass has already located. _localFieldCount tells ViewDataBinding how
   * many observable fields the subclass will register.
   */
  protected FiltersLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnAddForum, IconTextView buttonCamera, IconTextView buttonExtraFilters,
      IconTextView buttonFilterModel, IconTextView buttonMaps, RecyclerView filtersRecyclerView,
      ToggleImageView forumButton, HorizontalScrollView horizontalScrollView,
      IconTextView itvNeighbourhood, ExtraFiltersTextView nearByCB, LinearLayout radioGroupParent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddForum = btnAddForum;
    this.buttonCamera = buttonCamera;
    this.buttonExtraFilters = buttonExtraFilters;
    this.buttonFilterModel = buttonFilterModel;
    this.buttonMaps = buttonMaps;
    this.filtersRecyclerView = filtersRecyclerView;
    this.forumButton = forumButton;
    this.horizontalScrollView = horizontalScrollView;
    this.itvNeighbourhood = itvNeighbourhood;
    this.nearByCB = nearByCB;
    this.radioGroupParent = radioGroupParent;
  }

  /**
   * Abstract so that the subclass can set its dirty flags and request a rebind along with storing
   * the model.
   */
  public abstract void setViewModel(@Nullable FiltersViewModel viewModel);

  public FiltersViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Left to the subclass, which must handle a null Boolean.
   */
  public abstract void setIsSearchActivity(@Nullable Boolean isSearchActivity);

  public Boolean getIsSearchActivity() {
    return mIsSearchActivity;
  }

  public abstract void setEventHandler(@Nullable FiltersFragment.EventHandler eventHandler);

  public FiltersFragment.EventHandler getEventHandler() {
    return mEventHandler;
  }

  @NonNull
  public static FiltersLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component; attachToRoot picks between adding the tree to root and only
    // using root's layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FiltersLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The other three-argument overload also ends here; inflateInternal inflates the layout and
    // returns the binding registered for it.
    return ViewDataBinding.<FiltersLayoutBinding>inflateInternal(inflater, R.layout.filters_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FiltersLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the caller to attach the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FiltersLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FiltersLayoutBinding>inflateInternal(inflater, R.layout.filters_layout, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from filters_layout rather than inflating a new one.
   */
  public static FiltersLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FiltersLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the layout id selects this binding class.
    return (FiltersLayoutBinding)bind(component, view, R.layout.filters_layout);
  }
}
