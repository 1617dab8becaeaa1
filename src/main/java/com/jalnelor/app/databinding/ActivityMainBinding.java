/*
 * Holds typed references to the views of the activity_main layout and builds them from an inflated
 * view tree. Both inflate overloads inflate the layout and hand its root to bind. bind looks up
 * each view by ID and wraps the right_list_settings subtree in a MainRightListSettingsBinding. It
 * then either returns a filled binding or throws, naming the first required ID it could not find.
 * All fields are final and set once in the constructor, so the binding reflects the tree as it was
 * when bind ran.
 */
package com.jalnelor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.navigationrail.NavigationRailView;
import com.jalnelor.app.R;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * Root of the inflated layout; getRoot returns it, and bind obtains it by casting the passed
   * view to ConstraintLayout.
   */
  public final ConstraintLayout rootView;

  /**
   * May be null: bind stores whatever the lookup returns without checking. It does the same for
   * bottomAppBar, bottomNavigation, navigationRail and scrollView42, so callers must null-check
   * these five fields.
   */
  public final FloatingActionButton fab;

  public final AppBarLayout appBar;

  public final BottomAppBar bottomAppBar;

  public final ComposeView composeView;

  public final DrawerLayout sliding;

  /**
   * Filled from the view with ID image_view_b, not an ID that matches the field name.
   */
  public final AppCompatImageView backIcon;

  public final AppCompatImageView ivFirst;

  public final AppCompatImageView ivFourth;

  public final AppCompatImageView ivLogo;

  public final AppCompatImageView ivThird;

  public final BottomNavigationView bottomNavigation;

  public final FragmentContainerView fragmentContainer;

  public final NavigationRailView navigationRail;

  /**
   * Holds a nested binding for the right_list_settings subtree rather than a plain view, so its
   * child views are reached through this object.
   */
  public final MainRightListSettingsBinding rightListSettings;

  public final NestedScrollView scrollView42;

  public final TextView title;

  public final ConstraintLayout contentLayout;

  public final Toolbar toolbar;

  /**
   * Filled from the view with ID userReviews.
   */
  public final AppCompatTextView toolbarTitle;

  /**
   * Stores each reference as given, with no checks; only bind enforces which references must be
   * non-null.
   */
  public ActivityMainBinding(ConstraintLayout rootView, FloatingActionButton fab,
      AppBarLayout appBar, BottomAppBar bottomAppBar, ComposeView composeView,
      DrawerLayout sliding, AppCompatImageView backIcon, AppCompatImageView ivFirst,
      AppCompatImageView ivFourth, AppCompatImageView ivLogo, AppCompatImageView ivThird,
      BottomNavigationView bottomNavigation, FragmentContainerView fragmentContainer,
      NavigationRailView navigationRail, MainRightListSettingsBinding rightListSettings,
      NestedScrollView scrollView42, TextView title, ConstraintLayout contentLayout,
      Toolbar toolbar, AppCompatTextView toolbarTitle) {
    this.rootView = rootView;
    this.fab = fab;
    this.appBar = appBar;
    this.bottomAppBar = bottomAppBar;
    this.composeView = composeView;
    this.sliding = sliding;
    this.backIcon = backIcon;
    this.ivFirst = ivFirst;
    this.ivFourth = ivFourth;
    this.ivLogo = ivLogo;
    this.ivThird = ivThird;
    this.bottomNavigation = bottomNavigation;
    this.fragmentContainer = fragmentContainer;
    this.navigationRail = navigationRail;
    this.rightListSettings = rightListSettings;
    this.scrollView42 = scrollView42;
    this.title = title;
    this.contentLayout = contentLayout;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root is not attached anywhere and gets no layout params from a
   * container.
   */
  public static ActivityMainBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityMainBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching. With true, inflate would return parent instead
    // of the layout root, and bind would search and cast the wrong view. A non-null parent still
    // supplies the layout params.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      // Attaching is done by hand afterwards, so attachToParent set to true needs a non-null
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityMainBinding bind(View rootView) {
    // Set to each required ID just before its lookup, so after a break it still names the view
    // that was missing.
    int id;
    // Only the required lookups break out of this labelled block; a break skips the return and
    // falls through to the exception below.
    missingId: {
      // Views that are absent in some layout variants are optional
      FloatingActionButton fab = ViewBindings.findChildViewById(rootView, R.id.fab);

      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      BottomAppBar bottomAppBar = ViewBindings.findChildViewById(rootView, R.id.bottom_app_bar);

      id = R.id.composeView;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      id = R.id.sliding;
      DrawerLayout sliding = ViewBindings.findChildViewById(rootView, id);
      if (sliding == null) {
        break missingId;
      }

      id = R.id.image_view_b;
      AppCompatImageView backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.ivFirst;
      AppCompatImageView ivFirst = ViewBindings.findChildViewById(rootView, id);
      if (ivFirst == null) {
        break missingId;
      }

      id = R.id.ivFourth;
      AppCompatImageView ivFourth = ViewBindings.findChildViewById(rootView, id);
      if (ivFourth == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      AppCompatImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.iv_third;
      AppCompatImageView ivThird = ViewBindings.findChildViewById(rootView, id);
      if (ivThird == null) {
        break missingId;
      }

      BottomNavigationView bottomNavigation = ViewBindings.findChildViewById(rootView, R.id.bottom_navigation);

      id = R.id.fragment_container_03bf;
      FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      NavigationRailView navigationRail = ViewBindings.findChildViewById(rootView, R.id.navigationRail);

      id = R.id.right_list_settings;
      View rightListSettings = ViewBindings.findChildViewById(rootView, id);
      if (rightListSettings == null) {
        break missingId;
      }
      // Reached only after the subtree root is known to be non-null.
      MainRightListSettingsBinding binding_rightListSettings = MainRightListSettingsBinding.bind(rightListSettings);

      NestedScrollView scrollView42 = ViewBindings.findChildViewById(rootView, R.id.scroll_view42);

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.content_layout_0537;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.userReviews;
      AppCompatTextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // The cast assumes activity_main has a ConstraintLayout at its root; any other root type
      // throws ClassCastException here.
      return new ActivityMainBinding((ConstraintLayout) rootView, fab, appBar, bottomAppBar,
          composeView, sliding, backIcon, ivFirst, ivFourth, ivLogo, ivThird, bottomNavigation,
          fragmentContainer, navigationRail, binding_rightListSettings, scrollView42, title,
          contentLayout, toolbar, toolbarTitle);
    }
    // For example, if composeView is missing, id still equals R.id.composeView. getResourceName
    // then gives a name of the form package:id/composeView, and that name ends up in the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
