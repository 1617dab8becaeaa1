/*
 * Holds typed references to six views of the fragment_search layout under a LinearLayoutCompat
 * root, including a ComposeView and a results RecyclerView. inflate creates the tree unattached,
 * adds it to the parent when asked, and then calls bind. bind resolves each child by ID in order
 * and stops at the first one that is absent. A returned binding therefore has every field set;
 * otherwise bind throws a NullPointerException naming the missing ID.
 */
package com.jalnelor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnelor.app.R;

public final class FragmentSearchBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView searchHint;

  @NonNull
  public final AppCompatButton searchButton;

  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final RecyclerView resultsList;

  @NonNull
  public final ConstraintLayout filterLayout;

  @NonNull
  public final AppCompatTextView countText;

  /**
   * Stores the views as given. Only bind checks that each one was found.
   */
  public FragmentSearchBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView searchHint, @NonNull AppCompatButton searchButton,
      @NonNull ComposeView composeView, @NonNull RecyclerView resultsList,
      @NonNull ConstraintLayout filterLayout, @NonNull AppCompatTextView countText) {
    this.rootView = rootView;
    this.searchHint = searchHint;
    this.searchButton = searchButton;
    this.composeView = composeView;
    this.resultsList = resultsList;
    this.filterLayout = filterLayout;
    this.countText = countText;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attachment makes inflate return the layout root, which bind casts.
    // Attaching here would return the parent instead.
    View root = inflater.inflate(R.layout.fragment_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchBinding bind(@NonNull View rootView) {
    int id;
    // Any break leaves this labelled block, skipping the remaining lookups and the constructor,
    // with id still set to the view that was not found.
    missingId: {
      id = R.id.search_hint;
      AppCompatTextView searchHint = ViewBindings.findChildViewById(rootView, id);
      if (searchHint == null) {
        break missingId;
      }

      id = R.id.search_button;
      AppCompatButton searchButton = ViewBindings.findChildViewById(rootView, id);
      if (searchButton == null) {
        break missingId;
      }

      id = R.id.compose_view;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      id = R.id.results_list;
      RecyclerView resultsList = ViewBindings.findChildViewById(rootView, id);
      if (resultsList == null) {
        break missingId;
      }

      id = R.id.filter_layout;
      ConstraintLayout filterLayout = ViewBindings.findChildViewById(rootView, id);
      if (filterLayout == null) {
        break missingId;
      }

      id = R.id.count_text;
      AppCompatTextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayoutCompat; a different root type fails
      // with a ClassCastException.
      return new FragmentSearchBinding((LinearLayoutCompat) rootView, searchHint, searchButton,
          composeView, resultsList, filterLayout, countText);
    }
    // For example, if count_text is missing, id holds R.id.count_text and the message ends with
    // that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
