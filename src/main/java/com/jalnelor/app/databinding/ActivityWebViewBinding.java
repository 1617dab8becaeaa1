/*
 * Binds the activity_web_view layout with plain view binding, without ViewDataBinding. bind looks
 * up five required children — app bar, progress bar, toolbar, image view and content frame — and
 * wraps them with the RelativeLayout root in an immutable holder. Both inflate overloads create
 * the tree and then call bind, so every path ends in the same lookup sequence. Lookups stop at the
 * first null, and that view's id goes into the thrown exception's message.
 */
package com.jalnelor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.jalnelor.app.R;

public final class ActivityWebViewBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final AppCompatImageView imageView;

  /**
   * The types, not the names, describe these two: videoView holds a ProgressBar and videoView1 a
   * Toolbar.
   */
  @NonNull
  public final ProgressBar videoView;

  @NonNull
  public final Toolbar videoView1;

  /**
   * Parameters follow the order in which bind finds the views, not the field order.
   */
  public ActivityWebViewBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ProgressBar videoView,
      @NonNull Toolbar videoView1, @NonNull AppCompatImageView imageView,
      @NonNull FrameLayout frameLayout) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.frameLayout = frameLayout;
    this.imageView = imageView;
    this.videoView = videoView;
    this.videoView1 = videoView1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so that the inflated root, not the parent, is returned and passed
    // to bind.
    View root = inflater.inflate(R.layout.activity_web_view, parent, false);
    if (attachToParent) {
      // parent is dereferenced only on this line, so attachToParent true requires a non-null
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebViewBinding bind(@NonNull View rootView) {
    // Holds the id being looked up so that the failure path after the block can name it.
    int id;
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.video_view;
      ProgressBar videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      id = R.id.video_view1;
      Toolbar videoView1 = ViewBindings.findChildViewById(rootView, id);
      if (videoView1 == null) {
        break missingId;
      }

      id = R.id.back_icon_0618;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.content_frame;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; the cast requires the layout root to be a
      // RelativeLayout.
      return new ActivityWebViewBinding((RelativeLayout) rootView, appBarLayout, videoView,
          videoView1, imageView, frameLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if only content_frame is missing, the first four lookups pass and the message
    // names id/content_frame.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
