/*
 * Wraps the photo editor's header tool layout in a view binding: a ConstraintLayout root holding
 * six icon image views and a frame container. bind looks each child up by id in a fixed order. It
 * returns a binding only when all seven lookups succeed, and otherwise throws with the name of the
 * first id not found, so a binding built by bind never holds a null view.
 * PhotoEditorLayoutBindingImpl builds its headerTool through bind from the included header view.
 */
package com.jalnelor.common.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnelor.common.R;

public final class PhotoEditHeaderToolBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final AppCompatImageView firstIcon;

  public final AppCompatImageView secondIcon;

  public final AppCompatImageView thirdIcon;

  public final AppCompatImageView fourthIcon;

  public final FrameLayout frameContainer;

  public final AppCompatImageView fifthIcon;

  public final AppCompatImageView sixthIcon;

  /**
   * Stores the views as given without checks; only bind guarantees that they are non-null.
   */
  public PhotoEditHeaderToolBinding(ConstraintLayout rootView,
      AppCompatImageView firstIcon, AppCompatImageView secondIcon,
      AppCompatImageView thirdIcon, AppCompatImageView fourthIcon,
      FrameLayout frameContainer, AppCompatImageView fifthIcon,
      AppCompatImageView sixthIcon) {
    this.rootView = rootView;
    this.firstIcon = firstIcon;
    this.secondIcon = secondIcon;
    this.thirdIcon = thirdIcon;
    this.fourthIcon = fourthIcon;
    this.frameContainer = frameContainer;
    this.fifthIcon = fifthIcon;
    this.sixthIcon = sixthIcon;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * rootView must be the header's ConstraintLayout root, or the cast in the final constructor call
   * throws ClassCastException. Because the lookups run in a fixed order, when several views are
   * missing only the earliest one in that order is reported.
   */
  public static PhotoEditHeaderToolBinding bind(View rootView) {
    // On the first missing view, leave the block with its id still in "id".
    int id;
    missingId: {
      id = R.id.header_first_icon;
      AppCompatImageView firstIcon = ViewBindings.findChildViewById(rootView, id);
      if (firstIcon == null) {
        break missingId;
      }

      id = R.id.header_second_icon;
      AppCompatImageView secondIcon = ViewBindings.findChildViewById(rootView, id);
      if (secondIcon == null) {
        break missingId;
      }

      id = R.id.header_third_icon;
      AppCompatImageView thirdIcon = ViewBindings.findChildViewById(rootView, id);
      if (thirdIcon == null) {
        break missingId;
      }

      id = R.id.header_fourth_icon;
      AppCompatImageView fourthIcon = ViewBindings.findChildViewById(rootView, id);
      if (fourthIcon == null) {
        break missingId;
      }

      id = R.id.header_frame_container;
      FrameLayout frameContainer = ViewBindings.findChildViewById(rootView, id);
      if (frameContainer == null) {
        break missingId;
      }

      id = R.id.header_fifth_icon;
      AppCompatImageView fifthIcon = ViewBindings.findChildViewById(rootView, id);
      if (fifthIcon == null) {
        break missingId;
      }

      id = R.id.header_sixth_icon;
      AppCompatImageView sixthIcon = ViewBindings.findChildViewById(rootView, id);
      if (sixthIcon == null) {
        break missingId;
      }

      // Reached only when every lookup above has returned a view.
      return new PhotoEditHeaderToolBinding((ConstraintLayout) rootView, firstIcon, secondIcon,
          thirdIcon, fourthIcon, frameContainer, fifthIcon, sixthIcon);
    }
    // Turns the int id into its full resource name, ending in id/header_first_icon when the first
    // icon is missing. An id that the resources do not contain makes getResourceName throw
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks a required child fails here, at bind time, not at a later use of the
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
