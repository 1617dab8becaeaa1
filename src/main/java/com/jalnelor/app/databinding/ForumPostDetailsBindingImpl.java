/*
 * Keeps the forum post-details layout in step with a ForumPostDetailsViewModel and an activity
 * EventHandler, covering text, colors, visibility and click handling. Setters and LiveData change
 * callbacks only set bits in mDirtyFlags and ask for a rebind. executeBindings later takes and
 * clears those bits under the lock, then recomputes only the view properties whose bits are set.
 * Bits 0x1 to 0x800 stand for LiveData slots 0 to 11, 0x1000 for the event handler, 0x2000 for the
 * view model and 0x4000 for a full refresh; higher bits are set during a pass to record which
 * branch a condition took. Clicks reach the handler or view model through numbered callbacks
 * routed into _internalCallbackOnClick, or through small Function0 adapters passed to
 * setOnSingleClickListener.
 */
package com.jalnelor.app.databinding;

import com.jalnelor.app.BR;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.jalnelor.common.utils.ExtentionKt;
import com.jalnelor.common.OnSingleClickListenerKt;
import com.jalnelor.app.Application;
import com.jalnelor.app.R;
import com.jalnelor.app.forum.list.DrawableTintBindingKt;
import com.jalnelor.app.forum.list.domain.models.ForumPost;
import com.jalnelor.app.forum.list.domain.models.ForumReactions;
import com.jalnelor.app.forum.postDetails.presentation.ForumPostDetailsActivity;
import com.jalnelor.app.forum.postDetails.presentation.ForumPostDetailsViewModel;
import com.jalnelor.app.postDetails.data.models.TranslationState;

import kotlin.Unit;

/**
 * Implements OnClickListener.Listener so that each of the eight numbered click callbacks built in
 * the constructor can call back into _internalCallbackOnClick with its own id.
 */
public class ForumPostDetailsBindingImpl extends ForumPostDetailsBinding implements com.jalnelor.app.generated.callback.OnClickListener.Listener {

    /**
     * Null means mapBindings is given no table of included layouts; the video view at slot 51 is
     * found by its id like any other view, and the constructor binds it separately with
     * PostDetailsVideoViewBinding.bind.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * These views carry an id but no binding expression. The values 20 to 51 are their slots in
     * the array built by mapBindings.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    /**
     * Each mCallbackN is built once in the constructor with id N and stays fixed for the life of
     * the binding. It reads mEventHandler or mViewModel only at click time, so swapping either one
     * needs no new listener.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    // views
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView icDownVote;
    /**
     * Slot 12. Its tint follows the user's up vote, and it receives the up-vote Function0 through
     * setOnSingleClickListener; icDownVote, in slot 10, works the same way for down votes.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView icUpVote;
    /**
     * Slot 14, wired to callback 5, which asks the event handler to load comments.
     */
    @NonNull
    private final android.widget.TextView loadMoreCommentsButton;
    /**
     * Slot 8, wired to callback 4, which toggles between expanding and shrinking the images. It is
     * visible only while the extra-image count is above zero, and its text switches between the
     * more-images and shrink strings.
     */
    @NonNull
    private final android.widget.TextView loadMoreImagesButton;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootcontainer;
    /**
     * Slot 19, wired to callback 8, which submits the comment through the event handler.
     */
    @NonNull
    private final android.widget.ImageView sendCommentButton;
    /**
     * Slot 6. It is visible only when the view model reports a non-Arabic language; its text and
     * color follow the translation state, and clicks go to callback 3.
     */
    @NonNull
    private final android.widget.TextView translatePostButton;
    /**
     * Slot 5. It is shown only while the translation state is PROCESSING.
     */
    @NonNull
    private final android.widget.ProgressBar translateProgressBar;
    /**
     * The mboundView fields hold views that carry binding expressions but no id, named by their
     * slot. This one is shown only when the view model reports that the comment list is empty.
     */
    @NonNull
    private final android.widget.TextView mboundView13;
    /**
     * Shown only while the post LiveData holds a non-null post, and hidden before the post has
     * loaded.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView2;
    /**
     * Wired to callback 6, which up-votes the post. Its tint uses the title color when the user's
     * reaction is an up vote and chambray otherwise.
     */
    @NonNull
    private final android.widget.ImageView mboundView15;
    /**
     * Shows the reactions count as text. Its enabled state follows the up vote, and the down vote
     * is passed to Application.setViewSelected for it.
     */
    @NonNull
    private final android.widget.TextView mboundView16;
    /**
     * Wired to callback 7, which down-votes the post. Its tint is red when the user's reaction is
     * a down vote and chambray otherwise.
     */
    @NonNull
    private final android.widget.ImageView mboundView17;
    // listeners
    private Function0Impl1 mEventHandlerDownVoteClickKotlinJvmFunctionsFunction0;
    /**
     * The three Function0 adapter fields start null and are created on the first pass that has an
     * event handler. After that they are reused, and each later pass only replaces the handler
     * they hold.
     */
    private Function0Impl2 mEventHandlerLikePostKotlinJvmFunctionsFunction0;
    private Function0Impl mEventHandlerUpVoteClickKotlinJvmFunctionsFunction0;

    /**
     * Starts with every bit set; the constructor's call to invalidateAll then replaces it with
     * 0x4000. Every read or write of this field happens inside synchronized(this), because change
     * callbacks and the binding pass may run at different times.
     */
    private long mDirtyFlags = -1L;

