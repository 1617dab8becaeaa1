/*
 * Wraps the image slider layout, whose only view is a PhotoView that serves as both rootView and
 * photoView. inflate creates the view and delegates to bind, which casts and wraps it.
 */
package com.jalnelor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.github.chrisbanes.photoview.PhotoView;
import com.jalnelor.app.R;

/**
 * The layout's root view is the photo view itself.
 */
public final class ImageSliderLayoutBinding implements ViewBinding {
  public final PhotoView rootView;

  public final PhotoView photoView;

  public ImageSliderLayoutBinding(PhotoView rootView, PhotoView photoView) {
    this.rootView = rootView;
    this.photoView = photoView;
  }

  @Override
  public PhotoView getRoot() {
    return rootView;
  }

  public static ImageSliderLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates the view detached and adds it to the parent only when asked, so both cases share
    // the same bind path.
    View root = inflater.inflate(R.layout.image_slider_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ImageSliderLayoutBinding bind(View rootView) {
    // Rejects null with an exception named after the argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any view that is not a PhotoView fails here with a ClassCastException.
    PhotoView photoView = (PhotoView) rootView;

    return new ImageSliderLayoutBinding(photoView, photoView);
  }
}
