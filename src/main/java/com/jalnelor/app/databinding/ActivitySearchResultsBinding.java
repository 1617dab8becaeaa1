/*
 * Exposes the views of the activity_search_results layout as typed final fields. It also holds six
 * @Bindable values the layout can read: LiveData for session validation, the auto-corrected search
 * text and the message and notification counts, plus an icon drawable and an event handler. Every
 * static inflate or bind overload ends in ViewDataBinding with R.layout.activity_search_results.
 * Because this class is abstract, the instance that comes back is a subclass that passes the views
 * to the protected constructor and implements the setters. The getters return the protected fields
 * as they stand, so each reads null until something assigns it.
 */
package com.jalnelor.app.databinding;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import java.lang.Deprecated;
import java.lang.Object;
/**
 * Abstract because the six setters have no body here; the constructor is protected, so code
 * outside the package or a subclass gets an instance through inflate or bind.
 */
public abstract class ActivitySearchResultsBinding extends ViewDataBinding {
  /**
   * Each view field is final and assigned once in the constructor, so it can be used as soon as
   * inflate or bind returns; the NonNull annotation is a promise to callers, not a runtime check.
   */
  @androidx.annotation.NonNull
  public final com.google.android.material.appbar.AppBarLayout appbar;
  @androidx.annotation.NonNull
  public final android.widget.TextView autoCorrectSearchTV;
  @androidx.annotation.NonNull
  public final com.joanzapata.iconify.widget.IconTextView bellBadgeIconButton;
  @androidx.annotation.NonNull
  public final android.widget.TextView bellBadgeTextView;
  @androidx.annotation.NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout bottomToolbar;
  @androidx.annotation.NonNull
  public final com.joanzapata.iconify.widget.IconTextView clearIcon;
  @androidx.annotation.NonNull
  public final androidx.coordinatorlayout.widget.CoordinatorLayout container;
  @androidx.annotation.NonNull
  public final android.view.View fabPlace;
  @androidx.annotation.NonNull
  public final android.widget.FrameLayout filterFragmentContainer;
  @androidx.annotation.NonNull
  public final android.widget.FrameLayout fragmentContainer;
  @androidx.annotation.NonNull
  public final com.joanzapata.iconify.widget.IconTextView homeBadgeIconButton;
  @androidx.annotation.NonNull
  public final com.joanzapata.iconify.widget.IconTextView messageBadgeIconButton;
  @androidx.annotation.NonNull
  public final android.widget.TextView messageBadgeTextView;
  @androidx.annotation.NonNull
  public final androidx.appcompat.widget.Toolbar myToolbar;
  @androidx.annotation.NonNull
  public final com.joanzapata.iconify.widget.IconTextView navigationIcon;
  @androidx.annotation.NonNull
  public final android.widget.ProgressBar postSpinIndicator;
  @androidx.annotation.NonNull
  public final android.widget.RelativeLayout searchBoxContainer;
  @androidx.annotation.NonNull
  public final android.widget.AutoCompleteTextView searchBoxET;
  @androidx.annotation.NonNull
  public final com.joanzapata.iconify.widget.IconTextView searchIcon;
  @androidx.annotation.NonNull
  public final com.joanzapata.iconify.widget.IconTextView searchIconButton;
  @androidx.annotation.NonNull
  public final android.widget.TextView toolbarTitle;

  /**
   * These fields start as null; a LiveData placed here has its changes observed only while the
   * binding has a lifecycle owner, which is set through setLifecycleOwner on ViewDataBinding.
   */
  @Bindable
  protected androidx.lifecycle.LiveData<java.lang.Boolean> mIsValidatingSession;
  @Bindable
  protected com.joanzapata.iconify.IconDrawable mFabDrawable;
  @Bindable
  protected androidx.lifecycle.LiveData<java.lang.String> mAutoCorrectedSearch;
  @Bindable
  protected com.jalnelor.app.search.SearchResultsActivity.EventHandler mEventHandler;
  @Bindable
  protected androidx.lifecycle.LiveData<java.lang.Integer> mMessagesCount;
  @Bindable
  protected androidx.lifecycle.LiveData<java.lang.Integer> mNotificationCount;

