/*
 * Declares the view fields and bindable variables of the activity_search layout and the static
 * entry points that create a binding for it. inflate builds a new view tree from
 * R.layout.activity_search, and bind wraps an existing one. Both return the concrete binding for
 * that layout, such as SearchActivityBindingImpl. The four variables are protected fields with
 * getters here. Their setters are abstract so the subclass can register LiveData, set dirty bits
 * and request a rebind.
 */
package com.jalnelor.app.databinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.jalnelor.app.R;
import java.lang.Deprecated;
import java.lang.Object;

/**
 * Binding class of activity_search (the layout names this class): the search box, the history
 * list and the users-search container, with the screen actions and the LiveData flags they read.
 */
public abstract class SearchActivityBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView backIcon;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView clearHistoryButton;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView emptyHistoryView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView historyList;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView historyTitle;

  @NonNull
  public final android.widget.AutoCompleteTextView searchInput;

  @NonNull
  public final android.widget.FrameLayout usersSearchContainer;

  /**
   * In SearchActivityBindingImpl a value above 0 enables clearHistoryButton. A null LiveData or a
   * null value counts as 0.
   */
  @Bindable
  protected androidx.lifecycle.LiveData<java.lang.Integer> mHistoryCount;

  /**
   * A true value shows the image view clicked for resetSearchInput. False or null hides it with
   * GONE.
   */
  @Bindable
  protected androidx.lifecycle.LiveData<java.lang.Boolean> mSearchEnabled;

  /**
   * Not LiveData: clicks read it at click time, so while it is null every bound click does
   * nothing.
   */
  @Bindable
  protected com.jalnelor.app.search.SearchActivity.SearchActions mActions;

  /**
   * A true value shows the image view clicked for startVoiceSearch. False or null hides it with
   * GONE.
   */
  @Bindable
  protected androidx.lifecycle.LiveData<java.lang.Boolean> mVoiceAvailable;

  protected SearchActivityBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatImageView backIcon, androidx.appcompat.widget.AppCompatTextView clearHistoryButton, androidx.appcompat.widget.AppCompatTextView emptyHistoryView, androidx.recyclerview.widget.RecyclerView historyList, androidx.appcompat.widget.AppCompatTextView historyTitle, android.widget.AutoCompleteTextView searchInput, android.widget.FrameLayout usersSearchContainer) {
    // _localFieldCount is the number of observable slots the superclass reserves.
    // SearchActivityBindingImpl passes 3, one per LiveData variable.
    super(_bindingComponent, _root, _localFieldCount);
    this.backIcon = backIcon;
    this.clearHistoryButton = clearHistoryButton;
    this.emptyHistoryView = emptyHistoryView;
    this.historyList = historyList;
    this.historyTitle = historyTitle;
    this.searchInput = searchInput;
    this.usersSearchContainer = usersSearchContainer;
  }

  public abstract void setHistoryCount(@Nullable androidx.lifecycle.LiveData<java.lang.Integer> historyCount);

  @Nullable
  public androidx.lifecycle.LiveData<java.lang.Integer> getHistoryCount() {
    return mHistoryCount;
  }

  public abstract void setSearchEnabled(@Nullable androidx.lifecycle.LiveData<java.lang.Boolean> searchEnabled);

  @Nullable
  public androidx.lifecycle.LiveData<java.lang.Boolean> getSearchEnabled() {
    return mSearchEnabled;
  }

  public abstract void setActions(@Nullable com.jalnelor.app.search.SearchActivity.SearchActions actions);

  @Nullable
  public com.jalnelor.app.search.SearchActivity.SearchActions getActions() {
    return mActions;
  }

  public abstract void setVoiceAvailable(@Nullable androidx.lifecycle.LiveData<java.lang.Boolean> voiceAvailable);

  @Nullable
  public androidx.lifecycle.LiveData<java.lang.Boolean> getVoiceAvailable() {
    return mVoiceAvailable;
  }

  @NonNull
  public static SearchActivityBinding inflate(@NonNull android.view.LayoutInflater inflater,
      @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent, which is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchActivityBinding inflate(@NonNull android.view.LayoutInflater inflater,
      @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the caller must add the
    // returned binding's root.
    return ViewDataBinding.<SearchActivityBinding>inflateInternal(inflater, R.layout.activity_search, root, attachToRoot, component);
  }

  @NonNull
  public static SearchActivityBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchActivityBinding inflate(@NonNull android.view.LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root is attached nowhere and gets no layout parameters
    // from a container.
    return ViewDataBinding.<SearchActivityBinding>inflateInternal(inflater, R.layout.activity_search, null, false, component);
  }

  public static SearchActivityBinding bind(@NonNull android.view.View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchActivityBinding bind(@NonNull android.view.View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_search. The layout id tells the
    // library which binding class to build.
    return (SearchActivityBinding)bind(component, view, R.layout.activity_search);
  }
}
