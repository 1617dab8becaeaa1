/*
 * Declares the typed view fields for the video story item layout on top of ViewDataBinding, so the
 * layout can be inflated through the data-binding runtime. The fields are final and set once in
 * the constructor, which a subclass calls with views pulled out of the inflated tree; in
 * FragmentVideoStoryItem2BindingImpl those come from a slot array indexed by view id. Callers
 * obtain an instance through inflate, which routes through ViewDataBinding.inflateInternal with
 * this layout's resource id.
 */
package com.jalnelor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.jalnelor.app.R;

public abstract class FragmentVideoStoryItem2Binding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final AppCompatImageView avatarImage;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final AppCompatImageView playButton;

  @NonNull
  public final AppCompatImageView muteButton;

  @NonNull
  public final AppCompatImageView closeButton;

  @NonNull
  public final AppCompatImageView shareButton;

  @NonNull
  public final AppCompatImageView likeButton;

  @NonNull
  public final LinearLayoutCompat controlsBar;

  @NonNull
  public final ProgressBar loadingIndicator;

  /**
   * Holds the layout root: the Impl constructor passes binding slot 0, the root view, rather than
   * a child found by id.
   */
  @NonNull
  public final MotionLayout motionContainer;

  @NonNull
  public final ConstraintLayout overlayLayout;

  @NonNull
  public final AppCompatSeekBar progressSeekBar;

  /**
   * The Impl fills this from the view registered under R.id.start, slot 4.
   */
  @NonNull
  public final AppCompatImageView thumbnailImage;

  @NonNull
  public final StyledPlayerView playerView;

  @NonNull
  public final LinearLayout bottomBar;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final Guideline centerGuideline;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final AppCompatTextView usernameText;

  @NonNull
  public final AppCompatTextView timestampText;

  @NonNull
  public final AppCompatTextView captionText;

  @NonNull
  public final AppCompatTextView likeCountText;

  @NonNull
  public final AppCompatTextView commentCountText;

  @NonNull
  public final AppCompatTextView shareCountText;

  @NonNull
  public final AppCompatImageView moreButton;

  /**
   * Argument order must match the Impl's super call exactly; many parameters share a type such as
   * AppCompatImageView or AppCompatTextView, so swapping two of them still compiles but puts the
   * wrong view in a field.
   */
  public FragmentVideoStoryItem2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout headerLayout, Guideline startGuideline,
      AppCompatImageView avatarImage, ConstraintLayout contentLayout, AppCompatImageView playButton,
      AppCompatImageView muteButton, AppCompatImageView closeButton,
      AppCompatImageView shareButton, AppCompatImageView likeButton,
      LinearLayoutCompat controlsBar, ProgressBar loadingIndicator,
      MotionLayout motionContainer, ConstraintLayout overlayLayout,
      AppCompatSeekBar progressSeekBar, AppCompatImageView thumbnailImage,
      StyledPlayerView playerView, LinearLayout bottomBar, Guideline endGuideline,
      Guideline centerGuideline, AppCompatTextView titleText, AppCompatTextView subtitleText,
      AppCompatTextView usernameText, AppCompatTextView timestampText,
      AppCompatTextView captionText, AppCompatTextView likeCountText,
      AppCompatTextView commentCountText, AppCompatTextView shareCountText,
      AppCompatImageView moreButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerLayout = headerLayout;
    this.startGuideline = startGuideline;
    this.avatarImage = avatarImage;
    this.contentLayout = contentLayout;
    this.playButton = playButton;
    this.muteButton = muteButton;
    this.closeButton = closeButton;
    this.shareButton = shareButton;
    this.likeButton = likeButton;
    this.controlsBar = controlsBar;
    this.loadingIndicator = loadingIndicator;
    this.motionContainer = motionContainer;
    this.overlayLayout = overlayLayout;
    this.progressSeekBar = progressSeekBar;
    this.thumbnailImage = thumbnailImage;
    this.playerView = playerView;
    this.bottomBar = bottomBar;
    this.endGuideline = endGuideline;
    this.centerGuideline = centerGuideline;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.usernameText = usernameText;
    this.timestampText = timestampText;
    this.captionText = captionText;
    this.likeCountText = likeCountText;
    this.commentCountText = commentCountText;
    this.shareCountText = shareCountText;
    this.moreButton = moreButton;
  }

  @NonNull
  public static FragmentVideoStoryItem2Binding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Shorthand that supplies the globally set default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentVideoStoryItem2Binding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // inflateInternal inflates the layout and returns the binding the data-binding runtime
    // associates with this layout id, typed here as this class.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_video_story_item2, root, attachToRoot, component);
  }
}