  /**
   * Stores each view exactly as passed, in the parameter order the subclass follows when it casts
   * its mapped views; _localFieldCount goes to the base class as the number of observable slots it
   * tracks.
   */
  protected ActivitySearchResultsBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount,
      com.google.android.material.appbar.AppBarLayout appbar, android.widget.TextView autoCorrectSearchTV, com.joanzapata.iconify.widget.IconTextView bellBadgeIconButton, android.widget.TextView bellBadgeTextView, androidx.constraintlayout.widget.ConstraintLayout bottomToolbar, com.joanzapata.iconify.widget.IconTextView clearIcon, androidx.coordinatorlayout.widget.CoordinatorLayout container, android.view.View fabPlace, android.widget.FrameLayout filterFragmentContainer, android.widget.FrameLayout fragmentContainer, com.joanzapata.iconify.widget.IconTextView homeBadgeIconButton, com.joanzapata.iconify.widget.IconTextView messageBadgeIconButton, android.widget.TextView messageBadgeTextView, androidx.appcompat.widget.Toolbar myToolbar, com.joanzapata.iconify.widget.IconTextView navigationIcon, android.widget.ProgressBar postSpinIndicator, android.widget.RelativeLayout searchBoxContainer, android.widget.AutoCompleteTextView searchBoxET, com.joanzapata.iconify.widget.IconTextView searchIcon, com.joanzapata.iconify.widget.IconTextView searchIconButton, android.widget.TextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.autoCorrectSearchTV = autoCorrectSearchTV;
    this.bellBadgeIconButton = bellBadgeIconButton;
    this.bellBadgeTextView = bellBadgeTextView;
    this.bottomToolbar = bottomToolbar;
    this.clearIcon = clearIcon;
    this.container = container;
    this.fabPlace = fabPlace;
    this.filterFragmentContainer = filterFragmentContainer;
    this.fragmentContainer = fragmentContainer;
    this.homeBadgeIconButton = homeBadgeIconButton;
    this.messageBadgeIconButton = messageBadgeIconButton;
    this.messageBadgeTextView = messageBadgeTextView;
    this.myToolbar = myToolbar;
    this.navigationIcon = navigationIcon;
    this.postSpinIndicator = postSpinIndicator;
    this.searchBoxContainer = searchBoxContainer;
    this.searchBoxET = searchBoxET;
    this.searchIcon = searchIcon;
    this.searchIconButton = searchIconButton;
    this.toolbarTitle = toolbarTitle;
  }

  /**
   * Each value pairs an abstract setter, which accepts null, with a concrete getter that returns
   * the protected field directly; what a setter stores and whether it requests a rebind is left to
   * the subclass.
   */
  public abstract void setIsValidatingSession(@androidx.annotation.Nullable androidx.lifecycle.LiveData<java.lang.Boolean> isValidatingSession);

  @androidx.annotation.Nullable
  public androidx.lifecycle.LiveData<java.lang.Boolean> getIsValidatingSession() {
    return mIsValidatingSession;
  }

  public abstract void setFabDrawable(@androidx.annotation.Nullable com.joanzapata.iconify.IconDrawable fabDrawable);

  @androidx.annotation.Nullable
  public com.joanzapata.iconify.IconDrawable getFabDrawable() {
    return mFabDrawable;
  }

  public abstract void setAutoCorrectedSearch(@androidx.annotation.Nullable androidx.lifecycle.LiveData<java.lang.String> autoCorrectedSearch);

  @androidx.annotation.Nullable
  public androidx.lifecycle.LiveData<java.lang.String> getAutoCorrectedSearch() {
    return mAutoCorrectedSearch;
  }

  public abstract void setEventHandler(@androidx.annotation.Nullable com.jalnelor.app.search.SearchResultsActivity.EventHandler eventHandler);

  @androidx.annotation.Nullable
  public com.jalnelor.app.search.SearchResultsActivity.EventHandler getEventHandler() {
    return mEventHandler;
  }

  public abstract void setMessagesCount(@androidx.annotation.Nullable androidx.lifecycle.LiveData<java.lang.Integer> messagesCount);

  @androidx.annotation.Nullable
  public androidx.lifecycle.LiveData<java.lang.Integer> getMessagesCount() {
    return mMessagesCount;
  }

  public abstract void setNotificationCount(@androidx.annotation.Nullable androidx.lifecycle.LiveData<java.lang.Integer> notificationCount);

  @androidx.annotation.Nullable
  public androidx.lifecycle.LiveData<java.lang.Integer> getNotificationCount() {
    return mNotificationCount;
  }

  /**
   * Fills in DataBindingUtil's default component, which is null unless the app installed one, and
   * forwards to the four-argument overload.
   */
  @androidx.annotation.NonNull
  public static ActivitySearchResultsBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated, yet it is the route the three-argument form takes; with attachToRoot true the
   * inflated layout is added to root, with false root only supplies layout parameters.
   */
  @androidx.annotation.NonNull
  @Deprecated
  public static ActivitySearchResultsBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
    // inflateInternal inflates the layout by id and returns its binding, typed by the explicit
    // type argument.
    return ViewDataBinding.<ActivitySearchResultsBinding>inflateInternal(inflater, com.jalnelor.app.R.layout.activity_search_results, root, attachToRoot, component);
  }

  @androidx.annotation.NonNull
  public static ActivitySearchResultsBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
    // Component-only form with no parent, forwarding to the deprecated two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static ActivitySearchResultsBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // A null root with false always yields a detached view tree; the caller adds the returned root
    // to a parent itself.
    return ViewDataBinding.<ActivitySearchResultsBinding>inflateInternal(inflater, com.jalnelor.app.R.layout.activity_search_results, null, false, component);
  }

  /**
   * Wraps a view that is already inflated instead of creating one; the view should come from
   * activity_search_results, because the layout id passed below decides which binding is built for
   * it.
   */
  public static ActivitySearchResultsBinding bind(@androidx.annotation.NonNull android.view.View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchResultsBinding bind(@androidx.annotation.NonNull android.view.View view,
      @androidx.annotation.Nullable Object component) {
    // Calls the inherited static ViewDataBinding.bind and casts the result; the cast succeeds only
    // when the binding made for that layout id is an ActivitySearchResultsBinding, otherwise it
    // throws ClassCastException.
    return (ActivitySearchResultsBinding)bind(component, view, com.jalnelor.app.R.layout.activity_search_results);
  }
}
