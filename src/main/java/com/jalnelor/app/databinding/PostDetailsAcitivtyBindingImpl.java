package com.jalnelor.app.databinding;

import com.jalnelor.app.BR;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.jalnelor.common.OnSingleClickListenerKt;
import com.jalnelor.common.data.prefs.HJSession;
import com.jalnelor.app.R;
import com.jalnelor.app.fetchAds.domain.models.Ad;
import com.jalnelor.app.postDetails.data.viewmodel.PostDetailsViewModel;
import com.jalnelor.app.postDetails.ui.PostDetailsActivity;
import com.jalnelor.app.profile.models.SingleLiveEvent;

/**
 * Binds the post details screen to the view model, session and event handler. It observes LiveData
 * fields 0–14 and applies only the views whose inputs changed.
 */
public class PostDetailsAcitivtyBindingImpl extends PostDetailsAcitivtyBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // 38 slots are mapped from the layout, 0–37. The layout at slot 3 includes the meta-body
        // layout, whose binding fills slot 26.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(38);
        sIncludes.setIncludes(3, new String[]{"post_details_meta_body_images"}, new int[]{26}, new int[]{R.layout.post_details_meta_body_images});
        // Slots 27–37 are views found by id that receive no bound values.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 27);
        sViewsWithIds.put(R.id.toolbar, 28);
        sViewsWithIds.put(R.id.scrollView, 29);
        sViewsWithIds.put(R.id.tagsTL, 30);
        sViewsWithIds.put(R.id.comment_section, 31);
        sViewsWithIds.put(R.id.comments_title_tv, 32);
        sViewsWithIds.put(R.id.comment_head_bottom_barrier, 33);
        sViewsWithIds.put(R.id.rvsimilarPostsContainer, 34);
        sViewsWithIds.put(R.id.fab_scroll_to_top, 35);
        sViewsWithIds.put(R.id.sendCommentET, 36);
        sViewsWithIds.put(R.id.sendCommentProgressBar, 37);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ProgressBar mboundView1;
    @NonNull
    private final androidx.constraintlayout.widget.Group mboundView12;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView18;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView3;
    private Function0Impl1 mEventHandlerLoadComments;
    private Function0Impl2 mEventHandlerRefreshPost;
    private Function0Impl mEventHandlerFollowPost;
    private Function0Impl3 mEventHandlerShowCampaign;
    private Function0Impl4 mEventHandlerShowContactOptions;
    private Function0Impl5 mEventHandlerEditPost;
    private Function0Impl6 mEventHandlerOpenVideoActivity;
    private Function0Impl7 mEventHandlerPayCommission;
    private Function0Impl8 mEventHandlerSharePost;
    private Function0Impl9 mEventHandlerFavorite;
    /**
     * Both words start with every bit set, so hasPendingBindings reports true before the first
     * pass. The constructor's invalidateAll then replaces them with only the full-refresh bit
     * 0x40000.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    private long mDirtyFlags_1 = 0xffffffffffffffffL;

    public static class Function0Impl1 implements kotlin.jvm.functions.Function0<kotlin.Unit> {
        private com.jalnelor.app.postDetails.ui.PostDetailsActivity.EventHandler value;

        @Override
        public kotlin.Unit invoke() {
            // Only handed out while value is non-null, since setValue returns null otherwise.
            this.value.loadComments();
            return null;
        }

        public Function0Impl1 setValue(com.jalnelor.app.postDetails.ui.PostDetailsActivity.EventHandler value) {
            this.value = value;
            // Returning null for a null handler lets the caller bind "no listener" instead of an
            // action that would call into null.
            return value == null ? null : this;
        }
    }

    public static class Function0Impl2 implements kotlin.jvm.functions.Function0<kotlin.Unit> {
        private com.jalnelor.app.postDetails.ui.PostDetailsActivity.EventHandler value;

        @Override
        public kotlin.Unit invoke() {
            this.value.refreshPost();
            return null;
        }

        public Function0Impl2 setValue(com.jalnelor.app.postDetails.ui.PostDetailsActivity.EventHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
    }

    public static class Function0Impl implements kotlin.jvm.functions.Function0<kotlin.Unit> {
        private com.jalnelor.app.postDetails.ui.PostDetailsActivity.EventHandler value;

        @Override
        public kotlin.Unit invoke() {
            this.value.followPost();
            return null;
        }

        public Function0Impl setValue(com.jalnelor.app.postDetails.ui.PostDetailsActivity.EventHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
    }

    public static class Function0Impl3 implements kotlin.jvm.functions.Function0<kotlin.Unit> {
        private com.jalnelor.app.postDetails.ui.PostDetailsActivity.EventHandler value;

        @Override
        public kotlin.Unit invoke() {
            this.value.showCampaign();
            return null;
        }

        public Function0Impl3 setValue(com.jalnelor.app.postDetails.ui.PostDetailsActivity.EventHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
    }

    public static class Function0Impl4 implements kotlin.jvm.functions.Function0<kotlin.Unit> {
        private com.jalnelor.app.postDetails.ui.PostDetailsActivity.EventHandler value;

        @Override
        public kotlin.Unit invoke() {
            this.value.showContactOptions();
            return null;
        }

        public Function0Impl4 setValue(com.jalnelor.app.postDetails.ui.PostDetailsActivity.EventHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
    }

    public static class Function0Impl5 implements kotlin.jvm.functions.Function0<kotlin.Unit> {
        private com.jalnelor.app.postDetails.ui.PostDetailsActivity.EventHandler value;

        @Override
        public kotlin.Unit invoke() {
            this.value.editPost();
            return null;
        }

        public Function0Impl5 setValue(com.jalnelor.app.postDetails.ui.PostDetailsActivity.EventHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
    }

    public static class Function0Impl6 implements kotlin.jvm.functions.Function0<kotlin.Unit> {
        private com.jalnelor.app.postDetails.ui.PostDetailsActivity.EventHandler value;

        @Override
        public kotlin.Unit invoke() {
            this.value.openVideoActivity();
            return null;
        }

        public Function0Impl6 setValue(com.jalnelor.app.postDetails.ui.PostDetailsActivity.EventHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
    }

    public static class Function0Impl7 implements kotlin.jvm.functions.Function0<kotlin.Unit> {
        private com.jalnelor.app.postDetails.ui.PostDetailsActivity.EventHandler value;

        @Override
        public kotlin.Unit invoke() {
            this.value.payCommission();
            return null;
        }

        public Function0Impl7 setValue(com.jalnelor.app.postDetails.ui.PostDetailsActivity.EventHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
    }

    public static class Function0Impl8 implements kotlin.jvm.functions.Function0<kotlin.Unit> {
        private com.jalnelor.app.postDetails.ui.PostDetailsActivity.EventHandler value;

        @Override
        public kotlin.Unit invoke() {
            this.value.sharePost();
            return null;
        }

        public Function0Impl8 setValue(com.jalnelor.app.postDetails.ui.PostDetailsActivity.EventHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
    }

    public static class Function0Impl9 implements kotlin.jvm.functions.Function0<kotlin.Unit> {
        private com.jalnelor.app.postDetails.ui.PostDetailsActivity.EventHandler value;

        @Override
        public kotlin.Unit invoke() {
            this.value.favorite();
            return null;
        }

        public Function0Impl9 setValue(com.jalnelor.app.postDetails.ui.PostDetailsActivity.EventHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
    }

    public PostDetailsAcitivtyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 38 must match the slot count used for sIncludes and the highest index read below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    private PostDetailsAcitivtyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 15 is the number of observed local fields, ids 0–14 in onFieldChange.
        super(bindingComponent, root, 15
            , (com.google.android.material.appbar.AppBarLayout) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.Barrier) bindings[33]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (com.google.android.material.textfield.TextInputLayout) bindings[17]
            , (android.widget.TextView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[32]
            , (com.google.android.material.button.MaterialButton) bindings[20]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[22]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[35]
            , (com.google.android.material.button.MaterialButton) bindings[19]
            , (android.view.View) bindings[11]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[8]
            , (com.jalnelor.app.databinding.PostDetailsMetaBodyImagesBinding) bindings[26]
            , (com.google.android.material.button.MaterialButton) bindings[21]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[24]
            , (androidx.recyclerview.widget.RecyclerView) bindings[34]
            , (androidx.core.widget.NestedScrollView) bindings[29]
            , (com.google.android.material.textfield.TextInputEditText) bindings[36]
            , (android.widget.ProgressBar) bindings[37]
            , (com.google.android.material.button.MaterialButton) bindings[25]
            , (com.google.android.material.chip.ChipGroup) bindings[30]
            , (androidx.appcompat.widget.Toolbar) bindings[28]
            , (android.widget.TextView) bindings[15]
            , (com.google.android.material.button.MaterialButton) bindings[23]
            , (com.google.android.material.button.MaterialButton) bindings[10]
            );
        // Clearing the layout tags marks each view as already bound, so a second mapping of this
        // root is not attempted.
        this.bottomToolbar.setTag(null);
        this.campaignContainer.setTag(null);
        this.commentDisableTv.setTag(null);
        this.commentTextInputLayout.setTag(null);
        this.commentsCountTv.setTag(null);
        this.commentsRecyclerView.setTag(null);
        this.contactButton.setTag(null);
        this.contactsContainer.setTag(null);
        this.editPost.setTag(null);
        this.favButton.setTag(null);
        this.followPostButton.setTag(null);
        this.followPostIcon.setTag(null);
        this.followPostTV.setTag(null);
        this.loadMoreCommentsButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ProgressBar) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView12 = (androidx.constraintlayout.widget.Group) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView18 = (androidx.appcompat.widget.AppCompatTextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[3];
        this.mboundView3.setTag(null);
        // Registers the included binding so its changes arrive here as field 13.
        setContainedBinding(this.metaBodyDetails);
        this.payCommission.setTag(null);
        this.postContainer.setTag(null);
        this.refreshPost.setTag(null);
        this.shareButton.setTag(null);
        this.tvPostId.setTag(null);
        this.videoButton.setTag(null);
        this.writeCommentButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40000 is the full-refresh bit, and every mask tested in executeBindings
                // contains it, so one invalidateAll recomputes and reapplies every view.
                mDirtyFlags = 0x40000L;
                // mDirtyFlags_1 is only ever cleared here and in executeBindings, and no bit of it
                // is read there. It matters only to hasPendingBindings while it still holds its
                // initial value.
                mDirtyFlags_1 = 0x0L;
        }
        // The included layout is refreshed along with this one.
        metaBodyDetails.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            if (mDirtyFlags_1 != 0) {
                return true;
            }
        }
        // Pending work in the included layout counts as pending here too.
        if (metaBodyDetails.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // These are the only variable ids accepted. Any other id returns false and leaves the
        // binding untouched.
        if (BR.session == variableId) {
            setSession((com.jalnelor.common.data.prefs.HJSession) variable);
        }
        else if (BR.eventHandler == variableId) {
            setEventHandler((com.jalnelor.app.postDetails.ui.PostDetailsActivity.EventHandler) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.jalnelor.app.postDetails.data.viewmodel.PostDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSession(@Nullable com.jalnelor.common.data.prefs.HJSession Session) {
        // The session setter sets no dirty bit and requests no rebind. Changing it alone never
        // refreshes the views, and edit-button visibility reads HJSession.getSession().isAdmin() directly
        // rather than this field.
        this.mSession = Session;
    }

    @Override
    public void setEventHandler(@Nullable com.jalnelor.app.postDetails.ui.PostDetailsActivity.EventHandler EventHandler) {
        this.mEventHandler = EventHandler;
        synchronized(this) {
            // 0x10000 appears only in mask 0x50000, so a new handler rebinds the click actions and
            // the included binding's handler and nothing else.
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(BR.eventHandler);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable com.jalnelor.app.postDetails.data.viewmodel.PostDetailsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20000 is in every view-model mask, so a new view model re-reads all of its
            // LiveData and re-registers each observer.
            mDirtyFlags |= 0x20000L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The lifecycle owner is forwarded so that the included layout's LiveData bindings are
        // also observed.
        this.metaBodyDetails.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsFollowingPost((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelIsCommentsEmpty((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelCommentsDisabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelFavoriteCount((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelPostId((com.jalnelor.app.profile.models.SingleLiveEvent<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelIsOwnPost((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelShouldShowCampaign((com.jalnelor.app.profile.models.SingleLiveEvent<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeViewModelCommentsHasMore((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeViewModelVideoUrl((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelIsFavorited((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 11 :
                return onChangeViewModelPost((androidx.lifecycle.MutableLiveData<com.jalnelor.app.fetchAds.domain.models.Ad>) object, fieldId);
            case 12 :
                return onChangeViewModelCommentCount((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 13 :
                // Field 13 sets 0x2000, which no recompute mask here includes. It only triggers a
                // rebind so that executeBindingsOn flushes the included binding.
                return onChangeMetaBodyDetails((com.jalnelor.app.databinding.PostDetailsMetaBodyImagesBinding) object, fieldId);
            case 14 :
                return onChangeViewModelOwnPost((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        // Unknown field ids report no change, so they request no rebind.
        return false;
    }
    /**
     * Each observed field sets its own bit, 0x1 for field 0 up to 0x4000 for field 14. Only
     * fieldId 0, a whole-value change, counts; any other property id returns false.
     */
    private boolean onChangeViewModelIsFollowingPost(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsFollowingPost, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsCommentsEmpty(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsCommentsEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCommentsDisabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelCommentsDisabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFavoriteCount(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelFavoriteCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPostId(com.jalnelor.app.profile.models.SingleLiveEvent<java.lang.String> ViewModelPostId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsOwnPost(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsOwnPost, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShouldShowCampaign(com.jalnelor.app.profile.models.SingleLiveEvent<java.lang.Boolean> ViewModelShouldShowCampaign, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCommentsHasMore(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelCommentsHasMore, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVideoUrl(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelVideoUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsFavorited(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsFavorited, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPost(androidx.lifecycle.MutableLiveData<com.jalnelor.app.fetchAds.domain.models.Ad> ViewModelPost, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCommentCount(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelCommentCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMetaBodyDetails(com.jalnelor.app.databinding.PostDetailsMetaBodyImagesBinding MetaBodyDetails, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOwnPost(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelOwnPost, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and the clear happen under one lock, so a change arriving during the
            // rest of the pass sets its bit again and leads to another rebind instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
            mDirtyFlags_1 = 0;
        }
        // The handler and view model are read once into locals so that a setter running on another
        // thread cannot change them halfway through the pass.
        PostDetailsActivity.EventHandler eventHandler = mEventHandler;
        PostDetailsViewModel viewModel = mViewModel;
        Function0Impl followPostAction = null;
        Function0Impl1 loadCommentsAction = null;
        Function0Impl2 refreshPostAction = null;
        Function0Impl3 showCampaignAction = null;
        Function0Impl4 showContactOptionsAction = null;
        Function0Impl5 editPostAction = null;
        Function0Impl6 openVideoAction = null;
        Function0Impl7 payCommissionAction = null;
        Function0Impl8 sharePostAction = null;
        Function0Impl9 favoriteAction = null;

        // With a null handler every action stays null, so the click bindings below clear the
        // listeners instead of keeping the old ones.
        if ((dirtyFlags & 0x50000L) != 0 && eventHandler != null) {
            // Each action object is created once and then reused on later passes, and only its
            // target handler is replaced.
            if (mEventHandlerFollowPost == null) {
                mEventHandlerFollowPost = new Function0Impl();
            }
            followPostAction = mEventHandlerFollowPost.setValue(eventHandler);
            if (mEventHandlerLoadComments == null) {
                mEventHandlerLoadComments = new Function0Impl1();
            }
            loadCommentsAction = mEventHandlerLoadComments.setValue(eventHandler);
            if (mEventHandlerRefreshPost == null) {
                mEventHandlerRefreshPost = new Function0Impl2();
            }
            refreshPostAction = mEventHandlerRefreshPost.setValue(eventHandler);
            if (mEventHandlerShowCampaign == null) {
                mEventHandlerShowCampaign = new Function0Impl3();
            }
            showCampaignAction = mEventHandlerShowCampaign.setValue(eventHandler);
            if (mEventHandlerShowContactOptions == null) {
                mEventHandlerShowContactOptions = new Function0Impl4();
            }
            showContactOptionsAction = mEventHandlerShowContactOptions.setValue(eventHandler);
            if (mEventHandlerEditPost == null) {
                mEventHandlerEditPost = new Function0Impl5();
            }
            editPostAction = mEventHandlerEditPost.setValue(eventHandler);
            if (mEventHandlerOpenVideoActivity == null) {
                mEventHandlerOpenVideoActivity = new Function0Impl6();
            }
            openVideoAction = mEventHandlerOpenVideoActivity.setValue(eventHandler);
            if (mEventHandlerPayCommission == null) {
                mEventHandlerPayCommission = new Function0Impl7();
            }
            payCommissionAction = mEventHandlerPayCommission.setValue(eventHandler);
            if (mEventHandlerSharePost == null) {
                mEventHandlerSharePost = new Function0Impl8();
            }
            sharePostAction = mEventHandlerSharePost.setValue(eventHandler);
            if (mEventHandlerFavorite == null) {
                mEventHandlerFavorite = new Function0Impl9();
            }
            favoriteAction = mEventHandlerFavorite.setValue(eventHandler);
        }

        boolean isCommentsEmpty = false;
        Boolean viewModelIsCommentsEmptyValue = null;
        MutableLiveData<Boolean> viewModelIsCommentsEmpty = null;
        boolean commentsDisabled = false;
        Boolean viewModelCommentsDisabledValue = null;
        MutableLiveData<Boolean> viewModelCommentsDisabled = null;
        boolean isOwnPost = false;
        boolean commentsHasMore = false;
        int favoriteColor = 0;
        int postIdVisibility = 0;
        Drawable followButtonBackground = null;
        int followTextColor = 0;
        Drawable followIcon = null;
        String followText = null;
        String favoriteCountText = null;
        int loadingVisibility = 0;
        String postIdText = null;
        Drawable videoIcon = null;
        int contactsContainerVisibility = 0;
        int editPostVisibility = 0;
        int contentVisibility = 0;
        Drawable favoriteIcon = null;
        int commentDisabledVisibility = 0;
        int commentInputVisibility = 0;
        int notOwnPostVisibility = 0;
        int ownPostVisibility = 0;
        int favButtonColor = 0;

        // 0x65fff covers the full-refresh and view-model bits plus observed fields 0–12 and 14. A
        // handler-only change or a change from the included binding (0x2000) skips all of these
        // reads.
        if ((dirtyFlags & 0x65fffL) != 0) {

            if ((dirtyFlags & 0x60001L) != 0) {
                MutableLiveData<Boolean> viewModelIsFollowingPost = null;
                if (viewModel != null) {
                    viewModelIsFollowingPost = viewModel.isFollowingPost();
                }
                // Registering a null LiveData under an id drops whatever that id observed before.
                // A null view model therefore stops every observation.
                updateLiveDataRegistration(0, viewModelIsFollowingPost);
                // safeUnbox turns a null LiveData or a null value into false, so a missing
                // following state shows the not-following look.
                boolean isFollowingPost = ViewDataBinding.safeUnbox(viewModelIsFollowingPost != null ? viewModelIsFollowingPost.getValue() : null);
                if (isFollowingPost) {
                    // Bits above 0x40000 live only in this local copy and record which branch was
                    // taken during this pass. A few of them gate the later lazy reads below, and
                    // none is written back to mDirtyFlags.
                    dirtyFlags |= 0x4000000000L;
                    dirtyFlags |= 0x1000000000000L;
                    dirtyFlags |= 0x100000000000000L;
                    dirtyFlags |= 0x1000000000000000L;
                }
                else {
                    dirtyFlags |= 0x2000000000L;
                    dirtyFlags |= 0x800000000000L;
                    dirtyFlags |= 0x80000000000000L;
                    dirtyFlags |= 0x800000000000000L;
                }
                followTextColor = isFollowingPost ? getColorFromResource(followPostTV, android.R.color.white) : getColorFromResource(followPostTV, R.color.hj_color_blue);
                followText = followPostTV.getResources().getString(isFollowingPost ? R.string.followed : R.string.follow_comments);
                followIcon = isFollowingPost ? AppCompatResources.getDrawable(followPostIcon.getContext(), R.drawable.ic_check_circle_white) : AppCompatResources.getDrawable(followPostIcon.getContext(), R.drawable.ic_wifi);
                followButtonBackground = AppCompatResources.getDrawable(followPostButton.getContext(), isFollowingPost ? R.drawable.rounded_hjblue_blue_bg : R.drawable.rounded_hjblue);
            }

            if ((dirtyFlags & 0x61002L) != 0) {
                if (viewModel != null) {
                    viewModelIsCommentsEmpty = viewModel.isCommentsEmpty();
                }
                updateLiveDataRegistration(1, viewModelIsCommentsEmpty);
                if (viewModelIsCommentsEmpty != null) {
                    viewModelIsCommentsEmptyValue = viewModelIsCommentsEmpty.getValue();
                }
                isCommentsEmpty = ViewDataBinding.safeUnbox(viewModelIsCommentsEmptyValue);
                if (isCommentsEmpty) {
                    dirtyFlags |= 0x40000000000L;
                }
                else {
                    dirtyFlags |= 0x20000000000L;
                }
            }

            if ((dirtyFlags & 0x60006L) != 0) {
                if (viewModel != null) {
                    viewModelCommentsDisabled = viewModel.getCommentsDisabled();
                }
                updateLiveDataRegistration(2, viewModelCommentsDisabled);
                if (viewModelCommentsDisabled != null) {
                    viewModelCommentsDisabledValue = viewModelCommentsDisabled.getValue();
                }
                commentsDisabled = ViewDataBinding.safeUnbox(viewModelCommentsDisabledValue);
                if (commentsDisabled) {
                    dirtyFlags |= 0x10000000000L;
                }
                else {
                    dirtyFlags |= 0x8000000000L;
                }
                // When the outer block was entered only because isCommentsEmpty changed (0x2), the
                // input views keep their current visibility. They react only to field 2 and
                // view-model or full refreshes.
                if ((dirtyFlags & 0x60004L) != 0) {
                    if (commentsDisabled) {
                        dirtyFlags |= 0x4000000000000L;
                        dirtyFlags |= 0x4000000000000000L;
                    }
                    else {
                        dirtyFlags |= 0x2000000000000L;
                        dirtyFlags |= 0x2000000000000000L;
                    }
                    // The disabled notice and the comment input are complementary: exactly one of
                    // them is VISIBLE.
                    commentDisabledVisibility = commentsDisabled ? View.VISIBLE : View.GONE;
                    commentInputVisibility = commentsDisabled ? View.GONE : View.VISIBLE;
                }
            }

            if ((dirtyFlags & 0x60008L) != 0) {
                MutableLiveData<Integer> viewModelFavoriteCount = null;
                if (viewModel != null) {
                    viewModelFavoriteCount = viewModel.getFavoriteCount();
                }
                updateLiveDataRegistration(3, viewModelFavoriteCount);
                Integer viewModelFavoriteCountValue = null;
                if (viewModelFavoriteCount != null) {
                    viewModelFavoriteCountValue = viewModelFavoriteCount.getValue();
                }
                // A null count leaves the text null rather than "0".
                if (viewModelFavoriteCountValue != null) {
                    favoriteCountText = viewModelFavoriteCountValue.toString();
                }
            }

            if ((dirtyFlags & 0x60010L) != 0) {
                MutableLiveData<String> viewModelTitle = null;
                if (viewModel != null) {
                    viewModelTitle = viewModel.getTitle();
                }
                updateLiveDataRegistration(4, viewModelTitle);
                String viewModelTitleValue = null;
                if (viewModelTitle != null) {
                    viewModelTitleValue = viewModelTitle.getValue();
                }
                // A null title counts as not empty, so the content shows and the progress bar is
                // hidden.
                boolean viewModelTitleValueIsEmpty = false;
                if (viewModelTitleValue != null) {
                    viewModelTitleValueIsEmpty = viewModelTitleValue.isEmpty();
                }
                if (viewModelTitleValueIsEmpty) {
                    dirtyFlags |= 0x100000000000L;
                }
                else {
                    dirtyFlags |= 0x80000000000L;
                    dirtyFlags |= 0x8000000000000000L;
                }
                // an empty title means the post is still loading
                contentVisibility = viewModelTitleValueIsEmpty ? View.GONE : View.VISIBLE;
                loadingVisibility = viewModelTitleValueIsEmpty ? View.VISIBLE : View.GONE;
            }

            if ((dirtyFlags & 0x60020L) != 0) {
                SingleLiveEvent<String> viewModelPostId = null;
                if (viewModel != null) {
                    viewModelPostId = viewModel.getPostId();
                }
                updateLiveDataRegistration(5, viewModelPostId);
                String viewModelPostIdValue = null;
                if (viewModelPostId != null) {
                    viewModelPostIdValue = viewModelPostId.getValue();
                }
                // Example: id "123" gives "#123". A null id still builds a string, but tvPostId is
                // then GONE.
                String viewModelPostIdValueToString = viewModelPostIdValue != null ? viewModelPostIdValue.toString() : null;
                boolean postIdMissing = viewModelPostIdValue == null;
                if (postIdMissing) {
                    dirtyFlags |= 0x10000000000000L;
                }
                else {
                    dirtyFlags |= 0x8000000000000L;
                }
                postIdText = "#" + viewModelPostIdValueToString;
                postIdVisibility = postIdMissing ? View.GONE : View.VISIBLE;
            }

            if ((dirtyFlags & 0x600c0L) != 0) {
                MutableLiveData<Boolean> viewModelIsOwnPost = null;
                if (viewModel != null) {
                    viewModelIsOwnPost = viewModel.isOwnPost();
                }
                updateLiveDataRegistration(6, viewModelIsOwnPost);
                isOwnPost = ViewDataBinding.safeUnbox(viewModelIsOwnPost != null ? viewModelIsOwnPost.getValue() : null);
                // Only fields 6 and 7 enter this block. Field 7 alone must not change the contacts
                // container, hence this narrower mask.
                if ((dirtyFlags & 0x60040L) != 0) {
                    dirtyFlags |= isOwnPost ? 0x40000000L : 0x20000000L;
                }
                if ((dirtyFlags & 0x600c0L) != 0) {
                    if (isOwnPost) {
                        dirtyFlags |= 0x400000000000L;
                    }
                    else {
                        dirtyFlags |= 0x200000000000L;
                    }
                }
                // The GONE branch needs the isOwnPost field bit (or a view-model or full refresh)
                // to be dirty. Otherwise the result is VISIBLE, but it is applied only under the
                // same 0x60040 mask.
                contactsContainerVisibility = ((dirtyFlags & 0x60040L) != 0 && isOwnPost) ? View.GONE : View.VISIBLE;
            }

            if ((dirtyFlags & 0x60904L) != 0) {
                MutableLiveData<Boolean> viewModelCommentsHasMore = null;
                if (viewModel != null) {
                    viewModelCommentsHasMore = viewModel.getCommentsHasMore();
                }
                updateLiveDataRegistration(8, viewModelCommentsHasMore);
                commentsHasMore = ViewDataBinding.safeUnbox(viewModelCommentsHasMore != null ? viewModelCommentsHasMore.getValue() : null);
                if (commentsHasMore) {
                    dirtyFlags |= 0x1000000000L;
                }
                else {
                    dirtyFlags |= 0x800000000L;
                }
            }

            if ((dirtyFlags & 0x60200L) != 0) {
                MutableLiveData<String> viewModelVideoUrl = null;
                if (viewModel != null) {
                    viewModelVideoUrl = viewModel.getVideoUrl();
                }
                updateLiveDataRegistration(9, viewModelVideoUrl);
                // No video URL selects the upload icon. Any non-null URL, even an empty one,
                // selects the delete icon.
                boolean videoUrlMissing = (viewModelVideoUrl != null ? viewModelVideoUrl.getValue() : null) == null;
                if (videoUrlMissing) {
                    dirtyFlags |= 0x4000000L;
                }
                else {
                    dirtyFlags |= 0x2000000L;
                }
                videoIcon = AppCompatResources.getDrawable(videoButton.getContext(), videoUrlMissing ? R.drawable.ic_video_upload : R.drawable.ic_video_delete);
            }

            if ((dirtyFlags & 0x60400L) != 0) {
                MutableLiveData<Boolean> viewModelIsFavorited = null;
                if (viewModel != null) {
                    viewModelIsFavorited = viewModel.isFavorited();
                }
                updateLiveDataRegistration(10, viewModelIsFavorited);
                boolean isFavorited = ViewDataBinding.safeUnbox(viewModelIsFavorited != null ? viewModelIsFavorited.getValue() : null);
                if (isFavorited) {
                    dirtyFlags |= 0x100000000L;
                    dirtyFlags |= 0x400000000000000L;
                }
                else {
                    dirtyFlags |= 0x80000000L;
                    dirtyFlags |= 0x200000000000000L;
                }
                // The count text and the favorite button share the same red-or-blue choice, and
                // the button's icon tint follows the button text color.
                favoriteColor = getColorFromResource(mboundView18, isFavorited ? R.color.red : R.color.hj_color_blue);
                favoriteIcon = isFavorited ? AppCompatResources.getDrawable(favButton.getContext(), R.drawable.ic_heart_filled) : AppCompatResources.getDrawable(favButton.getContext(), R.drawable.ic_stroke_heart);
                favButtonColor = getColorFromResource(favButton, isFavorited ? R.color.red : R.color.hj_color_blue);
            }

            if ((dirtyFlags & 0x64000L) != 0) {
                // Field 14 observes the same isOwnPost() LiveData as field 6. Field 14 drives the
                // owner and visitor buttons, and field 6 drives the contacts container and
                // campaign.
                MutableLiveData<Boolean> viewModelOwnPost = null;
                if (viewModel != null) {
                    viewModelOwnPost = viewModel.isOwnPost();
                }
                updateLiveDataRegistration(14, viewModelOwnPost);
                boolean ownPost = ViewDataBinding.safeUnbox(viewModelOwnPost != null ? viewModelOwnPost.getValue() : null);
                if (ownPost) {
                    dirtyFlags |= 0x100000L;
                    dirtyFlags |= 0x10000000L;
                }
                else {
                    dirtyFlags |= 0x80000L;
                    dirtyFlags |= 0x8000000L;
                }
                ownPostVisibility = ownPost ? View.VISIBLE : View.GONE;
                notOwnPostVisibility = ownPost ? View.GONE : View.VISIBLE;
                // admins may edit any post
                boolean canEditPost = ownPost ? true : HJSession.getSession().isAdmin();
                // HJSession.getSession().isAdmin() is read only when field 14, the view model or a full refresh
                // is dirty. A change in admin status alone does not update the edit button.
                if ((dirtyFlags & 0x64000L) != 0) {
                    dirtyFlags |= canEditPost ? 0x400000L : 0x200000L;
                }
                // Example: a visitor who is not an admin gets GONE, and the same visitor as admin
                // gets VISIBLE.
                editPostVisibility = canEditPost ? View.VISIBLE : View.GONE;
            }
        }

        // commentsDisabled is only needed for the load-more button when more comments exist
        boolean showLoadMore = false;
        // This block runs only if commentsHasMore came out true (bit 0x1000000000). Otherwise
        // showLoadMore stays false without reading commentsDisabled a second time.
        if ((dirtyFlags & 0x1000000000L) != 0) {
            // If there is no view model, this falls back to the LiveData and value found in the
            // earlier comments-disabled block.
            MutableLiveData<Boolean> commentsDisabledData = viewModel != null ? viewModel.getCommentsDisabled() : viewModelCommentsDisabled;
            updateLiveDataRegistration(2, commentsDisabledData);
            commentsDisabled = ViewDataBinding.safeUnbox(commentsDisabledData != null ? commentsDisabledData.getValue() : viewModelCommentsDisabledValue);
            if ((dirtyFlags & 0x60006L) != 0) {
                if (commentsDisabled) {
                    dirtyFlags |= 0x10000000000L;
                }
                else {
                    dirtyFlags |= 0x8000000000L;
                }
            }
            if ((dirtyFlags & 0x60004L) != 0) {
                if (commentsDisabled) {
                    dirtyFlags |= 0x4000000000000L;
                    dirtyFlags |= 0x4000000000000000L;
                }
                else {
                    dirtyFlags |= 0x2000000000000L;
                    dirtyFlags |= 0x2000000000000000L;
                }
            }
            showLoadMore = !commentsDisabled;
        }

        // the campaign flag is only needed for the owner's own post
        boolean shouldShowCampaign = false;
        // Bit 0x400000000000 is set only when isOwnPost is true. For someone else's post the
        // campaign LiveData is neither read nor re-registered in this pass.
        if ((dirtyFlags & 0x400000000000L) != 0) {
            SingleLiveEvent<Boolean> viewModelShouldShowCampaign = null;
            if (viewModel != null) {
                viewModelShouldShowCampaign = viewModel.getShouldShowCampaign();
            }
            updateLiveDataRegistration(7, viewModelShouldShowCampaign);
            shouldShowCampaign = ViewDataBinding.safeUnbox(viewModelShouldShowCampaign != null ? viewModelShouldShowCampaign.getValue() : null);
        }

        // The load-more button needs more comments to exist and comments to be enabled. If either
        // is missing, or none of its inputs changed, showLoadMore ends up false.
        if ((dirtyFlags & 0x60904L) != 0) {
            if (!commentsHasMore) {
                showLoadMore = false;
            }
            dirtyFlags |= showLoadMore ? 0x1000000L : 0x800000L;
        }
        else {
            showLoadMore = false;
        }

        int campaignVisibility = 0;
        // The campaign shows only for the owner's post with a true flag. A null flag unboxes to
        // false and hides it.
        if ((dirtyFlags & 0x600c0L) != 0) {
            if (!isOwnPost) {
                shouldShowCampaign = false;
            }
            dirtyFlags |= shouldShowCampaign ? 0x40000000000000L : 0x20000000000000L;
            campaignVisibility = shouldShowCampaign ? View.VISIBLE : View.GONE;
        }

        // isCommentsEmpty is only needed for the comment list when comments are enabled
        if ((dirtyFlags & 0x8000000000L) != 0) {
            // If there is no view model, this falls back to the LiveData and value read in the
            // earlier comments-empty block.
            MutableLiveData<Boolean> commentsEmptyData = viewModel != null ? viewModel.isCommentsEmpty() : viewModelIsCommentsEmpty;
            updateLiveDataRegistration(1, commentsEmptyData);
            isCommentsEmpty = ViewDataBinding.safeUnbox(commentsEmptyData != null ? commentsEmptyData.getValue() : viewModelIsCommentsEmptyValue);
            if ((dirtyFlags & 0x61002L) != 0) {
                if (isCommentsEmpty) {
                    dirtyFlags |= 0x40000000000L;
                }
                else {
                    dirtyFlags |= 0x20000000000L;
                }
            }
        }

        boolean postHasComments = false;
        // Bit 0x1000000 means showLoadMore is true, so the post LiveData (field 11) is read and
        // observed only in that case.
        if ((dirtyFlags & 0x1000000L) != 0) {
            MutableLiveData<Ad> viewModelPost = null;
            if (viewModel != null) {
                viewModelPost = viewModel.getPost();
            }
            updateLiveDataRegistration(11, viewModelPost);
            Ad viewModelPostValue = null;
            if (viewModelPost != null) {
                viewModelPostValue = viewModelPost.getValue();
            }
            // A missing post counts as zero comments. For example, hasMore true, comments enabled
            // and 3 comments gives VISIBLE, while the same with 0 comments gives GONE.
            postHasComments = (viewModelPostValue != null ? viewModelPostValue.getCommentCount() : 0) > 0;
        }

        int loadMoreVisibility = 0;
        // 0 is View.VISIBLE, so the button stays visible unless its inputs changed and the
        // load-more condition fails.
        if ((dirtyFlags & 0x60904L) != 0 && !(showLoadMore && postHasComments)) {
            loadMoreVisibility = View.GONE;
        }

        int commentsListVisibility = 0;
        if ((dirtyFlags & 0x60006L) != 0) {
            // Comments are hidden when they are disabled, or when they are enabled but the list is
            // empty. isCommentsEmpty is not consulted once disabled is true.
            boolean hideComments = commentsDisabled ? true : isCommentsEmpty;
            dirtyFlags |= hideComments ? 0x400000000L : 0x200000000L;
            commentsListVisibility = hideComments ? View.GONE : View.VISIBLE;
        }

        String commentsCountText = null;
        // Bit 0x20000000000 is set only when isCommentsEmpty is false, so the comment count
        // LiveData (field 12) is read and observed only when comments exist. A count of 5 gives
        // "(5)".
        if ((dirtyFlags & 0x20000000000L) != 0) {
            MutableLiveData<Integer> viewModelCommentCount = null;
            if (viewModel != null) {
                viewModelCommentCount = viewModel.getCommentCount();
            }
            updateLiveDataRegistration(12, viewModelCommentCount);
            Integer viewModelCommentCountValue = null;
            if (viewModelCommentCount != null) {
                viewModelCommentCountValue = viewModelCommentCount.getValue();
            }
            commentsCountText = "(" + (viewModelCommentCountValue != null ? viewModelCommentCountValue.toString() : null) + ")";
        }

        // When isCommentsEmpty is true, the count text becomes the no_comments string in
        // parentheses. When neither field 1 nor field 12 changed, the text is not touched at all.
        boolean updateCommentsCount = (dirtyFlags & 0x61002L) != 0;
        if (updateCommentsCount) {
            if (isCommentsEmpty) {
                commentsCountText = "(" + commentsCountTv.getResources().getString(R.string.no_comments) + ")";
            }
        }
        else {
            commentsCountText = null;
        }

        if ((dirtyFlags & 0x60010L) != 0) {
            this.bottomToolbar.setVisibility(contentVisibility);
            this.mboundView1.setVisibility(loadingVisibility);
            this.postContainer.setVisibility(contentVisibility);
        }
        if ((dirtyFlags & 0x600c0L) != 0) {
            this.campaignContainer.setVisibility(campaignVisibility);
        }
        if ((dirtyFlags & 0x50000L) != 0) {
            // Every click target is rebound in one block from the action objects above. A null
            // handler passes null for all of them.
            OnSingleClickListenerKt.setOnSingleClickListener(this.campaignContainer, showCampaignAction);
            OnSingleClickListenerKt.setOnSingleClickListener(this.contactButton, showContactOptionsAction);
            OnSingleClickListenerKt.setOnSingleClickListener(this.contactsContainer, showContactOptionsAction);
            OnSingleClickListenerKt.setOnSingleClickListener(this.editPost, editPostAction);
            OnSingleClickListenerKt.setOnSingleClickListener(this.favButton, favoriteAction);
            OnSingleClickListenerKt.setOnSingleClickListener(this.followPostButton, followPostAction);
            OnSingleClickListenerKt.setOnSingleClickListener(this.loadMoreCommentsButton, loadCommentsAction);
            // The included body binding receives the same handler, including null.
            this.metaBodyDetails.setEventHandler(eventHandler);
            OnSingleClickListenerKt.setOnSingleClickListener(this.payCommission, payCommissionAction);
            OnSingleClickListenerKt.setOnSingleClickListener(this.refreshPost, refreshPostAction);
            OnSingleClickListenerKt.setOnSingleClickListener(this.shareButton, sharePostAction);
            OnSingleClickListenerKt.setOnSingleClickListener(this.videoButton, openVideoAction);
        }
        if ((dirtyFlags & 0x60004L) != 0) {
            this.commentDisableTv.setVisibility(commentDisabledVisibility);
            this.commentTextInputLayout.setVisibility(commentInputVisibility);
            // The count label and the group share the input's visibility, so they disappear along
            // with it when comments are disabled.
            this.commentsCountTv.setVisibility(commentInputVisibility);
            this.mboundView12.setVisibility(commentInputVisibility);
            this.writeCommentButton.setVisibility(commentInputVisibility);
        }
        if (updateCommentsCount) {
            TextViewBindingAdapter.setText(this.commentsCountTv, commentsCountText);
        }
        if ((dirtyFlags & 0x60006L) != 0) {
            this.commentsRecyclerView.setVisibility(commentsListVisibility);
        }
        if ((dirtyFlags & 0x64000L) != 0) {
            this.contactButton.setVisibility(notOwnPostVisibility);
            this.editPost.setVisibility(editPostVisibility);
            this.favButton.setVisibility(notOwnPostVisibility);
            this.mboundView18.setVisibility(notOwnPostVisibility);
            this.payCommission.setVisibility(ownPostVisibility);
            this.refreshPost.setVisibility(ownPostVisibility);
            this.videoButton.setVisibility(ownPostVisibility);
        }
        // contactsContainer uses its own mask, so a change in the campaign flag alone leaves it
        // alone.
        if ((dirtyFlags & 0x60040L) != 0) {
            this.contactsContainer.setVisibility(contactsContainerVisibility);
        }
        if ((dirtyFlags & 0x60400L) != 0) {
            this.favButton.setTextColor(favButtonColor);
            this.favButton.setIcon(favoriteIcon);
            this.favButton.setIconTint(Converters.convertColorToColorStateList(favButtonColor));
            this.mboundView18.setTextColor(favoriteColor);
        }
        if ((dirtyFlags & 0x60001L) != 0) {
            ViewBindingAdapter.setBackground(this.followPostButton, followButtonBackground);
            ImageViewBindingAdapter.setImageDrawable(this.followPostIcon, followIcon);
            TextViewBindingAdapter.setText(this.followPostTV, followText);
            this.followPostTV.setTextColor(followTextColor);
        }
        if ((dirtyFlags & 0x60904L) != 0) {
            this.loadMoreCommentsButton.setVisibility(loadMoreVisibility);
        }
        if ((dirtyFlags & 0x60008L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView18, favoriteCountText);
        }
        if ((dirtyFlags & 0x60000L) != 0) {
            // The included binding gets the view model only on a view-model change or a full
            // refresh, not on field changes.
            this.metaBodyDetails.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x60020L) != 0) {
            TextViewBindingAdapter.setText(this.tvPostId, postIdText);
            this.tvPostId.setVisibility(postIdVisibility);
        }
        if ((dirtyFlags & 0x60200L) != 0) {
            this.videoButton.setIcon(videoIcon);
        }
        // The included binding is flushed in the same pass, after this layout's views, so its own
        // pending changes are applied now too.
        executeBindingsOn(this.metaBodyDetails);
    }
}
