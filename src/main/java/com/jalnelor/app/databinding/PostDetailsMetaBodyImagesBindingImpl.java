/*
 * Binds a post-details view model to a layout of title, author, time, location, rating, body text,
 * translation controls, a follow button and an image list, and sends five kinds of view clicks
 * back to an event handler or the view model. Setting a variable, or a change in one of eighteen
 * observed LiveData values, ORs a bit into a shared dirty mask and asks for a rebind.
 * executeBindings later takes and clears that mask under the lock, reads only the LiveData whose
 * bits are set, and writes the results into the matching views. Bits 0x1 to 0x20000 are the
 * LiveData fields by local id, 0x40000 is the event handler, 0x80000 is the view model and
 * 0x100000 is a full invalidation. Higher bits exist only inside one pass and record which side of
 * a condition was taken. Clicks go through small OnClickListener objects to
 * _internalCallbackOnClick, which reads the current handler or view model when the click happens.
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
import com.jalnelor.app.postDetails.data.viewmodel.PostDetailsViewModel;

/**
 * Holds the view references declared by its superclass plus the root layout and the five click
 * callbacks. It implements the callback listener interface, so each click in this layout arrives
 * in _internalCallbackOnClick with a numeric source id.
 */
public class PostDetailsMetaBodyImagesBindingImpl extends PostDetailsMetaBodyImagesBinding implements com.jalnelor.app.generated.callback.OnClickListener.Listener {

