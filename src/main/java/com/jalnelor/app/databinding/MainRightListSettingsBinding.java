/*
 * Binds the settings panel layout, whose root is a NestedScrollView holding a ConstraintLayout, a
 * ComposeView, header and footer containers, an icon, a RecyclerView and four text views. There is
 * no inflate method here, so callers must inflate the layout themselves and pass the root to bind.
 * bind looks up each child by id in a fixed order. It stops at the first one missing and throws
 * with that id's resource name. scrollView is not looked up; it is the root itself, cast to
 * NestedScrollView.
 */
package com.jalnelor.app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnelor.app.R;

public final class MainRightListSettingsBinding implements ViewBinding {
  @androidx.annotation.NonNull
  public final NestedScrollView root;

  @androidx.annotation.NonNull
  public final ConstraintLayout layout;

  @androidx.annotation.NonNull
  public final ComposeView composeView;

  @androidx.annotation.NonNull
  public final LinearLayoutCompat footerContainer;

  @androidx.annotation.NonNull
  public final LinearLayoutCompat headerContainer;

  @androidx.annotation.NonNull
  public final AppCompatImageView icon;

  /**
   * Refers to the same object as root, because bind passes the root for both.
   */
  @androidx.annotation.NonNull
  public final NestedScrollView scrollView;

  @androidx.annotation.NonNull
  public final AppCompatTextView actionText;

  @androidx.annotation.NonNull
  public final RecyclerView recyclerView;

  @androidx.annotation.NonNull
  public final AppCompatTextView subtitleText;

  @androidx.annotation.NonNull
  public final AppCompatTextView titleText;

  @androidx.annotation.NonNull
  public final AppCompatTextView valueText;

  /**
   * The arguments are positional, with the root first and scrollView in seventh place. bind passes
   * the root cast to NestedScrollView for both of these.
   */
  public MainRightListSettingsBinding(@androidx.annotation.NonNull NestedScrollView rootView,
      @androidx.annotation.NonNull ConstraintLayout layout,
      @androidx.annotation.NonNull ComposeView composeView,
      @androidx.annotation.NonNull LinearLayoutCompat headerContainer,
      @androidx.annotation.NonNull AppCompatImageView icon,
      @androidx.annotation.NonNull LinearLayoutCompat footerContainer,
      @androidx.annotation.NonNull NestedScrollView scrollView,
      @androidx.annotation.NonNull RecyclerView recyclerView,
      @androidx.annotation.NonNull AppCompatTextView titleText,
      @androidx.annotation.NonNull AppCompatTextView subtitleText,
      @androidx.annotation.NonNull AppCompatTextView valueText,
      @androidx.annotation.NonNull AppCompatTextView actionText) {
    this.root = rootView;
    this.layout = layout;
    this.composeView = composeView;
    this.headerContainer = headerContainer;
    this.icon = icon;
    this.footerContainer = footerContainer;
    this.scrollView = scrollView;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.valueText = valueText;
    this.actionText = actionText;
  }

  @Override
  @androidx.annotation.NonNull
  public NestedScrollView getRoot() {
    return root;
  }

  @androidx.annotation.NonNull
  public static MainRightListSettingsBinding bind(@androidx.annotation.NonNull View rootView) {
    // id always holds the last id looked up, so after a break it names the missing view for the
    // error message.
    int id;
    // Lookups run from layout to action_text, and the first missing view ends the search. For
    // example, a layout lacking both icon and recycler_view fails on icon, so the error never
    // mentions recycler_view.
    missingId: {
      id = R.id.layout;
      ConstraintLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.compose_view;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      id = R.id.header_container;
      LinearLayoutCompat headerContainer = ViewBindings.findChildViewById(rootView, id);
      if (headerContainer == null) {
        break missingId;
      }

      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.footer_container;
      LinearLayoutCompat footerContainer = ViewBindings.findChildViewById(rootView, id);
      if (footerContainer == null) {
        break missingId;
      }

      // The cast throws ClassCastException instead of the missing-id error when the root is not a
      // NestedScrollView. No id is involved at this step, so id still names footer_container here.
      NestedScrollView scrollView = (NestedScrollView) rootView;

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.title_text;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.subtitle_text;
      AppCompatTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.value_text;
      AppCompatTextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      id = R.id.action_text;
      AppCompatTextView actionText = ViewBindings.findChildViewById(rootView, id);
      if (actionText == null) {
        break missingId;
      }

      // Reached only when all ten child lookups succeed.
      return new MainRightListSettingsBinding((NestedScrollView) rootView, layout, composeView,
          headerContainer, icon, footerContainer, scrollView, recyclerView, titleText,
          subtitleText, valueText, actionText);
    }
    // getResourceName gives the full name of the failing id, which is appended to the fixed prefix
    // of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
