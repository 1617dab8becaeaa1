/*
 * Declares the view references and two bindable variables for the
 * fragment_post_details_meta_body_images layout: a PostDetailsViewModel and the fragment's
 * EventHandler. Subclasses implement setViewModel and setEventHandler, while the getters here only
 * return the protected fields mViewModel and mEventHandler as last stored. Every inflate and bind
 * overload funnels into ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's
 * ID, using DataBindingUtil's default component when none is passed. The video area is held as a
 * nested PostDetailsVideoViewBinding rather than as a plain view.
 */
package com.jalnelor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalnelor.app.R;
import com.jalnelor.app.postDetails.ui.viewmodel.PostDetailsViewModel;
import com.jalnelor.app.postDetails.ui.PostsItemDetailsFragment;
import com.hendraanggrian.widget.SocialTextView;

/**
 * View references and bindable variables for layout fragment_post_details_meta_body_images.
 * Implementing subclasses supply the variable setters and the binding logic.
 */
public abstract class FragmentPostDetailsMetaBodyImagesBinding extends ViewDataBinding {
  @Bindable
  protected PostDetailsViewModel mViewModel;

  /**
   * A second bindable variable, read by getEventHandler and null until a value is stored.
   */
  @Bindable
  protected PostsItemDetailsFragment.EventHandler mEventHandler;

  public final View background;

  public final View backgroundGuide;

  public final AppCompatTextView btnFollow;

  public final Guideline endGuideLine;

  public final TextView expandShrinkBodyButton;

  public final FrameLayout flFollow;

  public final RecyclerView imagesRecyclerView;

  public final TextView loadMoreImagesButton;

  public final ImageView locationIcon;

  public final TextView locationText;

  public final ProgressBar pbFollow;

  public final SocialTextView postBody;

  public final TextView postTitle;

  public final RatingBar ratingBar;

  public final TextView ratingStars;

  public final TextView ratingTotal;

  public final Guideline startGuideLine;

  public final AppCompatImageView timeIcon;

  public final AppCompatTextView timeText;

  public final TextView translatePostButton;

  public final ProgressBar translateProgressBar;

  public final ImageView userAvatar;

  public final TextView username;

  /**
   * Binding of an included layout, so the views inside it are reached through this object rather
   * than through fields here.
   */
  public final PostDetailsVideoViewBinding videoDetailsView;

  /**
   * Protected, so only subclasses construct it. The views are stored without checks after the base
   * class receives the component, root and local field count.
   */
  protected FragmentPostDetailsMetaBodyImagesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View background, View backgroundGuide, AppCompatTextView btnFollow, Guideline endGuideLine,
      TextView expandShrinkBodyButton, FrameLayout flFollow, RecyclerView imagesRecyclerView,
      TextView loadMoreImagesButton, ImageView locationIcon, TextView locationText,
      ProgressBar pbFollow, SocialTextView postBody, TextView postTitle, RatingBar ratingBar,
      TextView ratingStars, TextView ratingTotal, Guideline startGuideLine,
      AppCompatImageView timeIcon, AppCompatTextView timeText, TextView translatePostButton,
      ProgressBar translateProgressBar, ImageView userAvatar, TextView username,
      PostDetailsVideoViewBinding videoDetailsView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.background = background;
    this.backgroundGuide = backgroundGuide;
    this.btnFollow = btnFollow;
    this.endGuideLine = endGuideLine;
    this.expandShrinkBodyButton = expandShrinkBodyButton;
    this.flFollow = flFollow;
    this.imagesRecyclerView = imagesRecyclerView;
    this.loadMoreImagesButton = loadMoreImagesButton;
    this.locationIcon = locationIcon;
    this.locationText = locationText;
    this.pbFollow = pbFollow;
    this.postBody = postBody;
    this.postTitle = postTitle;
    this.ratingBar = ratingBar;
    this.ratingStars = ratingStars;
    this.ratingTotal = ratingTotal;
    this.startGuideLine = startGuideLine;
    this.timeIcon = timeIcon;
    this.timeText = timeText;
    this.translatePostButton = translatePostButton;
    this.translateProgressBar = translateProgressBar;
    this.userAvatar = userAvatar;
    this.username = username;
    this.videoDetailsView = videoDetailsView;
  }

  /**
   * Abstract, so the concrete subclass decides how a new view model is stored into mViewModel and
   * reflected in the views.
   */
  public abstract void setViewModel(@Nullable PostDetailsViewModel viewModel);

  public PostDetailsViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Abstract counterpart for the handler variable, backed by mEventHandler.
   */
  public abstract void setEventHandler(@Nullable PostsItemDetailsFragment.EventHandler eventHandler);

  public PostsItemDetailsFragment.EventHandler getEventHandler() {
    return mEventHandler;
  }

  @NonNull
  public static FragmentPostDetailsMetaBodyImagesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, by way of the two-argument overload and the
    // default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentPostDetailsMetaBodyImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null root means the inflated layout gets no layout parameters from a parent and is never
    // attached.
    return (FragmentPostDetailsMetaBodyImagesBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_post_details_meta_body_images, null, false, bindingComponent);
  }

  @NonNull
  public static FragmentPostDetailsMetaBodyImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentPostDetailsMetaBodyImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot true, the inflated tree is added to root before the binding is returned.
    return (FragmentPostDetailsMetaBodyImagesBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_post_details_meta_body_images, root, attachToRoot, bindingComponent);
  }

  /**
   * The view must be the root of a fragment_post_details_meta_body_images layout, since the result
   * is cast to this type.
   */
  public static FragmentPostDetailsMetaBodyImagesBinding bind(@NonNull View view) {
    // Supplies the default component and delegates to the two-argument bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static FragmentPostDetailsMetaBodyImagesBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Calls ViewDataBinding's inherited static bind with this layout's ID, so the library can map
    // the view to the binding class for that layout.
    return (FragmentPostDetailsMetaBodyImagesBinding)bind(bindingComponent, view, R.layout.fragment_post_details_meta_body_images);
  }
}
