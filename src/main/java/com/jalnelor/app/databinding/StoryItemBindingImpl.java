/*
 * Binds a story item layout to a StoryItemViewModel and a click event handler. Setters and
 * LiveData change callbacks only set bits in mDirtyFlags. executeBindings later takes and clears
 * those bits, reads only the LiveData values whose bits are set, derives texts, drawables and
 * visibilities, and writes only the affected views. Some reads are deferred through extra high
 * bits, so that, for example, the post type is fetched only when loading is false. Clicks on
 * thirteen views go through numbered callbacks into _internalCallbackOnClick, which forwards each
 * click to whatever event handler is set at click time.
 */
package com.jalnelor.app.databinding;

import com.jalnelor.app.BR;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import apollo.jalnelor.graphql.api.type.postTypes;

import com.jalnelor.app.R;
import com.jalnelor.app.Application;
import com.jalnelor.app.story.data.model.StoryItem;
import com.jalnelor.app.story.ui.viewmodels.StoryItemViewModel;

/**
 * Implements the callback listener interface so that each numbered OnClickListener can route its
 * click back into _internalCallbackOnClick together with its id.
 */
public class StoryItemBindingImpl extends StoryItemBinding implements com.jalnelor.app.generated.callback.OnClickListener.Listener {

    /**
     * The layout has no included layouts, so null is passed to mapBindings.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to their slot in the bindings array, for views that carry an id but no
        // expression. Slots 0-17 hold the views that have expressions and 18-27 hold these, which
        // is why 28 is the array size passed to mapBindings. Slots 28-33 hold the later views with ids.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 18);
        sViewsWithIds.put(R.id.progressLayout, 19);
        sViewsWithIds.put(R.id.avatarCard, 20);
        sViewsWithIds.put(R.id.avatarImage, 21);
        sViewsWithIds.put(R.id.cardView, 22);
        sViewsWithIds.put(R.id.imageView, 23);
        sViewsWithIds.put(R.id.guideline_start, 24);
        sViewsWithIds.put(R.id.guideline_end, 25);
        sViewsWithIds.put(R.id.guideline_top, 26);
        sViewsWithIds.put(R.id.indicatorGuideline, 27);
        sViewsWithIds.put(R.id.closingRegion, 28);
        sViewsWithIds.put(R.id.deleteView, 29);
        sViewsWithIds.put(R.id.pressHoldLayout, 30);
        sViewsWithIds.put(R.id.pressHoldView, 31);
        sViewsWithIds.put(R.id.reportLabel, 32);
        sViewsWithIds.put(R.id.storyImageView, 33);
    }
    // listeners, named after their callback id
    @Nullable
    public final View.OnClickListener mCallback6;
    @Nullable
    public final View.OnClickListener mCallback2;
    @Nullable
    public final View.OnClickListener mCallback10;
    @Nullable
    public final View.OnClickListener mCallback9;
    @Nullable
    public final View.OnClickListener mCallback3;
    @Nullable
    public final View.OnClickListener mCallback11;
    @Nullable
    public final View.OnClickListener mCallback4;
    @Nullable
    public final View.OnClickListener mCallback12;
    @Nullable
    public final View.OnClickListener mCallback7;
    @Nullable
    public final View.OnClickListener mCallback5;
    @Nullable
    public final View.OnClickListener mCallback1;
    @Nullable
    public final View.OnClickListener mCallback13;
    @Nullable
    public final View.OnClickListener mCallback8;

    /**
     * mapBindings walks the view tree under root and fills the array with the views it finds.
     * Views with expressions land in their slots by binding tag, and the others land in the slots
     * given in sViewsWithIds.
     */
    public StoryItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 34 here must cover every index read in the next constructor. An index at or past it
        // would throw ArrayIndexOutOfBoundsException.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    /**
     * The index each argument reads decides which field receives which view, and slot 0 is the
     * root layout itself. The 9 is the number of observed LiveData fields, matching local field
     * ids 0 to 8 in onFieldChange.
     */
    public StoryItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 9
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (androidx.constraintlayout.widget.Guideline) bindings[26]
            , (androidx.constraintlayout.widget.Guideline) bindings[25]
            , (android.widget.TextView) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[27]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.ImageView) bindings[21]
            , (androidx.cardview.widget.CardView) bindings[20]
            , (com.jalnelor.app.story.custom.Indicator) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (android.view.View) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (android.view.View) bindings[2]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[12]
            , (android.widget.ScrollView) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.view.View) bindings[28]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[29]
            , (android.widget.FrameLayout) bindings[30]
            , (android.view.View) bindings[31]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[32]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[33]
            );
        // Clears the binding tags on the views that carry expressions, after mapBindings has used
        // those tags to locate the views.
        this.addStoryView.setTag(null);
        this.commentsView.setTag(null);
        this.actionButton.setTag(null);
        this.rootLayout.setTag(null);
        this.indicator.setTag(null);
        this.closeButton.setTag(null);
        this.favoriteButton.setTag(null);
        this.shareButton.setTag(null);
        this.nextTapView.setTag(null);
        this.previousTapView.setTag(null);
        this.actionsLayout.setTag(null);
        this.favoriteIcon.setTag(null);
        this.titleView.setTag(null);
        this.authorNameView.setTag(null);
        this.commentsCountView.setTag(null);
        this.followButton.setTag(null);
        this.likeCountView.setTag(null);
        this.profileButton.setTag(null);
        // Links the root view to this binding so the binding can be looked up from the view later.
        setRootTag(root);
        // listeners
        mCallback6 = new com.jalnelor.app.generated.callback.OnClickListener(this, 6);
        mCallback2 = new com.jalnelor.app.generated.callback.OnClickListener(this, 2);
        mCallback10 = new com.jalnelor.app.generated.callback.OnClickListener(this, 10);
        mCallback9 = new com.jalnelor.app.generated.callback.OnClickListener(this, 9);
        mCallback3 = new com.jalnelor.app.generated.callback.OnClickListener(this, 3);
        mCallback11 = new com.jalnelor.app.generated.callback.OnClickListener(this, 11);
        mCallback4 = new com.jalnelor.app.generated.callback.OnClickListener(this, 4);
        mCallback12 = new com.jalnelor.app.generated.callback.OnClickListener(this, 12);
        mCallback7 = new com.jalnelor.app.generated.callback.OnClickListener(this, 7);
        mCallback5 = new com.jalnelor.app.generated.callback.OnClickListener(this, 5);
        mCallback1 = new com.jalnelor.app.generated.callback.OnClickListener(this, 1);
        mCallback13 = new com.jalnelor.app.generated.callback.OnClickListener(this, 13);
        mCallback8 = new com.jalnelor.app.generated.callback.OnClickListener(this, 8);
        // Replaces the all-ones starting value of mDirtyFlags with 0x800 and queues the first full
        // pass. Until that pass runs, the views hold only what the layout gave them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Locking on this guards mDirtyFlags against setters and change callbacks that may run on
        // other threads.
        synchronized(this) {
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Generic entry point by variable id. BR.eventHandler and BR.viewModel go to their typed
        // setters, where the cast throws ClassCastException if the object has the wrong type. Any
        // other id returns false and changes nothing.
        boolean variableSet = true;
        if (BR.eventHandler == variableId) {
            setEventHandler((com.jalnelor.app.story.ui.StoryItemFragment.EventHandler) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.jalnelor.app.story.ui.viewmodels.StoryItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEventHandler(@Nullable com.jalnelor.app.story.ui.StoryItemFragment.EventHandler EventHandler) {
        // Only 0x200 is set, and no mask in executeBindings includes 0x200, so a handler change
        // alone writes no view. The new handler still takes effect because every click reads
        // mEventHandler at the moment it happens.
        this.mEventHandler = EventHandler;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.eventHandler);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.jalnelor.app.story.ui.viewmodels.StoryItemViewModel ViewModel) {
        // 0x400 is part of every expression mask, so the next pass re-reads each LiveData from the
        // new model and moves the observer registrations to it. Null is accepted and the views
        // fall back to defaults; for example, the add-story view turns INVISIBLE because
        // isOwnStory then reads as false.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id is the one given to updateLiveDataRegistration, and ids 0 to 8 each
        // map to one dirty bit, 0x1 through 0x100. Ids 3 and 7 both come from isOwnStory: id 3
        // drives the add-story and action-button visibility, and id 7 drives the actions layout
        // and the follow button. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelLikeCount((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelCommentsEvent((com.jalnelor.common.utils.SingleLiveEvent<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelIsOwnStory((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelIsFavored((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelPostTypes((androidx.lifecycle.MutableLiveData<apollo.jalnelor.graphql.api.type.postTypes>) object, fieldId);
            case 6 :
                return onChangeViewModelStoryItem((androidx.lifecycle.MutableLiveData<com.jalnelor.app.story.data.model.StoryItem>) object, fieldId);
            case 7 :
                return onChangeViewModelIsOwnStoryActions((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeViewModelIsFollowing((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Each of these handlers marks its bit only when fieldId is 0 and then returns true, telling
     * the caller the binding is now dirty; any other fieldId returns false. Bit 0x1 drives the
     * loading-dependent visibilities, which also feed into the title, the action button and the
     * follow button.
     */
    public final boolean onChangeViewModelLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 drives only the like count text.
     */
    private boolean onChangeViewModelLikeCount(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelLikeCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 drives only the comments count text.
     */
    public final boolean onChangeViewModelCommentsEvent(com.jalnelor.common.utils.SingleLiveEvent<java.lang.Integer> ViewModelCommentsEvent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 drives the add-story visibility and takes part in the action-button visibility.
     */
    public final boolean onChangeViewModelIsOwnStory(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsOwnStory, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 drives both favorite drawables.
     */
    public final boolean onChangeViewModelIsFavored(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsFavored, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 drives the title and author texts.
     */
    public final boolean onChangeViewModelStoryItem(androidx.lifecycle.MutableLiveData<com.jalnelor.app.story.data.model.StoryItem> ViewModelStoryItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 takes part only in the title visibility.
     */
    public final boolean onChangeViewModelPostTypes(androidx.lifecycle.MutableLiveData<apollo.jalnelor.graphql.api.type.postTypes> ViewModelPostTypes, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 drives the actions layout and the follow button visibility.
     */
    public final boolean onChangeViewModelIsOwnStoryActions(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsOwnStoryActions, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 drives only the follow button's selected state, kept apart from its visibility.
     */
    public final boolean onChangeViewModelIsFollowing(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsFollowing, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // One pass snapshots and clears the dirty bits under the lock, so any change that arrives
        // mid-pass sets fresh bits for the next pass. The first half computes values and the
        // second half writes them to views.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every read below goes through this one snapshot of mViewModel, so a single pass never
        // mixes two models.
        StoryItemViewModel viewModel = mViewModel;
        LiveData viewModelLoading;
        Boolean viewModelLoadingValue;
        boolean loading;
        String commentsCountText;
        LiveData viewModelIsOwnStory;
        Boolean viewModelIsOwnStoryValue;
        int addStoryVisibility;
        Drawable favoriteButtonDrawable;
        Drawable favoriteIconDrawable;
        String viewModelStoryItemAuthorUsername;
        String viewModelStoryItemTitle;
        boolean ownStoryActions;
        int actionsLayoutVisibility;
        boolean following;
        int loadingVisibility;
        int favoriteIconVisibility;
        boolean ownStory;
        String likeCountText;

        // 0xdff covers every bit up to 0x800 except the 0x200 handler bit. When only the handler
        // changed, every derived value takes its default in the else branch, and no later mask
        // matches, so no view is written.
        if ((dirtyFlags & 0xdffL) != 0) {
            // 0xc29 joins the bits of every expression that uses loading: 0x1 itself, 0x8 for the
            // action button and 0x20 for the title.
            if ((dirtyFlags & 0xc29L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isLoading
                    viewModelLoading = viewModel.isLoading();
                } else {
                    viewModelLoading = null;
                }
                // Registers an observer on this LiveData under local field id 0 so that its
                // changes reach onFieldChange. With a null view model, null is passed here.
                updateLiveDataRegistration(0, viewModelLoading);
                if (viewModelLoading != null) {
                    // read viewModel.isLoading.getValue()
                    viewModelLoadingValue = (Boolean) viewModelLoading.getValue();
                } else {
                    viewModelLoadingValue = null;
                }
                // A null model, a null LiveData or a value not yet set all unbox to false.
                loading = ViewDataBinding.safeUnbox(viewModelLoadingValue);
                // These high bits record which side of each ternary on loading was taken. 0x400000
                // and 0x400000000 mark the false side and are used later to fetch postType and
                // isOwnStory only when loading is false.
                if ((dirtyFlags & 0xc01L) != 0) {
                    if (loading) {
                        dirtyFlags |= 0x8080000L;
                    } else {
                        dirtyFlags |= 0x4040000L;
                    }
                }
                if ((dirtyFlags & 0xc21L) != 0) {
                    if (loading) {
                        dirtyFlags |= 0x800000L;
                    } else {
                        dirtyFlags |= 0x400000L;
                    }
                }
                if ((dirtyFlags & 0xc09L) != 0) {
                    if (loading) {
                        dirtyFlags |= 0x800000000L;
                    } else {
                        dirtyFlags |= 0x400000000L;
                    }
                }
                if ((dirtyFlags & 0xc01L) != 0) {
                    // read viewModel.isLoading.getValue() ? View.INVISIBLE : View.VISIBLE
                    loadingVisibility = loading ? 4 : 0;
                    // The favorite icon follows the same rule as the other loading-driven views;
                    // INVISIBLE, unlike GONE, keeps the view's layout space.
                    favoriteIconVisibility = loading ? 4 : 0;
                } else {
                    loadingVisibility = 0;
                    favoriteIconVisibility = 0;
                }
            } else {
                // loading stays false here when no loading-related bit is dirty. If only 0x80
                // changed, the follow-button path re-reads loading further down, and only when it
                // is actually needed.
                loading = false;
                loadingVisibility = 0;
                favoriteIconVisibility = 0;
                viewModelLoading = null;
                viewModelLoadingValue = null;
            }
            if ((dirtyFlags & 0xc02L) != 0) {
                LiveData viewModelLikeCount;
                if (viewModel != null) {
                    // read viewModel.likeCount
                    viewModelLikeCount = viewModel.getLikeCount();
                } else {
                    viewModelLikeCount = null;
                }
                updateLiveDataRegistration(1, viewModelLikeCount);
                Integer viewModelLikeCountValue;
                if (viewModelLikeCount != null) {
                    // read viewModel.likeCount.getValue()
                    viewModelLikeCountValue = (Integer) viewModelLikeCount.getValue();
                } else {
                    viewModelLikeCountValue = null;
                }
                // For example, a like count of 12 becomes the text "12", while a missing value
                // makes the text null.
                if (viewModelLikeCountValue != null) {
                    // read viewModel.likeCount.getValue().toString()
                    likeCountText = viewModelLikeCountValue.toString();
                } else {
                    likeCountText = null;
                }
            } else {
                likeCountText = null;
            }
            if ((dirtyFlags & 0xc04L) != 0) {
                LiveData viewModelCommentsCount;
                if (viewModel != null) {
                    // read viewModel.commentsCount
                    viewModelCommentsCount = viewModel.getCommentsCountEvent();
                } else {
                    viewModelCommentsCount = null;
                }
                updateLiveDataRegistration(2, viewModelCommentsCount);
                Integer viewModelCommentsCountValue;
                if (viewModelCommentsCount != null) {
                    // read viewModel.commentsCount.getValue()
                    viewModelCommentsCountValue = (Integer) viewModelCommentsCount.getValue();
                } else {
                    viewModelCommentsCountValue = null;
                }
                if (viewModelCommentsCountValue != null) {
                    // read viewModel.commentsCount.getValue().toString()
                    commentsCountText = viewModelCommentsCountValue.toString();
                } else {
                    commentsCountText = null;
                }
            } else {
                commentsCountText = null;
            }
            long ownStoryDirtyFlags = dirtyFlags & 0xc08L;
            if (ownStoryDirtyFlags != 0) {
                if (viewModel != null) {
                    // read viewModel.isOwnStory
                    viewModelIsOwnStory = viewModel.isOwnStory();
                } else {
                    viewModelIsOwnStory = null;
                }
                updateLiveDataRegistration(3, viewModelIsOwnStory);
                if (viewModelIsOwnStory != null) {
                    // read viewModel.isOwnStory.getValue()
                    viewModelIsOwnStoryValue = (Boolean) viewModelIsOwnStory.getValue();
                } else {
                    viewModelIsOwnStoryValue = null;
                }
                ownStory = ViewDataBinding.safeUnbox(viewModelIsOwnStoryValue);
                if (ownStoryDirtyFlags != 0) {
                    if (ownStory) {
                        dirtyFlags |= 0x20000000L;
                    } else {
                        dirtyFlags |= 0x10000000L;
                    }
                }
                // read viewModel.isOwnStory.getValue() ? View.VISIBLE : View.INVISIBLE
                addStoryVisibility = ownStory ? 0 : 4;
            } else {
                addStoryVisibility = 0;
                ownStory = false;
                viewModelIsOwnStory = null;
                viewModelIsOwnStoryValue = null;
            }
            long favoredDirtyFlags = dirtyFlags & 0xc10L;
            if (favoredDirtyFlags != 0) {
                LiveData viewModelIsFavored;
                if (viewModel != null) {
                    // read viewModel.isFavored
                    viewModelIsFavored = viewModel.isFavored();
                } else {
                    viewModelIsFavored = null;
                }
                updateLiveDataRegistration(4, viewModelIsFavored);
                // A missing LiveData or value counts as not favored, which selects the outline
                // drawable.
                boolean favored = ViewDataBinding.safeUnbox(viewModelIsFavored != null ? (Boolean) viewModelIsFavored.getValue() : null);
                if (favoredDirtyFlags != 0) {
                    dirtyFlags |= favored ? 0x2008000L : 0x1004000L;
                }
                // pick the filled or the outlined favorite drawable
                favoriteButtonDrawable = favored ? AppCompatResources.getDrawable(this.favoriteButton.getContext(), R.drawable.story_favorite_filled)
                        : AppCompatResources.getDrawable(this.favoriteButton.getContext(), R.drawable.story_favorite_outline);
                // Both favorite views show the same state, and each drawable is loaded with its
                // own view's context.
                favoriteIconDrawable = AppCompatResources.getDrawable(this.favoriteIcon.getContext(), favored ? R.drawable.story_favorite_filled : R.drawable.story_favorite_outline);
            } else {
                favoriteButtonDrawable = null;
                favoriteIconDrawable = null;
            }
            if ((dirtyFlags & 0xc40L) != 0) {
                LiveData viewModelStoryItem;
                if (viewModel != null) {
                    // read viewModel.storyItem
                    viewModelStoryItem = viewModel.getStoryItemLiveData();
                } else {
                    viewModelStoryItem = null;
                }
                // The title and author name come from the same StoryItem, so a null item sets both
                // texts to null.
                updateLiveDataRegistration(6, viewModelStoryItem);
                StoryItem viewModelStoryItemValue;
                if (viewModelStoryItem != null) {
                    // read viewModel.storyItem.getValue()
                    viewModelStoryItemValue = (StoryItem) viewModelStoryItem.getValue();
                } else {
                    viewModelStoryItemValue = null;
                }
                if (viewModelStoryItemValue != null) {
                    // read viewModel.storyItem.getValue().getAuthorUsername()
                    viewModelStoryItemAuthorUsername = viewModelStoryItemValue.getAuthorUsername();
                    // read viewModel.storyItem.getValue().getTitle()
                    viewModelStoryItemTitle = viewModelStoryItemValue.getTitle();
                } else {
                    viewModelStoryItemTitle = null;
                    viewModelStoryItemAuthorUsername = null;
                }
            } else {
                viewModelStoryItemTitle = null;
                viewModelStoryItemAuthorUsername = null;
            }
            // This path uses the second isOwnStory registration, under id 7. 0xc81 adds 0x1
            // because the follow button, derived from this value, also depends on loading.
            if ((dirtyFlags & 0xc81L) != 0) {
                LiveData viewModelIsOwnStoryActions;
                if (viewModel != null) {
                    // read viewModel.isOwnStory
                    viewModelIsOwnStoryActions = viewModel.isOwnStory();
                } else {
                    viewModelIsOwnStoryActions = null;
                }
                updateLiveDataRegistration(7, viewModelIsOwnStoryActions);
                ownStoryActions = ViewDataBinding.safeUnbox(viewModelIsOwnStoryActions != null ? (Boolean) viewModelIsOwnStoryActions.getValue() : null);
                if ((dirtyFlags & 0xc80L) != 0) {
                    dirtyFlags |= ownStoryActions ? 0x2000L : 0x1000L;
                }
                if ((dirtyFlags & 0xc81L) != 0) {
                    // 0x100000 marks the not-own-story side, the only case in which the follow
                    // button needs loading.
                    dirtyFlags |= ownStoryActions ? 0x200000L : 0x100000L;
                }
                // read viewModel.isOwnStory.getValue() ? View.INVISIBLE : View.VISIBLE
                actionsLayoutVisibility = (dirtyFlags & 0xc80L) != 0 && ownStoryActions ? 4 : 0;
            } else {
                ownStoryActions = false;
                actionsLayoutVisibility = 0;
            }
            if ((dirtyFlags & 0xd00L) != 0) {
                LiveData viewModelIsFollowing;
                if (viewModel != null) {
                    // read viewModel.isFollowing
                    viewModelIsFollowing = viewModel.isFollowing();
                } else {
                    viewModelIsFollowing = null;
                }
                updateLiveDataRegistration(8, viewModelIsFollowing);
                // A null LiveData or value reads as not following.
                following = ViewDataBinding.safeUnbox(viewModelIsFollowing != null ? (Boolean) viewModelIsFollowing.getValue() : null);
            } else {
                following = false;
            }
        } else {
            // Every value gets a default to satisfy Java's definite-assignment rule. None of them
            // reaches a view, because every write below is guarded by a mask that failed here.
            following = false;
            favoriteIconVisibility = 0;
            commentsCountText = null;
            favoriteButtonDrawable = null;
            viewModelLoading = null;
            loadingVisibility = 0;
            likeCountText = null;
            addStoryVisibility = 0;
            viewModelIsOwnStory = null;
            ownStoryActions = false;
            favoriteIconDrawable = null;
            viewModelStoryItemTitle = null;
            viewModelStoryItemAuthorUsername = null;
            actionsLayoutVisibility = 0;
            viewModelLoadingValue = null;
            loading = false;
            viewModelIsOwnStoryValue = null;
            ownStory = false;
        }
        int actionButtonVisibility;
        // isLoading is only needed here when the story is not the user's own
        if ((dirtyFlags & 0x100000L) != 0) {
            if (viewModel != null) {
                // If the view model is null, viewModelLoading keeps whatever the first block left
                // in it, which is null.
                viewModelLoading = viewModel.isLoading();
            }
            actionButtonVisibility = 0;
            // Registers id 0 again. This matters when only 0x80 was dirty, because the first block
            // then skipped registering the loading LiveData in this pass.
            updateLiveDataRegistration(0, viewModelLoading);
            // Falls back to the value read in the first block when the LiveData is missing.
            loading = ViewDataBinding.safeUnbox(viewModelLoading != null ? (Boolean) viewModelLoading.getValue() : viewModelLoadingValue);
            // Repeats the branch bookkeeping of the first block using the freshly read value, so
            // the 0x400000 and 0x400000000 checks below see it.
            if ((dirtyFlags & 0xc01L) != 0) {
                if (loading) {
                    dirtyFlags |= 0x8080000L;
                } else {
                    dirtyFlags |= 0x4040000L;
                }
            }
            if ((dirtyFlags & 0xc21L) != 0) {
                if (loading) {
                    dirtyFlags |= 0x800000L;
                } else {
                    dirtyFlags |= 0x400000L;
                }
            }
            if ((dirtyFlags & 0xc09L) != 0) {
                if (loading) {
                    dirtyFlags |= 0x800000000L;
                } else {
                    dirtyFlags |= 0x400000000L;
                }
            }
        } else {
            actionButtonVisibility = 0;
        }
        long followButtonDirtyFlags = dirtyFlags & 0xc81L;
        int followButtonVisibility;
        // The follow button is INVISIBLE when the story is the user's own or while loading. For
        // example, own story false and loading true gives 4, and both false gives 0 (VISIBLE).
        if (followButtonDirtyFlags != 0) {
            boolean ownStoryOrLoading;
            // Short-circuit: loading was read only on the not-own-story side, so when
            // ownStoryActions is true loading does not need to be known.
            if (ownStoryActions) {
                ownStoryOrLoading = true;
            } else {
                ownStoryOrLoading = loading;
            }
            if (followButtonDirtyFlags != 0) {
                dirtyFlags |= ownStoryOrLoading ? 0x20000L : 0x10000L;
            }
            if (ownStoryOrLoading) {
                followButtonVisibility = 4;
            } else {
                followButtonVisibility = 0;
            }
        } else {
            followButtonVisibility = 0;
        }
        // isOwnStory is only needed here when not loading
        if ((dirtyFlags & 0x400000000L) != 0) {
            if (viewModel != null) {
                viewModelIsOwnStory = viewModel.isOwnStory();
            }
            // Registers id 3 again. This is needed when only 0x1 changed, because the ownStory
            // block above was then skipped and left ownStory at its default.
            updateLiveDataRegistration(3, viewModelIsOwnStory);
            ownStory = ViewDataBinding.safeUnbox(viewModelIsOwnStory != null ? (Boolean) viewModelIsOwnStory.getValue() : viewModelIsOwnStoryValue);
            if ((dirtyFlags & 0xc08L) != 0) {
                if (ownStory) {
                    dirtyFlags |= 0x20000000L;
                } else {
                    dirtyFlags |= 0x10000000L;
                }
            }
        }
        boolean topicOrLoading;
        // postType is only needed here when not loading
        if ((dirtyFlags & 0x400000L) != 0) {
            LiveData viewModelPostTypes;
            if (viewModel != null) {
                // read viewModel.postType
                viewModelPostTypes = viewModel.getPostTypes();
            } else {
                viewModelPostTypes = null;
            }
            updateLiveDataRegistration(5, viewModelPostTypes);
            // Compares the post type by identity with the TOPIC constant. A null LiveData or value
            // compares unequal, which leaves topicOrLoading false.
            topicOrLoading = (viewModelPostTypes != null ? (postTypes) viewModelPostTypes.getValue() : null) == postTypes.TOPIC;
        } else {
            topicOrLoading = false;
        }
        long titleDirtyFlags = dirtyFlags & 0xc21L;
        int titleVisibility;
        if (titleDirtyFlags != 0) {
            // Loading hides the title before the post type matters. For example, with loading
            // false a TOPIC post gives 4 (INVISIBLE) and any other post type gives 0.
            if (loading) {
                topicOrLoading = true;
            }
            if (titleDirtyFlags != 0) {
                dirtyFlags |= topicOrLoading ? 0x80000000L : 0x40000000L;
            }
            if (topicOrLoading) {
                titleVisibility = 4;
            } else {
                titleVisibility = 0;
            }
        } else {
            titleVisibility = 0;
        }
        long actionButtonDirtyFlags = dirtyFlags & 0xc09L;
        if (actionButtonDirtyFlags != 0) {
            // Loading is folded into ownStory, so loading true hides the action button even on
            // someone else's story. ownStory is overwritten only after addStoryVisibility was
            // derived from it, so the add-story view is unaffected. With loading false the button
            // is hidden only for the user's own story, otherwise it keeps the 0 set earlier.
            if (loading) {
                ownStory = true;
            }
            if (actionButtonDirtyFlags != 0) {
                dirtyFlags |= ownStory ? 0x200000000L : 0x100000000L;
            }
            if (ownStory) {
                actionButtonVisibility = 4;
            }
        }

        // Only invalidateAll sets 0x800, so listeners are attached on the first pass and after a
        // full invalidation, not on every model change. Some views share an action: the author
        // name and the profile button both open the profile, and the favorite button and icon both
        // toggle the favorite.
        if ((dirtyFlags & 0x800L) != 0) {
            this.addStoryView.setOnClickListener(mCallback10);
            this.commentsView.setOnClickListener(mCallback12);
            this.actionButton.setOnClickListener(mCallback9);
            this.closeButton.setOnClickListener(mCallback3);
            this.favoriteButton.setOnClickListener(mCallback11);
            this.shareButton.setOnClickListener(mCallback13);
            this.nextTapView.setOnClickListener(mCallback2);
            this.previousTapView.setOnClickListener(mCallback1);
            this.favoriteIcon.setOnClickListener(mCallback8);
            this.titleView.setOnClickListener(mCallback7);
            this.authorNameView.setOnClickListener(mCallback5);
            this.followButton.setOnClickListener(mCallback6);
            this.profileButton.setOnClickListener(mCallback4);
        }
        // Each write below is guarded by the same mask that computed its value, so a view is
        // touched only when something it depends on has changed.
        if ((dirtyFlags & 0xc08L) != 0) {
            this.addStoryView.setVisibility(addStoryVisibility);
        }
        if ((dirtyFlags & 0xc09L) != 0) {
            this.actionButton.setVisibility(actionButtonVisibility);
        }
        if ((dirtyFlags & 0xc01L) != 0) {
            // One visibility value drives the indicator, the close button, the author name and the
            // profile button, so all four are hidden together while loading.
            this.indicator.setVisibility(loadingVisibility);
            this.closeButton.setVisibility(loadingVisibility);
            this.favoriteIcon.setVisibility(favoriteIconVisibility);
            this.authorNameView.setVisibility(loadingVisibility);
            this.profileButton.setVisibility(loadingVisibility);
        }
        if ((dirtyFlags & 0xc10L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.favoriteButton, favoriteButtonDrawable);
            ImageViewBindingAdapter.setImageDrawable(this.favoriteIcon, favoriteIconDrawable);
        }
        if ((dirtyFlags & 0xc80L) != 0) {
            this.actionsLayout.setVisibility(actionsLayoutVisibility);
        }
        if ((dirtyFlags & 0xc40L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, viewModelStoryItemTitle);
            TextViewBindingAdapter.setText(this.authorNameView, viewModelStoryItemAuthorUsername);
        }
        if ((dirtyFlags & 0xc21L) != 0) {
            this.titleView.setVisibility(titleVisibility);
        }
        if ((dirtyFlags & 0xc04L) != 0) {
            TextViewBindingAdapter.setText(this.commentsCountView, commentsCountText);
        }
        if ((dirtyFlags & 0xc81L) != 0) {
            this.followButton.setVisibility(followButtonVisibility);
        }
        if ((dirtyFlags & 0xd00L) != 0) {
            // Passes the following flag to Application.setViewSelected for the follow button. This
            // runs under 0xd00, separately from the button's visibility, which runs under 0xc81.
            Application.setViewSelected(this.followButton, following);
        }
        if ((dirtyFlags & 0xc02L) != 0) {
            TextViewBindingAdapter.setText(this.likeCountView, likeCountText);
        }
    }

    // Callback implementations and instances
    @Override
    public final void _internalCallbackOnClick(int callbackId, android.view.View view) {
        // Dispatches on the callback id fixed when the listener was built; the view argument is
        // not used. Each branch copies mEventHandler into a local so that the null check and the
        // call see the same object. A click while no handler is set does nothing.
        switch(callbackId) {
            case 1: {
                // localize variables for thread safety
                com.jalnelor.app.story.ui.StoryItemFragment.EventHandler eventHandler = mEventHandler;
                // eventHandler != null
                boolean eventHandlerJavaLangObjectNull = false;

                eventHandlerJavaLangObjectNull = (eventHandler) != (null);
                if (eventHandlerJavaLangObjectNull) {
                    // Ids 1 and 2 come from previousTapView and nextTapView, which step backward
                    // and forward through the story images.
                    eventHandler.showPreviousImage();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.jalnelor.app.story.ui.StoryItemFragment.EventHandler eventHandler = mEventHandler;
                // eventHandler != null
                boolean eventHandlerJavaLangObjectNull = false;

                eventHandlerJavaLangObjectNull = (eventHandler) != (null);
                if (eventHandlerJavaLangObjectNull) {
                    eventHandler.showNextImage();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.jalnelor.app.story.ui.StoryItemFragment.EventHandler eventHandler = mEventHandler;
                // eventHandler != null
                boolean eventHandlerJavaLangObjectNull = false;

                eventHandlerJavaLangObjectNull = (eventHandler) != (null);
                if (eventHandlerJavaLangObjectNull) {
                    eventHandler.onClose();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                com.jalnelor.app.story.ui.StoryItemFragment.EventHandler eventHandler = mEventHandler;
                // eventHandler != null
                boolean eventHandlerJavaLangObjectNull = false;

                eventHandlerJavaLangObjectNull = (eventHandler) != (null);
                if (eventHandlerJavaLangObjectNull) {
                    eventHandler.openProfile();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                com.jalnelor.app.story.ui.StoryItemFragment.EventHandler eventHandler = mEventHandler;
                // eventHandler != null
                boolean eventHandlerJavaLangObjectNull = false;

                eventHandlerJavaLangObjectNull = (eventHandler) != (null);
                if (eventHandlerJavaLangObjectNull) {
                    // The author name reaches the same openProfile as the profile button, which
                    // uses id 4.
                    eventHandler.openProfile();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                com.jalnelor.app.story.ui.StoryItemFragment.EventHandler eventHandler = mEventHandler;
                // eventHandler != null
                boolean eventHandlerJavaLangObjectNull = false;

                eventHandlerJavaLangObjectNull = (eventHandler) != (null);
                if (eventHandlerJavaLangObjectNull) {
                    eventHandler.toggleFollow();
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                com.jalnelor.app.story.ui.StoryItemFragment.EventHandler eventHandler = mEventHandler;
                // eventHandler != null
                boolean eventHandlerJavaLangObjectNull = false;

                eventHandlerJavaLangObjectNull = (eventHandler) != (null);
                if (eventHandlerJavaLangObjectNull) {
                    // The title view and the action button (id 9) call the same handler method,
                    // told apart only by this source string.
                    eventHandler.openChatOrPost("title");
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                com.jalnelor.app.story.ui.StoryItemFragment.EventHandler eventHandler = mEventHandler;
                // eventHandler != null
                boolean eventHandlerJavaLangObjectNull = false;

                eventHandlerJavaLangObjectNull = (eventHandler) != (null);
                if (eventHandlerJavaLangObjectNull) {
                    eventHandler.toggleFavorite();
                }
                break;
            }
            case 9: {
                // localize variables for thread safety
                com.jalnelor.app.story.ui.StoryItemFragment.EventHandler eventHandler = mEventHandler;
                // eventHandler != null
                boolean eventHandlerJavaLangObjectNull = false;

                eventHandlerJavaLangObjectNull = (eventHandler) != (null);
                if (eventHandlerJavaLangObjectNull) {
                    eventHandler.openChatOrPost("button");
                }
                break;
            }
            case 10: {
                // localize variables for thread safety
                com.jalnelor.app.story.ui.StoryItemFragment.EventHandler eventHandler = mEventHandler;
                // eventHandler != null
                boolean eventHandlerJavaLangObjectNull = false;

                eventHandlerJavaLangObjectNull = (eventHandler) != (null);
                if (eventHandlerJavaLangObjectNull) {
                    eventHandler.openAddStory();
                }
                break;
            }
            case 11: {
                // localize variables for thread safety
                com.jalnelor.app.story.ui.StoryItemFragment.EventHandler eventHandler = mEventHandler;
                // eventHandler != null
                boolean eventHandlerJavaLangObjectNull = false;

                eventHandlerJavaLangObjectNull = (eventHandler) != (null);
                if (eventHandlerJavaLangObjectNull) {
                    // The favorite button shares toggleFavorite with the favorite icon, which uses
                    // id 8.
                    eventHandler.toggleFavorite();
                }
                break;
            }
            case 12: {
                // localize variables for thread safety
                com.jalnelor.app.story.ui.StoryItemFragment.EventHandler eventHandler = mEventHandler;
                // eventHandler != null
                boolean eventHandlerJavaLangObjectNull = false;

                eventHandlerJavaLangObjectNull = (eventHandler) != (null);
                if (eventHandlerJavaLangObjectNull) {
                    eventHandler.openComments();
                }
                break;
            }
            case 13: {
                // localize variables for thread safety
                com.jalnelor.app.story.ui.StoryItemFragment.EventHandler eventHandler = mEventHandler;
                // eventHandler != null
                boolean eventHandlerJavaLangObjectNull = false;

                eventHandlerJavaLangObjectNull = (eventHandler) != (null);
                if (eventHandlerJavaLangObjectNull) {
                    eventHandler.shareStory();
                }
                break;
            }
        }
    }
    // dirty flag: bits 0x1-0x100 track the observed LiveData fields, 0x200 the event handler,
    // 0x400 the view model and 0x800 a full rebind; higher bits mark lazily evaluated expressions
    public long mDirtyFlags = 0xffffffffffffffffL;
}
