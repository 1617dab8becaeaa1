/*
 * Declares the data-binding type for the post_deleted_dialog layout. Callers create it through
 * either inflate overload; the three-argument form forwards to the four-argument one with the
 * default component, and that one hands the layout id to ViewDataBinding.inflateInternal. A
 * PostDeletedDialog.EventHandler is then passed to setEventHandler, kept in mEventHandler, and
 * read by the concrete subclass when its views are clicked.
 */
package com.jalnelor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalnelor.app.R;
import com.jalnelor.app.postDetails.ui.PostDeletedDialog;

public abstract class PostDeletedDialogBinding extends ViewDataBinding {
  /**
   * Holds the handler last passed to setEventHandler. It stays null until then, and while it is
   * null the click callbacks in PostDeletedDialogBindingImpl skip the handler call.
   */
  public PostDeletedDialog.EventHandler mEventHandler;

  public PostDeletedDialogBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the handler in mEventHandler, because getEventHandler and the click
   * callbacks read that field.
   */
  public abstract void setEventHandler(@Nullable PostDeletedDialog.EventHandler eventHandler);

  @Nullable
  public PostDeletedDialog.EventHandler getEventHandler() {
    return mEventHandler;
  }

  @NonNull
  public static PostDeletedDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component from DataBindingUtil.getDefaultComponent(). Pass a component through the four-argument
    // overload to choose another.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PostDeletedDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.post_deleted_dialog, root, attachToRoot, component);
  }
}
