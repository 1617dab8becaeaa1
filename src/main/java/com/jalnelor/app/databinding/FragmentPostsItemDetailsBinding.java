/*
 * Holds the views of the fragment_posts_item_details layout, among them a nested
 * FragmentPostDetailsMetaBodyImagesBinding, two ComposeView hosts and three RecyclerViews. It also
 * declares four layout variables: two PostDetailsViewModel instances, the fragment's EventHandler
 * and an OnPostNoteClickListener. The setters for these variables are abstract and left to a
 * concrete subclass, while the getters here only return the public m-prefixed fields. Both inflate
 * overloads end in ViewDataBinding.inflateInternal with this layout's ID, and the shorter one
 * supplies DataBindingUtil's default component.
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
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.ChipGroup;
import com.jalnelor.app.R;
import com.jalnelor.app.postDetails.adapters.OnPostNoteClickListener;
import com.jalnelor.app.postDetails.ui.PostsItemDetailsFragment;
import com.jalnelor.app.postDetails.ui.viewmodel.PostDetailsViewModel;

/**
 * A view holder binder of {@code fragment_posts_item_details.xml}.
 */
@SuppressWarnings("Unused")
abstract public class FragmentPostsItemDetailsBinding extends ViewDataBinding {
  /**
   * Primary view model variable, returned by getViewModel and null until a value is stored.
   */
  public PostDetailsViewModel mViewModel;

  /**
   * A second variable of the same type, kept separate from mViewModel and returned by
   * getSecondaryViewModel.
   */
  public PostDetailsViewModel mSecondaryViewModel;

  /**
   * Handler variable returned by getEventHandler and null until a value is stored.
   */
  public PostsItemDetailsFragment.EventHandler mEventHandler;

  /**
   * Note click listener variable returned by getNoteClickListener and null until a value is
   * stored.
   */
  public OnPostNoteClickListener mNoteClickListener;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final AppCompatButton backButton;

  @NonNull
  public final LinearLayoutCompat actionBar;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final ConstraintLayout footerLayout;

  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final AppCompatTextView headerText;

  /**
   * Hosts Compose content inside this view hierarchy. composeFooter below does the same.
   */
  @NonNull
  public final ComposeView composeHeader;

  @NonNull
  public final MaterialButton saveButton;

  @NonNull
  public final LinearLayoutCompat chipRow;

  @NonNull
  public final ComposeView composeFooter;

  @NonNull
  public final MaterialButton callButton;

  @NonNull
  public final MaterialButton messageButton;

  @NonNull
  public final AppCompatImageView shareIcon;

  @NonNull
  public final AppCompatImageView reportIcon;

  @NonNull
  public final AppCompatImageView favoriteIcon;

  @NonNull
  public final AppCompatImageView deleteIcon;

  /**
   * Binding of the included meta, body and images layout. Its views and its own viewModel and
   * eventHandler variables are reached through it rather than through fields of this class.
   */
  @NonNull
  public final FragmentPostDetailsMetaBodyImagesBinding metaBodyBinding;

  @NonNull
  public final AppCompatImageView moreIcon;

  @NonNull
  public final MaterialButton promoteButton;

  @NonNull
  public final AppCompatImageView editIcon;

  @NonNull
  public final MaterialButton boostButton;

  @NonNull
  public final RecyclerView imagesList;

  @NonNull
  public final RecyclerView commentsList;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final MaterialButton followButton;

  @NonNull
  public final ChipGroup tagGroup;

  @NonNull
  public final AppCompatTextView priceText;

  @NonNull
  public final AppCompatTextView dateText;

  @NonNull
  public final AppCompatTextView locationText;

  @NonNull
  public final AppCompatTextView sellerText;

  @NonNull
  public final MaterialButton contactButton;

  @NonNull
  public final AppCompatTextView statusText;

  /**
   * Passes the component, root and local field count to ViewDataBinding, then stores the views,
   * including the nested binding, without null checks.
   */
  public FragmentPostsItemDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout contentLayout, AppCompatButton backButton,
      LinearLayoutCompat actionBar, AppCompatTextView titleText, ConstraintLayout footerLayout,
      RecyclerView itemList, AppCompatTextView headerText, ComposeView composeHeader,
      MaterialButton saveButton, LinearLayoutCompat chipRow, ComposeView composeFooter,
      MaterialButton callButton, MaterialButton messageButton, AppCompatImageView shareIcon,
      AppCompatImageView reportIcon, AppCompatImageView favoriteIcon, AppCompatImageView deleteIcon,
      FragmentPostDetailsMetaBodyImagesBinding metaBodyBinding, AppCompatImageView moreIcon,
      MaterialButton promoteButton, AppCompatImageView editIcon, MaterialButton boostButton,
      RecyclerView imagesList, RecyclerView commentsList, NestedScrollView scrollView,
      MaterialButton followButton, ChipGroup tagGroup, AppCompatTextView priceText,
      AppCompatTextView dateText, AppCompatTextView locationText, AppCompatTextView sellerText,
      MaterialButton contactButton, AppCompatTextView statusText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.backButton = backButton;
    this.actionBar = actionBar;
    this.titleText = titleText;
    this.footerLayout = footerLayout;
    this.itemList = itemList;
    this.headerText = headerText;
    this.composeHeader = composeHeader;
    this.saveButton = saveButton;
    this.chipRow = chipRow;
    this.composeFooter = composeFooter;
    this.callButton = callButton;
    this.messageButton = messageButton;
    this.shareIcon = shareIcon;
    this.reportIcon = reportIcon;
    this.favoriteIcon = favoriteIcon;
    this.deleteIcon = deleteIcon;
    this.metaBodyBinding = metaBodyBinding;
    this.moreIcon = moreIcon;
    this.promoteButton = promoteButton;
    this.editIcon = editIcon;
    this.boostButton = boostButton;
    this.imagesList = imagesList;
    this.commentsList = commentsList;
    this.scrollView = scrollView;
    this.followButton = followButton;
    this.tagGroup = tagGroup;
    this.priceText = priceText;
    this.dateText = dateText;
    this.locationText = locationText;
    this.sellerText = sellerText;
    this.contactButton = contactButton;
    this.statusText = statusText;
  }

  /**
   * Abstract, so the subclass decides how the value is stored in mViewModel and pushed to the
   * views. The three setters that follow work the same way for their fields.
   */
  public abstract void setViewModel(@Nullable PostDetailsViewModel viewModel);

  @Nullable
  public PostDetailsViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Independent of setViewModel; setting one view model does not change the other here.
   */
  public abstract void setSecondaryViewModel(@Nullable PostDetailsViewModel secondaryViewModel);

  @Nullable
  public PostDetailsViewModel getSecondaryViewModel() {
    return mSecondaryViewModel;
  }

  public abstract void setEventHandler(@Nullable PostsItemDetailsFragment.EventHandler eventHandler);

  @Nullable
  public PostsItemDetailsFragment.EventHandler getEventHandler() {
    return mEventHandler;
  }

  public abstract void setNoteClickListener(@Nullable OnPostNoteClickListener noteClickListener);

  @Nullable
  public OnPostNoteClickListener getNoteClickListener() {
    return mNoteClickListener;
  }

  @NonNull
  public static FragmentPostsItemDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPostsItemDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The cast relies on this layout ID resolving to a subclass of this type. attachToRoot true
    // adds the tree to root.
    return (FragmentPostsItemDetailsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_posts_item_details, root, attachToRoot, bindingComponent);
  }
}
