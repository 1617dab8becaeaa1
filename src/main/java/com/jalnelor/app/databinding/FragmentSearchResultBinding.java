/*
 * Holds direct references to the views of the search result layout so callers can reach them
 * without repeated lookups. inflate builds the view tree from the layout resource, adds it to a
 * parent only when asked, and hands the root to bind. bind finds each required child by id and, if
 * one is absent, throws with the resource name of the first missing id. The root view itself is
 * cast to RelativeLayout and stored in two fields, rootLayout and emptyStateLayout, so getRoot
 * returns the same view that emptyStateLayout refers to.
 */
package com.jalnelor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnelor.app.R;

public final class FragmentSearchResultBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout containerLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwitchCompat switchView;

  @NonNull
  public final RelativeLayout emptyStateLayout;

  @NonNull
  public final AppCompatTextView titleText;

  /**
   * Only stores the given views; bind passes the same root view both as rootView and as
   * emptyStateLayout.
   */
  public FragmentSearchResultBinding(@NonNull RelativeLayout rootView,
      @NonNull FragmentContainerView fragmentContainer, @NonNull AppCompatImageView imageView,
      @NonNull ProgressBar progressBar, @NonNull RelativeLayout containerLayout,
      @NonNull RecyclerView recyclerView, @NonNull SwitchCompat switchView,
      @NonNull RelativeLayout emptyStateLayout, @NonNull AppCompatTextView titleText) {
    this.rootLayout = rootView;
    this.fragmentContainer = fragmentContainer;
    this.imageView = imageView;
    this.progressBar = progressBar;
    this.containerLayout = containerLayout;
    this.recyclerView = recyclerView;
    this.switchView = switchView;
    this.emptyStateLayout = emptyStateLayout;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the view bind passed as rootView, which is the inflated layout root.
    return rootLayout;
  }

  @NonNull
  public static FragmentSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the framework does not add the view itself; the addView
    // below adds it only when attachToParent is true, and in that case parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_search_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchResultBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    // Breaking out of this block skips the return, so control reaches the error code with id still
    // holding the id of the lookup that failed.
    missingId: {
      id = R.id.fragmentContainer;
      FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.post_image;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.container_layout;
      RelativeLayout containerLayout = ViewBindings.findChildViewById(rootView, id);
      if (containerLayout == null) {
        break missingId;
      }

      id = R.id.ads_list;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.switch_button;
      SwitchCompat switchView = ViewBindings.findChildViewById(rootView, id);
      if (switchView == null) {
        break missingId;
      }

      // No lookup here: the root itself is cast, so a root that is not a RelativeLayout throws
      // ClassCastException rather than the missing-view error.
      RelativeLayout emptyStateLayout = (RelativeLayout) rootView;

      id = R.id.text_view15;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new FragmentSearchResultBinding(emptyStateLayout, fragmentContainer,
          imageView, progressBar, containerLayout, recyclerView, switchView, emptyStateLayout,
          titleText);
    }
    // getResourceName turns the numeric id into its package-qualified name, so a missing progress
    // bar yields a message ending in id/progressBar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
