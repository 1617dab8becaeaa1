/*
 * Wraps the item_slider_image layout, whose root is a single ShapeableImageView, in a ViewBinding.
 * inflate always inflates without attaching, adds the view to the parent itself when asked, and
 * then hands the root to bind. bind builds the binding by casting the root rather than searching
 * for child views.
 */
package com.jalnelor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.jalnelor.app.R;

public final class ItemSliderImageBinding implements ViewBinding {
  @androidx.annotation.NonNull
  public final ShapeableImageView image;

  @androidx.annotation.NonNull
  public final ShapeableImageView thumbnail;

  public ItemSliderImageBinding(@androidx.annotation.NonNull ShapeableImageView rootView,
      @androidx.annotation.NonNull ShapeableImageView thumbnail) {
    // Both fields end up referencing the same view, because bind passes the root for each
    // argument.
    this.image = rootView;
    this.thumbnail = thumbnail;
  }

  @Override
  @androidx.annotation.NonNull
  public ShapeableImageView getRoot() {
    return image;
  }

  @androidx.annotation.NonNull
  public static ItemSliderImageBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_slider_image, parent, false);
    // Attaching needs a non-null parent, since parent is only dereferenced on this branch; with
    // false, a null parent is fine.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static ItemSliderImageBinding bind(@androidx.annotation.NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException when the root is not a ShapeableImageView.
    ShapeableImageView thumbnail = (ShapeableImageView) rootView;
    return new ItemSliderImageBinding((ShapeableImageView) rootView, thumbnail);
  }
}
