/*
 * Holds typed references to the image, title and subtitle views of the story_stream_circle layout,
 * whose root is a ConstraintLayout. A caller either inflates the layout through inflate, which
 * then delegates to bind, or passes an already inflated root straight to bind. bind looks up each
 * child by id and builds the holder only when all three are found; otherwise it throws and names
 * the first absent id.
 */
package com.jalnelor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnelor.app.R;

public final class StoryStreamCircleBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final AppCompatImageView imageView;

  public final AppCompatTextView titleView;

  public final AppCompatTextView subtitleView;

  public StoryStreamCircleBinding(ConstraintLayout rootView,
      AppCompatImageView imageView, AppCompatTextView titleView,
      AppCompatTextView subtitleView) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The parent is passed to the inflater so the root gets layout params from it, but the inflater
   * never attaches; addView attaches only when asked. A null parent with attachToParent true fails
   * at addView.
   */
  public static StoryStreamCircleBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.story_stream_circle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static StoryStreamCircleBinding bind(View rootView) {
    // Each missing view leaves the block with its id still in "id".
    int id;
    missingId: {
      id = R.id.imageView;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.titleView;
      AppCompatTextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.subtitleView;
      AppCompatTextView subtitleView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root given to bind is not a ConstraintLayout.
      return new StoryStreamCircleBinding((ConstraintLayout) rootView, imageView, titleView,
          subtitleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
