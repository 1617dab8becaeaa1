/*
 * Holds typed references to the search header: an AppBarLayout root with eight children found by
 * id, covering a toolbar, a container, a title, a text input and four icons. bind looks up the
 * children one after another and stops at the first one that is absent, throwing a
 * NullPointerException that names it. There is no inflate method, so callers bind a view tree they
 * already hold.
 */
package com.jalnelor.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.jalnelor.app.R;

public final class SearchHeaderBinding implements ViewBinding {
  @NonNull
  public final AppBarLayout rootView;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatImageView navIcon;

  @NonNull
  public final AppCompatEditText searchInput;

  @NonNull
  public final AppCompatImageView searchIcon;

  @NonNull
  public final AppCompatImageView closeIcon;

  @NonNull
  public final AppCompatImageView micIcon;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Stores the views that bind found, as they are; the constructor itself performs no lookups or
   * checks.
   */
  public SearchHeaderBinding(@NonNull AppBarLayout rootView,
      @NonNull AppCompatTextView titleText, @NonNull AppCompatImageView navIcon,
      @NonNull AppCompatEditText searchInput, @NonNull AppCompatImageView searchIcon,
      @NonNull AppCompatImageView closeIcon, @NonNull AppCompatImageView micIcon,
      @NonNull ConstraintLayout container, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.navIcon = navIcon;
    this.searchInput = searchInput;
    this.searchIcon = searchIcon;
    this.closeIcon = closeIcon;
    this.micIcon = micIcon;
    this.container = container;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchHeaderBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in a fixed order: title, nav icon, input, search icon, close icon, mic icon,
    // container, toolbar. If both the close icon and the mic icon were missing, the message would
    // name only the close icon, since it is checked first.
    missingId: {
      id = R.id.title_text;
      // findChildViewById searches the root's descendants, not the root itself.
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.nav_icon;
      AppCompatImageView navIcon = ViewBindings.findChildViewById(rootView, id);
      if (navIcon == null) {
        break missingId;
      }

      id = R.id.search_input;
      AppCompatEditText searchInput = ViewBindings.findChildViewById(rootView, id);
      if (searchInput == null) {
        break missingId;
      }

      id = R.id.search_icon;
      AppCompatImageView searchIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchIcon == null) {
        break missingId;
      }

      id = R.id.close_icon;
      AppCompatImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.mic_icon;
      AppCompatImageView micIcon = ViewBindings.findChildViewById(rootView, id);
      if (micIcon == null) {
        break missingId;
      }

      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast to AppBarLayout throws ClassCastException if bind is given a root of a different
      // type.
      return new SearchHeaderBinding((AppBarLayout) rootView, titleText, navIcon,
          searchInput, searchIcon, closeIcon, micIcon, container, toolbar);
    }
    // Reached only through a break, so id still holds the id of the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
