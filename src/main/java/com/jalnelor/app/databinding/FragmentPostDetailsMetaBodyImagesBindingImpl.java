/*
 * Binds a post-details layout to a PostDetailsViewModel and a
 * PostsItemDetailsFragment.EventHandler, turning the view model's LiveData values into texts,
 * visibilities, a colour, a rating, an icon and click listeners. Setters and LiveData change
 * callbacks only set bits in the shared mDirtyFlags word under the instance lock and request a
 * rebind. executeBindings then copies and clears that word, reads just the LiveData whose bits are
 * set, re-registers each under its fixed local field id, and writes just the views whose masks
 * match. Clicks come back through five listener objects tagged with source ids, and
 * _internalCallbackOnClick sends each one to the handler or the view model.
 */
package com.jalnelor.app.databinding;

import com.jalnelor.app.BR;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.RatingBarBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.jalnelor.app.R;
import com.jalnelor.app.postDetails.data.models.TranslationState;
import com.jalnelor.app.postDetails.ui.viewmodel.PostDetailsViewModel;
import com.jalnelor.app.postDetails.ui.PostsItemDetailsFragment;

/**
 * Bit layout of mDirtyFlags: bits 0x1 through 0x20000 each mark one observed LiveData, the bit
 * being 1 shifted left by its local field id (id 13, totalRatings, is 0x2000). 0x40000 marks the
 * event handler, 0x80000 the view model and 0x100000 a full rebind. Higher bits are set only on
 * the local copy inside executeBindings, to record which branch a value took so that later steps
 * know which dependent values they still have to read.
 */
public class FragmentPostDetailsMetaBodyImagesBindingImpl extends FragmentPostDetailsMetaBodyImagesBinding implements com.jalnelor.app.generated.callback.OnClickListener.Listener {

