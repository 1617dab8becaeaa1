/*
 * Binds the activity_video_ads layout with plain view binding. inflate builds the view tree, and
 * bind looks up ten required child views by id and passes them, with the root cast to
 * LinearLayoutCompat, to the constructor. The lookups run in a fixed order inside one labeled
 * block. The first id that yields null leaves the block and is named in a NullPointerException, so
 * a layout missing several views reports only the first. The finished instance holds only final
 * references, and getRoot returns the root for setContentView or a parent.
 */
package com.jalnelor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.google.android.material.appbar.AppBarLayout;
import com.jalnelor.app.R;
import com.jalnelor.app.adPost.presentation.customviews.CustomProgressIndicator;

public final class ActivityVideoAdsBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final AppCompatButton firstButton;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final LinearLayoutCompat linearLayoutCompat;

  @NonNull
  public final AppCompatButton secondButton;

  @NonNull
  public final StyledPlayerView videoView;

  /**
   * The field types, not the names, tell what each view is: videoView1 holds a CardView,
   * videoView2 an AppCompatTextView, videoView3 a CustomProgressIndicator and videoView4 a
   * Toolbar.
   */
  @NonNull
  public final CardView videoView1;

  @NonNull
  public final AppCompatTextView videoView2;

  @NonNull
  public final CustomProgressIndicator videoView3;

  @NonNull
  public final Toolbar videoView4;

  /**
   * Parameter order does not match field order: secondButton, videoView1 and videoView sit in
   * different places. Any direct caller must follow this signature, not the field list.
   */
  public ActivityVideoAdsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull AppCompatButton firstButton,
      @NonNull AppCompatButton secondButton, @NonNull AppCompatImageView imageView,
      @NonNull LinearLayoutCompat linearLayoutCompat,
      @NonNull CardView videoView1, @NonNull StyledPlayerView videoView,
      @NonNull AppCompatTextView videoView2, @NonNull CustomProgressIndicator videoView3,
      @NonNull Toolbar videoView4) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.imageView = imageView;
    this.linearLayoutCompat = linearLayoutCompat;
    this.videoView = videoView;
    this.videoView1 = videoView1;
    this.videoView2 = videoView2;
    this.videoView3 = videoView3;
    this.videoView4 = videoView4;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    // Returns the same LinearLayoutCompat that bind received as rootView.
    return rootView;
  }

  @NonNull
  public static ActivityVideoAdsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent: the returned root is detached and carries no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes attachToRoot false even when attaching is requested. Inflating with true would return
    // the parent, so false keeps the layout's own root as the value handed to bind.
    View root = inflater.inflate(R.layout.activity_video_ads, parent, false);
    if (attachToParent) {
      // parent is dereferenced only here, so attachToParent true with a null parent throws a
      // NullPointerException. With false, parent only supplies layout params.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoAdsBinding bind(@NonNull View rootView) {
    // Declared outside the block so that, after a break, it still holds the id whose lookup
    // failed.
    int id;
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.first_button;
      AppCompatButton firstButton = ViewBindings.findChildViewById(rootView, id);
      if (firstButton == null) {
        break missingId;
      }

      id = R.id.second_button;
      AppCompatButton secondButton = ViewBindings.findChildViewById(rootView, id);
      if (secondButton == null) {
        break missingId;
      }

      id = R.id.image_view_0153;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.linearLayoutCompat;
      LinearLayoutCompat linearLayoutCompat = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutCompat == null) {
        break missingId;
      }

      id = R.id.video_view1_049c;
      CardView videoView1 = ViewBindings.findChildViewById(rootView, id);
      if (videoView1 == null) {
        break missingId;
      }

      id = R.id.video_view_049d;
      StyledPlayerView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      id = R.id.video_view2;
      AppCompatTextView videoView2 = ViewBindings.findChildViewById(rootView, id);
      if (videoView2 == null) {
        break missingId;
      }

      id = R.id.videoView3;
      CustomProgressIndicator videoView3 = ViewBindings.findChildViewById(rootView, id);
      if (videoView3 == null) {
        break missingId;
      }

      id = R.id.video_view4;
      Toolbar videoView4 = ViewBindings.findChildViewById(rootView, id);
      if (videoView4 == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed. The cast requires the layout root to be a
      // LinearLayoutCompat, and any other root type throws ClassCastException here.
      return new ActivityVideoAdsBinding((LinearLayoutCompat) rootView, appBarLayout, firstButton,
          secondButton, imageView, linearLayoutCompat, videoView1, videoView,
          videoView2, videoView3, videoView4);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if video_view4 were absent but the other nine views were present, the message
    // would end in id/video_view4.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
