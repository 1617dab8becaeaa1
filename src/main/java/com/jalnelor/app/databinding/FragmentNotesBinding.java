/*
 * Exposes the empty-state text, loading bar, notes list and title of the fragment_notes layout as
 * a ViewDataBinding. The three-argument inflate fills in DataBindingUtil's default component and
 * delegates to the four-argument one. That overload calls ViewDataBinding.inflateInternal with
 * this layout's ID and casts the result to this type.
 */
package com.jalnelor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.jalnelor.app.R;

/**
 * A view holder binder of {@code fragment_notes.xml}.
 */
@SuppressWarnings("Unused")
abstract public class FragmentNotesBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView emptyText;

  @NonNull
  public final ProgressBar loadingBar;

  @NonNull
  public final RecyclerView notesList;

  @NonNull
  public final AppCompatTextView titleText;

  /**
   * Passes the binding component, root view and local field count up to ViewDataBinding before
   * storing the four views.
   */
  public FragmentNotesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView emptyText, ProgressBar loadingBar, RecyclerView notesList,
      AppCompatTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyText = emptyText;
    this.loadingBar = loadingBar;
    this.notesList = notesList;
    this.titleText = titleText;
  }

  @NonNull
  public static FragmentNotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentNotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The cast relies on the layout ID resolving to a FragmentNotesBinding subclass.
    return (FragmentNotesBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_notes, root, attachToRoot, bindingComponent);
  }
}
