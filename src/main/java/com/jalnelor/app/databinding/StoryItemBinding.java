/*
 * Holds typed references to the views of a story item layout, plus two binding variables: an event
 * handler and a view model. A subclass locates the views and passes them to the constructor in one
 * fixed order. It also implements the two setters, which store a variable and mark the binding for
 * a later rebind. The view fields are final, so each field points at the same view for the
 * binding's whole life, while the two variables can be replaced at any time.
 */
package com.jalnelor.app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.jalnelor.app.story.custom.Indicator;
import com.jalnelor.app.story.ui.StoryItemFragment;
import com.jalnelor.app.story.ui.viewmodels.StoryItemViewModel;

/**
 * Abstract so that StoryItemBindingImpl can find the views, pass them in through the constructor
 * and implement the two setters.
 */
public abstract class StoryItemBinding extends ViewDataBinding {

  @NonNull public final AppCompatImageView addStoryView;

  @NonNull public final AppCompatImageView commentsView;

  @NonNull public final Guideline topGuideline;

  @NonNull public final Guideline startGuideline;

  @NonNull public final TextView actionButton;

  @NonNull public final Guideline endGuideline;

  @NonNull public final ConstraintLayout rootLayout;

  @NonNull public final AppCompatImageView extraImageView;

  @NonNull public final RelativeLayout progressLayout;

  @NonNull public final ImageView avatarImage;

  @NonNull public final CardView avatarCard;

  @NonNull public final Indicator indicator;

  @NonNull public final AppCompatImageView closeButton;

  @NonNull public final AppCompatImageView favoriteButton;

  @NonNull public final AppCompatImageView shareButton;

  @NonNull public final View nextTapView;

  @NonNull public final CardView cardView;

  @NonNull public final AppCompatTextView subtitleView;

  @NonNull public final View previousTapView;

  @NonNull public final LinearLayoutCompat actionsLayout;

  @NonNull public final ScrollView contentScrollView;

  @NonNull public final AppCompatImageView favoriteIcon;

  @NonNull public final AppCompatTextView titleView;

  @NonNull public final AppCompatTextView authorNameView;

  @NonNull public final AppCompatTextView commentsCountView;

  @NonNull public final AppCompatTextView followButton;

  @NonNull public final AppCompatTextView likeCountView;

  @NonNull public final AppCompatImageView profileButton;

  @NonNull public final View closingRegion;

  @NonNull public final AppCompatImageView deleteView;

  @NonNull public final FrameLayout pressHoldLayout;

  @NonNull public final View pressHoldView;

  @NonNull public final AppCompatTextView reportLabel;

  @NonNull public final AppCompatImageView storyImageView;

  /**
   * Current click target; it is not final and may be null. The click callbacks in
   * StoryItemBindingImpl read it at the moment of each click, so replacing it takes effect without
   * any view update.
   */
  public StoryItemFragment.EventHandler mEventHandler;

  /**
   * Source of every LiveData the layout shows. Set it through setViewModel so the change is marked
   * dirty, because a direct write to this public field schedules no rebind.
   */
  public StoryItemViewModel mViewModel;

  /**
   * Arguments are positional: each view parameter goes into the field of the same name, so the
   * caller must pass the views in exactly this order. _localFieldCount is the number of LiveData
   * slots the subclass observes; StoryItemBindingImpl passes 9, for local field ids 0 to 8.
   */
  public StoryItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView addStoryView, AppCompatImageView commentsView, Guideline topGuideline,
      Guideline startGuideline, TextView actionButton, Guideline endGuideline,
      ConstraintLayout rootLayout, AppCompatImageView extraImageView, RelativeLayout progressLayout,
      ImageView avatarImage, CardView avatarCard, Indicator indicator, AppCompatImageView closeButton,
      AppCompatImageView favoriteButton, AppCompatImageView shareButton, View nextTapView,
      CardView cardView, AppCompatTextView subtitleView, View previousTapView,
      LinearLayoutCompat actionsLayout, ScrollView contentScrollView,
      AppCompatImageView favoriteIcon, AppCompatTextView titleView,
      AppCompatTextView authorNameView, AppCompatTextView commentsCountView,
      AppCompatTextView followButton, AppCompatTextView likeCountView,
      AppCompatImageView profileButton, View closingRegion, AppCompatImageView deleteView,
      FrameLayout pressHoldLayout, View pressHoldView, AppCompatTextView reportLabel,
      AppCompatImageView storyImageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addStoryView = addStoryView;
    this.commentsView = commentsView;
    this.topGuideline = topGuideline;
    this.startGuideline = startGuideline;
    this.actionButton = actionButton;
    this.endGuideline = endGuideline;
    this.rootLayout = rootLayout;
    this.extraImageView = extraImageView;
    this.progressLayout = progressLayout;
    this.avatarImage = avatarImage;
    this.avatarCard = avatarCard;
    this.indicator = indicator;
    this.closeButton = closeButton;
    this.favoriteButton = favoriteButton;
    this.shareButton = shareButton;
    this.nextTapView = nextTapView;
    this.cardView = cardView;
    this.subtitleView = subtitleView;
    this.previousTapView = previousTapView;
    this.actionsLayout = actionsLayout;
    this.contentScrollView = contentScrollView;
    this.favoriteIcon = favoriteIcon;
    this.titleView = titleView;
    this.authorNameView = authorNameView;
    this.commentsCountView = commentsCountView;
    this.followButton = followButton;
    this.likeCountView = likeCountView;
    this.profileButton = profileButton;
    this.closingRegion = closingRegion;
    this.deleteView = deleteView;
    this.pressHoldLayout = pressHoldLayout;
    this.pressHoldView = pressHoldView;
    this.reportLabel = reportLabel;
    this.storyImageView = storyImageView;
  }

  /**
   * Implementations accept null and mark the binding dirty instead of writing to views directly.
   */
  public abstract void setEventHandler(@Nullable StoryItemFragment.EventHandler eventHandler);

  /**
   * Implementations accept null; the next rebind then shows default texts, drawables and
   * visibilities.
   */
  public abstract void setViewModel(@Nullable StoryItemViewModel viewModel);
}
