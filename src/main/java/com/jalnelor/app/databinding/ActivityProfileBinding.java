package com.jalnelor.app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.jalnelor.app.profile.ProfileActivity;
import com.jalnelor.app.profile.data.viewmodel.ProfileViewModel;
import com.jalnelor.common.utils.Util;

/**
 * This is an abstract data-binding base with one final field per view with an ID, plus three
 * mutable variables that are set through the abstract setters.
 */
public abstract class ActivityProfileBinding extends ViewDataBinding {
  /**
   * mUtils, mViewModel and mEventHandler are not final and start as null. Code that reads them
   * must handle the state before the matching setter has been called.
   */
  public Util.Companion mUtils;

  public ProfileViewModel mViewModel;

  public ProfileActivity.EventHandler mEventHandler;

  public final AppBarLayout appBar;

  public final ImageView backImage;

  public final ImageView bannerImage;

  public final ImageView chatImage;

  public final ConstraintLayout contentLayout;

  public final AppCompatImageView editIcon;

  public final TextView emptyText;

  public final TextView followersText;

  public final AppCompatButton followButton;

  /**
   * headerBarrier, infoBarrier and statsBarrier are ConstraintLayout helpers that position other
   * views and show no content of their own.
   */
  public final Barrier headerBarrier;

  public final Barrier infoBarrier;

  public final Barrier statsBarrier;

  public final CollapsingToolbarLayout collapsingToolbar;

  public final ImageView logoImage;

  public final TextView nameText;

  public final ComposeView headerComposeView;

  public final ConstraintLayout headerLayout;

  /**
   * headerDivider, infoDivider, ratingDivider and loadingOverlay are typed as plain View, so only
   * View methods are available on them without a cast.
   */
  public final View headerDivider;

  public final TextView phoneText;

  public final View infoDivider;

  public final ConstraintLayout infoLayout;

  public final AppCompatTextView bioText;

  public final ComposeView statsComposeView;

  public final AppCompatTextView joinDateText;

  public final AppCompatTextView locationText;

  public final FrameLayout loadingFrame;

  public final View loadingOverlay;

  public final ImageView menuImage;

  public final AppCompatImageView profileImage;

  public final ImageView shareImage;

  public final LinearLayoutCompat actionsLayout;

  public final ImageView settingsImage;

  public final AppCompatTextView ratingCountText;

  public final View ratingDivider;

  public final ProgressBar profileProgress;

  public final ImageView verifiedImage;

  public final LinearLayoutCompat ratingLayout;

  public final ProgressBar ratingProgress;

  public final AppCompatRatingBar ratingBar;

  public final TextView ratingText;

  public final TabLayout tabLayout;

  public final Toolbar toolbar;

  public final ConstraintLayout toolbarLayout;

  public final AppCompatTextView toolbarTitle;

  public final AppCompatTextView tvSoon;

  public final TextView tvStatus;

  public final AppCompatTextView tvStatusPending;

  public final AppCompatTextView tvStatusRejected;

  public final AppCompatImageView verifiedIcon;

  public final ViewPager2 viewPager;

  /**
   * The arguments follow the field order exactly. Many of them share a type, so swapping two
   * ImageView, ComposeView or ConstraintLayout arguments still compiles but binds the wrong view.
   */
  public ActivityProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, ImageView backImage, ImageView bannerImage, ImageView chatImage,
      ConstraintLayout contentLayout, AppCompatImageView editIcon, TextView emptyText,
      TextView followersText, AppCompatButton followButton, Barrier headerBarrier,
      Barrier infoBarrier, Barrier statsBarrier, CollapsingToolbarLayout collapsingToolbar,
      ImageView logoImage, TextView nameText, ComposeView headerComposeView,
      ConstraintLayout headerLayout, View headerDivider, TextView phoneText, View infoDivider,
      ConstraintLayout infoLayout, AppCompatTextView bioText, ComposeView statsComposeView,
      AppCompatTextView joinDateText, AppCompatTextView locationText, FrameLayout loadingFrame,
      View loadingOverlay, ImageView menuImage, AppCompatImageView profileImage,
      ImageView shareImage, LinearLayoutCompat actionsLayout, ImageView settingsImage,
      AppCompatTextView ratingCountText, View ratingDivider, ProgressBar profileProgress,
      ImageView verifiedImage, LinearLayoutCompat ratingLayout, ProgressBar ratingProgress,
      AppCompatRatingBar ratingBar, TextView ratingText, TabLayout tabLayout, Toolbar toolbar,
      ConstraintLayout toolbarLayout, AppCompatTextView toolbarTitle, AppCompatTextView tvSoon,
      TextView tvStatus, AppCompatTextView tvStatusPending, AppCompatTextView tvStatusRejected,
      AppCompatImageView verifiedIcon, ViewPager2 viewPager) {
    // super must run first. _localFieldCount tells ViewDataBinding how many observable variables
    // it has to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.backImage = backImage;
    this.bannerImage = bannerImage;
    this.chatImage = chatImage;
    this.contentLayout = contentLayout;
    this.editIcon = editIcon;
    this.emptyText = emptyText;
    this.followersText = followersText;
    this.followButton = followButton;
    this.headerBarrier = headerBarrier;
    this.infoBarrier = infoBarrier;
    this.statsBarrier = statsBarrier;
    this.collapsingToolbar = collapsingToolbar;
    this.logoImage = logoImage;
    this.nameText = nameText;
    this.headerComposeView = headerComposeView;
    this.headerLayout = headerLayout;
    this.headerDivider = headerDivider;
    this.phoneText = phoneText;
    this.infoDivider = infoDivider;
    this.infoLayout = infoLayout;
    this.bioText = bioText;
    this.statsComposeView = statsComposeView;
    this.joinDateText = joinDateText;
    this.locationText = locationText;
    this.loadingFrame = loadingFrame;
    this.loadingOverlay = loadingOverlay;
    this.menuImage = menuImage;
    this.profileImage = profileImage;
    this.shareImage = shareImage;
    this.actionsLayout = actionsLayout;
    this.settingsImage = settingsImage;
    this.ratingCountText = ratingCountText;
    this.ratingDivider = ratingDivider;
    this.profileProgress = profileProgress;
    this.verifiedImage = verifiedImage;
    this.ratingLayout = ratingLayout;
    this.ratingProgress = ratingProgress;
    this.ratingBar = ratingBar;
    this.ratingText = ratingText;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.toolbarLayout = toolbarLayout;
    this.toolbarTitle = toolbarTitle;
    this.tvSoon = tvSoon;
    this.tvStatus = tvStatus;
    this.tvStatusPending = tvStatusPending;
    this.tvStatusRejected = tvStatusRejected;
    this.verifiedIcon = verifiedIcon;
    this.viewPager = viewPager;
  }

  /**
   * These setters are the entry points for the three variables. An implementation may do more than
   * assign the field, so write through the setters rather than the public fields.
   */
  public abstract void setEventHandler(ProfileActivity.EventHandler EventHandler);

  public abstract void setUtils(Util.Companion Utils);

  public abstract void setViewModel(ProfileViewModel ViewModel);
}
