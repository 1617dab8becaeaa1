/*
 * Holds typed references to the views of a main ads screen: a CoordinatorLayout root with three
 * fragment containers, a frame container, three RecyclerViews, two AppBarLayouts and a
 * ComposeView. inflate creates the layout and delegates to bind. bind checks each required child
 * in a fixed order and either builds the binding or throws, naming the first missing id.
 */
package com.jalnelor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.jalnelor.app.R;

/**
 * View binding for the main ads fragment layout.
 */
public final class FragmentMainAdsBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final FragmentContainerView bottomFragmentContainer;

  @NonNull
  public final AppBarLayout bottomAppBar;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final FragmentContainerView sideFragmentContainer;

  @NonNull
  public final RecyclerView firstRecyclerView;

  @NonNull
  public final RecyclerView secondRecyclerView;

  @NonNull
  public final RecyclerView thirdRecyclerView;

  @NonNull
  public final FragmentContainerView contentFragmentContainer;

  @NonNull
  public final AppBarLayout fragmentFooter;

  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final FrameLayout topFragmentContainer;

  /**
   * No checks happen here; bind is the path that verifies each view exists before calling this.
   */
  public FragmentMainAdsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FragmentContainerView bottomFragmentContainer, @NonNull AppBarLayout bottomAppBar,
      @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull FragmentContainerView sideFragmentContainer,
      @NonNull RecyclerView firstRecyclerView, @NonNull RecyclerView secondRecyclerView,
      @NonNull RecyclerView thirdRecyclerView,
      @NonNull FragmentContainerView contentFragmentContainer,
      @NonNull AppBarLayout fragmentFooter, @NonNull ComposeView composeView,
      @NonNull FrameLayout topFragmentContainer) {
    this.rootView = rootView;
    this.bottomFragmentContainer = bottomFragmentContainer;
    this.bottomAppBar = bottomAppBar;
    this.coordinatorLayout = coordinatorLayout;
    this.sideFragmentContainer = sideFragmentContainer;
    this.firstRecyclerView = firstRecyclerView;
    this.secondRecyclerView = secondRecyclerView;
    this.thirdRecyclerView = thirdRecyclerView;
    this.contentFragmentContainer = contentFragmentContainer;
    this.fragmentFooter = fragmentFooter;
    this.composeView = composeView;
    this.topFragmentContainer = topFragmentContainer;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns the CoordinatorLayout root, which bind also stores as coordinatorLayout.
    return rootView;
  }

  @NonNull
  public static FragmentMainAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and added by hand, so bind always receives the layout's root.
    // parent must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_main_ads, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainAdsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id first, so break missingId leaves the id of the failing view for
    // the message. Once one view is missing, the later ones are not searched.
    missingId: {
      id = R.id.bottom_fragment_container;
      FragmentContainerView bottomFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomFragmentContainer == null) {
        break missingId;
      }

      // The bottomAppBar field is filled from the view with id R.id.app_bar.
      id = R.id.app_bar;
      AppBarLayout bottomAppBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomAppBar == null) {
        break missingId;
      }

      // The root itself is the coordinator, so it is cast rather than looked up and can never be
      // reported missing. A root of another type throws ClassCastException.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.side_fragment_container;
      FragmentContainerView sideFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (sideFragmentContainer == null) {
        break missingId;
      }

      id = R.id.first_recycler_view;
      RecyclerView firstRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (firstRecyclerView == null) {
        break missingId;
      }

      id = R.id.secondRecyclerView;
      RecyclerView secondRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (secondRecyclerView == null) {
        break missingId;
      }

      id = R.id.third_recycler_view;
      RecyclerView thirdRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (thirdRecyclerView == null) {
        break missingId;
      }

      id = R.id.content_fragment_container;
      FragmentContainerView contentFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentFragmentContainer == null) {
        break missingId;
      }

      id = R.id.fragment_footer;
      AppBarLayout fragmentFooter = ViewBindings.findChildViewById(rootView, id);
      if (fragmentFooter == null) {
        break missingId;
      }

      id = R.id.compose_view;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      id = R.id.top_fragment_container;
      // Unlike the FragmentContainerView fields, this one is typed FrameLayout, so a view under
      // this id that is not a FrameLayout fails the cast with ClassCastException.
      FrameLayout topFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (topFragmentContainer == null) {
        break missingId;
      }

      // coordinatorLayout is passed twice, once as rootView and once as the coordinatorLayout
      // field.
      return new FragmentMainAdsBinding(coordinatorLayout, bottomFragmentContainer, bottomAppBar,
          coordinatorLayout, sideFragmentContainer, firstRecyclerView, secondRecyclerView,
          thirdRecyclerView, contentFragmentContainer, fragmentFooter, composeView,
          topFragmentContainer);
    }
    // getResourceName converts the numeric id to its resource name. The failure surfaces as a
    // NullPointerException carrying that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