    /**
     * No other layouts are included, so mapBindings has no included-layout slots to fill.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to their slot in the bindings array for views that are found by id rather than
     * by a binding tag; the tagged views take slots 0 to 17, so these take 18 to 24.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Filled once when the class loads and shared by every instance; it is only read, by
        // mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.video_details_view, 18);
        sViewsWithIds.put(R.id.background, 19);
        sViewsWithIds.put(R.id.backgroundGuide, 20);
        sViewsWithIds.put(R.id.location_icon, 21);
        sViewsWithIds.put(R.id.startGuideLine, 22);
        sViewsWithIds.put(R.id.endGuideLine, 23);
        // imagesRecyclerView takes slot 24, the last one, which is why mapBindings is asked for 25
        // slots.
        sViewsWithIds.put(R.id.imagesRecyclerView, 24);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback67;
    /**
     * Each click callback is built once in the constructor but is only attached to its view during
     * a pass whose mask includes the full-invalidation bit 0x100000.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback68;
    @Nullable
    private final android.view.View.OnClickListener mCallback65;
    @Nullable
    private final android.view.View.OnClickListener mCallback66;
    @Nullable
    private final android.view.View.OnClickListener mCallback69;
    // State
    private long mDirtyFlags = -1L;

    /**
     * Public entry point: mapBindings walks the root view and fills an array of 25 views, which
     * the private constructor then casts into typed fields.
     */
    public PostDetailsMetaBodyImagesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the filled bindings array; each cast assumes the layout has exactly that view type
     * at that index, and a mismatch would throw ClassCastException here.
     */
    private PostDetailsMetaBodyImagesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 18 passed up is the number of observed fields, matching the local ids 0 to 17
        // handled in onFieldChange; the view arguments follow the superclass constructor's order,
        // not slot order.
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
            , (android.view.View) bindings[18]
            );
        // Views that were found through binding tags have those tags reset to null once captured;
        // the views listed in sViewsWithIds were found by id and are not reset.
        this.btnFollow.setTag(null);
        this.expandShrinkBodyButton.setTag(null);
        this.flFollow.setTag(null);
        this.loadMoreImagesButton.setTag(null);
        this.locationText.setTag(null);
        // Slot 0 is the root ConstraintLayout; it is kept in a private field here rather than in
        // the superclass.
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
        // Associates this binding object with the root view, so the binding can later be looked up
        // from that view.
        setRootTag(root);
        // listeners
        mCallback67 = new com.jalnelor.app.generated.callback.OnClickListener(this, 3);
        // Source ids: 1 avatar, 2 username, 3 translate button, 4 expand/shrink body button, 5
        // load-more-images button, matching how executeBindings attaches them. The numbers in the
        // field names differ from these ids, so go by the second constructor argument.
        mCallback68 = new com.jalnelor.app.generated.callback.OnClickListener(this, 4);
        mCallback65 = new com.jalnelor.app.generated.callback.OnClickListener(this, 1);
        mCallback66 = new com.jalnelor.app.generated.callback.OnClickListener(this, 2);
        mCallback69 = new com.jalnelor.app.generated.callback.OnClickListener(this, 5);
        // Schedules the first bind and sets the 0x100000 bit, which is needed for the click
        // listeners to be attached at all.
        invalidateAll();
    }

    /**
     * Replaces the mask with 0x100000 instead of ORing it in. Every mask tested in executeBindings
     * includes that bit, so the next pass recomputes and rewrites every view and attaches the
     * listeners; for example 0x100000 & 0x181003 is nonzero, so the body text is rebuilt.
     */
    @Override
    public void invalidateAll() {
        // The mask is only read or written under this object's lock, here and in every setter,
        // change handler and executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x100000L;
        }
        // Schedules a bind pass rather than binding inline, so several changes before the pass is
        // run share one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit means a pass is pending; before the constructor's invalidateAll runs, the
        // starting mask of -1 also counts as pending.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true only for the two variables this layout declares, eventHandler and viewModel.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.eventHandler == variableId) {
            setEventHandler((com.jalnelor.app.postDetails.ui.PostDetailsActivity.EventHandler) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.jalnelor.app.postDetails.data.viewmodel.PostDetailsViewModel) variable);
        }
        else {
            // For an unknown id nothing is stored and no rebind is requested, so the false result
            // only tells the caller the variable does not belong here.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the handler and sets bit 0x40000. That bit is left out of the 0x1bffff mask in
     * executeBindings, so a handler change alone updates no view; the handler is read only when a
     * click arrives.
     */
    @Override
    public void setEventHandler(@Nullable com.jalnelor.app.postDetails.ui.PostDetailsActivity.EventHandler EventHandler) {
        this.mEventHandler = EventHandler;
        synchronized(this) {
            mDirtyFlags |= 0x40000L;
        }
        notifyPropertyChanged(BR.eventHandler);
        super.requestRebind();
    }
    /**
     * Stores the view model and sets bit 0x80000, which is part of every mask in executeBindings.
     * A new view model therefore recomputes every value and moves each LiveData registration to
     * the new model's fields; a null view model clears them, and the views get null, false or zero
     * defaults.
     */
    @Override
    public void setViewModel(@Nullable com.jalnelor.app.postDetails.data.viewmodel.PostDetailsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80000L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Called when a LiveData registered under localFieldId changes. It dispatches to the handler
     * for that id, and a true result makes the base class schedule a rebind. The ids are the ones
     * passed to updateLiveDataRegistration in executeBindings, for example 12 for the body and 14
     * for the star count.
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
                return onChangeViewModelNumStars((androidx.lifecycle.MutableLiveData<java.lang.Float>) object, fieldId);
            case 15 :
                return onChangeViewModelIsBodyAllowedToShrink((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 16 :
                return onChangeViewModelCity((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 17 :
                return onChangeViewModelIsFollowing((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        // Unknown ids report no change, so no rebind follows.
        return false;
    }
    /**
     * Each handler below sets bit 1 << localFieldId (here id 0 gives 0x1) and only reacts to
     * fieldId 0. Any other fieldId returns false and leaves the mask unchanged.
     */
    private boolean onChangeViewModelTranslationState(androidx.lifecycle.MutableLiveData<com.jalnelor.app.postDetails.data.models.TranslationState> ViewModelTranslationState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 1 sets 0x2. That bit is inside mask 0x181003, so a new translation re-runs the
     * translation-state block and rewrites the body text.
     */
    private boolean onChangeViewModelTranslatedBody(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTranslatedBody, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 2 sets 0x4; only the username text depends on it.
     */
    private boolean onChangeViewModelAuthorUsername(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelAuthorUsername, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 3 sets 0x8; only the title text depends on it.
     */
    private boolean onChangeViewModelTitle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 4 sets 0x10; only the load-more-images button visibility depends on it.
     */
    private boolean onChangeViewModelIsImageAllowedToShrink(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsImageAllowedToShrink, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 5 sets 0x20, which together with 0x40 decides the follow container visibility.
     */
    private boolean onChangeViewModelIsOwnPost(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsOwnPost, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 6 sets 0x40. This value drives the follow button and spinner visibility and, for own
     * posts, the follow container visibility.
     */
    private boolean onChangeViewModelLoadIsFollowing(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLoadIsFollowing, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 7 sets 0x80. The count shares mask 0x180880 with the images-shrunk flag, so a count
     * change also re-runs the branch that decides whether the count is shown at all.
     */
    private boolean onChangeViewModelShrankImagesCount(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelShrankImagesCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 8 sets 0x100; only the time icon depends on it.
     */
    private boolean onChangeViewModelIsRefreshedBefore(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsRefreshedBefore, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 9 sets 0x200, which drives both the body line limit and the expand/shrink label.
     */
    private boolean onChangeViewModelIsBodyShrunk(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsBodyShrunk, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTime(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 11 sets 0x800; it decides between the count-based label and the shrink label on the
     * load-more button.
     */
    private boolean onChangeViewModelIsImagesShrunk(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsImagesShrunk, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 12 sets 0x1000. The original body is only re-read when the original-body branch is chosen
     * in executeBindings.
     */
    private boolean onChangeViewModelBody(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelBody, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 13 sets 0x2000; the total feeds both the count text and the shared visibility of the
     * three rating views.
     */
    private boolean onChangeViewModelTotalRatings(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelTotalRatings, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 14 sets 0x4000; the star value feeds the bar and its text, and through mask 0x186000 the
     * rating visibility too.
     */
    private boolean onChangeViewModelNumStars(androidx.lifecycle.MutableLiveData<java.lang.Float> ViewModelNumStars, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 15 sets 0x8000; only the expand/shrink body button visibility depends on it.
     */
    private boolean onChangeViewModelIsBodyAllowedToShrink(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsBodyAllowedToShrink, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 16 sets 0x10000; only the location text depends on it.
     */
    private boolean onChangeViewModelCity(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCity, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 17 sets 0x20000, the highest field bit; only the follow button text depends on it.
     */
    private boolean onChangeViewModelIsFollowing(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsFollowing, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs one bind pass in two phases. It first computes each value whose input bits are dirty,
     * reading LiveData and renewing observer registrations. It then writes only to views whose
     * mask bits are set. While computing it ORs branch bits above 0x100000 into its local copy of
     * the mask, and later steps test those bits to decide which dependent LiveData to read.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the mask under the lock means a change that arrives during this pass
        // sets a fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PostDetailsViewModel viewModel = mViewModel;
        // Each local starts at 0, false or null. A value whose block does not run keeps that
        // default, but its view is then not written either, because the same mask guards the
        // write.
        boolean translationShown = false;
        boolean translating = false;
        int translateProgressBarVisibility = 0;
        int translateButtonColor = 0;
        String authorUsername = null;
        String title = null;
        int translateButtonVisibility = 0;
        int loadMoreImagesButtonVisibility = 0;
        boolean ownPost = false;
        // The follow-loading LiveData and its value are kept outside their block because the
        // own-post check further down falls back to them.
        MutableLiveData<Boolean> loadIsFollowing = null;
        Boolean loadIsFollowingValue = null;
        int btnFollowVisibility = 0;
        int pbFollowVisibility = 0;
        Drawable timeIconDrawable = null;
        int postBodyMaxLines = 0;
        String expandShrinkBodyText = null;
        String time = null;
        boolean imagesShrunk = false;
        String ratingTotalText = null;
        boolean totalRatingsZero = false;
        // The star LiveData and value are kept outside their block for the same reason: the
        // zero-rating check falls back to them.
        MutableLiveData<Float> numStars = null;
        Float numStarsValue = null;
        float rating = 0f;
        String ratingStarsText = null;
        int expandShrinkBodyButtonVisibility = 0;
        String city = null;
        String btnFollowText = null;

        // 0x1bffff is every input bit except the event handler's 0x40000; when only the handler
        // changed, the whole compute phase is skipped.
        if ((dirtyFlags & 0x1bffffL) != 0) {
            // 0x181003 covers full invalidation, the view model, translation state (0x1),
            // translated body (0x2) and body (0x1000), because all of them affect the body text.
            if ((dirtyFlags & 0x181003L) != 0) {
                MutableLiveData<TranslationState> viewModelTranslationState = null;
                if (viewModel != null) {
                    viewModelTranslationState = viewModel.getTranslationState();
                }
                // Registers this binding as the observer of the state under id 0; with a null view
                // model the LiveData is null and the registration is cleared.
                updateLiveDataRegistration(0, viewModelTranslationState);
                TranslationState translationState = null;
                if (viewModelTranslationState != null) {
                    translationState = viewModelTranslationState.getValue();
                }
                // Progress, colour and label depend only on the state itself (0x1), not on the
                // body texts. For example, PROCESSING gives a visible progress bar, the title
                // colour on the translate button, and later the translating label.
                if ((dirtyFlags & 0x180001L) != 0) {
                    translating = translationState == TranslationState.PROCESSING;
                    if (translating) {
                        // Records the branch taken; the not-translating bit 0x20000000000 is what
                        // later allows the show-original or translate label to be built.
                        dirtyFlags |= 0x1000000L | 0x40000000000L | 0x400000000000L;
                    } else {
                        dirtyFlags |= 0x800000L | 0x20000000000L | 0x200000000000L;
                    }
                    translateProgressBarVisibility = translating ? View.VISIBLE : View.GONE;
                    translateButtonColor = translating
                            ? getColorFromResource(translatePostButton, R.color.hj_color_title)
                            : getColorFromResource(translatePostButton, R.color.hj_color_blue);
                }
                // A null state, or any state other than TRANSLATION_SHOWN, counts as not shown, so
                // the original body is used.
                translationShown = translationState == TranslationState.TRANSLATION_SHOWN;
                // Only when not translating does the label depend on translationShown.
                if ((dirtyFlags & 0x20000000000L) != 0) {
                    dirtyFlags |= translationShown ? 0x100000000000L : 0x80000000000L;
                }
                if ((dirtyFlags & 0x181003L) != 0) {
                    // selects whether the translated or the original body is read below
                    dirtyFlags |= translationShown ? 0x400000000000000L : 0x200000000000000L;
                }
            }
            // With a null view model or null LiveData, authorUsername stays null and the username
            // view receives null text.
            if ((dirtyFlags & 0x180004L) != 0) {
                MutableLiveData<String> viewModelAuthorUsername = null;
                if (viewModel != null) {
                    viewModelAuthorUsername = viewModel.getAuthorUsername();
                }
                updateLiveDataRegistration(2, viewModelAuthorUsername);
                if (viewModelAuthorUsername != null) {
                    authorUsername = viewModelAuthorUsername.getValue();
                }
            }
            if ((dirtyFlags & 0x180008L) != 0) {
                MutableLiveData<String> viewModelTitle = null;
                if (viewModel != null) {
                    viewModelTitle = viewModel.getTitle();
                }
                updateLiveDataRegistration(3, viewModelTitle);
                if (viewModelTitle != null) {
                    title = viewModelTitle.getValue();
                }
            }
            // languageNotArabic is a plain method call, not LiveData, so it is re-evaluated only
            // on full invalidation or a new view model; the translate button is visible only when
            // it returns true.
            if ((dirtyFlags & 0x180000L) != 0) {
                boolean languageNotArabic = false;
                if (viewModel != null) {
                    languageNotArabic = viewModel.isLanguageNotArabic();
                }
                dirtyFlags |= languageNotArabic ? 0x10000000000000L : 0x8000000000000L;
                translateButtonVisibility = languageNotArabic ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x180010L) != 0) {
                LiveData<Boolean> viewModelIsImageAllowedToShrink = null;
                if (viewModel != null) {
                    viewModelIsImageAllowedToShrink = viewModel.isImageAllowedToShrink();
                }
                updateLiveDataRegistration(4, viewModelIsImageAllowedToShrink);
                // safeUnbox turns a null Boolean into false, so a missing value hides the
                // load-more button (GONE).
                boolean imageAllowedToShrink = ViewDataBinding.safeUnbox(viewModelIsImageAllowedToShrink != null
                        ? viewModelIsImageAllowedToShrink.getValue() : null);
                dirtyFlags |= imageAllowedToShrink ? 0x1000000000000L : 0x800000000000L;
                loadMoreImagesButtonVisibility = imageAllowedToShrink ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x180060L) != 0) {
                MutableLiveData<Boolean> viewModelIsOwnPost = null;
                if (viewModel != null) {
                    viewModelIsOwnPost = viewModel.isOwnPost();
                }
                updateLiveDataRegistration(5, viewModelIsOwnPost);
                // A null value counts as not own post. The own-post bit 0x40000000000000 is what
                // later triggers the null check on the follow-loading value.
                ownPost = ViewDataBinding.safeUnbox(viewModelIsOwnPost != null ? viewModelIsOwnPost.getValue() : null);
                dirtyFlags |= ownPost ? 0x40000000000000L : 0x20000000000000L;
            }
            if ((dirtyFlags & 0x180040L) != 0) {
                if (viewModel != null) {
                    loadIsFollowing = viewModel.getLoadIsFollowing();
                }
                updateLiveDataRegistration(6, loadIsFollowing);
                if (loadIsFollowing != null) {
                    loadIsFollowingValue = loadIsFollowing.getValue();
                }
                // While follow status loads, the button is made INVISIBLE so it keeps its space
                // and the spinner is shown; otherwise the spinner is GONE and the button visible.
                boolean loadingFollow = ViewDataBinding.safeUnbox(loadIsFollowingValue);
                if (loadingFollow) {
                    dirtyFlags |= 0x10000000L | 0x100000000000000L;
                } else {
                    dirtyFlags |= 0x8000000L | 0x80000000000000L;
                }
                btnFollowVisibility = loadingFollow ? View.INVISIBLE : View.VISIBLE;
                pbFollowVisibility = loadingFollow ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x180100L) != 0) {
                MutableLiveData<Boolean> viewModelIsRefreshedBefore = null;
                if (viewModel != null) {
                    viewModelIsRefreshedBefore = viewModel.isRefreshedBefore();
                }
                updateLiveDataRegistration(8, viewModelIsRefreshedBefore);
                boolean refreshedBefore = ViewDataBinding.safeUnbox(viewModelIsRefreshedBefore != null
                        ? viewModelIsRefreshedBefore.getValue() : null);
                // Picks the refreshed icon when the post was refreshed before, else the clock
                // icon; null counts as not refreshed.
                dirtyFlags |= refreshedBefore ? 0x400000L : 0x200000L;
                timeIconDrawable = refreshedBefore
                        ? AppCompatResources.getDrawable(timeIcon.getContext(), R.drawable.ic_refreshed)
                        : AppCompatResources.getDrawable(timeIcon.getContext(), R.drawable.ic_feather_clock);
            }
            if ((dirtyFlags & 0x180200L) != 0) {
                MutableLiveData<Boolean> viewModelIsBodyShrunk = null;
                if (viewModel != null) {
                    viewModelIsBodyShrunk = viewModel.isBodyShrunk();
                }
                updateLiveDataRegistration(9, viewModelIsBodyShrunk);
                boolean bodyShrunk = ViewDataBinding.safeUnbox(viewModelIsBodyShrunk != null
                        ? viewModelIsBodyShrunk.getValue() : null);
                if (bodyShrunk) {
                    dirtyFlags |= 0x4000000L | 0x4000000000L;
                } else {
                    dirtyFlags |= 0x2000000L | 0x2000000000L;
                }
                // A shrunk body shows at most 35 lines and an expand label. Otherwise the limit is
                // Integer.MAX_VALUE and the label offers shrinking; null counts as not shrunk.
                postBodyMaxLines = bodyShrunk ? 35 : Integer.MAX_VALUE;
                expandShrinkBodyText = bodyShrunk
                        ? expandShrinkBodyButton.getResources().getString(R.string.expand)
                        : expandShrinkBodyButton.getResources().getString(R.string.shrink);
            }
            if ((dirtyFlags & 0x180400L) != 0) {
                MutableLiveData<String> viewModelTime = null;
                if (viewModel != null) {
                    viewModelTime = viewModel.getTime();
                }
                updateLiveDataRegistration(10, viewModelTime);
                if (viewModelTime != null) {
                    time = viewModelTime.getValue();
                }
            }
            // 0x180880 joins images shrunk (0x800) and the hidden-image count (0x80), because the
            // button text depends on both.
            if ((dirtyFlags & 0x180880L) != 0) {
                MutableLiveData<Boolean> viewModelIsImagesShrunk = null;
                if (viewModel != null) {
                    viewModelIsImagesShrunk = viewModel.isImagesShrunk();
                }
                updateLiveDataRegistration(11, viewModelIsImagesShrunk);
                imagesShrunk = ViewDataBinding.safeUnbox(viewModelIsImagesShrunk != null
                        ? viewModelIsImagesShrunk.getValue() : null);
                // The shrunk bit 0x40000000 is what makes the count-based text be built after this
                // block.
                dirtyFlags |= imagesShrunk ? 0x40000000L : 0x20000000L;
            }
            if ((dirtyFlags & 0x186000L) != 0) {
                MutableLiveData<Integer> viewModelTotalRatings = null;
                if (viewModel != null) {
                    viewModelTotalRatings = viewModel.getTotalRatings();
                }
                updateLiveDataRegistration(13, viewModelTotalRatings);
                Integer totalRatings = null;
                if (viewModelTotalRatings != null) {
                    totalRatings = viewModelTotalRatings.getValue();
                }
                // The count text depends only on the total (0x2000), while the zero check below
                // also runs when only the stars change.
                if ((dirtyFlags & 0x182000L) != 0) {
                    String totalRatingsString = totalRatings != null ? totalRatings.toString() : null;
                    ratingTotalText = ratingTotal.getResources().getString(R.string.ac_post_ratings_count, totalRatingsString);
                }
                // A null total unboxes to 0, so a missing total counts as zero ratings. For
                // example, a total of 0 or null gives totalRatingsZero true, which hides all three
                // rating views.
                totalRatingsZero = ViewDataBinding.safeUnbox(totalRatings) == 0;
                // Bit 0x8000000000 (total not zero) later triggers the check for a star value of
                // zero.
                dirtyFlags |= totalRatingsZero ? 0x10000000000L : 0x8000000000L;
            }
            if ((dirtyFlags & 0x184000L) != 0) {
                if (viewModel != null) {
                    numStars = viewModel.getNumStars();
                }
                updateLiveDataRegistration(14, numStars);
                if (numStars != null) {
                    numStarsValue = numStars.getValue();
                }
                // A null star value gives a rating of 0 and null text; 4.5f gives a rating of 4.5
                // and the text "4.5".
                rating = ViewDataBinding.safeUnbox(numStarsValue);
                ratingStarsText = numStarsValue != null ? numStarsValue.toString() : null;
            }
            if ((dirtyFlags & 0x188000L) != 0) {
                LiveData<Boolean> viewModelIsBodyAllowedToShrink = null;
                if (viewModel != null) {
                    viewModelIsBodyAllowedToShrink = viewModel.isBodyAllowedToShrink();
                }
                updateLiveDataRegistration(15, viewModelIsBodyAllowedToShrink);
                boolean bodyAllowedToShrink = ViewDataBinding.safeUnbox(viewModelIsBodyAllowedToShrink != null
                        ? viewModelIsBodyAllowedToShrink.getValue() : null);
                dirtyFlags |= bodyAllowedToShrink ? 0x4000000000000L : 0x2000000000000L;
                expandShrinkBodyButtonVisibility = bodyAllowedToShrink ? View.VISIBLE : View.GONE;
            }
            // A null city leaves the location text null.
            if ((dirtyFlags & 0x190000L) != 0) {
                MutableLiveData<String> viewModelCity = null;
                if (viewModel != null) {
                    viewModelCity = viewModel.getCity();
                }
                updateLiveDataRegistration(16, viewModelCity);
                if (viewModelCity != null) {
                    city = viewModelCity.getValue();
                }
            }
            // The follow button text switches between unfollow and follow; a null value counts as
            // not following.
            if ((dirtyFlags & 0x1a0000L) != 0) {
                MutableLiveData<Boolean> viewModelIsFollowing = null;
                if (viewModel != null) {
                    viewModelIsFollowing = viewModel.isFollowing();
                }
                updateLiveDataRegistration(17, viewModelIsFollowing);
                boolean following = ViewDataBinding.safeUnbox(viewModelIsFollowing != null
                        ? viewModelIsFollowing.getValue() : null);
                dirtyFlags |= following ? 0x1000000000L : 0x800000000L;
                btnFollowText = following
                        ? btnFollow.getResources().getString(R.string.ac_post_details_unfollow)
                        : btnFollow.getResources().getString(R.string.ac_post_details_follow);
            }
        }

        // Read and observed under id 1 only when the translation-shown branch bit is set.
        String translatedBody = null;
        if ((dirtyFlags & 0x400000000000000L) != 0) {
            MutableLiveData<String> viewModelTranslatedBody = null;
            if (viewModel != null) {
                viewModelTranslatedBody = viewModel.getTranslatedBody();
            }
            updateLiveDataRegistration(1, viewModelTranslatedBody);
            if (viewModelTranslatedBody != null) {
                translatedBody = viewModelTranslatedBody.getValue();
            }
        }
        // Evaluated only for own posts: true when the follow-loading LiveData or its value is
        // null. With a null view model both fall back to the null locals from the compute block,
        // so the result is true.
        boolean loadIsFollowingNull = false;
        if ((dirtyFlags & 0x40000000000000L) != 0) {
            MutableLiveData<Boolean> viewModelLoadIsFollowing = viewModel != null ? viewModel.getLoadIsFollowing() : loadIsFollowing;
            updateLiveDataRegistration(6, viewModelLoadIsFollowing);
            loadIsFollowingNull = (viewModelLoadIsFollowing != null ? viewModelLoadIsFollowing.getValue() : loadIsFollowingValue) == null;
        }
        // Built only when images are shrunk: the open_more_images string formatted with the
        // hidden-image count, which is passed as is, including null.
        String loadMoreImagesText = null;
        if ((dirtyFlags & 0x40000000L) != 0) {
            LiveData<Integer> viewModelShrankImagesCount = null;
            if (viewModel != null) {
                viewModelShrankImagesCount = viewModel.getShrankImagesCount();
            }
            updateLiveDataRegistration(7, viewModelShrankImagesCount);
            Integer shrankImagesCount = viewModelShrankImagesCount != null ? viewModelShrankImagesCount.getValue() : null;
            loadMoreImagesText = loadMoreImagesButton.getResources().getString(R.string.open_more_images, shrankImagesCount);
        }
        // When not translating, the label is show_original if the translation is displayed, else
        // translate_post; otherwise it stays null and is replaced below.
        String translateButtonText = (dirtyFlags & 0x20000000000L) != 0
                ? translatePostButton.getResources().getString(translationShown ? R.string.show_original : R.string.translate_post)
                : null;
        // Original body, read and observed under id 12 only when the original-body branch bit is
        // set.
        String body = null;
        if ((dirtyFlags & 0x200000000000000L) != 0) {
            MutableLiveData<String> viewModelBody = null;
            if (viewModel != null) {
                viewModelBody = viewModel.getBody();
            }
            updateLiveDataRegistration(12, viewModelBody);
            if (viewModelBody != null) {
                body = viewModelBody.getValue();
            }
        }
        // When the total is nonzero, ratings still count as absent if the star value is exactly
        // 0.0. For example, a total of 5 with 0.0 stars hides the rating views, while 5 with 3.0
        // shows them.
        boolean noRatings = false;
        if ((dirtyFlags & 0x8000000000L) != 0) {
            MutableLiveData<Float> viewModelNumStars = viewModel != null ? viewModel.getNumStars() : numStars;
            updateLiveDataRegistration(14, viewModelNumStars);
            rating = ViewDataBinding.safeUnbox(viewModelNumStars != null ? viewModelNumStars.getValue() : numStarsValue);
            noRatings = rating == 0.0f;
        }
        // When images are not shrunk, the count text is replaced by the shrink label. When neither
        // input bit is set the text is null and is not written.
        if ((dirtyFlags & 0x180880L) != 0) {
            if (!imagesShrunk) {
                loadMoreImagesText = loadMoreImagesButton.getResources().getString(R.string.shrink);
            }
        } else {
            loadMoreImagesText = null;
        }
        int ratingVisibility = 0;
        // A zero or null total forces noRatings to true whatever the stars are; INVISIBLE keeps
        // the three rating views' space in the layout.
        if ((dirtyFlags & 0x186000L) != 0) {
            if (totalRatingsZero) {
                noRatings = true;
            }
            dirtyFlags |= noRatings ? 0x400000000L : 0x200000000L;
            ratingVisibility = noRatings ? View.INVISIBLE : View.VISIBLE;
        }
        // While translating, the label becomes the translating string, replacing the value built
        // above; when these bits are clear the value is discarded.
        if ((dirtyFlags & 0x180001L) != 0) {
            if (translating) {
                translateButtonText = translatePostButton.getResources().getString(R.string.translating);
            }
        } else {
            translateButtonText = null;
        }
        int flFollowVisibility = 0;
        // The follow container is made INVISIBLE only for an own post whose follow-loading value
        // is null; for any other post it is visible.
        if ((dirtyFlags & 0x180060L) != 0) {
            if (!ownPost) {
                loadIsFollowingNull = false;
            }
            dirtyFlags |= loadIsFollowingNull ? 0x100000000L : 0x80000000L;
            flFollowVisibility = loadIsFollowingNull ? View.INVISIBLE : View.VISIBLE;
        }
        // Body text is translatedBody when the translation is shown, otherwise the original body;
        // neither is written if none of the body inputs changed.
        long bodyFlags = dirtyFlags & 0x181003L;
        String postBodyText = bodyFlags != 0 ? (translationShown ? translatedBody : body) : null;

        // Each write from here on is guarded by the same mask as the computation that produced its
        // value, so a view is written only when one of its inputs changed.
        if ((dirtyFlags & 0x1a0000L) != 0) {
            TextViewBindingAdapter.setText(btnFollow, btnFollowText);
        }
        if ((dirtyFlags & 0x180040L) != 0) {
            btnFollow.setVisibility(btnFollowVisibility);
            pbFollow.setVisibility(pbFollowVisibility);
        }
        // Listeners are attached only on a full invalidation, which the constructor ensures for
        // the first pass; setting a new view model does not reattach them.
        if ((dirtyFlags & 0x100000L) != 0) {
            expandShrinkBodyButton.setOnClickListener(mCallback68);
            loadMoreImagesButton.setOnClickListener(mCallback69);
            translatePostButton.setOnClickListener(mCallback67);
            userAvatar.setOnClickListener(mCallback65);
            username.setOnClickListener(mCallback66);
        }
        // Label and line limit come from the same shrunk flag, so they are always written
        // together.
        if ((dirtyFlags & 0x180200L) != 0) {
            TextViewBindingAdapter.setText(expandShrinkBodyButton, expandShrinkBodyText);
            postBody.setMaxLines(postBodyMaxLines);
        }
        if ((dirtyFlags & 0x188000L) != 0) {
            expandShrinkBodyButton.setVisibility(expandShrinkBodyButtonVisibility);
        }
        if ((dirtyFlags & 0x180060L) != 0) {
            flFollow.setVisibility(flFollowVisibility);
        }
        if ((dirtyFlags & 0x180880L) != 0) {
            TextViewBindingAdapter.setText(loadMoreImagesButton, loadMoreImagesText);
        }
        if ((dirtyFlags & 0x180010L) != 0) {
            loadMoreImagesButton.setVisibility(loadMoreImagesButtonVisibility);
        }
        if ((dirtyFlags & 0x190000L) != 0) {
            TextViewBindingAdapter.setText(locationText, city);
        }
        if (bodyFlags != 0) {
            TextViewBindingAdapter.setText(postBody, postBodyText);
        }
        if ((dirtyFlags & 0x180008L) != 0) {
            TextViewBindingAdapter.setText(postTitle, title);
        }
        if ((dirtyFlags & 0x184000L) != 0) {
            RatingBarBindingAdapter.setRating(ratingBar, rating);
            TextViewBindingAdapter.setText(ratingStars, ratingStarsText);
        }
        if ((dirtyFlags & 0x186000L) != 0) {
            // The bar, the star text and the total text share one visibility value.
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
            TextViewBindingAdapter.setText(timeText, time);
        }
        // Label, colour and progress bar are written together from the translation state so they
        // cannot disagree.
        if ((dirtyFlags & 0x180001L) != 0) {
            TextViewBindingAdapter.setText(translatePostButton, translateButtonText);
            translatePostButton.setTextColor(translateButtonColor);
            translateProgressBar.setVisibility(translateProgressBarVisibility);
        }
        // Visibility follows only the language check, so it is refreshed only on full invalidation
        // or a new view model.
        if ((dirtyFlags & 0x180000L) != 0) {
            translatePostButton.setVisibility(translateButtonVisibility);
        }
        if ((dirtyFlags & 0x180004L) != 0) {
            TextViewBindingAdapter.setText(username, authorUsername);
        }
    }

    /**
     * Receives clicks from the five callback objects by source id. Each branch copies the current
     * field to a local and does nothing if it is null, so clicks before a variable is set, or
     * after it is cleared, are ignored.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Translate button: calls the handler's translatePostBody whatever the current
            // translation state; the handler decides what the tap means.
            case 3: {
                // localize variables for thread safety
                // eventHandler
                com.jalnelor.app.postDetails.ui.PostDetailsActivity.EventHandler eventHandler = mEventHandler;
                // eventHandler != null
                boolean eventHandlerJavaLangObjectNull = false;



                eventHandlerJavaLangObjectNull = (eventHandler) != (null);
                if (eventHandlerJavaLangObjectNull) {


                    eventHandler.translatePostBody();
                }
                break;
            }
            // Expand/shrink body button: expands when the body is currently shrunk, else shrinks.
            // A null LiveData does nothing, while a null value unboxes to false and leads to
            // shrinkBody.
            case 4: {
                // localize variables for thread safety
                // viewModel
                com.jalnelor.app.postDetails.data.viewmodel.PostDetailsViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.isBodyShrunk
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsBodyShrunk = null;
                // viewModel.isBodyShrunk.getValue()
                java.lang.Boolean viewModelIsBodyShrunkGetValue = null;
                // viewModel.isBodyShrunk.getValue()
                boolean viewModelIsBodyShrunkGetValueJavaLangBooleanUnboxed = false;
                // viewModel.isBodyShrunk != null
                boolean viewModelIsBodyShrunkJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModelIsBodyShrunk = viewModel.isBodyShrunk();

                    viewModelIsBodyShrunkJavaLangObjectNull = (viewModelIsBodyShrunk) != (null);
                    if (viewModelIsBodyShrunkJavaLangObjectNull) {




                        viewModelIsBodyShrunkGetValue = viewModelIsBodyShrunk.getValue();

                        viewModelIsBodyShrunkGetValueJavaLangBooleanUnboxed = ViewDataBinding.safeUnbox(viewModelIsBodyShrunkGetValue);
                        if (viewModelIsBodyShrunkGetValueJavaLangBooleanUnboxed) {

                            viewModel.expandBody();
                        }
                        else {

                            viewModel.shrinkBody();
                        }
                    }
                }
                break;
            }
            // Avatar tap opens the author's profile through the handler.
            case 1: {
                // localize variables for thread safety
                // eventHandler
                com.jalnelor.app.postDetails.ui.PostDetailsActivity.EventHandler eventHandler = mEventHandler;
                // eventHandler != null
                boolean eventHandlerJavaLangObjectNull = false;



                eventHandlerJavaLangObjectNull = (eventHandler) != (null);
                if (eventHandlerJavaLangObjectNull) {


                    eventHandler.openUserProfile();
                }
                break;
            }
            // Username tap does the same as the avatar, so either view leads to the profile.
            case 2: {
                // localize variables for thread safety
                // eventHandler
                com.jalnelor.app.postDetails.ui.PostDetailsActivity.EventHandler eventHandler = mEventHandler;
                // eventHandler != null
                boolean eventHandlerJavaLangObjectNull = false;



                eventHandlerJavaLangObjectNull = (eventHandler) != (null);
                if (eventHandlerJavaLangObjectNull) {


                    eventHandler.openUserProfile();
                }
                break;
            }
            // Load-more-images button: expands the images when they are currently shrunk, else
            // shrinks them, with the same null handling as the body toggle.
            case 5: {
                // localize variables for thread safety
                // viewModel
                com.jalnelor.app.postDetails.data.viewmodel.PostDetailsViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.isImagesShrunk
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsImagesShrunk = null;
                // viewModel.isImagesShrunk.getValue()
                java.lang.Boolean viewModelIsImagesShrunkGetValue = null;
                // viewModel.isImagesShrunk.getValue()
                boolean viewModelIsImagesShrunkGetValueJavaLangBooleanUnboxed = false;
                // viewModel.isImagesShrunk != null
                boolean viewModelIsImagesShrunkJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModelIsImagesShrunk = viewModel.isImagesShrunk();

                    viewModelIsImagesShrunkJavaLangObjectNull = (viewModelIsImagesShrunk) != (null);
                    if (viewModelIsImagesShrunkJavaLangObjectNull) {




                        viewModelIsImagesShrunkGetValue = viewModelIsImagesShrunk.getValue();

                        viewModelIsImagesShrunkGetValueJavaLangBooleanUnboxed = ViewDataBinding.safeUnbox(viewModelIsImagesShrunkGetValue);
                        if (viewModelIsImagesShrunkGetValueJavaLangBooleanUnboxed) {

                            viewModel.expandImages();
                        }
                        else {

                            viewModel.shrinkImages();
                        }
                    }
                }
                break;
            }
        }
    }
}
