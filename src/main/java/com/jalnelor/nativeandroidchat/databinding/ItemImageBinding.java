/*
 * Binds an image item: a square image view, a progress bar and a caption under a
 * LinearLayoutCompat root. bind finds each child by id, reuses the root itself as the content
 * layout, and throws a NullPointerException naming the first missing id. inflate builds
 * R.layout.item_image first.
 */
package com.jalnelor.nativeandroidchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnelor.nativeandroidchat.R;
import com.jalnelor.nativeandroidchat.utils.SquareImageView;

public final class ItemImageBinding implements ViewBinding {
  public final LinearLayoutCompat rootView;

  /**
   * The same object as rootView, obtained by casting the root rather than by lookup.
   */
  public final LinearLayoutCompat contentLayout;

  public final SquareImageView imageView;

  public final AppCompatTextView captionText;

  public final ProgressBar progressBar;

  public ItemImageBinding(LinearLayoutCompat rootView, SquareImageView imageView,
      LinearLayoutCompat contentLayout, ProgressBar progressBar, AppCompatTextView captionText) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.contentLayout = contentLayout;
    this.progressBar = progressBar;
    this.captionText = captionText;
  }

  @Override
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * parent must be non-null when attachToParent is true, since addView is then called on it.
   */
  public static ItemImageBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemImageBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.imageView;
      SquareImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // The cast sits after the image lookup, so a missing imageView is reported before a wrong
      // root type would raise ClassCastException.
      LinearLayoutCompat contentLayout = (LinearLayoutCompat) rootView;
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.captionText;
      AppCompatTextView captionText = ViewBindings.findChildViewById(rootView, id);
      if (captionText == null) {
        break missingId;
      }

      return new ItemImageBinding((LinearLayoutCompat) rootView, imageView, contentLayout,
          progressBar, captionText);
    }
    // Resolves the failing id to its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
