/*
 * Declares the view references and bound variables of a profile data-binding layout and leaves the
 * binding logic to a subclass. The constructor first passes the binding component, root view and
 * observed-field count to ViewDataBinding, then assigns every view field once. The four variables
 * live in protected fields. Subclasses implement the setters, while the getters here only return
 * the stored field, so each getter returns whatever the subclass has stored, which is null at
 * first.
 */
package com.jalnelor.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalnelor.app.profile.ProfileActivity;
import com.jalnelor.app.profile.data.viewmodel.ProfileViewModel;
import com.jalnelor.app.profile.util.Util;

/**
 * This is an abstract data-binding base with one final field per view with an ID, plus four
 * mutable variables that are set through the abstract setters.
 */
public abstract class ActivityProfileBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.floatingactionbutton.FloatingActionButton addPostFab;

  @NonNull
  public final android.view.View adsSeparator;

  @NonNull
  public final com.google.android.material.appbar.AppBarLayout appbar;

  /**
   * badgeIcon1 to badgeIcon3 are separate fields, so code that shows some number of badges must
   * address each icon by name.
   */
  @NonNull
  public final android.widget.ImageView badgeIcon1;

  @NonNull
  public final android.widget.ImageView badgeIcon2;

  @NonNull
  public final android.widget.ImageView badgeIcon3;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout badgesLayout;

  @NonNull
  public final android.widget.ImageView bannerIV;

  @NonNull
  public final android.widget.TextView barLastSeen;

  @NonNull
  public final android.widget.TextView barUsername;

  @NonNull
  public final android.widget.ImageView blockIcon;

  /**
   * buttonsBottomBarrier, buttonsEndBarrier and buttonsStartBarrier are ConstraintLayout barriers.
   * They draw nothing and only give other views an edge to constrain against, so changing them
   * affects positioning, not content.
   */
  @NonNull
  public final androidx.constraintlayout.widget.Barrier buttonsBottomBarrier;

  @NonNull
  public final androidx.constraintlayout.widget.Barrier buttonsEndBarrier;

  @NonNull
  public final androidx.constraintlayout.widget.Barrier buttonsStartBarrier;

  @NonNull
  public final com.google.android.material.appbar.CollapsingToolbarLayout collapseToolbar;

  @NonNull
  public final android.widget.ImageView commissionIcon;

  @NonNull
  public final android.widget.TextView commissionLabel;

  @NonNull
  public final android.view.View contactSeparator;

  @NonNull
  public final android.view.View contactVerticalSeparator;

  @NonNull
  public final android.widget.TextView description;

  @NonNull
  public final android.view.View descriptionSeparator;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout detailsContainer;

  /**
   * dial, location and message are FrameLayout containers, not text or image views, so content or
   * listeners go on the frame or its children.
   */
  @NonNull
  public final android.widget.FrameLayout dial;

  @NonNull
  public final android.widget.TextView editProfile;

  @NonNull
  public final android.widget.TextView followButton;

  @NonNull
  public final android.widget.FrameLayout frameLayout;

  @NonNull
  public final android.view.View fullImageShadow;

  /**
   * A different view from profileImage; updating one image field never changes the other.
   */
  @NonNull
  public final android.widget.ImageView fullProfileImage;

  /**
   * guideEnd and guideStart are invisible ConstraintLayout guidelines whose positions come from
   * layout attributes, not from anything in this class.
   */
  @NonNull
  public final androidx.constraintlayout.widget.Guideline guideEnd;

  @NonNull
  public final androidx.constraintlayout.widget.Guideline guideStart;

  @NonNull
  public final android.widget.ImageView joinedSinceIcon;

  @NonNull
  public final android.widget.FrameLayout location;

  @NonNull
  public final android.widget.ImageView logoProfile;

  @NonNull
  public final android.widget.ImageView markerIcon;

  @NonNull
  public final android.widget.FrameLayout message;

  @NonNull
  public final android.view.View onlineIndicator;

  @NonNull
  public final android.widget.ProgressBar postSpinIndicator;

  @NonNull
  public final android.widget.ImageView profileImage;

  /**
   * A separate ProgressBar from postSpinIndicator, so showing or hiding one leaves the other as it
   * is.
   */
  @NonNull
  public final android.widget.ProgressBar progressBar7;

  @NonNull
  public final android.widget.RatingBar ratingBar;

  /**
   * Only the reference is held here; a RecyclerView shows no items until a layout manager and an
   * adapter are set on it.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final android.widget.TextView textView3;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout toolbarViews;

  @NonNull
  public final android.widget.TextView uniqueBadge;

  /**
   * Typed as AppCompatTextView, while the other text fields are plain TextView.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView userId;

  @NonNull
  public final android.widget.TextView username;

  @NonNull
  public final android.widget.ImageView verificationIcon;

  /**
   * mViewModel, mScrimColor, mEventHandler and mUtil are not final and start as null. Code that
   * reads them must handle the state before the matching setter has been called.
   */
  protected ProfileViewModel mViewModel;

  /**
   * Boxed so that it can be null; unboxing it to int while it is null throws NullPointerException.
   */
  protected Integer mScrimColor;

  /**
   * Typed as a type nested in ProfileActivity, so this binding depends on that activity class.
   */
  protected ProfileActivity.EventHandler mEventHandler;

  /**
   * Holds the Util companion object as an instance value, so binding code reaches it through this
   * variable.
   */
  protected Util.Companion mUtil;

  /**
   * Protected, so only subclasses create instances. After the three base arguments, the view
   * parameters come in alphabetical order of field name. The subclass call must keep that exact
   * order, because many neighbouring parameters share a type and a swap would still compile.
   */
  protected ActivityProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.floatingactionbutton.FloatingActionButton addPostFab,
      android.view.View adsSeparator,
      com.google.android.material.appbar.AppBarLayout appbar,
      android.widget.ImageView badgeIcon1,
      android.widget.ImageView badgeIcon2,
      android.widget.ImageView badgeIcon3,
      androidx.constraintlayout.widget.ConstraintLayout badgesLayout,
      android.widget.ImageView bannerIV,
      android.widget.TextView barLastSeen,
      android.widget.TextView barUsername,
      android.widget.ImageView blockIcon,
      androidx.constraintlayout.widget.Barrier buttonsBottomBarrier,
      androidx.constraintlayout.widget.Barrier buttonsEndBarrier,
      androidx.constraintlayout.widget.Barrier buttonsStartBarrier,
      com.google.android.material.appbar.CollapsingToolbarLayout collapseToolbar,
      android.widget.ImageView commissionIcon,
      android.widget.TextView commissionLabel,
      android.view.View contactSeparator,
      android.view.View contactVerticalSeparator,
      android.widget.TextView description,
      android.view.View descriptionSeparator,
      androidx.constraintlayout.widget.ConstraintLayout detailsContainer,
      android.widget.FrameLayout dial,
      android.widget.TextView editProfile,
      android.widget.TextView followButton,
      android.widget.FrameLayout frameLayout,
      android.view.View fullImageShadow,
      android.widget.ImageView fullProfileImage,
      androidx.constraintlayout.widget.Guideline guideEnd,
      androidx.constraintlayout.widget.Guideline guideStart,
      android.widget.ImageView joinedSinceIcon,
      android.widget.FrameLayout location,
      android.widget.ImageView logoProfile,
      android.widget.ImageView markerIcon,
      android.widget.FrameLayout message,
      android.view.View onlineIndicator,
      android.widget.ProgressBar postSpinIndicator,
      android.widget.ImageView profileImage,
      android.widget.ProgressBar progressBar7,
      android.widget.RatingBar ratingBar,
      androidx.recyclerview.widget.RecyclerView recyclerView,
      android.widget.TextView textView3,
      androidx.appcompat.widget.Toolbar toolbar,
      androidx.constraintlayout.widget.ConstraintLayout toolbarViews,
      android.widget.TextView uniqueBadge,
      androidx.appcompat.widget.AppCompatTextView userId,
      android.widget.TextView username,
      android.widget.ImageView verificationIcon) {
    // _localFieldCount tells the base class how many observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.addPostFab = addPostFab;
    this.adsSeparator = adsSeparator;
    this.appbar = appbar;
    this.badgeIcon1 = badgeIcon1;
    this.badgeIcon2 = badgeIcon2;
    this.badgeIcon3 = badgeIcon3;
    this.badgesLayout = badgesLayout;
    this.bannerIV = bannerIV;
    this.barLastSeen = barLastSeen;
    this.barUsername = barUsername;
    this.blockIcon = blockIcon;
    this.buttonsBottomBarrier = buttonsBottomBarrier;
    this.buttonsEndBarrier = buttonsEndBarrier;
    this.buttonsStartBarrier = buttonsStartBarrier;
    this.collapseToolbar = collapseToolbar;
    this.commissionIcon = commissionIcon;
    this.commissionLabel = commissionLabel;
    this.contactSeparator = contactSeparator;
    this.contactVerticalSeparator = contactVerticalSeparator;
    this.description = description;
    this.descriptionSeparator = descriptionSeparator;
    this.detailsContainer = detailsContainer;
    this.dial = dial;
    this.editProfile = editProfile;
    this.followButton = followButton;
    this.frameLayout = frameLayout;
    this.fullImageShadow = fullImageShadow;
    this.fullProfileImage = fullProfileImage;
    this.guideEnd = guideEnd;
    this.guideStart = guideStart;
    this.joinedSinceIcon = joinedSinceIcon;
    this.location = location;
    this.logoProfile = logoProfile;
    this.markerIcon = markerIcon;
    this.message = message;
    this.onlineIndicator = onlineIndicator;
    this.postSpinIndicator = postSpinIndicator;
    this.profileImage = profileImage;
    this.progressBar7 = progressBar7;
    this.ratingBar = ratingBar;
    this.recyclerView = recyclerView;
    this.textView3 = textView3;
    this.toolbar = toolbar;
    this.toolbarViews = toolbarViews;
    this.uniqueBadge = uniqueBadge;
    this.userId = userId;
    this.username = username;
    this.verificationIcon = verificationIcon;
  }

  /**
   * Abstract: each subclass decides how storing the model triggers a rebind, while getViewModel
   * only reads mViewModel and triggers nothing.
   */
  public abstract void setViewModel(@Nullable ProfileViewModel viewModel);

  @Nullable
  public ProfileViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Accepts null, so callers can clear the colour as well as set it.
   */
  public abstract void setScrimColor(@Nullable Integer scrimColor);

  @Nullable
  public Integer getScrimColor() {
    return mScrimColor;
  }

  /**
   * Like the other setters, this one accepts null to clear the handler.
   */
  public abstract void setEventHandler(@Nullable ProfileActivity.EventHandler eventHandler);

  @Nullable
  public ProfileActivity.EventHandler getEventHandler() {
    return mEventHandler;
  }

  public abstract void setUtil(@Nullable Util.Companion util);

  @Nullable
  public Util.Companion getUtil() {
    return mUtil;
  }
}
