/*
 * Binds the post_details_acitivty screen by exposing thirty-two views and one nested binding as
 * final fields. Among them are the app bar, toolbars, comment section, action buttons and the
 * similar-posts list. It also holds three bindable variables: a PostDetailsViewModel, a
 * PostDetailsActivity.EventHandler and an HJSession. Subclasses supply the views and implement the
 * three abstract setters, while the getters here only return the stored fields. Instances come
 * from inflate overloads ending in ViewDataBinding.inflateInternal or bind overloads ending in
 * ViewDataBinding.bind, with DataBindingUtil.getDefaultComponent() filled in when no component is
 * given.
 */
package com.jalnelor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.jalnelor.common.data.prefs.HJSession;
import com.jalnelor.app.R;
import com.jalnelor.app.postDetails.data.viewmodel.PostDetailsViewModel;
import com.jalnelor.app.postDetails.ui.PostDetailsActivity;

public abstract class PostDetailsAcitivtyBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appbar;

    @NonNull
    public final ConstraintLayout bottomToolbar;

    @NonNull
    public final LinearLayoutCompat campaignContainer;

    @NonNull
    public final TextView commentDisableTv;

    /**
     * A ConstraintLayout Barrier positions other views rather than showing content, yet it is kept
     * here like any other referenced view.
     */
    @NonNull
    public final Barrier commentHeadBottomBarrier;

    @NonNull
    public final ConstraintLayout commentSection;

    @NonNull
    public final TextInputLayout commentTextInputLayout;

    @NonNull
    public final TextView commentsCountTv;

    @NonNull
    public final RecyclerView commentsRecyclerView;

    @NonNull
    public final TextView commentsTitleTv;

    @NonNull
    public final MaterialButton contactButton;

    @NonNull
    public final LinearLayoutCompat contactsContainer;

    @NonNull
    public final MaterialButton editPost;

    @NonNull
    public final FloatingActionButton fabScrollToTop;

    @NonNull
    public final MaterialButton favButton;

    /**
     * Typed as plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final View followPostButton;

    @NonNull
    public final ImageView followPostIcon;

    @NonNull
    public final TextView followPostTV;

    @NonNull
    public final TextView loadMoreCommentsButton;

    /**
     * Not a view but the binding of another layout nested in this one; the views inside it are
     * reached through that binding's own fields.
     */
    @NonNull
    public final PostDetailsMetaBodyImagesBinding metaBodyDetails;

    @NonNull
    public final MaterialButton payCommission;

    @NonNull
    public final CoordinatorLayout postContainer;

    @NonNull
    public final MaterialButton refreshPost;

    @NonNull
    public final RecyclerView rvsimilarPostsContainer;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final TextInputEditText sendCommentET;

    @NonNull
    public final ProgressBar sendCommentProgressBar;

    @NonNull
    public final MaterialButton shareButton;

    @NonNull
    public final ChipGroup tagsTL;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView tvPostId;

    @NonNull
    public final MaterialButton videoButton;

    @NonNull
    public final MaterialButton writeCommentButton;

    /**
     * Starts as null; only a subclass or code in this package can assign it, and getViewModel
     * returns whatever is stored here.
     */
    @Bindable
    protected PostDetailsViewModel mViewModel;

    /**
     * Starts as null until assigned by a subclass or same-package code; getEventHandler just reads
     * it back.
     */
    @Bindable
    protected PostDetailsActivity.EventHandler mEventHandler;

    /**
     * Starts as null until assigned by a subclass or same-package code; getSession returns it
     * unchanged.
     */
    @Bindable
    protected HJSession mSession;

    /**
     * The view parameters arrive in case-sensitive alphabetical order of field name, and each is
     * stored in the field of the same name. A subclass must therefore pass them in exactly this
     * order.
     */
    protected PostDetailsAcitivtyBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppBarLayout appbar, ConstraintLayout bottomToolbar,
            LinearLayoutCompat campaignContainer, TextView commentDisableTv,
            Barrier commentHeadBottomBarrier, ConstraintLayout commentSection,
            TextInputLayout commentTextInputLayout, TextView commentsCountTv,
            RecyclerView commentsRecyclerView, TextView commentsTitleTv, MaterialButton contactButton,
            LinearLayoutCompat contactsContainer, MaterialButton editPost,
            FloatingActionButton fabScrollToTop, MaterialButton favButton, View followPostButton,
            ImageView followPostIcon, TextView followPostTV, TextView loadMoreCommentsButton,
            PostDetailsMetaBodyImagesBinding metaBodyDetails, MaterialButton payCommission,
            CoordinatorLayout postContainer, MaterialButton refreshPost,
            RecyclerView rvsimilarPostsContainer, NestedScrollView scrollView,
            TextInputEditText sendCommentET, ProgressBar sendCommentProgressBar,
            MaterialButton shareButton, ChipGroup tagsTL, Toolbar toolbar, TextView tvPostId,
            MaterialButton videoButton, MaterialButton writeCommentButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appbar = appbar;
        this.bottomToolbar = bottomToolbar;
        this.campaignContainer = campaignContainer;
        this.commentDisableTv = commentDisableTv;
        this.commentHeadBottomBarrier = commentHeadBottomBarrier;
        this.commentSection = commentSection;
        this.commentTextInputLayout = commentTextInputLayout;
        this.commentsCountTv = commentsCountTv;
        this.commentsRecyclerView = commentsRecyclerView;
        this.commentsTitleTv = commentsTitleTv;
        this.contactButton = contactButton;
        this.contactsContainer = contactsContainer;
        this.editPost = editPost;
        this.fabScrollToTop = fabScrollToTop;
        this.favButton = favButton;
        this.followPostButton = followPostButton;
        this.followPostIcon = followPostIcon;
        this.followPostTV = followPostTV;
        this.loadMoreCommentsButton = loadMoreCommentsButton;
        this.metaBodyDetails = metaBodyDetails;
        this.payCommission = payCommission;
        this.postContainer = postContainer;
        this.refreshPost = refreshPost;
        this.rvsimilarPostsContainer = rvsimilarPostsContainer;
        this.scrollView = scrollView;
        this.sendCommentET = sendCommentET;
        this.sendCommentProgressBar = sendCommentProgressBar;
        this.shareButton = shareButton;
        this.tagsTL = tagsTL;
        this.toolbar = toolbar;
        this.tvPostId = tvPostId;
        this.videoButton = videoButton;
        this.writeCommentButton = writeCommentButton;
    }

    /**
     * Abstract, so how the new value is stored and whether a rebind is requested is up to the
     * subclass; getViewModel only reads mViewModel.
     */
    public abstract void setViewModel(@Nullable PostDetailsViewModel viewModel);

    @Nullable
    public PostDetailsViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Accepts null, as the annotation allows; getEventHandler returns mEventHandler as last
     * stored, which may be null.
     */
    public abstract void setEventHandler(@Nullable PostDetailsActivity.EventHandler eventHandler);

    @Nullable
    public PostDetailsActivity.EventHandler getEventHandler() {
        return mEventHandler;
    }

    /**
     * Accepts null; getSession returns mSession as last stored by the subclass.
     */
    public abstract void setSession(@Nullable HJSession session);

    @Nullable
    public HJSession getSession() {
        return mSession;
    }

    @NonNull
    public static PostDetailsAcitivtyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PostDetailsAcitivtyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the inflated screen to root; otherwise root only supplies layout
        // params.
        return ViewDataBinding.<PostDetailsAcitivtyBinding>inflateInternal(inflater, R.layout.post_details_acitivty, root, attachToRoot, component);
    }

    @NonNull
    public static PostDetailsAcitivtyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PostDetailsAcitivtyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent, leaving the caller to place the root view.
        return ViewDataBinding.<PostDetailsAcitivtyBinding>inflateInternal(inflater, R.layout.post_details_acitivty, null, false, component);
    }

    public static PostDetailsAcitivtyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PostDetailsAcitivtyBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a post_details_acitivty layout for the cast to hold.
        return (PostDetailsAcitivtyBinding)bind(component, view, R.layout.post_details_acitivty);
    }
}