    static {
        // Maps each layout id to its slot in the bindings array. These slots feed the typed view
        // fields that the super constructor receives.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.post_container, 20);
        sViewsWithIds.put(R.id.appbar, 21);
        sViewsWithIds.put(R.id.toolbar, 22);
        sViewsWithIds.put(R.id.scrollView, 23);
        sViewsWithIds.put(R.id.headerInfoContainer, 24);
        sViewsWithIds.put(R.id.tvPostTime, 25);
        sViewsWithIds.put(R.id.imagesRecyclerView, 26);
        sViewsWithIds.put(R.id.meta_divider, 27);
        sViewsWithIds.put(R.id.countsContainer, 28);
        sViewsWithIds.put(R.id.tvCommentsCounts, 29);
        sViewsWithIds.put(R.id.vote_layout, 30);
        sViewsWithIds.put(R.id.tagsTL, 31);
        sViewsWithIds.put(R.id.comments_title_tv, 32);
        sViewsWithIds.put(R.id.commentsRecyclerView, 33);
        sViewsWithIds.put(R.id.commentsLoadingPb, 34);
        sViewsWithIds.put(R.id.bottomToolsBarrier, 35);
        sViewsWithIds.put(R.id.votesContainer, 36);
        sViewsWithIds.put(R.id.commentShadow, 37);
        sViewsWithIds.put(R.id.sendCommentET, 38);
        sViewsWithIds.put(R.id.sendCommentProgressBar, 39);
        sViewsWithIds.put(R.id.divider, 40);
        sViewsWithIds.put(R.id.input_layout, 41);
        sViewsWithIds.put(R.id.fab, 42);
        sViewsWithIds.put(R.id.image_view, 43);
        sViewsWithIds.put(R.id.bottom_layout, 44);
        sViewsWithIds.put(R.id.upvote_text, 45);
        sViewsWithIds.put(R.id.downvote_text, 46);
        sViewsWithIds.put(R.id.share_icon, 47);
        sViewsWithIds.put(R.id.title_text, 48);
        sViewsWithIds.put(R.id.replies_text, 49);
        sViewsWithIds.put(R.id.footer_layout, 50);
        sViewsWithIds.put(R.id.video_binding, 51);
    }

