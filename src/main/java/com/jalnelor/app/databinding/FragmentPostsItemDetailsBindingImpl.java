/*
 * Keeps the post-details screen's views in step with two PostDetailsViewModel instances, an event
 * handler and a note click listener. Each setter and each observed LiveData sets one bit in
 * dirtyFlags and asks for a rebind. executeBindings then takes and clears those bits under the
 * lock, recomputes only the values whose bits are set, and writes them to the views. Clicks go
 * through small adapter objects bound to the event handler. An included meta body binding gets the
 * same view model, handler and lifecycle owner, and it is executed at the end of each pass.
 */
package com.jalnelor.app.databinding;

import com.jalnelor.app.BR;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.text.HtmlCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.button.MaterialButton;
import com.jalnelor.app.R;
import com.jalnelor.app.adPost.domain.TagType;
import com.jalnelor.app.fetchAds.domain.models.BuyButton;
import com.jalnelor.app.postDetails.adapters.OnPostNoteClickListener;
import com.jalnelor.app.postDetails.adapters.PostNotesAdapterKt;
import com.jalnelor.app.postDetails.ui.PostsItemDetailsFragment;
import com.jalnelor.app.postDetails.ui.viewmodel.PostDetailsViewModel;
import com.jalnelor.common.OnSingleClickListenerKt;
import com.jalnelor.common.utils.SingleLiveEvent;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class FragmentPostsItemDetailsBindingImpl extends FragmentPostsItemDetailsBinding  {
    /**
     * Holds 38 slots, the same count the first constructor passes to mapBindings, so every indexed
     * view and the included layout fit in one bindings array.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(38);

    /**
     * Maps the ids of views that carry no binding expressions to their slots, 28 to 37, so they
     * can still be handed to the base class.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        // Places the included meta body layout, found inside the view at slot 1 (mboundView1), at
        // slot 27. The second constructor casts that slot to
        // FragmentPostDetailsMetaBodyImagesBinding.
        sIncludes.setIncludes(1, new String[]{"fragment_post_details_meta_body_images"}, new int[]{27}, new int[]{R.layout.fragment_post_details_meta_body_images});
        sViewsWithIds = new SparseIntArray();
        // Each put pairs a view id with a slot that the second constructor casts by position.
        // Changing a slot number here means changing the matching cast too, or the constructor
        // throws ClassCastException.
        sViewsWithIds.put(R.id.scrollView, 28);
        sViewsWithIds.put(R.id.share_icon, 29);
        sViewsWithIds.put(R.id.price_text, 30);
        sViewsWithIds.put(R.id.status_text, 31);
        sViewsWithIds.put(R.id.tagGroup, 32);
        sViewsWithIds.put(R.id.delete_icon, 33);
        sViewsWithIds.put(R.id.comments_list, 34);
        sViewsWithIds.put(R.id.compose_header, 35);
        sViewsWithIds.put(R.id.report_icon, 36);
        sViewsWithIds.put(R.id.favorite_icon, 37);
    }

    /**
     * Click adapters are created lazily in executeBindings and reused on later passes. They are
     * only rebound to whichever event handler is current.
     */
    public Function0Impl8 mOnPaymentClicked;
    public Function0Impl9 mOnShareClicked;
    public Function0Impl10 mOnPreviousPostClicked;
    public Function0Impl11 mOnFavoriteClicked;
    public Function0Impl12 mOnCommentsOpened;
    public Function0Impl mOnNextPostClicked;
    public Function0Impl1 mOnBuyButtonUserClicked;
    public Function0Impl2 mOnJoinStreamClicked;
    public Function0Impl3 mOnRefreshClicked;
    public Function0Impl4 mOnCreateRequestClicked;
    public Function0Impl5 mOnContactClicked;
    public Function0Impl6 mOnEditPostClicked;
    public Function0Impl7 mOnVideoAddClicked;
    /**
     * Bits 0 to 16 match observed slots 0 to 16. Bits 17, 18, 20 and 21 mark the event handler,
     * note listener, secondary view model and view model. Bit 22 (0x400000) forces a full pass.
     * The constructor's invalidateAll replaces the initial -1 with 0x400000.
     */
    public long dirtyFlags = -1L;
    /**
     * These views have binding expressions but no named field in the base binding, so they are
     * kept here, taken from slots 0, 1, 10, 13 and 17.
     */
    public final ConstraintLayout mboundView0;
    public final LinearLayoutCompat mboundView1;
    public final RelativeLayout mboundView10;
    public final RelativeLayout mboundView13;
    public final AppCompatTextView mboundView17;

    public FragmentPostsItemDetailsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root view and fills a 38-entry array. It uses the layout's tags
        // for bound views, sIncludes for the included layout and sViewsWithIds for views that only
        // have ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }

    public FragmentPostsItemDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 17 is the number of observable slots. It matches localFieldIds 0 to 16 used by
        // updateLiveDataRegistration and routed by onFieldChange.
        super(bindingComponent, root, 17
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.appcompat.widget.AppCompatButton) bindings[12]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.compose.ui.platform.ComposeView) bindings[35]
            , (com.google.android.material.button.MaterialButton) bindings[19]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
            , (androidx.compose.ui.platform.ComposeView) bindings[8]
            , (com.google.android.material.button.MaterialButton) bindings[21]
            , (com.google.android.material.button.MaterialButton) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[29]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[36]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[37]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[33]
            , (com.jalnelor.app.databinding.FragmentPostDetailsMetaBodyImagesBinding) bindings[27]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[25]
            , (com.google.android.material.button.MaterialButton) bindings[20]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (com.google.android.material.button.MaterialButton) bindings[23]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[34]
            , (androidx.core.widget.NestedScrollView) bindings[28]
            , (com.google.android.material.button.MaterialButton) bindings[24]
            , (com.google.android.material.chip.ChipGroup) bindings[32]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (com.google.android.material.button.MaterialButton) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[31]
            );
        // Once mapBindings has located the bound views, their layout-marker tags are cleared,
        // leaving the views' tags free for other use.
        this.contentLayout.setTag(null);
        this.backButton.setTag(null);
        this.actionBar.setTag(null);
        this.titleText.setTag(null);
        this.footerLayout.setTag(null);
        this.itemList.setTag(null);
        this.headerText.setTag(null);
        this.saveButton.setTag(null);
        this.chipRow.setTag(null);
        this.composeFooter.setTag(null);
        this.callButton.setTag(null);
        this.messageButton.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayoutCompat) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (RelativeLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView13 = (RelativeLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView17 = (AppCompatTextView) bindings[17];
        this.mboundView17.setTag(null);
        // Links the included binding to this one, so rebind requests raised inside it are handled
        // through this binding.
        setContainedBinding(this.metaBodyBinding);
        this.moreIcon.setTag(null);
        this.promoteButton.setTag(null);
        this.editIcon.setTag(null);
        this.boostButton.setTag(null);
        this.imagesList.setTag(null);
        this.followButton.setTag(null);
        this.dateText.setTag(null);
        this.locationText.setTag(null);
        this.sellerText.setTag(null);
        this.contactButton.setTag(null);
        // Ties this binding to the root view, so lookups of the binding from that view return this
        // instance.
        setRootTag(root);
        // Sets the full-pass bit, so the first executeBindings fills every view and registers
        // every LiveData.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock that every writer of dirtyFlags takes.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Work pending only in the included binding still counts, since executeBindings finishes
        // by executing it.
        if (metaBodyBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x400000 is part of every mask tested in
                // executeBindings, so this one bit forces a full pass. It is also the only bit
                // that sets the two HTML labels.
                dirtyFlags = 0x400000L;
        }
        // The included binding is invalidated as well, so its views are refilled in the same pass.
        metaBodyBinding.invalidateAll();
        // Schedules the pass instead of running it here.
        requestRebind();
    }

    /**
     * Slot 0 observes isSendingComment, which drives itemList visibility. A LiveData change
     * arrives with fieldId 0; any other id returns false, and no rebind is requested.
     */
    private boolean onChangeLiveData0(MutableLiveData LiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 observes getCommentsEnabled, which drives titleText visibility.
     */
    public final boolean onChangeLiveData1(MutableLiveData LiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 observes getPostLikeCount, which drives mboundView17's text and visibility.
     */
    public final boolean onChangeLiveData2(MutableLiveData LiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 observes the post id SingleLiveEvent, which decides whether contentLayout is shown.
     */
    public final boolean onChangeSingleEvent(SingleLiveEvent SingleEvent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 observes isCurrentUserPost. It drives imagesList and composeFooter visibility, and it
     * decides whether getPostDeleted is read for dateText.
     */
    private boolean onChangeLiveData4(MutableLiveData LiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 observes getPostDeleted. executeBindings only reads it and refreshes its registration
     * when the post is not the current user's.
     */
    public final boolean onChangeLiveData5(MutableLiveData LiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 observes getVideoLink, which picks contactButton's icon.
     */
    public final boolean onChangeLiveData6(MutableLiveData LiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7 observes the secondary view model's getHasNextPost, which enables or disables
     * moreIcon.
     */
    public final boolean onChangeLiveData7(MutableLiveData LiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8 observes getCommentsCount, which builds headerText's title and sets its visibility.
     */
    private boolean onChangeLiveData8(MutableLiveData LiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9 observes isLiked, which sets messageButton's icon, text color and tint and
     * mboundView17's text color.
     */
    public final boolean onChangeLiveData9(MutableLiveData LiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10 observes getBuyButton, which shows actionBar only when a value is present.
     */
    public final boolean onChangeLiveData10(MutableLiveData LiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 11 receives change reports from the included meta body binding and marks them with
     * 0x800.
     */
    public final boolean onChangeIncludedBinding(FragmentPostDetailsMetaBodyImagesBinding IncludedBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 12 observes getShowAqarButton, which drives mboundView10 visibility.
     */
    public final boolean onChangeLiveData12(MutableLiveData LiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 13 observes isPostOwnerOrAdmin, which drives callButton visibility.
     */
    public final boolean onChangeLiveData13(MutableLiveData LiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 14 observes getTagType, which shows mboundView13 only for TagType.AQAR.
     */
    public final boolean onChangeLiveData14(MutableLiveData LiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 15 observes the secondary view model's getHasPreviousPost, which enables or disables
     * editIcon.
     */
    public final boolean onChangeLiveData15(MutableLiveData LiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 16 is a second registration of isCurrentUserPost. It drives the group of own-post
     * buttons apart from slot 4's views.
     */
    public final boolean onChangeLiveData16(MutableLiveData LiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change by the slot number given to updateLiveDataRegistration, so each slot
        // maps to one handler and one dirty bit. An unknown slot returns false and schedules
        // nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeLiveData0((MutableLiveData) object, fieldId);
            case 1 :
                return onChangeLiveData1((MutableLiveData) object, fieldId);
            case 2 :
                return onChangeLiveData2((MutableLiveData) object, fieldId);
            case 3 :
                return onChangeSingleEvent((SingleLiveEvent) object, fieldId);
            case 4 :
                return onChangeLiveData4((MutableLiveData) object, fieldId);
            case 5 :
                return onChangeLiveData5((MutableLiveData) object, fieldId);
            case 6 :
                return onChangeLiveData6((MutableLiveData) object, fieldId);
            case 7 :
                return onChangeLiveData7((MutableLiveData) object, fieldId);
            case 8 :
                return onChangeLiveData8((MutableLiveData) object, fieldId);
            case 9 :
                return onChangeLiveData9((MutableLiveData) object, fieldId);
            case 10 :
                return onChangeLiveData10((MutableLiveData) object, fieldId);
            case 11 :
                return onChangeIncludedBinding((FragmentPostDetailsMetaBodyImagesBinding) object, fieldId);
            case 12 :
                return onChangeLiveData12((MutableLiveData) object, fieldId);
            case 13 :
                return onChangeLiveData13((MutableLiveData) object, fieldId);
            case 14 :
                return onChangeLiveData14((MutableLiveData) object, fieldId);
            case 15 :
                return onChangeLiveData15((MutableLiveData) object, fieldId);
            case 16 :
                return onChangeLiveData16((MutableLiveData) object, fieldId);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The included binding gets the same owner, so its LiveData observers follow this screen's
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        metaBodyBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setEventHandler(PostsItemDetailsFragment.EventHandler EventHandler) {
        // Bit 0x20000 is tested only by mask 0x420000. That block rebuilds every click adapter and
        // passes the handler to the included binding.
        this.mEventHandler = EventHandler;
        synchronized(this) {
                dirtyFlags |= 0x20000L;
        }
        notifyPropertyChanged(BR.eventHandler);
        super.requestRebind();
    }

    @Override
    public void setNoteClickListener(OnPostNoteClickListener noteClickListener) {
        // Bit 0x40000 falls under mask 0x640000, so the notes are re-read and bound again with the
        // new listener.
        this.mNoteClickListener = noteClickListener;
        synchronized(this) {
                dirtyFlags |= 0x40000L;
        }
        notifyPropertyChanged(BR.noteClickListener);
        super.requestRebind();
    }

    @Override
    public void setSecondaryViewModel(PostDetailsViewModel SecondaryViewModel) {
        // Bit 0x100000 falls under masks 0x500080 and 0x508000, so both enabled states are re-read
        // from the new secondary view model.
        this.mSecondaryViewModel = SecondaryViewModel;
        synchronized(this) {
                dirtyFlags |= 0x100000L;
        }
        notifyPropertyChanged(BR.secondaryViewModel);
        super.requestRebind();
    }

    @Override
    public void setViewModel(PostDetailsViewModel ViewModel) {
        // Bit 0x200000, together with the full-pass bit, forms 0x600000. That pair is in every
        // view-model mask, so a new view model re-reads and re-registers all of its LiveData.
        this.mViewModel = ViewModel;
        synchronized(this) {
                dirtyFlags |= 0x200000L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlagsLocal;
        synchronized(this) {
            // The flags are taken and cleared in one locked step. A change arriving during the
            // pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlagsLocal = dirtyFlags;
            dirtyFlags = 0L;
        }
        // The variables are copied once, so the whole pass works from one consistent set even if a
        // setter runs meanwhile.
        PostsItemDetailsFragment.EventHandler eventHandler = mEventHandler;
        OnPostNoteClickListener noteClickListener = mNoteClickListener;
        PostDetailsViewModel secondaryViewModel = mSecondaryViewModel;
        PostDetailsViewModel viewModel = mViewModel;
        Function0Impl12 commentsOpenedAction = null;
        Function0Impl8 paymentAction = null;
        Function0Impl5 contactAction = null;
        Function0Impl10 previousPostAction = null;
        Function0Impl11 favoriteAction = null;
        Function0Impl1 buyButtonUserAction = null;
        Function0Impl nextPostAction = null;
        Function0Impl6 editPostAction = null;
        Function0Impl4 createRequestAction = null;
        Function0Impl7 videoAddAction = null;
        Function0Impl2 joinStreamAction = null;
        Function0Impl9 shareAction = null;
        Function0Impl3 refreshAction = null;

        // With no handler, every action stays null. The listener block further down then sets null
        // listeners, which removes click handling from those views.
        if ((dirtyFlagsLocal & 0x420000L) != 0L && eventHandler != null) {
            // Each adapter is made once and kept in its field. Later passes only call bind with
            // the current handler.
            if (mOnNextPostClicked == null) {
                mOnNextPostClicked = new Function0Impl();
            }
            nextPostAction = mOnNextPostClicked.bind(eventHandler);
            if (mOnBuyButtonUserClicked == null) {
                mOnBuyButtonUserClicked = new Function0Impl1();
            }
            buyButtonUserAction = mOnBuyButtonUserClicked.bind(eventHandler);
            if (mOnJoinStreamClicked == null) {
                mOnJoinStreamClicked = new Function0Impl2();
            }
            joinStreamAction = mOnJoinStreamClicked.bind(eventHandler);
            if (mOnRefreshClicked == null) {
                mOnRefreshClicked = new Function0Impl3();
            }
            refreshAction = mOnRefreshClicked.bind(eventHandler);
            if (mOnCreateRequestClicked == null) {
                mOnCreateRequestClicked = new Function0Impl4();
            }
            createRequestAction = mOnCreateRequestClicked.bind(eventHandler);
            if (mOnContactClicked == null) {
                mOnContactClicked = new Function0Impl5();
            }
            contactAction = mOnContactClicked.bind(eventHandler);
            if (mOnEditPostClicked == null) {
                mOnEditPostClicked = new Function0Impl6();
            }
            editPostAction = mOnEditPostClicked.bind(eventHandler);
            if (mOnVideoAddClicked == null) {
                mOnVideoAddClicked = new Function0Impl7();
            }
            videoAddAction = mOnVideoAddClicked.bind(eventHandler);
            if (mOnPaymentClicked == null) {
                mOnPaymentClicked = new Function0Impl8();
            }
            paymentAction = mOnPaymentClicked.bind(eventHandler);
            if (mOnShareClicked == null) {
                mOnShareClicked = new Function0Impl9();
            }
            shareAction = mOnShareClicked.bind(eventHandler);
            if (mOnPreviousPostClicked == null) {
                mOnPreviousPostClicked = new Function0Impl10();
            }
            previousPostAction = mOnPreviousPostClicked.bind(eventHandler);
            if (mOnFavoriteClicked == null) {
                mOnFavoriteClicked = new Function0Impl11();
            }
            favoriteAction = mOnFavoriteClicked.bind(eventHandler);
            if (mOnCommentsOpened == null) {
                mOnCommentsOpened = new Function0Impl12();
            }
            commentsOpenedAction = mOnCommentsOpened.bind(eventHandler);
        }

        boolean editIconEnabled = false;
        boolean moreIconEnabled = false;
        // Mask 0x508080 covers a new secondary view model, a full pass, or a change in slot 7 or
        // slot 15.
        if ((dirtyFlagsLocal & 0x508080L) != 0L) {
            if ((dirtyFlagsLocal & 0x500080L) != 0L) {
                LiveData enabledState = secondaryViewModel != null ? secondaryViewModel.getHasNextPost() : null;
                // Moves slot 7's observation to the current LiveData, or stops observing when the
                // secondary view model is null.
                updateLiveDataRegistration(7, enabledState);
                // safeUnbox turns a null value into false. A missing view model or an unset value
                // therefore leaves moreIcon disabled.
                moreIconEnabled = ViewDataBinding.safeUnbox(enabledState != null ? (Boolean) enabledState.getValue() : null);
            }
            if ((dirtyFlagsLocal & 0x508000L) != 0L) {
                LiveData loadingState = secondaryViewModel != null ? secondaryViewModel.getHasPreviousPost() : null;
                updateLiveDataRegistration(15, loadingState);
                // The same null-to-false rule applies here, so editIcon is disabled until
                // getHasPreviousPost holds true.
                editIconEnabled = ViewDataBinding.safeUnbox(loadingState != null ? (Boolean) loadingState.getValue() : null);
            }
        }

        Drawable messageButtonIcon = null;
        int headerTextVisibility = 0;
        int mboundView17Visibility = 0;
        int mboundView13Visibility = 0;
        int titleTextVisibility = 0;
        List notes = null;
        int contentLayoutVisibility = 0;
        int mboundView17TextColor = 0;
        String totalLikesText = null;
        int imagesListVisibility = 0;
        Drawable contactButtonIcon = null;
        boolean notOwnPost = false;
        int composeFooterVisibility = 0;
        int actionBarVisibility = 0;
        int mboundView10Visibility = 0;
        int callButtonVisibility = 0;
        String commentsTitle = null;
        int itemListVisibility = 0;
        int ownPostHiddenVisibility = 0;
        int ownPostShownVisibility = 0;
        int messageButtonColor = 0;
        if ((dirtyFlagsLocal & 0x65777fL) != 0L) {
            // Mask 0x600001 covers a new view model, a full pass, or a change in slot 0.
            long sharingDirty = dirtyFlagsLocal & 0x600001L;
            if (sharingDirty != 0L) {
                LiveData sharingData = viewModel != null ? viewModel.isSendingComment() : null;
                updateLiveDataRegistration(0, sharingData);
                boolean sharing = ViewDataBinding.safeUnbox(sharingData != null ? (Boolean) sharingData.getValue() : null);
                if (sharingDirty != 0L) {
                    dirtyFlagsLocal |= sharing ? 4503599627370496L : 2251799813685248L;
                }
                // The comment list is hidden while isSendingComment is true and shown otherwise,
                // including when the value is null.
                itemListVisibility = sharing ? View.GONE : View.VISIBLE;
            }

            long commentsEnabledDirty = dirtyFlagsLocal & 0x600002L;
            if (commentsEnabledDirty != 0L) {
                LiveData commentsEnabledData = viewModel != null ? viewModel.getCommentsEnabled() : null;
                updateLiveDataRegistration(1, commentsEnabledData);
                boolean commentsEnabled = ViewDataBinding.safeUnbox(commentsEnabledData != null ? (Boolean) commentsEnabledData.getValue() : null);
                if (commentsEnabledDirty != 0L) {
                    dirtyFlagsLocal |= commentsEnabled ? 281474976710656L : 140737488355328L;
                }
                // titleText is shown only when getCommentsEnabled holds true; null counts as
                // false.
                titleTextVisibility = commentsEnabled ? View.VISIBLE : View.GONE;
            }

            long totalLikesDirty = dirtyFlagsLocal & 0x600004L;
            if (totalLikesDirty != 0L) {
                LiveData totalLikesData = viewModel != null ? viewModel.getPostLikeCount() : null;
                updateLiveDataRegistration(2, totalLikesData);
                // The Integer is kept boxed for the text and unboxed for the test. A value of 3
                // gives "3", shown. A value of 0 gives "0", hidden. A null value gives null text
                // and count 0, so the view is hidden.
                Integer totalLikes = totalLikesData != null ? (Integer) totalLikesData.getValue() : null;
                int totalLikesCount = ViewDataBinding.safeUnbox(totalLikes);
                totalLikesText = totalLikes != null ? totalLikes.toString() : null;
                boolean hasLikes = totalLikesCount > 0;
                if (totalLikesDirty != 0L) {
                    dirtyFlagsLocal |= hasLikes ? 72057594037927936L : 36028797018963968L;
                }
                mboundView17Visibility = hasLikes ? View.VISIBLE : View.GONE;
            }

            // getPostNotes is a plain call, not LiveData, so it is not observed. It is re-read
            // only on a new view model, a new note listener or a full pass.
            if ((dirtyFlagsLocal & 0x640000L) != 0L && viewModel != null) {
                notes = viewModel.getPostNotes();
            }

            long newPostIdDirty = dirtyFlagsLocal & 0x600008L;
            if (newPostIdDirty != 0L) {
                LiveData newPostIdData = viewModel != null ? viewModel.getPostIdEvent() : null;
                updateLiveDataRegistration(3, newPostIdData);
                String newPostId = newPostIdData != null ? (String) newPostIdData.getValue() : null;
                // Only an empty string hides the content. A null value counts as not empty, so
                // contentLayout stays visible until an empty id arrives.
                boolean newPostIdEmpty = newPostId != null ? newPostId.isEmpty() : false;
                if (newPostIdDirty != 0L) {
                    dirtyFlagsLocal |= newPostIdEmpty ? 70368744177664L : 35184372088832L;
                }
                contentLayoutVisibility = newPostIdEmpty ? View.GONE : View.VISIBLE;
            }

            if ((dirtyFlagsLocal & 0x600030L) != 0L) {
                LiveData ownPostData = viewModel != null ? viewModel.isCurrentUserPost() : null;
                updateLiveDataRegistration(4, ownPostData);
                // Null counts as not the current user's post.
                boolean ownPost = ViewDataBinding.safeUnbox(ownPostData != null ? (Boolean) ownPostData.getValue() : null);
                if ((dirtyFlagsLocal & 0x600010L) != 0L) {
                    dirtyFlagsLocal |= ownPost ? 17660905521152L : 8830452760576L;
                }
                notOwnPost = !ownPost;
                // Records which way the post-deleted read goes. A post that is not the user's sets
                // 0x4000000000, which the later check tests before reading getPostDeleted. The
                // user's own post sets 0x2000000000 instead.
                if ((dirtyFlagsLocal & 0x600030L) != 0L) {
                    // marks that the stream state below has to be read
                    dirtyFlagsLocal |= !ownPost ? 0x4000000000L : 0x2000000000L;
                }
                if ((dirtyFlagsLocal & 0x600010L) != 0L) {
                    // The two views swap: the user's own post shows composeFooter and hides
                    // imagesList, and any other post does the reverse.
                    imagesListVisibility = ownPost ? View.GONE : View.VISIBLE;
                    composeFooterVisibility = ownPost ? View.VISIBLE : View.GONE;
                }
            }

            long videoTagDirty = dirtyFlagsLocal & 0x600040L;
            if (videoTagDirty != 0L) {
                LiveData videoTagData = viewModel != null ? viewModel.getVideoLink() : null;
                updateLiveDataRegistration(6, videoTagData);
                // Only the presence of a link matters. Null picks contact_button_icon; any string,
                // even an empty one, picks contact_button_icon_video.
                boolean noVideoTag = (videoTagData != null ? (String) videoTagData.getValue() : null) == null;
                if (videoTagDirty != 0L) {
                    dirtyFlagsLocal |= noVideoTag ? 67108864L : 33554432L;
                }
                // The button's own context resolves the drawable, so it follows that view's theme.
                Context context = contactButton.getContext();
                contactButtonIcon = AppCompatResources.getDrawable(context, noVideoTag ? R.drawable.contact_button_icon : R.drawable.contact_button_icon_video);
            }

            long commentsCountDirty = dirtyFlagsLocal & 0x600100L;
            if (commentsCountDirty != 0L) {
                LiveData commentsCountData = viewModel != null ? viewModel.getCommentsCount() : null;
                updateLiveDataRegistration(8, commentsCountData);
                Integer commentsCount = commentsCountData != null ? (Integer) commentsCountData.getValue() : null;
                int commentsCountValue = ViewDataBinding.safeUnbox(commentsCount);
                // Concatenates the boxed count. A value of 5 gives the comments_title string
                // followed by " (5)". A null value is appended as the text "null".
                String commentsTitlePrefix = headerText.getResources().getString(R.string.comments_title) + " (" + commentsCount;
                // headerText is shown only for more than two comments. A count of 3 shows it; 2 or
                // null hides it.
                boolean manyComments = commentsCountValue > 2;
                commentsTitle = commentsTitlePrefix + ")";
                if (commentsCountDirty != 0L) {
                    dirtyFlagsLocal |= manyComments ? 288230376151711744L : 144115188075855872L;
                }
                headerTextVisibility = manyComments ? View.VISIBLE : View.GONE;
            }

            long likedDirty = dirtyFlagsLocal & 0x600200L;
            if (likedDirty != 0L) {
                LiveData likedData = viewModel != null ? viewModel.isLiked() : null;
                updateLiveDataRegistration(9, likedData);
                boolean liked = ViewDataBinding.safeUnbox(likedData != null ? (Boolean) likedData.getValue() : null);
                if (likedDirty != 0L) {
                    dirtyFlagsLocal |= liked ? 19141397927952384L : 9570698963976192L;
                }
                // mboundView17 and messageButton use the same rule: brand_highlight when liked,
                // link_text_color when not, with null counting as not liked.
                mboundView17TextColor = ViewDataBinding.getColorFromResource(mboundView17, !liked ? R.color.link_text_color : R.color.brand_highlight);
                if (liked) {
                    messageButtonIcon = AppCompatResources.getDrawable(messageButton.getContext(), R.drawable.post_message_icon_liked);
                } else {
                    messageButtonIcon = AppCompatResources.getDrawable(messageButton.getContext(), R.drawable.post_message_icon);
                }
                MaterialButton button = messageButton;
                // The color is resolved once here and reused below for both the text color and the
                // icon tint.
                messageButtonColor = ViewDataBinding.getColorFromResource(button, liked ? R.color.brand_highlight : R.color.link_text_color);
            }

            long buyButtonDirty = dirtyFlagsLocal & 0x600400L;
            if (buyButtonDirty != 0L) {
                LiveData buyButtonData = viewModel != null ? viewModel.getBuyButton() : null;
                updateLiveDataRegistration(10, buyButtonData);
                // Only the presence of a BuyButton value matters; its contents are not read here.
                boolean noBuyButton = (buyButtonData != null ? (BuyButton) buyButtonData.getValue() : null) == null;
                if (buyButtonDirty != 0L) {
                    dirtyFlagsLocal |= noBuyButton ? 268435456L : 134217728L;
                }
                actionBarVisibility = noBuyButton ? View.GONE : View.VISIBLE;
            }

            long mustSellDirty = dirtyFlagsLocal & 0x601000L;
            if (mustSellDirty != 0L) {
                LiveData mustSellData = viewModel != null ? viewModel.getShowAqarButton() : null;
                updateLiveDataRegistration(12, mustSellData);
                // mboundView10 is shown only when getShowAqarButton holds true.
                boolean mustSell = ViewDataBinding.safeUnbox(mustSellData != null ? (Boolean) mustSellData.getValue() : null);
                if (mustSellDirty != 0L) {
                    dirtyFlagsLocal |= mustSell ? 1073741824L : 536870912L;
                }
                mboundView10Visibility = mustSell ? View.VISIBLE : View.GONE;
            }

            long canManageDirty = dirtyFlagsLocal & 0x602000L;
            if (canManageDirty != 0L) {
                LiveData canManageData = viewModel != null ? viewModel.isPostOwnerOrAdmin() : null;
                updateLiveDataRegistration(13, canManageData);
                // callButton is shown only when isPostOwnerOrAdmin holds true.
                boolean canManage = ViewDataBinding.safeUnbox(canManageData != null ? (Boolean) canManageData.getValue() : null);
                if (canManageDirty != 0L) {
                    dirtyFlagsLocal |= canManage ? 1152921504606846976L : 576460752303423488L;
                }
                callButtonVisibility = canManage ? View.VISIBLE : View.GONE;
            }

            long tagTypeDirty = dirtyFlagsLocal & 0x604000L;
            if (tagTypeDirty != 0L) {
                LiveData tagTypeData = viewModel != null ? viewModel.getTagType() : null;
                updateLiveDataRegistration(14, tagTypeData);
                // Compares the enum by identity, so a null tag type or any other type hides
                // mboundView13.
                boolean aqar = (tagTypeData != null ? (TagType) tagTypeData.getValue() : null) == TagType.AQAR;
                if (tagTypeDirty != 0L) {
                    dirtyFlagsLocal |= aqar ? 4398046511104L : 2199023255552L;
                }
                mboundView13Visibility = aqar ? View.VISIBLE : View.GONE;
            }

            long ownPostButtonsDirty = dirtyFlagsLocal & 0x610000L;
            if (ownPostButtonsDirty != 0L) {
                // Same LiveData as slot 4, registered under slot 16. Its changes are tracked and
                // applied to this button group separately.
                LiveData ownPostData = viewModel != null ? viewModel.isCurrentUserPost() : null;
                updateLiveDataRegistration(16, ownPostData);
                boolean ownPost = ViewDataBinding.safeUnbox(ownPostData != null ? (Boolean) ownPostData.getValue() : null);
                if (ownPostButtonsDirty != 0L) {
                    dirtyFlagsLocal |= ownPost ? 17196646400L : 8598323200L;
                }
                // The two visibilities are always opposite. The user's own post hides saveButton,
                // chipRow and messageButton and shows promoteButton, boostButton and
                // contactButton.
                ownPostHiddenVisibility = ownPost ? View.GONE : View.VISIBLE;
                ownPostShownVisibility = ownPost ? View.VISIBLE : View.GONE;
            }
        }

        boolean streamLive = false;
        // Entered only when the branch bit above was set, that is for a post that is not the
        // current user's, so slot 5 is registered only in that case.
        if ((dirtyFlagsLocal & 0x4000000000L) != 0L) {
            LiveData streamData = viewModel != null ? viewModel.getPostDeleted() : null;
            updateLiveDataRegistration(5, streamData);
            streamLive = ViewDataBinding.safeUnbox(streamData != null ? (Boolean) streamData.getValue() : null);
        }
        // Mask 0x600030 covers changes to either ownership (slot 4) or deletion (slot 5), since
        // dateText depends on both.
        long dateTextDirty = dirtyFlagsLocal & 0x600030L;
        int dateTextVisibility = 0;
        if (dateTextDirty != 0L) {
            // Forces dateText hidden for the user's own post, whatever was read. For example, not
            // own and deleted true gives VISIBLE, while own post gives GONE.
            if (!notOwnPost) {
                streamLive = false;
            }
            if (dateTextDirty != 0L) {
                dirtyFlagsLocal |= streamLive ? 4294967296L : 2147483648L;
            }
            dateTextVisibility = streamLive ? View.VISIBLE : View.GONE;
        }

        // Each view write is guarded by the same mask as its computation, so values left at their
        // defaults are never written.
        if ((dirtyFlagsLocal & 0x600008L) != 0L) {
            this.contentLayout.setVisibility(contentLayoutVisibility);
        }
        // Click wiring is redone only when the handler changes or on a full pass. saveButton and
        // chipRow share the contact action.
        if ((dirtyFlagsLocal & 0x420000L) != 0L) {
            OnSingleClickListenerKt.setOnSingleClickListener(this.backButton, createRequestAction);
            OnSingleClickListenerKt.setOnSingleClickListener(this.actionBar, buyButtonUserAction);
            OnSingleClickListenerKt.setOnSingleClickListener(this.footerLayout, commentsOpenedAction);
            OnSingleClickListenerKt.setOnSingleClickListener(this.saveButton, contactAction);
            OnSingleClickListenerKt.setOnSingleClickListener(this.chipRow, contactAction);
            OnSingleClickListenerKt.setOnSingleClickListener(this.callButton, editPostAction);
            OnSingleClickListenerKt.setOnSingleClickListener(this.messageButton, favoriteAction);
            // The included binding gets the handler through its own setter, so it schedules its
            // own rebind.
            this.metaBodyBinding.setEventHandler(eventHandler);
            OnSingleClickListenerKt.setOnSingleClickListener(this.moreIcon, nextPostAction);
            OnSingleClickListenerKt.setOnSingleClickListener(this.promoteButton, paymentAction);
            OnSingleClickListenerKt.setOnSingleClickListener(this.editIcon, previousPostAction);
            OnSingleClickListenerKt.setOnSingleClickListener(this.boostButton, refreshAction);
            OnSingleClickListenerKt.setOnSingleClickListener(this.followButton, shareAction);
            OnSingleClickListenerKt.setOnSingleClickListener(this.dateText, joinStreamAction);
            OnSingleClickListenerKt.setOnSingleClickListener(this.contactButton, videoAddAction);
        }
        if ((dirtyFlagsLocal & 0x600400L) != 0L) {
            this.actionBar.setVisibility(actionBarVisibility);
        }
        if ((dirtyFlagsLocal & 0x600002L) != 0L) {
            this.titleText.setVisibility(titleTextVisibility);
        }
        if ((dirtyFlagsLocal & 0x600001L) != 0L) {
            this.itemList.setVisibility(itemListVisibility);
        }
        if ((dirtyFlagsLocal & 0x600100L) != 0L) {
            TextViewBindingAdapter.setText(this.headerText, commentsTitle);
            this.headerText.setVisibility(headerTextVisibility);
        }
        // Visibility of the whole own-post button group follows slot 16 only.
        if ((dirtyFlagsLocal & 0x610000L) != 0L) {
            this.saveButton.setVisibility(ownPostHiddenVisibility);
            this.chipRow.setVisibility(ownPostHiddenVisibility);
            this.messageButton.setVisibility(ownPostHiddenVisibility);
            this.promoteButton.setVisibility(ownPostShownVisibility);
            this.boostButton.setVisibility(ownPostShownVisibility);
            this.contactButton.setVisibility(ownPostShownVisibility);
        }
        // composeFooter and imagesList follow slot 4 only.
        if ((dirtyFlagsLocal & 0x600010L) != 0L) {
            this.composeFooter.setVisibility(composeFooterVisibility);
            this.imagesList.setVisibility(imagesListVisibility);
        }
        if ((dirtyFlagsLocal & 0x602000L) != 0L) {
            this.callButton.setVisibility(callButtonVisibility);
        }
        if ((dirtyFlagsLocal & 0x600200L) != 0L) {
            // Icon tint uses the same color as the text, wrapped as a single-color state list.
            this.messageButton.setTextColor(messageButtonColor);
            this.messageButton.setIcon(messageButtonIcon);
            this.messageButton.setIconTint(Converters.convertColorToColorStateList(messageButtonColor));
            // mboundView17's color changes with the liked state while its text changes with the
            // like count, under separate masks.
            this.mboundView17.setTextColor(mboundView17TextColor);
        }
        if ((dirtyFlagsLocal & 0x601000L) != 0L) {
            this.mboundView10.setVisibility(mboundView10Visibility);
        }
        if ((dirtyFlagsLocal & 0x604000L) != 0L) {
            this.mboundView13.setVisibility(mboundView13Visibility);
        }
        if ((dirtyFlagsLocal & 0x600004L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView17, totalLikesText);
            this.mboundView17.setVisibility(mboundView17Visibility);
        }
        // Passes the view model on only when it changes or on a full pass; the included binding
        // observes what it needs itself.
        if ((dirtyFlagsLocal & 0x600000L) != 0L) {
            this.metaBodyBinding.setViewModel(viewModel);
        }
        // Enabled states come from the secondary view model and are written only under their own
        // masks.
        if ((dirtyFlagsLocal & 0x500080L) != 0L) {
            this.moreIcon.setEnabled(moreIconEnabled);
        }
        if ((dirtyFlagsLocal & 0x508000L) != 0L) {
            this.editIcon.setEnabled(editIconEnabled);
        }
        if ((dirtyFlagsLocal & 0x640000L) != 0L) {
            // Binds the notes list and the listener to imagesList together, so a new listener
            // alone also rebinds the list.
            PostNotesAdapterKt.bindNotes(this.imagesList, notes, noteClickListener);
        }
        if ((dirtyFlagsLocal & 0x600030L) != 0L) {
            this.dateText.setVisibility(dateTextVisibility);
        }
        // These labels depend on no variable, so they are set only on a full pass.
        if ((dirtyFlagsLocal & 0x400000L) != 0L) {
            AppCompatTextView locationText = this.locationText;
            // Flag 0 is HtmlCompat's legacy mode. locationText receives post_details_seller_label,
            // and sellerText receives post_details_location_label.
            TextViewBindingAdapter.setText(locationText, HtmlCompat.fromHtml(locationText.getResources().getString(R.string.post_details_seller_label), 0));
            AppCompatTextView sellerText = this.sellerText;
            TextViewBindingAdapter.setText(sellerText, HtmlCompat.fromHtml(sellerText.getResources().getString(R.string.post_details_location_label), 0));
        }
        if ((dirtyFlagsLocal & 0x600040L) != 0L) {
            this.contactButton.setIcon(contactButtonIcon);
        }
        // Runs the included binding's pending work last, after it has received this pass's handler
        // and view model.
        ViewDataBinding.executeBindingsOn(metaBodyBinding);
    }

    /**
     * Click adapter used for moreIcon. bind stores the handler and returns null for a null
     * handler, so the view's listener is cleared instead of calling through null.
     */
    public static class Function0Impl implements Function0<Unit> {
        public PostsItemDetailsFragment.EventHandler value;

        public Function0Impl bind(PostsItemDetailsFragment.EventHandler value) {
            this.value = value;
            return (value == null) ? null : this;
        }
        @Override
        public Unit invoke() {
            // Calls whichever handler was bound last and returns null as the Unit result.
            this.value.onNextPostClicked();
            return null;
        }
    }

    /**
     * Click adapter for actionBar; it forwards to buyButtonClicked on the bound handler.
     */
    public static class Function0Impl1 implements Function0<Unit> {
        public PostsItemDetailsFragment.EventHandler value;

        public Function0Impl1 bind(PostsItemDetailsFragment.EventHandler value) {
            this.value = value;
            return (value == null) ? null : this;
        }
        @Override
        public Unit invoke() {
            this.value.buyButtonClicked();
            return null;
        }
    }

    /**
     * Click adapter for dateText; it forwards to joinStream.
     */
    public static class Function0Impl2 implements Function0<Unit> {
        public PostsItemDetailsFragment.EventHandler value;

        public Function0Impl2 bind(PostsItemDetailsFragment.EventHandler value) {
            this.value = value;
            return (value == null) ? null : this;
        }
        @Override
        public Unit invoke() {
            this.value.joinStream();
            return null;
        }
    }

    /**
     * Click adapter for boostButton; it forwards to onRefreshClicked.
     */
    public static class Function0Impl3 implements Function0<Unit> {
        public PostsItemDetailsFragment.EventHandler value;

        public Function0Impl3 bind(PostsItemDetailsFragment.EventHandler value) {
            this.value = value;
            return (value == null) ? null : this;
        }
        @Override
        public Unit invoke() {
            this.value.onRefreshClicked();
            return null;
        }
    }

    /**
     * Click adapter for backButton; it forwards to onCreateRequestClicked.
     */
    public static class Function0Impl4 implements Function0<Unit> {
        public PostsItemDetailsFragment.EventHandler value;

        public Function0Impl4 bind(PostsItemDetailsFragment.EventHandler value) {
            this.value = value;
            return (value == null) ? null : this;
        }
        @Override
        public Unit invoke() {
            this.value.onCreateRequestClicked();
            return null;
        }
    }

    /**
     * Click adapter shared by saveButton and chipRow; it forwards to contact.
     */
    public static class Function0Impl5 implements Function0<Unit> {
        public PostsItemDetailsFragment.EventHandler value;

        public Function0Impl5 bind(PostsItemDetailsFragment.EventHandler value) {
            this.value = value;
            return (value == null) ? null : this;
        }
        @Override
        public Unit invoke() {
            this.value.contact();
            return null;
        }
    }

    /**
     * Click adapter for callButton; it forwards to editPost.
     */
    public static class Function0Impl6 implements Function0<Unit> {
        public PostsItemDetailsFragment.EventHandler value;

        public Function0Impl6 bind(PostsItemDetailsFragment.EventHandler value) {
            this.value = value;
            return (value == null) ? null : this;
        }
        @Override
        public Unit invoke() {
            this.value.editPost();
            return null;
        }
    }

    /**
     * Click adapter for contactButton; it forwards to onVideoAddClicked.
     */
    public static class Function0Impl7 implements Function0<Unit> {
        public PostsItemDetailsFragment.EventHandler value;

        public Function0Impl7 bind(PostsItemDetailsFragment.EventHandler value) {
            this.value = value;
            return (value == null) ? null : this;
        }
        @Override
        public Unit invoke() {
            this.value.onVideoAddClicked();
            return null;
        }
    }

    /**
     * Click adapter for promoteButton; it forwards to payment.
     */
    public static class Function0Impl8 implements Function0<Unit> {
        public PostsItemDetailsFragment.EventHandler value;

        public Function0Impl8 bind(PostsItemDetailsFragment.EventHandler value) {
            this.value = value;
            return (value == null) ? null : this;
        }
        @Override
        public Unit invoke() {
            this.value.payment();
            return null;
        }
    }

    /**
     * Click adapter for followButton; it forwards to share.
     */
    public static class Function0Impl9 implements Function0<Unit> {
        public PostsItemDetailsFragment.EventHandler value;

        public Function0Impl9 bind(PostsItemDetailsFragment.EventHandler value) {
            this.value = value;
            return (value == null) ? null : this;
        }
        @Override
        public Unit invoke() {
            this.value.share();
            return null;
        }
    }

    /**
     * Click adapter for editIcon; it forwards to onPreviousPostClicked.
     */
    public static class Function0Impl10 implements Function0<Unit> {
        public PostsItemDetailsFragment.EventHandler value;

        public Function0Impl10 bind(PostsItemDetailsFragment.EventHandler value) {
            this.value = value;
            return (value == null) ? null : this;
        }
        @Override
        public Unit invoke() {
            this.value.onPreviousPostClicked();
            return null;
        }
    }

    /**
     * Click adapter for messageButton; it forwards to favorite.
     */
    public static class Function0Impl11 implements Function0<Unit> {
        public PostsItemDetailsFragment.EventHandler value;

        public Function0Impl11 bind(PostsItemDetailsFragment.EventHandler value) {
            this.value = value;
            return (value == null) ? null : this;
        }
        @Override
        public Unit invoke() {
            this.value.favorite();
            return null;
        }
    }

    /**
     * Click adapter for footerLayout; it forwards to commentsOpened.
     */
    public static class Function0Impl12 implements Function0<Unit> {
        public PostsItemDetailsFragment.EventHandler value;

        public Function0Impl12 bind(PostsItemDetailsFragment.EventHandler value) {
            this.value = value;
            return (value == null) ? null : this;
        }
        @Override
        public Unit invoke() {
            this.value.commentsOpened();
            return null;
        }
    }

    /**
     * Sets a variable by its BR id through the typed setters, so the dirty bit and rebind request
     * happen the same way. An object of the wrong type fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.eventHandler == variableId) {
            setEventHandler((PostsItemDetailsFragment.EventHandler) variable);
        }
        else if (BR.noteClickListener == variableId) {
            setNoteClickListener((OnPostNoteClickListener) variable);
        }
        else if (BR.secondaryViewModel == variableId) {
            setSecondaryViewModel((PostDetailsViewModel) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((PostDetailsViewModel) variable);
        }
        else {
            // An id this layout does not declare is reported as not set rather than ignored
            // silently.
            variableSet = false;
        }
            return variableSet;
    }
}
