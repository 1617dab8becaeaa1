/*
 * Declares the views of the forum post details screen together with three variables: an event
 * handler from ForumPostDetailsActivity, a ForumPostDetailsViewModel and a Boolean flag state. The
 * constructor stores the header, body, vote, comment, tag, reply, toolbar and footer views it is
 * given, plus the binding of the included video layout. The variables are exposed only through
 * abstract setters, which leave storage and rebinding to a subclass. The class has no bind or
 * inflate method of its own.
 */
package com.jalnelor.app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.hanggrian.socialview.SocialTextView;
import com.jalnelor.app.forum.postDetails.presentation.ForumPostDetailsActivity;
import com.jalnelor.app.forum.postDetails.presentation.ForumPostDetailsViewModel;

public abstract class ForumPostDetailsBinding extends ViewDataBinding {
  public ForumPostDetailsActivity.EventHandler eventHandler;

  public ForumPostDetailsViewModel viewModel;

  /**
   * A boxed Boolean, so besides true and false it can also hold null.
   */
  public Boolean flagState;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final TextInputLayout inputLayout;

  @NonNull
  public final LinearLayoutCompat linearLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final AppCompatImageView avatarImage;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final RecyclerView commentsRecycler;

  @NonNull
  public final AppCompatTextView likesText;

  @NonNull
  public final AppCompatTextView repliesText;

  /**
   * A SocialTextView from the socialview library rather than a plain TextView, so the post body is
   * shown through that widget.
   */
  @NonNull
  public final SocialTextView bodyText;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ConstraintLayout replyLayout;

  /**
   * The reply text input lives inside inputLayout. sendProgress and loadingBar are separate
   * progress bars.
   */
  @NonNull
  public final TextInputEditText replyInput;

  @NonNull
  public final ProgressBar loadingBar;

  @NonNull
  public final ChipGroup tagGroup;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final ProgressBar sendProgress;

  @NonNull
  public final AppCompatTextView voteCountText;

  @NonNull
  public final AppCompatTextView upvoteText;

  @NonNull
  public final AppCompatTextView downvoteText;

  @NonNull
  public final TextView authorText;

  @NonNull
  public final AppCompatTextView commentCountText;

  @NonNull
  public final AppCompatImageView shareIcon;

  @NonNull
  public final TextView titleLabel;

  /**
   * This is the binding of an included layout, not a view. The video views are reached through it.
   */
  @NonNull
  public final PostDetailsVideoViewBinding videoBinding;

  @NonNull
  public final LinearLayoutCompat footerLayout;

  /**
   * Arguments are positional. Neighbouring parameters of the same type, such as voteCountText,
   * upvoteText and downvoteText, would swap silently without a compile error if a caller reordered
   * them.
   */
  public ForumPostDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, Barrier barrier, TextInputLayout inputLayout,
      LinearLayoutCompat linearLayout, RecyclerView recyclerView, AppCompatTextView titleText,
      ConstraintLayout contentLayout, TextView statusText, FloatingActionButton fab,
      ConstraintLayout headerLayout, AppCompatImageView avatarImage, AppCompatImageView imageView,
      RecyclerView commentsRecycler, AppCompatTextView likesText, AppCompatTextView repliesText,
      SocialTextView bodyText, CoordinatorLayout coordinatorLayout, ConstraintLayout bottomLayout,
      NestedScrollView scrollView, ConstraintLayout replyLayout, TextInputEditText replyInput,
      ProgressBar loadingBar, ChipGroup tagGroup, Toolbar toolbar, TextView dateText,
      ProgressBar sendProgress, AppCompatTextView voteCountText, AppCompatTextView upvoteText,
      AppCompatTextView downvoteText, TextView authorText, AppCompatTextView commentCountText,
      AppCompatImageView shareIcon, TextView titleLabel, PostDetailsVideoViewBinding videoBinding,
      LinearLayoutCompat footerLayout) {
    // _localFieldCount comes from the subclass and sizes ViewDataBinding's observer slots.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.barrier = barrier;
    this.inputLayout = inputLayout;
    this.linearLayout = linearLayout;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
    this.contentLayout = contentLayout;
    this.statusText = statusText;
    this.fab = fab;
    this.headerLayout = headerLayout;
    this.avatarImage = avatarImage;
    this.imageView = imageView;
    this.commentsRecycler = commentsRecycler;
    this.likesText = likesText;
    this.repliesText = repliesText;
    this.bodyText = bodyText;
    this.coordinatorLayout = coordinatorLayout;
    this.bottomLayout = bottomLayout;
    this.scrollView = scrollView;
    this.replyLayout = replyLayout;
    this.replyInput = replyInput;
    this.loadingBar = loadingBar;
    this.tagGroup = tagGroup;
    this.toolbar = toolbar;
    this.dateText = dateText;
    this.sendProgress = sendProgress;
    this.voteCountText = voteCountText;
    this.upvoteText = upvoteText;
    this.downvoteText = downvoteText;
    this.authorText = authorText;
    this.commentCountText = commentCountText;
    this.shareIcon = shareIcon;
    this.titleLabel = titleLabel;
    // Unlike the other fields, this one holds another binding object, so work pending in the video
    // layout is tracked by that binding.
    this.videoBinding = videoBinding;
    this.footerLayout = footerLayout;
  }

  @Bindable
  protected ForumPostDetailsActivity.EventHandler mEventHandler;

  /**
   * The view model variable. The subclass setter decides how a new value is stored and when the
   * views rebind.
   */
  @Bindable
  protected ForumPostDetailsViewModel mViewModel;

  @Bindable
  protected Boolean mFlagState;

  /**
   * Abstract and null-tolerant. The concrete subclass stores the handler and decides whether
   * setting it schedules a rebind.
   */
  public abstract void setEventHandler(@Nullable ForumPostDetailsActivity.EventHandler eventHandler);

  public abstract void setViewModel(@Nullable ForumPostDetailsViewModel viewModel);

  /**
   * Accepts null as well as TRUE and FALSE, matching the boxed field type.
   */
  public abstract void setFlagState(@Nullable Boolean flagState);
}