    /**
     * Builds the binding from an inflated root: mapBindings walks the view tree and places every
     * bound or id-bearing view at its slot in a 52-entry array.
     */
    public ForumPostDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 52 is the highest slot index used (51) plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 52, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the slot array and hands it out: the super call gets the typed views it declares,
     * and this class keeps the views that only it uses.
     */
    private ForumPostDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 12 is the number of LiveData slots this binding observes, numbered 0 to 11 in
        // onFieldChange and updateLiveDataRegistration. The video binding is created only if slot
        // 51 was found, and is null otherwise.
        super(bindingComponent, root, 12
            , (com.google.android.material.appbar.AppBarLayout) bindings[21]
            , (androidx.constraintlayout.widget.Barrier) bindings[35]
            , (com.google.android.material.textfield.TextInputLayout) bindings[41]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[30]
            , (androidx.recyclerview.widget.RecyclerView) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[48]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (android.widget.TextView) bindings[1]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[42]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[43]
            , (androidx.recyclerview.widget.RecyclerView) bindings[33]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[49]
            , (com.hanggrian.socialview.SocialTextView) bindings[7]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[44]
            , (androidx.core.widget.NestedScrollView) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (com.google.android.material.textfield.TextInputEditText) bindings[38]
            , (android.widget.ProgressBar) bindings[34]
            , (com.google.android.material.chip.ChipGroup) bindings[31]
            , (androidx.appcompat.widget.Toolbar) bindings[22]
            , (android.widget.TextView) bindings[25]
            , (android.widget.ProgressBar) bindings[39]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[45]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[46]
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[47]
            , (android.widget.TextView) bindings[32]
            , (bindings[51] != null) ? com.jalnelor.app.databinding.PostDetailsVideoViewBinding.bind((android.view.View) bindings[51]) : null
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[50]
            );
        // Clears the tag on each bound view, the tag that mapBindings used to locate it, so that
        // the view's tag is free again.
        this.statusText.setTag(null);
        this.icDownVote = (androidx.appcompat.widget.AppCompatImageView) bindings[10];
        this.icDownVote.setTag(null);
        this.icUpVote = (androidx.appcompat.widget.AppCompatImageView) bindings[12];
        this.icUpVote.setTag(null);
        this.loadMoreCommentsButton = (android.widget.TextView) bindings[14];
        this.loadMoreCommentsButton.setTag(null);
        this.loadMoreImagesButton = (android.widget.TextView) bindings[8];
        this.loadMoreImagesButton.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView15 = (android.widget.ImageView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.ImageView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.bodyText.setTag(null);
        this.rootcontainer = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootcontainer.setTag(null);
        this.sendCommentButton = (android.widget.ImageView) bindings[19];
        this.sendCommentButton.setTag(null);
        this.replyLayout.setTag(null);
        this.translatePostButton = (android.widget.TextView) bindings[6];
        this.translatePostButton.setTag(null);
        this.translateProgressBar = (android.widget.ProgressBar) bindings[5];
        this.translateProgressBar.setTag(null);
        this.likesText.setTag(null);
        this.voteCountText.setTag(null);
        this.avatarImage.setTag(null);
        this.authorText.setTag(null);
        // Marks the root view as belonging to this binding.
        setRootTag(root);
        // listeners
        mCallback2 = new com.jalnelor.app.generated.callback.OnClickListener(this, 2);
        // The second argument is the source id that _internalCallbackOnClick switches on: 1
        // avatar, 2 author name, 3 translate button, 4 load more images, 5 load more comments, 6
        // up-vote button, 7 down-vote button, 8 send comment.
        mCallback1 = new com.jalnelor.app.generated.callback.OnClickListener(this, 1);
        mCallback8 = new com.jalnelor.app.generated.callback.OnClickListener(this, 8);
        mCallback7 = new com.jalnelor.app.generated.callback.OnClickListener(this, 7);
        mCallback6 = new com.jalnelor.app.generated.callback.OnClickListener(this, 6);
        mCallback5 = new com.jalnelor.app.generated.callback.OnClickListener(this, 5);
        mCallback4 = new com.jalnelor.app.generated.callback.OnClickListener(this, 4);
        mCallback3 = new com.jalnelor.app.generated.callback.OnClickListener(this, 3);
        // Forces the first pass to compute every property and attach every listener, since each
        // mask tested in executeBindings includes 0x4000.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x4000 alone reaches every branch in executeBindings,
                // so any bits that were pending are covered anyway.
                mDirtyFlags = 0x4000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit is set, meaning a change was recorded that executeBindings has not
        // yet applied.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts only the eventHandler and viewModel variable ids; any other id leaves the
        // binding unchanged and returns false.
        boolean variableSet = true;
        if (BR.eventHandler == variableId) {
            setEventHandler((com.jalnelor.app.forum.postDetails.presentation.ForumPostDetailsActivity.EventHandler) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.jalnelor.app.forum.postDetails.presentation.ForumPostDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEventHandler(@Nullable com.jalnelor.app.forum.postDetails.presentation.ForumPostDetailsActivity.EventHandler EventHandler) {
        // Bit 0x1000 makes the next pass rebuild the three Function0 adapters and re-attach them
        // through setOnSingleClickListener. It does not reach the view-model block, because that
        // block's mask 0x6fff leaves this bit out.
        this.mEventHandler = EventHandler;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(BR.eventHandler);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.jalnelor.app.forum.postDetails.presentation.ForumPostDetailsViewModel ViewModel) {
        // Bit 0x2000 is part of every view-model mask, so the next pass reads every LiveData again
        // from the new view model and moves each observer registration over to it.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setFlagState(@Nullable java.lang.Boolean FlagState) {
        // Only stores the value. It sets no dirty bit and requests no rebind, so changing it alone
        // causes no new pass.
        this.mFlagState = FlagState;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given earlier to updateLiveDataRegistration. Each case
        // marks bit 1 << slot, so slot 5 (post) sets 0x20; an unknown slot returns false and
        // nothing is scheduled.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTranslationState((androidx.lifecycle.MutableLiveData<com.jalnelor.app.postDetails.data.models.TranslationState>) object, fieldId);
            case 1 :
                return onChangeViewModelIsCommentsEmpty((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelCommentsDisabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelTranslatedBody((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelIsLiked((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelPost((androidx.lifecycle.LiveData<com.jalnelor.app.forum.list.domain.models.ForumPost>) object, fieldId);
            case 6 :
                return onChangeViewModelUserReaction((androidx.lifecycle.MutableLiveData<com.jalnelor.app.forum.list.domain.models.ForumReactions>) object, fieldId);
            case 7 :
                return onChangeViewModelImagesMoreSize((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 8 :
                return onChangeViewModelLikesCount((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 9 :
                return onChangeViewModelReactionsCount((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 10 :
                return onChangeViewModelIsPostDeleted((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 11 :
                return onChangeViewModelIsImagesShrunk((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTranslationState(androidx.lifecycle.MutableLiveData<com.jalnelor.app.postDetails.data.models.TranslationState> ViewModelTranslationState, int fieldId) {
        // Only a report with fieldId 0 marks the bit and returns true so a rebind is scheduled;
        // the other handlers below follow the same rule for their own bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsCommentsEmpty(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsCommentsEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCommentsDisabled(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelCommentsDisabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTranslatedBody(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTranslatedBody, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLiked(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsLiked, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * The post bit 0x20 is part of the header mask 0x6020 and the body mask 0x6029, so a new post
     * refreshes the author, the header visibility and the original body text together.
     */
    private boolean onChangeViewModelPost(androidx.lifecycle.LiveData<com.jalnelor.app.forum.list.domain.models.ForumPost> ViewModelPost, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserReaction(androidx.lifecycle.MutableLiveData<com.jalnelor.app.forum.list.domain.models.ForumReactions> ViewModelUserReaction, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelImagesMoreSize(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelImagesMoreSize, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLikesCount(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelLikesCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelReactionsCount(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelReactionsCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsPostDeleted(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsPostDeleted, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsImagesShrunk(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsImagesShrunk, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reads every pending change in one pass. Each block tests a mask made of its own source
        // bits plus 0x2000 and 0x4000, so a new view model or a full refresh recomputes
        // everything.
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags under the lock, so changes that arrive during the pass
            // set fresh bits and cause another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copies the fields into locals so the whole pass works with one handler and one view
        // model, even if a setter runs meanwhile.
        ForumPostDetailsActivity.EventHandler eventHandler = mEventHandler;
        ForumPostDetailsViewModel viewModel = mViewModel;
        Function0Impl eventHandlerUpVoteClick = null;
        Function0Impl1 eventHandlerDownVoteClick = null;
        Function0Impl2 eventHandlerLikePost = null;

        // 0x5000 means the handler changed or a full refresh is due. With a null handler the three
        // locals stay null, and setOnSingleClickListener later receives null for each view.
        if ((dirtyFlags & 0x5000L) != 0 && eventHandler != null) {
            if (mEventHandlerUpVoteClickKotlinJvmFunctionsFunction0 == null) {
                mEventHandlerUpVoteClickKotlinJvmFunctionsFunction0 = new Function0Impl();
            }
            // setValue returns the adapter itself for a non-null handler and null otherwise; the
            // same holds for the two calls below.
            eventHandlerUpVoteClick = mEventHandlerUpVoteClickKotlinJvmFunctionsFunction0.setValue(eventHandler);
            if (mEventHandlerDownVoteClickKotlinJvmFunctionsFunction0 == null) {
                mEventHandlerDownVoteClickKotlinJvmFunctionsFunction0 = new Function0Impl1();
            }
            eventHandlerDownVoteClick = mEventHandlerDownVoteClickKotlinJvmFunctionsFunction0.setValue(eventHandler);
            if (mEventHandlerLikePostKotlinJvmFunctionsFunction0 == null) {
                mEventHandlerLikePostKotlinJvmFunctionsFunction0 = new Function0Impl2();
            }
            eventHandlerLikePost = mEventHandlerLikePostKotlinJvmFunctionsFunction0.setValue(eventHandler);
        }

        ForumPost viewModelPostValue = null;
        LiveData<ForumPost> viewModelPost = null;
        Integer viewModelImagesMoreSizeValue = null;
        LiveData<Integer> viewModelImagesMoreSize = null;
        Integer viewModelReactionsCountValue = null;
        boolean viewModelIsImagesShrunkValue = false;
        boolean translationProcessing = false;
        boolean translationShown = false;
        boolean isUpVote = false;
        boolean isDownVote = false;
        boolean reactionsCountNotNull = false;
        int translateProgressVisibility = 0;
        int translatePostButtonTextColor = 0;
        int commentsEmptyVisibility = 0;
        int sendCommentVisibility = 0;
        int translatePostButtonVisibility = 0;
        int likesColor = 0;
        int postHeaderVisibility = 0;
        int upVoteTint = 0;
        int upVoteButtonTint = 0;
        int downVoteTint = 0;
        int downVoteButtonTint = 0;
        int loadMoreImagesVisibility = 0;
        int deletedScopeVisibility = 0;
        String authorUsername = null;
        String likesCountText = null;
        String reactionsCountText = null;

        // 0x6fff covers all twelve LiveData bits plus the view-model and full-refresh bits. A pass
        // caused only by a new event handler skips this whole block.
        if ((dirtyFlags & 0x6fffL) != 0) {

            // The body text depends on three sources, the translation state (0x1), the translated
            // body (0x8) and the post (0x20), so a change to any one of them re-reads the
            // translation state here.
            if ((dirtyFlags & 0x6029L) != 0) {
                MutableLiveData<TranslationState> viewModelTranslationState = viewModel != null ? viewModel.getTranslationState() : null;
                // Registers this binding to observe the LiveData in slot 0, replacing whatever
                // that slot observed before; with a null view model the slot is cleared.
                updateLiveDataRegistration(0, viewModelTranslationState);
                TranslationState translationState = viewModelTranslationState != null ? viewModelTranslationState.getValue() : null;

                if ((dirtyFlags & 0x6001L) != 0) {
                    // When the state is PROCESSING, the progress bar is shown and the button uses
                    // the title color. Otherwise bit 0x200000000 is set, and later steps test that
                    // bit to choose the button's show-original or translate text.
                    translationProcessing = translationState == TranslationState.PROCESSING;
                    if (translationProcessing) {
                        dirtyFlags |= 0x100000L | 0x400000000L | 0x100000000000L;
                    } else {
                        dirtyFlags |= 0x80000L | 0x200000000L | 0x80000000000L;
                    }
                    translateProgressVisibility = translationProcessing ? View.VISIBLE : View.GONE;
                    translatePostButtonTextColor = translationProcessing
                            ? getColorFromResource(translatePostButton, R.color.hj_color_title)
                            : getColorFromResource(translatePostButton, R.color.hj_color_blue);
                }

                // Computed whenever this block runs. Bit 0x40000000 leads to reading the
                // translated body, and bit 0x20000000 to reading the original post body.
                translationShown = translationState == TranslationState.TRANSLATION_SHOWN;
                if ((dirtyFlags & 0x6029L) != 0) {
                    if (translationShown) {
                        dirtyFlags |= 0x40000000L;
                    } else {
                        dirtyFlags |= 0x20000000L;
                    }
                }
                // Only when not processing: bit 0x10000000000 marks a shown translation and
                // 0x8000000000 marks none.
                if ((dirtyFlags & 0x200000000L) != 0) {
                    dirtyFlags |= translationShown ? 0x10000000000L : 0x8000000000L;
                }
            }
            // safeUnbox turns a null Boolean into false, so an empty or unset LiveData hides the
            // empty-comments view.
            if ((dirtyFlags & 0x6002L) != 0) {
                LiveData<Boolean> viewModelIsCommentsEmpty = viewModel != null ? viewModel.isCommentsEmpty() : null;
                updateLiveDataRegistration(1, viewModelIsCommentsEmpty);
                boolean commentsEmpty = ViewDataBinding.safeUnbox(viewModelIsCommentsEmpty != null ? viewModelIsCommentsEmpty.getValue() : null);
                dirtyFlags |= commentsEmpty ? 0x10000L : 0x8000L;
                commentsEmptyVisibility = commentsEmpty ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x6004L) != 0) {
                // When comments are disabled, replyLayout is hidden; a null or false value keeps
                // it visible.
                LiveData<Boolean> viewModelCommentsDisabled = viewModel != null ? viewModel.getCommentsDisabled() : null;
                updateLiveDataRegistration(2, viewModelCommentsDisabled);
                boolean commentsDisabled = ViewDataBinding.safeUnbox(viewModelCommentsDisabled != null ? viewModelCommentsDisabled.getValue() : null);
                dirtyFlags |= commentsDisabled ? 0x1000000000000L : 0x800000000000L;
                sendCommentVisibility = commentsDisabled ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x6000L) != 0) {
                // This is read as a plain value rather than as LiveData, so no slot observes it;
                // it is recomputed only when the view model is replaced or a full refresh runs.
                boolean languageNotArabic = viewModel != null ? viewModel.isLanguageNotArabic() : false;
                dirtyFlags |= languageNotArabic ? 0x4000000000000L : 0x2000000000000L;
                translatePostButtonVisibility = languageNotArabic ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x6010L) != 0) {
                LiveData<Boolean> viewModelIsLiked = viewModel != null ? viewModel.isLiked() : null;
                updateLiveDataRegistration(4, viewModelIsLiked);
                // A null value counts as not liked, which gives the blue color; liked gives the
                // likes color, used later for both the text and its compound drawable.
                boolean liked = ViewDataBinding.safeUnbox(viewModelIsLiked != null ? viewModelIsLiked.getValue() : null);
                dirtyFlags |= liked ? 0x4000000000L : 0x2000000000L;
                likesColor = liked
                        ? getColorFromResource(likesText, R.color.color_likes)
                        : getColorFromResource(likesText, R.color.color_blue_1073c0);
            }
            if ((dirtyFlags & 0x6020L) != 0) {
                // authorUsername stays null when the post is null, and mboundView2 is then hidden.
                viewModelPost = viewModel != null ? viewModel.getPost() : null;
                updateLiveDataRegistration(5, viewModelPost);
                viewModelPostValue = viewModelPost != null ? viewModelPost.getValue() : null;
                authorUsername = viewModelPostValue != null ? viewModelPostValue.getAuthorName() : null;
                boolean postIsNull = viewModelPostValue == null;
                dirtyFlags |= postIsNull ? 0x400000L : 0x200000L;
                postHeaderVisibility = postIsNull ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x6040L) != 0) {
                MutableLiveData<ForumReactions> viewModelUserReaction = viewModel != null ? viewModel.getUserReaction() : null;
                updateLiveDataRegistration(6, viewModelUserReaction);
                ForumReactions userReaction = viewModelUserReaction != null ? viewModelUserReaction.getValue() : null;
                // The two flags come from one reaction value, so at most one is true. For example,
                // UP_VOTE sets isUpVote only, which tints icUpVote with the up-vote color and
                // leaves icDownVote chambray; a null reaction leaves every tint chambray.
                isUpVote = userReaction == ForumReactions.UP_VOTE;
                isDownVote = userReaction == ForumReactions.DOWN_VOTE;
                if (isUpVote) {
                    dirtyFlags |= 0x10000000L | 0x400000000000L;
                } else {
                    dirtyFlags |= 0x8000000L | 0x200000000000L;
                }
                if ((dirtyFlags & 0x6040L) != 0) {
                    if (isDownVote) {
                        dirtyFlags |= 0x4000000L | 0x1000000000L;
                    } else {
                        dirtyFlags |= 0x2000000L | 0x800000000L;
                    }
                }
                // Each view gets a color resolved from its own context: the up- and down-vote
                // colors for the icons, and the title color or red for the bottom-bar buttons.
                upVoteTint = isUpVote
                        ? getColorFromResource(icUpVote, R.color.color_vote_up)
                        : getColorFromResource(icUpVote, R.color.chambray);
                upVoteButtonTint = isUpVote
                        ? getColorFromResource(mboundView15, R.color.hj_color_title)
                        : getColorFromResource(mboundView15, R.color.chambray);
                downVoteTint = isDownVote
                        ? getColorFromResource(icDownVote, R.color.color_vote_down)
                        : getColorFromResource(icDownVote, R.color.chambray);
                downVoteButtonTint = isDownVote
                        ? getColorFromResource(mboundView17, R.color.red)
                        : getColorFromResource(mboundView17, R.color.chambray);
            }
            if ((dirtyFlags & 0x6080L) != 0) {
                viewModelImagesMoreSize = viewModel != null ? viewModel.getImagesMoreSize() : null;
                updateLiveDataRegistration(7, viewModelImagesMoreSize);
                viewModelImagesMoreSizeValue = viewModelImagesMoreSize != null ? viewModelImagesMoreSize.getValue() : null;
                // A null count unboxes to 0, so the button is hidden. A count of 3 makes it
                // visible.
                boolean hasMoreImages = ViewDataBinding.safeUnbox(viewModelImagesMoreSizeValue) > 0;
                dirtyFlags |= hasMoreImages ? 0x100000000L : 0x80000000L;
                loadMoreImagesVisibility = hasMoreImages ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x6100L) != 0) {
                LiveData<Integer> viewModelLikesCount = viewModel != null ? viewModel.getLikesCount() : null;
                updateLiveDataRegistration(8, viewModelLikesCount);
                Integer likesCount = viewModelLikesCount != null ? viewModelLikesCount.getValue() : null;
                // Stays null when the count is null, so likesText then gets null text.
                likesCountText = likesCount != null ? likesCount.toString() : null;
            }
            if ((dirtyFlags & 0x6200L) != 0) {
                LiveData<Integer> viewModelReactionsCount = viewModel != null ? viewModel.getReactionsCount() : null;
                updateLiveDataRegistration(9, viewModelReactionsCount);
                viewModelReactionsCountValue = viewModelReactionsCount != null ? viewModelReactionsCount.getValue() : null;
                // String concatenation turns a null count into the text "null" for mboundView16,
                // while bit 0x40000 marks a non-null count for voteCountText further down.
                reactionsCountText = "" + viewModelReactionsCountValue;
                reactionsCountNotNull = viewModelReactionsCountValue != null;
                if (reactionsCountNotNull) {
                    dirtyFlags |= 0x40000L;
                } else {
                    dirtyFlags |= 0x20000L;
                }
            }
            if ((dirtyFlags & 0x6400L) != 0) {
                LiveData<Boolean> viewModelIsPostDeleted = viewModel != null ? viewModel.isPostDeleted() : null;
                updateLiveDataRegistration(10, viewModelIsPostDeleted);
                // A null value counts as not deleted, which keeps statusText hidden.
                boolean postDeleted = ViewDataBinding.safeUnbox(viewModelIsPostDeleted != null ? viewModelIsPostDeleted.getValue() : null);
                dirtyFlags |= postDeleted ? 0x1000000L : 0x800000L;
                deletedScopeVisibility = postDeleted ? View.VISIBLE : View.GONE;
            }
            // The mask also includes 0x80, the extra-image count, because the button text built
            // from the shrunk state includes that count.
            if ((dirtyFlags & 0x6880L) != 0) {
                LiveData<Boolean> viewModelIsImagesShrunk = viewModel != null ? viewModel.isImagesShrunk() : null;
                updateLiveDataRegistration(11, viewModelIsImagesShrunk);
                viewModelIsImagesShrunkValue = ViewDataBinding.safeUnbox(viewModelIsImagesShrunk != null ? viewModelIsImagesShrunk.getValue() : null);
                if (viewModelIsImagesShrunkValue) {
                    dirtyFlags |= 0x40000000000L;
                } else {
                    dirtyFlags |= 0x20000000000L;
                }
            }
        }
        // batch finished

        String postBodyText = null;
        // Reached only when a translation is shown. Slot 3 is registered just on this path, so the
        // translated body is observed only while a translation is on screen.
        if ((dirtyFlags & 0x40000000L) != 0) {
            MutableLiveData<String> viewModelTranslatedBody = viewModel != null ? viewModel.getTranslatedBody() : null;
            updateLiveDataRegistration(3, viewModelTranslatedBody);
            postBodyText = viewModelTranslatedBody != null ? viewModelTranslatedBody.getValue() : null;
        }

        String reactionsCountString = null;
        // For example, a count of 7 gives "7" here, which then becomes voteCountText.
        if ((dirtyFlags & 0x40000L) != 0 && viewModelReactionsCountValue != null) {
            reactionsCountString = viewModelReactionsCountValue.toString();
        }

        String viewModelPostValueBody = null;
        // Reached when no translation is shown. It registers the post again in slot 5 and reads
        // its body as the text to display.
        if ((dirtyFlags & 0x20000000L) != 0) {
            LiveData<ForumPost> post = viewModel != null ? viewModel.getPost() : viewModelPost;
            updateLiveDataRegistration(5, post);
            if (post != null) {
                viewModelPostValue = post.getValue();
            }
            viewModelPostValueBody = viewModelPostValue != null ? viewModelPostValue.getBodyText() : null;
        }

        String loadMoreImagesText = null;
        // Reached when the images are shrunk. It formats open_more_images with the extra-image
        // count; a count of 4 is passed as the format argument 4, and a null count is passed as
        // null.
        if ((dirtyFlags & 0x40000000000L) != 0) {
            LiveData<Integer> imagesMoreSize = viewModel != null ? viewModel.getImagesMoreSize() : viewModelImagesMoreSize;
            updateLiveDataRegistration(7, imagesMoreSize);
            Integer moreImagesCount = imagesMoreSize != null ? imagesMoreSize.getValue() : viewModelImagesMoreSizeValue;
            loadMoreImagesText = loadMoreImagesButton.getResources().getString(R.string.open_more_images, moreImagesCount);
        }

        String translatePostButtonText = null;
        // Reached only when the state is not PROCESSING: show_original while a translation is
        // shown, otherwise translate_post.
        if ((dirtyFlags & 0x200000000L) != 0) {
            translatePostButtonText = translatePostButton.getResources()
                    .getString(translationShown ? R.string.show_original : R.string.translate_post);
        }

        // For example, a count of 7 gives "7" and a null count gives "0"; the value is null when
        // the count did not change, but then the setter below is skipped.
        CharSequence votesCountText = (dirtyFlags & 0x6200L) != 0 ? (reactionsCountNotNull ? reactionsCountString : "0") : null;

        // shows the translated body while a translation is shown, otherwise the original body
        if ((dirtyFlags & 0x6029L) != 0) {
            // With a translation shown, postBodyText keeps the translated body read above.
            if (!translationShown) {
                postBodyText = viewModelPostValueBody;
            }
        } else {
            // Outside this mask the setter for bodyText is skipped, so this null is never applied.
            postBodyText = null;
        }

        if ((dirtyFlags & 0x6001L) != 0) {
            if (translationProcessing) {
                // While processing, the button's text is replaced by the translating string
                // instead of being taken from the show or translate strings.
                translatePostButtonText = translatePostButton.getResources().getString(R.string.translating);
            }
        } else {
            translatePostButtonText = null;
        }

        if ((dirtyFlags & 0x6880L) != 0) {
            // When the images are expanded, the button reads shrink; when they are shrunk, it
            // keeps the more-images text built above.
            if (!viewModelIsImagesShrunkValue) {
                loadMoreImagesText = loadMoreImagesButton.getResources().getString(R.string.shrink);
            }
        } else {
            loadMoreImagesText = null;
        }
        // batch finished
        if ((dirtyFlags & 0x6400L) != 0) {
            // statusText is shown only for a deleted post.
            this.statusText.setVisibility(deletedScopeVisibility);
        }
        if ((dirtyFlags & 0x5000L) != 0) {
            // These use the single-click helper rather than plain click listeners; each adapter
            // calls the current handler's vote or like method.
            OnSingleClickListenerKt.setOnSingleClickListener(this.icDownVote, eventHandlerDownVoteClick);
            OnSingleClickListenerKt.setOnSingleClickListener(this.icUpVote, eventHandlerUpVoteClick);
            OnSingleClickListenerKt.setOnSingleClickListener(this.likesText, eventHandlerLikePost);
        }
        if ((dirtyFlags & 0x6040L) != 0) {
            // Tints and selection state follow one reaction value, so they are applied together
            // whenever slot 6 or the view model changes.
            ExtentionKt.setImageTint(this.icDownVote, downVoteTint);
            ExtentionKt.setImageTint(this.icUpVote, upVoteTint);
            ExtentionKt.setImageTint(this.mboundView15, upVoteButtonTint);
            // Enabled follows the up vote, while the down vote is passed separately to
            // Application.setViewSelected.
            this.mboundView16.setEnabled(isUpVote);
            Application.setViewSelected(this.mboundView16, isDownVote);
            ExtentionKt.setImageTint(this.mboundView17, downVoteButtonTint);
        }
        // The eight callbacks are final and look up their target at click time, so they only need
        // attaching once, on a full refresh.
        if ((dirtyFlags & 0x4000L) != 0) {
            this.loadMoreCommentsButton.setOnClickListener(mCallback5);
            this.loadMoreImagesButton.setOnClickListener(mCallback4);
            this.mboundView15.setOnClickListener(mCallback6);
            this.mboundView17.setOnClickListener(mCallback7);
            this.sendCommentButton.setOnClickListener(mCallback8);
            this.translatePostButton.setOnClickListener(mCallback3);
            this.avatarImage.setOnClickListener(mCallback1);
            this.authorText.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x6880L) != 0) {
            // The setter is skipped when the mask is unset; when set, text comes from the shrunk
            // branch or the shrink string.
            TextViewBindingAdapter.setText(this.loadMoreImagesButton, loadMoreImagesText);
        }
        if ((dirtyFlags & 0x6080L) != 0) {
            this.loadMoreImagesButton.setVisibility(loadMoreImagesVisibility);
        }
        if ((dirtyFlags & 0x6002L) != 0) {
            this.mboundView13.setVisibility(commentsEmptyVisibility);
        }
        if ((dirtyFlags & 0x6200L) != 0) {
            // mboundView16 gets the concatenated text, which reads "null" for a null count;
            // voteCountText gets the "0" fallback.
            TextViewBindingAdapter.setText(this.mboundView16, reactionsCountText);
            TextViewBindingAdapter.setText(this.voteCountText, votesCountText);
        }
        if ((dirtyFlags & 0x6020L) != 0) {
            this.mboundView2.setVisibility(postHeaderVisibility);
            TextViewBindingAdapter.setText(this.authorText, authorUsername);
        }
        if ((dirtyFlags & 0x6029L) != 0) {
            // Applies either the translated body or the original body, as chosen above.
            TextViewBindingAdapter.setText(this.bodyText, postBodyText);
        }
        if ((dirtyFlags & 0x6004L) != 0) {
            this.replyLayout.setVisibility(sendCommentVisibility);
        }
        if ((dirtyFlags & 0x6001L) != 0) {
            // Text, color and progress visibility all come from the same translation-state read,
            // so they change together.
            TextViewBindingAdapter.setText(this.translatePostButton, translatePostButtonText);
            this.translatePostButton.setTextColor(translatePostButtonTextColor);
            this.translateProgressBar.setVisibility(translateProgressVisibility);
        }
        // Visibility depends only on the view model's language check, so it changes only with the
        // view model or on a full refresh.
        if ((dirtyFlags & 0x6000L) != 0) {
            this.translatePostButton.setVisibility(translatePostButtonVisibility);
        }
        if ((dirtyFlags & 0x6100L) != 0) {
            TextViewBindingAdapter.setText(this.likesText, likesCountText);
        }
        if ((dirtyFlags & 0x6010L) != 0) {
            // The same color goes to the text and to its compound drawable, so the icon matches
            // the text.
            this.likesText.setTextColor(likesColor);
            DrawableTintBindingKt.setCompoundDrawableTint(this.likesText, likesColor);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Reads mEventHandler or mViewModel at click time; if the needed target is null, the click
        // does nothing.
        switch(sourceId) {
            case 1: {
                com.jalnelor.app.forum.postDetails.presentation.ForumPostDetailsActivity.EventHandler eventHandler = mEventHandler;
                if (eventHandler != null) {
                    // Callbacks 1 (avatar) and 2 (author name) both open the profile.
                    eventHandler.openProfile();
                }
                break;
            }
            case 2: {
                com.jalnelor.app.forum.postDetails.presentation.ForumPostDetailsActivity.EventHandler eventHandler = mEventHandler;
                if (eventHandler != null) {
                    eventHandler.openProfile();
                }
                break;
            }
            case 3: {
                com.jalnelor.app.forum.postDetails.presentation.ForumPostDetailsActivity.EventHandler eventHandler = mEventHandler;
                if (eventHandler != null) {
                    eventHandler.toggleTranslation();
                }
                break;
            }
            case 4: {
                com.jalnelor.app.forum.postDetails.presentation.ForumPostDetailsViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    // Callback 4 toggles: if the LiveData holds true the images expand, and if it
                    // holds false or null they shrink; a null LiveData does nothing.
                    androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsImagesShrunk = viewModel.isImagesShrunk();
                    if (viewModelIsImagesShrunk != null) {
                        if (ViewDataBinding.safeUnbox(viewModelIsImagesShrunk.getValue())) {
                            viewModel.expandImages();
                        } else {
                            viewModel.shrinkImages();
                        }
                    }
                }
                break;
            }
            case 5: {
                com.jalnelor.app.forum.postDetails.presentation.ForumPostDetailsActivity.EventHandler eventHandler = mEventHandler;
                if (eventHandler != null) {
                    eventHandler.loadComments();
                }
                break;
            }
            case 6: {
                com.jalnelor.app.forum.postDetails.presentation.ForumPostDetailsActivity.EventHandler eventHandler = mEventHandler;
                if (eventHandler != null) {
                    eventHandler.upVotePost();
                }
                break;
            }
            case 7: {
                com.jalnelor.app.forum.postDetails.presentation.ForumPostDetailsActivity.EventHandler eventHandler = mEventHandler;
                if (eventHandler != null) {
                    eventHandler.downVotePost();
                }
                break;
            }
            case 8: {
                com.jalnelor.app.forum.postDetails.presentation.ForumPostDetailsActivity.EventHandler eventHandler = mEventHandler;
                if (eventHandler != null) {
                    eventHandler.submitComment();
                }
                break;
            }
        }
    }
    // Listener Stub Implementations
    public static class Function0Impl2 implements kotlin.jvm.functions.Function0<Unit> {
        /**
         * Adapts EventHandler.likePost to a Kotlin Function0 for setOnSingleClickListener.
         */
        private com.jalnelor.app.forum.postDetails.presentation.ForumPostDetailsActivity.EventHandler value;
        public Function0Impl2 setValue(com.jalnelor.app.forum.postDetails.presentation.ForumPostDetailsActivity.EventHandler value) {
            this.value = value;
            // Returning null for a null handler means setOnSingleClickListener receives null
            // instead of an adapter whose invoke would call a method on null.
            return (value == null) ? null : this;
        }
        @Override
        public Unit invoke() {
            // Calls the handler stored by the last setValue and returns null as the Unit result.
            this.value.likePost();
            return null;
        }
    }
    /**
     * Adapts EventHandler.upVotePost to a Kotlin Function0, with the same null rule in setValue.
     */
    public static class Function0Impl implements kotlin.jvm.functions.Function0<Unit> {
        private com.jalnelor.app.forum.postDetails.presentation.ForumPostDetailsActivity.EventHandler value;
        public Function0Impl setValue(com.jalnelor.app.forum.postDetails.presentation.ForumPostDetailsActivity.EventHandler value) {
            this.value = value;
            return (value == null) ? null : this;
        }
        @Override
        public Unit invoke() {
            this.value.upVotePost();
            return null;
        }
    }
    /**
     * Adapts EventHandler.downVotePost to a Kotlin Function0, with the same null rule in
     * setValue.
     */
    public static class Function0Impl1 implements kotlin.jvm.functions.Function0<Unit> {
        private com.jalnelor.app.forum.postDetails.presentation.ForumPostDetailsActivity.EventHandler value;
        public Function0Impl1 setValue(com.jalnelor.app.forum.postDetails.presentation.ForumPostDetailsActivity.EventHandler value) {
            this.value = value;
            return (value == null) ? null : this;
        }
        @Override
        public Unit invoke() {
            this.value.downVotePost();
            return null;
        }
    }
}
