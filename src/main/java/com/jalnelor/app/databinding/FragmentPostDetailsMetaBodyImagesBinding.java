package com.jalnelor.app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hanggrian.socialview.SocialTextView;
import com.jalnelor.app.postDetails.ui.PostsItemDetailsFragment;
import com.jalnelor.app.postDetails.ui.viewmodel.PostDetailsViewModel;

/**
 * A view holder binder of {@code fragment_post_details_meta_body_images.xml}.
 */
@SuppressWarnings("Unused")
abstract public class FragmentPostDetailsMetaBodyImagesBinding extends ViewDataBinding {
  /**
   * Holds the viewModel variable. Callers set it through setViewModel, whose body lives in the
   * concrete subclass, rather than writing the field directly.
   */
  public PostDetailsViewModel mViewModel;

  /**
   * Holds the eventHandler variable, set through setEventHandler in the same way.
   */
  public PostsItemDetailsFragment.EventHandler mEventHandler;

  @NonNull
  public final View headerView;

  @NonNull
  public final View footerView;

  @NonNull
  public final AppCompatTextView titleText;

  /**
   * Guidelines are ConstraintLayout positioning helpers and draw nothing; startGuideline and
   * endGuideline only anchor other views.
   */
  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final AppCompatTextView dateText;

  @NonNull
  public final FrameLayout imageContainer;

  @NonNull
  public final RecyclerView imageList;

  @NonNull
  public final AppCompatTextView categoryText;

  @NonNull
  public final AppCompatImageView thumbnail;

  @NonNull
  public final AppCompatTextView priceText;

  @NonNull
  public final ProgressBar loadingBar;

  @NonNull
  public final SocialTextView descriptionText;

  @NonNull
  public final ConstraintLayout detailsLayout;

  @NonNull
  public final AppCompatTextView locationText;

  @NonNull
  public final AppCompatRatingBar ratingBar;

  @NonNull
  public final AppCompatTextView sellerText;

  @NonNull
  public final AppCompatTextView phoneText;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final AppCompatImageView shareIcon;

  @NonNull
  public final AppCompatTextView viewsText;

  @NonNull
  public final AppCompatTextView timeText;

  @NonNull
  public final ProgressBar mediaLoadingBar;

  @NonNull
  public final AppCompatImageView favoriteIcon;

  @NonNull
  public final AppCompatTextView countText;

  /**
   * Binding of an included layout; its views sit in the same tree as this binding's root.
   */
  @NonNull
  public final PostDetailsVideoViewBinding videoBinding;

  /**
   * This class has no inflate of its own; FragmentPostsItemDetailsBinding holds an instance as
   * metaBodyBinding. All field values are fixed here.
   */
  public FragmentPostDetailsMetaBodyImagesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View headerView, View footerView, AppCompatTextView titleText,
      Guideline startGuideline, AppCompatTextView dateText, FrameLayout imageContainer,
      RecyclerView imageList, AppCompatTextView categoryText, AppCompatImageView thumbnail,
      AppCompatTextView priceText, ProgressBar loadingBar, SocialTextView descriptionText,
      ConstraintLayout detailsLayout, AppCompatTextView locationText, AppCompatRatingBar ratingBar,
      AppCompatTextView sellerText, AppCompatTextView phoneText, Guideline endGuideline,
      AppCompatImageView shareIcon, AppCompatTextView viewsText, AppCompatTextView timeText,
      ProgressBar mediaLoadingBar, AppCompatImageView favoriteIcon, AppCompatTextView countText,
      PostDetailsVideoViewBinding videoBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerView = headerView;
    this.footerView = footerView;
    this.titleText = titleText;
    this.startGuideline = startGuideline;
    this.dateText = dateText;
    this.imageContainer = imageContainer;
    this.imageList = imageList;
    this.categoryText = categoryText;
    this.thumbnail = thumbnail;
    this.priceText = priceText;
    this.loadingBar = loadingBar;
    this.descriptionText = descriptionText;
    this.detailsLayout = detailsLayout;
    this.locationText = locationText;
    this.ratingBar = ratingBar;
    this.sellerText = sellerText;
    this.phoneText = phoneText;
    this.endGuideline = endGuideline;
    this.shareIcon = shareIcon;
    this.viewsText = viewsText;
    this.timeText = timeText;
    this.mediaLoadingBar = mediaLoadingBar;
    this.favoriteIcon = favoriteIcon;
    this.countText = countText;
    this.videoBinding = videoBinding;
  }

  /**
   * Null is accepted, and the concrete subclass decides how the bound views show a missing model.
   */
  public abstract void setViewModel(@Nullable PostDetailsViewModel viewModel);

  /**
   * Null is accepted here as well; there is then no handler for events from this layout.
   */
  public abstract void setEventHandler(@Nullable PostsItemDetailsFragment.EventHandler eventHandler);
}