    /**
     * No included layout goes through this table; the video details view in slot 18 is bound
     * directly in the constructor instead.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that carry no binding expression to their slot in the bindings array so
     * mapBindings can place them. Slots 18 to 24 hold these views, while slot 0 is the root and
     * slots 1 to 17 hold the bound views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.video_details_view, 18);
        sViewsWithIds.put(R.id.background, 19);
        sViewsWithIds.put(R.id.backgroundGuide, 20);
        sViewsWithIds.put(R.id.location_icon, 21);
        sViewsWithIds.put(R.id.startGuideLine, 22);
        sViewsWithIds.put(R.id.endGuideLine, 23);
        sViewsWithIds.put(R.id.imagesRecyclerView, 24);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Five click listeners, each forwarding to _internalCallbackOnClick with its own source id: 1
     * avatar, 2 username, 3 translate button, 4 expand/shrink body button, 5 load-more-images
     * button. They are created once in the constructor and attached to their views on the first
     * full rebind.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback64;
    @Nullable
    private final android.view.View.OnClickListener mCallback62;
    @Nullable
    private final android.view.View.OnClickListener mCallback63;
    @Nullable
    private final android.view.View.OnClickListener mCallback60;
    @Nullable
    private final android.view.View.OnClickListener mCallback61;

    /**
     * mapBindings walks the root view hierarchy and fills a 25-slot array of views. The private
     * constructor then casts each slot to the typed field the base class expects.
     */
    public FragmentPostDetailsMetaBodyImagesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private FragmentPostDetailsMetaBodyImagesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 18 passed here is the number of local observable slots, matching LiveData ids 0
        // through 17 used by onFieldChange and updateLiveDataRegistration. Slot 18 is the included
        // video view; when the layout has no view there, its binding is null.
        super(bindingComponent, root, 18
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[23]
            , (android.widget.TextView) bindings[16]
            , (android.widget.FrameLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (android.widget.TextView) bindings[17]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ProgressBar) bindings[6]
            , (com.hendraanggrian.widget.SocialTextView) bindings[15]
            , (android.widget.TextView) bindings[1]
            , (android.widget.RatingBar) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[22]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ProgressBar) bindings[13]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (bindings[18] != null) ? com.jalnelor.app.databinding.PostDetailsVideoViewBinding.bind((android.view.View) bindings[18]) : null
            );
        // Clearing the tags removes the layout markers that mapBindings used to find these views.
        // setRootTag below then lets the root view be mapped back to this binding.
        this.btnFollow.setTag(null);
        this.expandShrinkBodyButton.setTag(null);
        this.flFollow.setTag(null);
        this.loadMoreImagesButton.setTag(null);
        this.locationText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.pbFollow.setTag(null);
        this.postBody.setTag(null);
        this.postTitle.setTag(null);
        this.ratingBar.setTag(null);
        this.ratingStars.setTag(null);
        this.ratingTotal.setTag(null);
        this.timeIcon.setTag(null);
        this.timeText.setTag(null);
        this.translatePostButton.setTag(null);
        this.translateProgressBar.setTag(null);
        this.userAvatar.setTag(null);
        this.username.setTag(null);
        setRootTag(root);
        // listeners
        mCallback64 = new com.jalnelor.app.generated.callback.OnClickListener(this, 5);
        mCallback62 = new com.jalnelor.app.generated.callback.OnClickListener(this, 3);
        mCallback63 = new com.jalnelor.app.generated.callback.OnClickListener(this, 4);
        mCallback60 = new com.jalnelor.app.generated.callback.OnClickListener(this, 1);
        mCallback61 = new com.jalnelor.app.generated.callback.OnClickListener(this, 2);
        // Sets the full-rebind bit and schedules the first executeBindings pass. That pass is also
        // the one that attaches the click listeners created above.
        invalidateAll();
    }

    /**
     * Replaces the flags rather than ORing them, so any pending field bits are dropped. Nothing is
     * lost, because every mask tested in executeBindings includes 0x100000, so all values are read
     * again and all views are written.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100000L;
        }
        requestRebind();
    }

    /**
     * Reports pending work whenever any dirty bit is set. That includes the event-handler bit
     * 0x40000, even though that bit alone changes no view.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable by its BR id and returns false for ids this layout does not declare, so
     * the caller can tell that the variable was ignored. A null value is accepted and stored like
     * any other.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.eventHandler == variableId) {
            setEventHandler((com.jalnelor.app.postDetails.ui.PostsItemDetailsFragment.EventHandler) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.jalnelor.app.postDetails.ui.viewmodel.PostDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The handler bit 0x40000 is not part of the 0x1bffff mask in executeBindings, so setting a
     * new handler rewrites no view. The listener objects read mEventHandler at click time, and
     * that is how a swapped handler takes effect.
     */
    @Override
    public void setEventHandler(@Nullable com.jalnelor.app.postDetails.ui.PostsItemDetailsFragment.EventHandler EventHandler) {
        this.mEventHandler = EventHandler;
        synchronized(this) {
            mDirtyFlags |= 0x40000L;
        }
        // notifyPropertyChanged tells outside observers of this binding that eventHandler changed;
        // requestRebind then schedules a pass.
        notifyPropertyChanged(BR.eventHandler);
        super.requestRebind();
    }
    /**
     * Setting the view model sets 0x80000, which is in every read mask. Every LiveData is
     * therefore fetched again from the new model and re-registered, which replaces the observers
     * held on the old model's LiveData for each id that gets read.
     */
    @Override
    public void setViewModel(@Nullable com.jalnelor.app.postDetails.ui.viewmodel.PostDetailsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80000L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Called by the binding library when an observed LiveData under localFieldId changes. The case
     * number must match the id passed to updateLiveDataRegistration for that same LiveData, or the
     * wrong dirty bit gets set. Returning true asks for a rebind; ids outside 0 to 17 return
     * false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTranslationState((androidx.lifecycle.MutableLiveData<com.jalnelor.app.postDetails.data.models.TranslationState>) object, fieldId);
            case 1 :
                return onChangeViewModelTranslatedBody((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelAuthorUsername((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelIsImageAllowedToShrink((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelIsOwnPost((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelLoadIsFollowing((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelShrankImagesCount((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 8 :
                return onChangeViewModelIsRefreshedBefore((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeViewModelIsBodyShrunk((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 10 :
                return onChangeViewModelTime((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeViewModelIsImagesShrunk((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 12 :
                return onChangeViewModelBody((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeViewModelTotalRatings((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 14 :
                return onChangeViewModelNumStars((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 15 :
                return onChangeViewModelIsBodyAllowedToShrink((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 16 :
                return onChangeViewModelCity((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 17 :
                return onChangeViewModelIsFollowing((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Each of these handlers reacts only to BR._all, the id a LiveData change is reported with. It
     * ORs its own bit (here 0x1) and returns true; any other field id is ignored and returns
     * false.
     */
    private boolean onChangeViewModelTranslationState(androidx.lifecycle.MutableLiveData<com.jalnelor.app.postDetails.data.models.TranslationState> ViewModelTranslationState, int fieldId) {
        if (fieldId == com.jalnelor.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 is tested in executeBindings only through the 0x181003 mask. The translated text is
     * read back only when the state is TRANSLATION_SHOWN, because the body shows it only then.
     */
    private boolean onChangeViewModelTranslatedBody(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTranslatedBody, int fieldId) {
        if (fieldId == com.jalnelor.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAuthorUsername(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelAuthorUsername, int fieldId) {
        if (fieldId == com.jalnelor.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == com.jalnelor.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsImageAllowedToShrink(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsImageAllowedToShrink, int fieldId) {
        if (fieldId == com.jalnelor.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * The own-post bit 0x20 shares the 0x180060 mask with the following-progress bit 0x40, since
     * the follow frame's visibility depends on both values.
     */
    private boolean onChangeViewModelIsOwnPost(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsOwnPost, int fieldId) {
        if (fieldId == com.jalnelor.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoadIsFollowing(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLoadIsFollowing, int fieldId) {
        if (fieldId == com.jalnelor.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 is tested only together with 0x800 (mask 0x180880), since the image count appears
     * in the button text only while images are collapsed.
     */
    private boolean onChangeViewModelShrankImagesCount(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelShrankImagesCount, int fieldId) {
        if (fieldId == com.jalnelor.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsRefreshedBefore(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsRefreshedBefore, int fieldId) {
        if (fieldId == com.jalnelor.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsBodyShrunk(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsBodyShrunk, int fieldId) {
        if (fieldId == com.jalnelor.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTime(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTime, int fieldId) {
        if (fieldId == com.jalnelor.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsImagesShrunk(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsImagesShrunk, int fieldId) {
        if (fieldId == com.jalnelor.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBody(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelBody, int fieldId) {
        if (fieldId == com.jalnelor.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * A change to the total also recomputes rating visibility through mask 0x186000, because that
     * visibility depends on the star count as well.
     */
    private boolean onChangeViewModelTotalRatings(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelTotalRatings, int fieldId) {
        if (fieldId == com.jalnelor.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNumStars(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelNumStars, int fieldId) {
        if (fieldId == com.jalnelor.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsBodyAllowedToShrink(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsBodyAllowedToShrink, int fieldId) {
        if (fieldId == com.jalnelor.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCity(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCity, int fieldId) {
        if (fieldId == com.jalnelor.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsFollowing(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsFollowing, int fieldId) {
        if (fieldId == com.jalnelor.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works on a copy of the dirty word taken and cleared under the lock, so a LiveData change
     * that arrives mid-pass sets a fresh bit and triggers another pass instead of being lost. The
     * pass runs in three stages: read values for each set bit while recording branch bits, then
     * read the values that depend on those branches, then write the views.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both variables are read once into locals, and either may be null. With no view model
        // every LiveData below stays null, and its value falls back to null, false or 0 through
        // safeUnbox.
        PostsItemDetailsFragment.EventHandler eventHandler = mEventHandler;
        PostDetailsViewModel viewModel = mViewModel;
        boolean viewModelTranslationStateIsTranslating = false;
        boolean viewModelTranslationStateIsTranslationShown = false;
        int translateProgressBarVisibility = 0;
        int translatePostButtonTextColor = 0;
        int translatePostButtonVisibility = 0;
        String viewModelAuthorUsernameValue = null;
        String viewModelTitleValue = null;
        int loadMoreImagesButtonVisibility = 0;
        boolean viewModelIsOwnPostValue = false;
        MutableLiveData<Boolean> viewModelLoadIsFollowing = null;
        Boolean viewModelLoadIsFollowingValue = null;
        int btnFollowVisibility = 0;
        int pbFollowVisibility = 0;
        Drawable timeIconDrawable = null;
        String expandShrinkBodyButtonText = null;
        int postBodyMaxLines = 0;
        String viewModelTimeValue = null;
        boolean viewModelIsImagesShrunkValue = false;
        String ratingTotalText = null;
        boolean viewModelTotalRatingsIsZero = false;
        MutableLiveData<Integer> viewModelNumStars = null;
        Integer viewModelNumStarsValue = null;
        float viewModelNumStarsFloat = 0.0f;
        String viewModelNumStarsText = null;
        int expandShrinkBodyButtonVisibility = 0;
        String viewModelCityValue = null;
        String btnFollowText = null;

        // 0x1bffff covers every LiveData bit plus the view-model and full-rebind bits, but it
        // leaves out 0x40000. A pass caused only by a new event handler therefore skips all reads.
        if ((dirtyFlags & 0x1bffffL) != 0) {

            // The translation state is read whenever the state, the translated body or the
            // original body changes (0x181003). The post body text chooses between those two
            // strings by the state, so it needs the state each time.
            if ((dirtyFlags & 0x181003L) != 0) {
                MutableLiveData<TranslationState> viewModelTranslationState = null;
                TranslationState viewModelTranslationStateValue = null;
                if (viewModel != null) {
                    // read viewModel.translationState
                    viewModelTranslationState = viewModel.getTranslationState();
                }
                // Re-registers observation under id 0 even when the LiveData is null, which drops
                // any earlier registration for that id.
                updateLiveDataRegistration(0, viewModelTranslationState);

                if (viewModelTranslationState != null) {
                    // read viewModel.translationState.getValue()
                    viewModelTranslationStateValue = viewModelTranslationState.getValue();
                }

                // The translate button's colour and the progress bar depend only on the state
                // itself (0x180001), so changes to the body alone skip this block.
                if ((dirtyFlags & 0x180001L) != 0) {
                    // read viewModel.translationState.getValue() == TranslationState.PROCESSING
                    viewModelTranslationStateIsTranslating = viewModelTranslationStateValue == TranslationState.PROCESSING;
                    // PROCESSING records the translating branch. Any other state, including null,
                    // takes the else branch and sets 0x20000000000, which later selects the
                    // show-original or translate-post label.
                    if (viewModelTranslationStateIsTranslating) {
                            dirtyFlags |= 0x1000000L;
                            dirtyFlags |= 0x40000000000L;
                            dirtyFlags |= 0x400000000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                            dirtyFlags |= 0x20000000000L;
                            dirtyFlags |= 0x200000000000L;
                    }
                    // read viewModel.translationState.getValue() == TranslationState.PROCESSING ? View.VISIBLE : View.GONE
                    translateProgressBarVisibility = viewModelTranslationStateIsTranslating ? View.VISIBLE : View.GONE;
                    // While translating, the button text uses the title colour and the progress
                    // bar is VISIBLE; in any other state it uses the blue colour and the bar is
                    // GONE.
                    if (viewModelTranslationStateIsTranslating) {
                            // read @color/hj_color_title
                            translatePostButtonTextColor = getColorFromResource(translatePostButton, R.color.hj_color_title);
                    }
                    else {
                            // read @color/hj_color_blue
                            translatePostButtonTextColor = getColorFromResource(translatePostButton, R.color.hj_color_blue);
                    }
                }

                // read viewModel.translationState.getValue() == TranslationState.TRANSLATION_SHOWN
                viewModelTranslationStateIsTranslationShown = viewModelTranslationStateValue == TranslationState.TRANSLATION_SHOWN;
                // Only when the state is not PROCESSING does the label still need choosing between
                // show-original and translate-post.
                if ((dirtyFlags & 0x20000000000L) != 0) {
                    if (viewModelTranslationStateIsTranslationShown) {
                            dirtyFlags |= 0x100000000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000000000L;
                    }
                }
                // Chooses which body LiveData is read in the second stage: 0x400000000000000
                // selects the translated text when the state is TRANSLATION_SHOWN, and
                // 0x200000000000000 selects the original otherwise. The other LiveData is neither
                // read nor re-registered in this pass.
                if ((dirtyFlags & 0x181003L) != 0) {
                    if (viewModelTranslationStateIsTranslationShown) {
                            dirtyFlags |= 0x400000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000000000000L;
                    }
                }
            }

            // Reads getAuthorName under id 2; a null LiveData or a null value leaves the username
            // text null.
            if ((dirtyFlags & 0x180004L) != 0) {
                MutableLiveData<String> viewModelAuthorUsername = null;
                if (viewModel != null) {
                    // read viewModel.authorUsername
                    viewModelAuthorUsername = viewModel.getAuthorName();
                }
                updateLiveDataRegistration(2, viewModelAuthorUsername);

                if (viewModelAuthorUsername != null) {
                    // read viewModel.authorUsername.getValue()
                    viewModelAuthorUsernameValue = viewModelAuthorUsername.getValue();
                }
            }

            if ((dirtyFlags & 0x180008L) != 0) {
                MutableLiveData<String> viewModelTitle = null;
                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.getPostTitle();
                }
                updateLiveDataRegistration(3, viewModelTitle);

                if (viewModelTitle != null) {
                    // read viewModel.title.getValue()
                    viewModelTitleValue = viewModelTitle.getValue();
                }
            }

            // isNotArabic is a plain method, not a LiveData. The translate button's visibility is
            // therefore recomputed only on a new view model or a full rebind (0x180000), never
            // from a LiveData change.
            if ((dirtyFlags & 0x180000L) != 0) {
                boolean viewModelIsLanguageNotArabic = false;
                if (viewModel != null) {
                    // read viewModel.isNotArabic()
                    viewModelIsLanguageNotArabic = viewModel.isNotArabic();
                }
                if (viewModelIsLanguageNotArabic) {
                        dirtyFlags |= 0x10000000000000L;
                }
                else {
                        dirtyFlags |= 0x8000000000000L;
                }
                // read viewModel.isNotArabic() ? View.VISIBLE : View.GONE
                translatePostButtonVisibility = viewModelIsLanguageNotArabic ? View.VISIBLE : View.GONE;
            }

            // getHasMoreImages decides whether the load-more button is VISIBLE or GONE. safeUnbox
            // turns a null LiveData or a null value into false, which hides the button.
            if ((dirtyFlags & 0x180010L) != 0) {
                LiveData<Boolean> viewModelIsImageAllowedToShrink = null;
                if (viewModel != null) {
                    // read viewModel.isImageAllowedToShrink
                    viewModelIsImageAllowedToShrink = viewModel.getHasMoreImages();
                }
                updateLiveDataRegistration(4, viewModelIsImageAllowedToShrink);

                // read safeUnbox(viewModel.isImageAllowedToShrink.getValue())
                boolean viewModelIsImageAllowedToShrinkValue = ViewDataBinding.safeUnbox(viewModelIsImageAllowedToShrink != null ? viewModelIsImageAllowedToShrink.getValue() : null);
                if (viewModelIsImageAllowedToShrinkValue) {
                        dirtyFlags |= 0x1000000000000L;
                }
                else {
                        dirtyFlags |= 0x800000000000L;
                }
                // read safeUnbox(viewModel.isImageAllowedToShrink.getValue()) ? View.VISIBLE : View.GONE
                loadMoreImagesButtonVisibility = viewModelIsImageAllowedToShrinkValue ? View.VISIBLE : View.GONE;
            }

            // Entered for both own-post and following-progress changes. When the post is the
            // user's own, bit 0x40000000000000 asks the second stage to check whether the progress
            // value is null.
            if ((dirtyFlags & 0x180060L) != 0) {
                MutableLiveData<Boolean> viewModelIsOwnPost = null;
                if (viewModel != null) {
                    // read viewModel.isCurrentUserPost()
                    viewModelIsOwnPost = viewModel.isCurrentUserPost();
                }
                updateLiveDataRegistration(5, viewModelIsOwnPost);

                // read safeUnbox(viewModel.isCurrentUserPost().getValue())
                viewModelIsOwnPostValue = ViewDataBinding.safeUnbox(viewModelIsOwnPost != null ? viewModelIsOwnPost.getValue() : null);
                if (viewModelIsOwnPostValue) {
                        dirtyFlags |= 0x40000000000000L;
                }
                else {
                        dirtyFlags |= 0x20000000000000L;
                }
            }

            // A progress value of true hides the follow button with INVISIBLE, which keeps its
            // space, and shows the progress bar. A value of false or null shows the button and
            // makes the bar GONE.
            if ((dirtyFlags & 0x180040L) != 0) {
                if (viewModel != null) {
                    // read viewModel.loadIsFollowing
                    viewModelLoadIsFollowing = viewModel.getFollowProgress();
                }
                updateLiveDataRegistration(6, viewModelLoadIsFollowing);

                if (viewModelLoadIsFollowing != null) {
                    // read viewModel.loadIsFollowing.getValue()
                    viewModelLoadIsFollowingValue = viewModelLoadIsFollowing.getValue();
                }
                // read safeUnbox(viewModel.loadIsFollowing.getValue())
                boolean viewModelLoadIsFollowingUnboxed = ViewDataBinding.safeUnbox(viewModelLoadIsFollowingValue);
                if (viewModelLoadIsFollowingUnboxed) {
                        dirtyFlags |= 0x10000000L;
                        dirtyFlags |= 0x100000000000000L;
                }
                else {
                        dirtyFlags |= 0x8000000L;
                        dirtyFlags |= 0x80000000000000L;
                }
                // read safeUnbox(viewModel.loadIsFollowing.getValue()) ? View.INVISIBLE : View.VISIBLE
                btnFollowVisibility = viewModelLoadIsFollowingUnboxed ? View.INVISIBLE : View.VISIBLE;
                // read safeUnbox(viewModel.loadIsFollowing.getValue()) ? View.VISIBLE : View.GONE
                pbFollowVisibility = viewModelLoadIsFollowingUnboxed ? View.VISIBLE : View.GONE;
            }

            // getAmIEditingPost chooses the time icon: true gives ic_refreshed, false or null
            // gives ic_feather_clock. The drawable is loaded through AppCompatResources with the
            // icon's own context.
            if ((dirtyFlags & 0x180100L) != 0) {
                MutableLiveData<Boolean> viewModelIsRefreshedBefore = null;
                if (viewModel != null) {
                    // read viewModel.isRefreshedBefore
                    viewModelIsRefreshedBefore = viewModel.getAmIEditingPost();
                }
                updateLiveDataRegistration(8, viewModelIsRefreshedBefore);

                // read safeUnbox(viewModel.isRefreshedBefore.getValue())
                boolean viewModelIsRefreshedBeforeValue = ViewDataBinding.safeUnbox(viewModelIsRefreshedBefore != null ? viewModelIsRefreshedBefore.getValue() : null);
                if (viewModelIsRefreshedBeforeValue) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
                // read viewModel.isRefreshedBefore.getValue() ? @drawable/ic_refreshed : @drawable/ic_feather_clock
                timeIconDrawable = AppCompatResources.getDrawable(timeIcon.getContext(), viewModelIsRefreshedBeforeValue ? R.drawable.ic_refreshed : R.drawable.ic_feather_clock);
            }

            // isBodyExpanded holding true caps the body at 35 lines and gives the button the
            // expand string. False or null lifts the cap to Integer.MAX_VALUE and gives it the
            // shrink string.
            if ((dirtyFlags & 0x180200L) != 0) {
                MutableLiveData<Boolean> viewModelIsBodyShrunk = null;
                if (viewModel != null) {
                    // read viewModel.isBodyShrunk
                    viewModelIsBodyShrunk = viewModel.isBodyExpanded();
                }
                updateLiveDataRegistration(9, viewModelIsBodyShrunk);

                // read safeUnbox(viewModel.isBodyShrunk.getValue())
                boolean viewModelIsBodyShrunkValue = ViewDataBinding.safeUnbox(viewModelIsBodyShrunk != null ? viewModelIsBodyShrunk.getValue() : null);
                if (viewModelIsBodyShrunkValue) {
                        dirtyFlags |= 0x4000000L;
                        dirtyFlags |= 0x4000000000L;
                }
                else {
                        dirtyFlags |= 0x2000000L;
                        dirtyFlags |= 0x2000000000L;
                }
                // read safeUnbox(viewModel.isBodyShrunk.getValue()) ? 35 : Integer.MAX_VALUE
                postBodyMaxLines = viewModelIsBodyShrunkValue ? 35 : Integer.MAX_VALUE;
                if (viewModelIsBodyShrunkValue) {
                        // read @string/expand
                        expandShrinkBodyButtonText = expandShrinkBodyButton.getResources().getString(R.string.expand);
                }
                else {
                        // read @string/shrink
                        expandShrinkBodyButtonText = expandShrinkBodyButton.getResources().getString(R.string.shrink);
                }
            }

            // getPostElapsedTime supplies the time label under id 10; a null LiveData leaves the
            // label null.
            if ((dirtyFlags & 0x180400L) != 0) {
                MutableLiveData<String> viewModelTime = null;
                if (viewModel != null) {
                    // read viewModel.time
                    viewModelTime = viewModel.getPostElapsedTime();
                }
                updateLiveDataRegistration(10, viewModelTime);

                if (viewModelTime != null) {
                    // read viewModel.time.getValue()
                    viewModelTimeValue = viewModelTime.getValue();
                }
            }

            // Entered when either the collapsed flag or the image count changes. When images are
            // collapsed, bit 0x40000000 makes the second stage build the count text.
            if ((dirtyFlags & 0x180880L) != 0) {
                MutableLiveData<Boolean> viewModelIsImagesShrunk = null;
                if (viewModel != null) {
                    // read viewModel.isImagesShrunk
                    viewModelIsImagesShrunk = viewModel.isImagesCollapsed();
                }
                updateLiveDataRegistration(11, viewModelIsImagesShrunk);

                // read safeUnbox(viewModel.isImagesShrunk.getValue())
                viewModelIsImagesShrunkValue = ViewDataBinding.safeUnbox(viewModelIsImagesShrunk != null ? viewModelIsImagesShrunk.getValue() : null);
                if (viewModelIsImagesShrunkValue) {
                        dirtyFlags |= 0x40000000L;
                }
                else {
                        dirtyFlags |= 0x20000000L;
                }
            }

            // Read for changes to either the total or the stars. The count text is rebuilt only
            // when the total itself changed (0x182000). For example, a total of 12 becomes the
            // string 12, passed as the format argument of ac_post_ratings_count; a null total
            // passes null.
            if ((dirtyFlags & 0x186000L) != 0) {
                MutableLiveData<Integer> viewModelTotalRatings = null;
                Integer viewModelTotalRatingsValue = null;
                if (viewModel != null) {
                    // read viewModel.totalRatings
                    viewModelTotalRatings = viewModel.getRatingStars();
                }
                updateLiveDataRegistration(13, viewModelTotalRatings);

                if (viewModelTotalRatings != null) {
                    // read viewModel.totalRatings.getValue()
                    viewModelTotalRatingsValue = viewModelTotalRatings.getValue();
                }
                if ((dirtyFlags & 0x182000L) != 0) {
                    String viewModelTotalRatingsValueToString = null;
                    if (viewModelTotalRatingsValue != null) {
                            // read viewModel.totalRatings.getValue().toString()
                            viewModelTotalRatingsValueToString = viewModelTotalRatingsValue.toString();
                    }
                    // read @string/ac_post_ratings_count
                    ratingTotalText = ratingTotal.getResources().getString(R.string.ac_post_ratings_count, viewModelTotalRatingsValueToString);
                }
                // read safeUnbox(viewModel.totalRatings.getValue()) == 0
                viewModelTotalRatingsIsZero = ViewDataBinding.safeUnbox(viewModelTotalRatingsValue) == 0;
                // safeUnbox makes a null total count as 0. A non-zero total sets 0x8000000000 so
                // the second stage checks the star count; a zero total already decides that
                // ratings are hidden.
                if (viewModelTotalRatingsIsZero) {
                        dirtyFlags |= 0x10000000000L;
                }
                else {
                        dirtyFlags |= 0x8000000000L;
                }
            }

            // The same star value feeds the bar as a float and the label as a string. A value of 4
            // gives rating 4.0f and the text 4; null gives 0.0f and null text.
            if ((dirtyFlags & 0x184000L) != 0) {
                if (viewModel != null) {
                    // read viewModel.numStars
                    viewModelNumStars = viewModel.getAuthorStars();
                }
                updateLiveDataRegistration(14, viewModelNumStars);

                if (viewModelNumStars != null) {
                    // read viewModel.numStars.getValue()
                    viewModelNumStarsValue = viewModelNumStars.getValue();
                }
                // read safeUnbox(viewModel.numStars.getValue())
                viewModelNumStarsFloat = ViewDataBinding.safeUnbox(viewModelNumStarsValue);
                // read viewModel.numStars.getValue().toString()
                viewModelNumStarsText = viewModelNumStarsValue != null ? viewModelNumStarsValue.toString() : null;
            }

            // isLongText makes the expand/shrink button VISIBLE when true, and GONE when false or
            // null.
            if ((dirtyFlags & 0x188000L) != 0) {
                LiveData<Boolean> viewModelIsBodyAllowedToShrink = null;
                if (viewModel != null) {
                    // read viewModel.isBodyAllowedToShrink
                    viewModelIsBodyAllowedToShrink = viewModel.isLongText();
                }
                updateLiveDataRegistration(15, viewModelIsBodyAllowedToShrink);

                // read safeUnbox(viewModel.isBodyAllowedToShrink.getValue())
                boolean viewModelIsBodyAllowedToShrinkValue = ViewDataBinding.safeUnbox(viewModelIsBodyAllowedToShrink != null ? viewModelIsBodyAllowedToShrink.getValue() : null);
                if (viewModelIsBodyAllowedToShrinkValue) {
                        dirtyFlags |= 0x4000000000000L;
                }
                else {
                        dirtyFlags |= 0x2000000000000L;
                }
                // read safeUnbox(viewModel.isBodyAllowedToShrink.getValue()) ? View.VISIBLE : View.GONE
                expandShrinkBodyButtonVisibility = viewModelIsBodyAllowedToShrinkValue ? View.VISIBLE : View.GONE;
            }

            // getNeighbor supplies the location text under id 16.
            if ((dirtyFlags & 0x190000L) != 0) {
                MutableLiveData<String> viewModelCity = null;
                if (viewModel != null) {
                    // read viewModel.city
                    viewModelCity = viewModel.getNeighbor();
                }
                updateLiveDataRegistration(16, viewModelCity);

                if (viewModelCity != null) {
                    // read viewModel.city.getValue()
                    viewModelCityValue = viewModelCity.getValue();
                }
            }

            // isFollowingAuthor holding true gives the unfollow label; false or null gives the
            // follow label.
            if ((dirtyFlags & 0x1a0000L) != 0) {
                MutableLiveData<Boolean> viewModelIsFollowing = null;
                if (viewModel != null) {
                    // read viewModel.isFollowing
                    viewModelIsFollowing = viewModel.isFollowingAuthor();
                }
                updateLiveDataRegistration(17, viewModelIsFollowing);

                // read safeUnbox(viewModel.isFollowing.getValue())
                boolean viewModelIsFollowingValue = ViewDataBinding.safeUnbox(viewModelIsFollowing != null ? viewModelIsFollowing.getValue() : null);
                if (viewModelIsFollowingValue) {
                        dirtyFlags |= 0x1000000000L;
                }
                else {
                        dirtyFlags |= 0x800000000L;
                }
                // read safeUnbox(viewModel.isFollowing.getValue()) ? @string/ac_post_details_unfollow : @string/ac_post_details_follow
                btnFollowText = viewModelIsFollowingValue ? btnFollow.getResources().getString(R.string.ac_post_details_unfollow) : btnFollow.getResources().getString(R.string.ac_post_details_follow);
            }
        }

        // In the second stage, each value below is read only when a branch bit from the first
        // stage asked for it.
        String viewModelTranslatedBodyValue = null;
        // Only the TRANSLATION_SHOWN branch reads the translated text and observes it under id 1.
        if ((dirtyFlags & 0x400000000000000L) != 0) {
            MutableLiveData<String> viewModelTranslatedBody = null;
            if (viewModel != null) {
                // read viewModel.translatedBody
                viewModelTranslatedBody = viewModel.getTranslatedPostText();
            }
            updateLiveDataRegistration(1, viewModelTranslatedBody);

            if (viewModelTranslatedBody != null) {
                // read viewModel.translatedBody.getValue()
                viewModelTranslatedBodyValue = viewModelTranslatedBody.getValue();
            }
        }

        boolean viewModelLoadIsFollowingIsNull = false;
        // The first-stage progress block runs only under 0x180040, not when just the own-post bit
        // changed, so for the user's own post the LiveData is fetched again here. With no view
        // model it falls back to the first-stage locals. The null check feeds the follow frame's
        // visibility.
        if ((dirtyFlags & 0x40000000000000L) != 0) {
            MutableLiveData<Boolean> viewModelLoadIsFollowingLiveData;
            if (viewModel != null) {
                // read viewModel.loadIsFollowing
                viewModelLoadIsFollowingLiveData = viewModel.getFollowProgress();
            }
            else {
                viewModelLoadIsFollowingLiveData = viewModelLoadIsFollowing;
            }
            updateLiveDataRegistration(6, viewModelLoadIsFollowingLiveData);

            Boolean viewModelLoadIsFollowingCurrentValue;
            if (viewModelLoadIsFollowingLiveData != null) {
                // read viewModel.loadIsFollowing.getValue()
                viewModelLoadIsFollowingCurrentValue = viewModelLoadIsFollowingLiveData.getValue();
            }
            else {
                viewModelLoadIsFollowingCurrentValue = viewModelLoadIsFollowingValue;
            }
            // read viewModel.loadIsFollowing.getValue() == null
            viewModelLoadIsFollowingIsNull = viewModelLoadIsFollowingCurrentValue == null;
        }

        String loadMoreImagesButtonText = null;
        // Runs only while images are collapsed. It formats open_more_images with the boxed
        // getMoreImagesCount value, so a count of 3 is inserted as 3 and a missing count is passed
        // as null.
        if ((dirtyFlags & 0x40000000L) != 0) {
            LiveData<Integer> viewModelShrankImagesCount = null;
            Integer viewModelShrankImagesCountValue = null;
            if (viewModel != null) {
                // read viewModel.shrankImagesCount
                viewModelShrankImagesCount = viewModel.getMoreImagesCount();
            }
            updateLiveDataRegistration(7, viewModelShrankImagesCount);

            if (viewModelShrankImagesCount != null) {
                // read viewModel.shrankImagesCount.getValue()
                viewModelShrankImagesCountValue = viewModelShrankImagesCount.getValue();
            }
            // read @string/open_more_images
            loadMoreImagesButtonText = loadMoreImagesButton.getResources().getString(R.string.open_more_images, viewModelShrankImagesCountValue);
        }

        String translatePostButtonText = null;
        // When the state is not PROCESSING, TRANSLATION_SHOWN gives show_original and any other
        // state gives translate_post.
        if ((dirtyFlags & 0x20000000000L) != 0) {
            // read viewModel.translationState.getValue() == TranslationState.TRANSLATION_SHOWN ? @string/show_original : @string/translate_post
            translatePostButtonText = translatePostButton.getResources().getString(viewModelTranslationStateIsTranslationShown ? R.string.show_original : R.string.translate_post);
        }

        String viewModelBodyValue = null;
        // The original body is read under id 12 only when the translation is not shown.
        if ((dirtyFlags & 0x200000000000000L) != 0) {
            MutableLiveData<String> viewModelBody = null;
            if (viewModel != null) {
                // read viewModel.body
                viewModelBody = viewModel.getPostBodyText();
            }
            updateLiveDataRegistration(12, viewModelBody);

            if (viewModelBody != null) {
                // read viewModel.body.getValue()
                viewModelBodyValue = viewModelBody.getValue();
            }
        }

        boolean viewModelNumStarsIsZero = false;
        // Reached only when the total is non-zero. It fetches the star LiveData again because the
        // first-stage star block runs only under 0x184000, not for a change to the total alone,
        // then compares the unboxed value with 0.
        if ((dirtyFlags & 0x8000000000L) != 0) {
            MutableLiveData<Integer> viewModelNumStarsLiveData;
            if (viewModel != null) {
                // read viewModel.numStars
                viewModelNumStarsLiveData = viewModel.getAuthorStars();
            }
            else {
                viewModelNumStarsLiveData = viewModelNumStars;
            }
            updateLiveDataRegistration(14, viewModelNumStarsLiveData);

            // read safeUnbox(viewModel.numStars.getValue())
            viewModelNumStarsFloat = ViewDataBinding.safeUnbox(viewModelNumStarsLiveData != null ? viewModelNumStarsLiveData.getValue() : viewModelNumStarsValue);
            viewModelNumStarsIsZero = viewModelNumStarsFloat == 0.0f;
        }

        // The mask matches the block that computed the collapsed flag. Outside it the text is set
        // to null, and the write step below is skipped under the same mask.
        if ((dirtyFlags & 0x180880L) != 0) {
            // shrunk images show the "open more" text, expanded ones the shrink text
            if (!viewModelIsImagesShrunkValue) {
                    // read @string/shrink
                    loadMoreImagesButtonText = loadMoreImagesButton.getResources().getString(R.string.shrink);
            }
        }
        else {
            loadMoreImagesButtonText = null;
        }

        // Example: a total of 5 with stars 0 makes ratingHidden true, so the bar, the star label
        // and the total label all become INVISIBLE; a total of 5 with stars 4 shows all three.
        int ratingVisibility = 0;
        if ((dirtyFlags & 0x186000L) != 0) {
            // ratings are hidden when there are no ratings or no stars
            boolean ratingHidden = viewModelTotalRatingsIsZero || viewModelNumStarsIsZero;
            if (ratingHidden) {
                    dirtyFlags |= 0x400000000L;
            }
            else {
                    dirtyFlags |= 0x200000000L;
            }
            ratingVisibility = ratingHidden ? View.INVISIBLE : View.VISIBLE;
        }

        // While translating, the translating string sets the label. The label is still null at
        // this point because the show-original/translate-post step needs 0x20000000000, which
        // PROCESSING does not set.
        if ((dirtyFlags & 0x180001L) != 0) {
            if (viewModelTranslationStateIsTranslating) {
                    // read @string/translating
                    translatePostButtonText = translatePostButton.getResources().getString(R.string.translating);
            }
        }
        else {
            translatePostButtonText = null;
        }

        // The follow frame goes INVISIBLE only for the user's own post whose following-progress
        // value is null. An own post with progress true or false, or anyone else's post, keeps it
        // VISIBLE.
        int flFollowVisibility = 0;
        if ((dirtyFlags & 0x180060L) != 0) {
            boolean followHidden = viewModelIsOwnPostValue && viewModelLoadIsFollowingIsNull;
            if (followHidden) {
                    dirtyFlags |= 0x100000000L;
            }
            else {
                    dirtyFlags |= 0x80000000L;
            }
            flFollowVisibility = followHidden ? View.INVISIBLE : View.VISIBLE;
        }

        // Example: TRANSLATION_SHOWN with translated text T and body B writes T; any other state,
        // including PROCESSING or null, writes B.
        String postBodyText = null;
        if ((dirtyFlags & 0x181003L) != 0) {
            // read viewModel.translationState.getValue() == TranslationState.TRANSLATION_SHOWN ? viewModel.translatedBody.getValue() : viewModel.body.getValue()
            postBodyText = viewModelTranslationStateIsTranslationShown ? viewModelTranslatedBodyValue : viewModelBodyValue;
        }

        // In the write stage, each view is touched only when its own mask matches, so values that
        // did not change are not written again.
        if ((dirtyFlags & 0x1a0000L) != 0) {
            TextViewBindingAdapter.setText(btnFollow, btnFollowText);
        }
        if ((dirtyFlags & 0x180040L) != 0) {
            btnFollow.setVisibility(btnFollowVisibility);
            pbFollow.setVisibility(pbFollowVisibility);
        }
        // Listeners are attached only under the full-rebind bit that invalidateAll sets. They stay
        // in place afterwards because they look up the handler and the view model at click time.
        if ((dirtyFlags & 0x100000L) != 0) {
            expandShrinkBodyButton.setOnClickListener(mCallback63);
            loadMoreImagesButton.setOnClickListener(mCallback64);
            translatePostButton.setOnClickListener(mCallback62);
            userAvatar.setOnClickListener(mCallback60);
            username.setOnClickListener(mCallback61);
        }
        if ((dirtyFlags & 0x180200L) != 0) {
            TextViewBindingAdapter.setText(expandShrinkBodyButton, expandShrinkBodyButtonText);
            postBody.setMaxLines(postBodyMaxLines);
        }
        if ((dirtyFlags & 0x188000L) != 0) {
            expandShrinkBodyButton.setVisibility(expandShrinkBodyButtonVisibility);
        }
        if ((dirtyFlags & 0x180060L) != 0) {
            flFollow.setVisibility(flFollowVisibility);
        }
        if ((dirtyFlags & 0x180880L) != 0) {
            TextViewBindingAdapter.setText(loadMoreImagesButton, loadMoreImagesButtonText);
        }
        if ((dirtyFlags & 0x180010L) != 0) {
            loadMoreImagesButton.setVisibility(loadMoreImagesButtonVisibility);
        }
        if ((dirtyFlags & 0x190000L) != 0) {
            TextViewBindingAdapter.setText(locationText, viewModelCityValue);
        }
        if ((dirtyFlags & 0x181003L) != 0) {
            TextViewBindingAdapter.setText(postBody, postBodyText);
        }
        if ((dirtyFlags & 0x180008L) != 0) {
            TextViewBindingAdapter.setText(postTitle, viewModelTitleValue);
        }
        // The bar and the star label take the star value here. Their visibility is set under a
        // separate mask that also includes the total.
        if ((dirtyFlags & 0x184000L) != 0) {
            RatingBarBindingAdapter.setRating(ratingBar, viewModelNumStarsFloat);
            TextViewBindingAdapter.setText(ratingStars, viewModelNumStarsText);
        }
        if ((dirtyFlags & 0x186000L) != 0) {
            ratingBar.setVisibility(ratingVisibility);
            ratingStars.setVisibility(ratingVisibility);
            ratingTotal.setVisibility(ratingVisibility);
        }
        if ((dirtyFlags & 0x182000L) != 0) {
            TextViewBindingAdapter.setText(ratingTotal, ratingTotalText);
        }
        if ((dirtyFlags & 0x180100L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(timeIcon, timeIconDrawable);
        }
        if ((dirtyFlags & 0x180400L) != 0) {
            TextViewBindingAdapter.setText(timeText, viewModelTimeValue);
        }
        // The label, its colour and the progress bar's visibility are written together on every
        // translation-state change.
        if ((dirtyFlags & 0x180001L) != 0) {
            TextViewBindingAdapter.setText(translatePostButton, translatePostButtonText);
            translatePostButton.setTextColor(translatePostButtonTextColor);
            translateProgressBar.setVisibility(translateProgressBarVisibility);
        }
        if ((dirtyFlags & 0x180000L) != 0) {
            translatePostButton.setVisibility(translatePostButtonVisibility);
        }
        if ((dirtyFlags & 0x180004L) != 0) {
            TextViewBindingAdapter.setText(username, viewModelAuthorUsernameValue);
        }
    }

    /**
     * Dispatches by the source id given to each listener object. Each case copies the current
     * field into a local first, so the null check and the call use the same reference even if a
     * setter runs in between.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // The avatar (case 1) and the username (case 2) make the same profile call; nothing
            // happens while no handler is set.
            case 1: {
                // localize variables for thread safety
                // eventHandler != null
                boolean eventHandlerJavaLangObjectNull = false;
                // eventHandler
                com.jalnelor.app.postDetails.ui.PostsItemDetailsFragment.EventHandler eventHandler = mEventHandler;

                eventHandlerJavaLangObjectNull = (eventHandler) != (null);
                if (eventHandlerJavaLangObjectNull) {



                    eventHandler.onProfileClicked();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // eventHandler
                com.jalnelor.app.postDetails.ui.PostsItemDetailsFragment.EventHandler eventHandler = mEventHandler;
                // eventHandler != null
                boolean eventHandlerJavaLangObjectNull = false;



                eventHandlerJavaLangObjectNull = (eventHandler) != (null);
                if (eventHandlerJavaLangObjectNull) {



                    eventHandler.onProfileClicked();
                }
                break;
            }
            // The translate button forwards to onTranslateClicked when a handler is set.
            case 3: {
                // localize variables for thread safety
                // eventHandler != null
                boolean eventHandlerJavaLangObjectNull = false;
                // eventHandler
                com.jalnelor.app.postDetails.ui.PostsItemDetailsFragment.EventHandler eventHandler = mEventHandler;

                eventHandlerJavaLangObjectNull = (eventHandler) != (null);
                if (eventHandlerJavaLangObjectNull) {



                    eventHandler.onTranslateClicked();
                }
                break;
            }
            // Toggles the body: when isBodyExpanded holds true it calls expandBody, and when it
            // holds false it calls shrinkBody. With no view model or no LiveData the click does
            // nothing.
            case 4: {
                // localize variables for thread safety
                // viewModel
                com.jalnelor.app.postDetails.ui.viewmodel.PostDetailsViewModel viewModel = mViewModel;
                // viewModel.isBodyShrunk
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsBodyShrunk = null;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.isBodyShrunk != null
                boolean viewModelIsBodyShrunkJavaLangObjectNull = false;
                // viewModel.isBodyShrunk.getValue()
                java.lang.Boolean viewModelIsBodyShrunkGetValue = null;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModelIsBodyShrunk = viewModel.isBodyExpanded();

                    viewModelIsBodyShrunkJavaLangObjectNull = (viewModelIsBodyShrunk) != (null);
                    if (viewModelIsBodyShrunkJavaLangObjectNull) {




                        viewModelIsBodyShrunkGetValue = viewModelIsBodyShrunk.getValue();

                        if (viewModelIsBodyShrunkGetValue) {
                            viewModel.expandBody();
                        }
                        else {
                            viewModel.shrinkBody();
                        }
                    }
                }
                break;
            }
            // When isImagesCollapsed holds true the click calls logLoadMorePics, and when it holds
            // false it calls collapseImages. With no view model or no LiveData it does nothing.
            case 5: {
                // localize variables for thread safety
                // viewModel.isImagesShrunk
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsImagesShrunk = null;
                // viewModel
                com.jalnelor.app.postDetails.ui.viewmodel.PostDetailsViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.isImagesShrunk != null
                boolean viewModelIsImagesShrunkJavaLangObjectNull = false;
                // viewModel.isImagesShrunk.getValue()
                java.lang.Boolean viewModelIsImagesShrunkGetValue = null;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModelIsImagesShrunk = viewModel.isImagesCollapsed();

                    viewModelIsImagesShrunkJavaLangObjectNull = (viewModelIsImagesShrunk) != (null);
                    if (viewModelIsImagesShrunkJavaLangObjectNull) {




                        viewModelIsImagesShrunkGetValue = viewModelIsImagesShrunk.getValue();

                        if (viewModelIsImagesShrunkGetValue) {
                            viewModel.logLoadMorePics();
                        }
                        else {
                            viewModel.collapseImages();
                        }
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
