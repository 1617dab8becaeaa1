/*
 * Implements the voice recording binding. It maps the inflated tree into the base class fields,
 * watches two LiveData values on the view model, and turns them into visibilities, an enabled
 * state and icon choices in executeBindings. Setters and LiveData callbacks only set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * lock and updates just the views whose inputs changed. Clicks on four views go through numbered
 * OnClickListener wrappers into onItemClick, which forwards each to the current event handler.
 */
package com.jalnelor.nativeandroidchat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.jalnelor.nativeandroidchat.BR;
import com.jalnelor.nativeandroidchat.presentation.messaging.MessagingFragment;
import com.jalnelor.nativeandroidchat.presentation.messaging.state.RecordingState;

public class VoiceRecordingLayoutBindingImpl extends VoiceRecordingLayoutBinding implements com.jalnelor.nativeandroidchat.generated.callback.OnClickListener.Listener {

    /**
     * Null because this layout declares no included layouts.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array. Slots 0 to 6 have no entry here; they are
        // the seven views whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.jalnelor.nativeandroidchat.R.id.seekBar, 7);
        sViewsWithIds.put(com.jalnelor.nativeandroidchat.R.id.timerText, 8);
        sViewsWithIds.put(com.jalnelor.nativeandroidchat.R.id.durationText, 9);
        sViewsWithIds.put(com.jalnelor.nativeandroidchat.R.id.visualizer, 10);
        sViewsWithIds.put(com.jalnelor.nativeandroidchat.R.id.sendIcon, 11);
        sViewsWithIds.put(com.jalnelor.nativeandroidchat.R.id.playbackContainer, 12);
    }
    // Bits: 0x1 recording state, 0x2 upload in progress, 0x4 view model, 0x8 event handler, 0x10 all
    public long mDirtyFlags = -1L;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback4;
    /**
     * Created once in the constructor and attached only during a full invalidate; each wrapper
     * carries the source id that onItemClick switches on.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    @Nullable
    public final android.view.View.OnClickListener mCallback3;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public VoiceRecordingLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 13-slot array from the view tree; the size has to reach 12, the
        // highest slot in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public VoiceRecordingLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of watched LiveData slots: slot 0 is recordingState and slot 1 is
        // uploadInProgress, matching the cases in onFieldChange. Each array slot is cast to its
        // parameter's type, for example slot 5 becomes recordButton and slot 0 the root layout.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatSeekBar) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (com.jalnelor.nativeandroidchat.utils.AudioRecordViewVisualizer) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // Clears the tags of the seven views mapBindings found without id entries, then setRootTag
        // marks root as belonging to this binding.
        this.recordButton.setTag(null);
        this.cancelIcon.setTag(null);
        this.recordingContainer.setTag(null);
        this.playIcon.setTag(null);
        this.pausedContainer.setTag(null);
        this.deleteIcon.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new com.jalnelor.nativeandroidchat.generated.callback.OnClickListener(this, 4);
        mCallback2 = new com.jalnelor.nativeandroidchat.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.jalnelor.nativeandroidchat.generated.callback.OnClickListener(this, 3);
        // Source ids map as 1 playIcon, 2 cancelIcon, 3 recordButton, 4 deleteIcon, matching both
        // the assignments in executeBindings and the cases in onItemClick.
        mCallback1 = new com.jalnelor.nativeandroidchat.generated.callback.OnClickListener(this, 1);
        // Forces a first full pass, so listeners, visibilities and icons are set before the view
        // is first drawn.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x10 alone is enough, because every mask executeBindings tests (0x17,
                // 0x15, 0x16, 0x10) includes it; the assignment replaces any other pending bits
                // instead of adding to them.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the lone 0x10 left by invalidateAll, means executeBindings
            // still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable com.jalnelor.nativeandroidchat.presentation.messaging.MessagingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 falls inside both 0x15 and 0x16, so a new view model recomputes the recording
            // and upload views and re-registers both LiveData slots.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    public void setEventHandler(@Nullable com.jalnelor.nativeandroidchat.presentation.messaging.MessagingFragment.EventHandler EventHandler) {
        this.mEventHandler = EventHandler;
        synchronized(this) {
            // 0x8 is in none of the masks executeBindings tests, so a new handler changes no view;
            // clicks still reach it because onItemClick reads mEventHandler each time.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.eventHandler);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 for recordingState, 1
        // for uploadInProgress; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeRecordingStateLiveData((androidx.lifecycle.MutableLiveData<com.jalnelor.nativeandroidchat.presentation.messaging.state.RecordingState>) object, fieldId);
            case 1 :
                return onChangeBooleanLiveData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeRecordingStateLiveData(androidx.lifecycle.MutableLiveData<com.jalnelor.nativeandroidchat.presentation.messaging.state.RecordingState> RecordingStateLiveData, int fieldId) {
        // LiveData changes arrive as BR._all; only then is 0x1 set, and returning true tells the
        // base binding to schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeBooleanLiveData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> BooleanLiveData, int fieldId) {
        // Same as the recording case, but it sets 0x2, which only the upload mask 0x16 and the
        // 0x17 gate include.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the bits under the lock means a change arriving during this pass
            // sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalnelor.nativeandroidchat.presentation.messaging.MessagingViewModel viewModel = mViewModel;
        com.jalnelor.nativeandroidchat.presentation.messaging.state.RecordingState viewModelRecordingStateGetValue = null;
        // Starts true so that a Paused state keeps it true; the Stop check below only replaces it
        // when the state is not Paused.
        boolean viewModelRecordingStatePausedOrStop = true;
        int recordingContainerVisibility = View.VISIBLE;
        boolean viewModelRecordingStatePaused;
        boolean viewModelUploadInProgressBoolean;
        boolean viewModelUploadInProgressBooleanFalse;

        // 0x17 covers the recording state, upload, view model and full-invalidate bits; when none
        // is set, both LiveData reads are skipped.
        if ((dirtyFlags & 0x17L) != 0) {
            if ((dirtyFlags & 0x15L) != 0) {
                LiveData<RecordingState> viewModelRecordingState = null;
                if (viewModel != null) {
                    // read viewModel.recordingState
                    viewModelRecordingState = viewModel.getRecordingState();
                }
                // Registering slot 0 observes this LiveData and drops any earlier one; a null view
                // model leaves the slot unregistered.
                updateLiveDataRegistration(0, viewModelRecordingState);
                if (viewModelRecordingState != null) {
                    viewModelRecordingStateGetValue = viewModelRecordingState.getValue();
                }
                // read viewModel.recordingState.value == RecordingState.Paused
                viewModelRecordingStatePaused = viewModelRecordingStateGetValue == RecordingState.Paused;
                // 0x200 marks the state as not Paused for this pass only; the Stop comparison
                // reads it, so Stop counts only when the state is not Paused. A null value matches
                // neither.
                if (viewModelRecordingStatePaused) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            else {
                viewModelRecordingStatePaused = false;
            }
            if ((dirtyFlags & 0x16L) != 0) {
                LiveData<Boolean> viewModelUploadInProgress = null;
                if (viewModel != null) {
                    // read viewModel.uploadInProgress
                    viewModelUploadInProgress = viewModel.getUploadInProgress();
                }
                // Slot 1 watches uploadInProgress the same way; with no view model the slot is
                // unregistered.
                updateLiveDataRegistration(1, viewModelUploadInProgress);
                // read viewModel.uploadInProgress.value
                viewModelUploadInProgressBoolean = ViewDataBinding.safeUnbox(viewModelUploadInProgress != null ? viewModelUploadInProgress.getValue() : null);
                // safeUnbox turns a missing value into false, so with no view model or an unset
                // LiveData the upload counts as not in progress and the record button stays
                // enabled.
                if (viewModelUploadInProgressBoolean) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
                viewModelUploadInProgressBooleanFalse = !viewModelUploadInProgressBoolean;
            }
            else {
                viewModelUploadInProgressBoolean = false;
                viewModelUploadInProgressBooleanFalse = false;
            }
        }
        else {
            // No relevant bit is set; these defaults are never applied, because every view update
            // below sits behind the same masks.
            viewModelUploadInProgressBoolean = false;
            viewModelRecordingStatePaused = false;
            viewModelUploadInProgressBooleanFalse = false;
        }
        // read viewModel.recordingState.value == RecordingState.Stop, only evaluated when not paused
        boolean viewModelRecordingStateStop = (dirtyFlags & 0x200L) != 0 && viewModelRecordingStateGetValue == RecordingState.Stop;
        int pausedContainerVisibility;
        // Worked cases: Paused gives true; Stop gives true through the Stop check; any other state
        // or null gives false. True shows pausedContainer and hides recordingContainer, false does
        // the reverse.
        if ((dirtyFlags & 0x15L) != 0) {
            if (!viewModelRecordingStatePaused) {
                viewModelRecordingStatePausedOrStop = viewModelRecordingStateStop;
            }
            if (viewModelRecordingStatePausedOrStop) {
                    dirtyFlags |= 0x140L;
            }
            else {
                    dirtyFlags |= 0xA0L;
            }
            pausedContainerVisibility = viewModelRecordingStatePausedOrStop ? View.VISIBLE : View.GONE;
            if (viewModelRecordingStatePausedOrStop) {
                recordingContainerVisibility = View.GONE;
            }
        }
        else {
            // A placeholder only: pausedContainer's visibility is applied solely under the 0x15
            // mask, where this branch cannot occur.
            pausedContainerVisibility = View.VISIBLE;
        }
        // batch finished
        if ((dirtyFlags & 0x16L) != 0) {
            // uploadInProgress true gives enabled false, so recording is blocked during an upload;
            // the play icon image is chosen from the same flag.
            this.recordButton.setEnabled(viewModelUploadInProgressBooleanFalse);
            com.jalnelor.nativeandroidchat.utils.ImageSrcKt.setPlayImageSrc(this.playIcon, viewModelUploadInProgressBoolean);
        }
        // Only a full invalidate attaches listeners, which the constructor performs; they never
        // need re-attaching because the handler is looked up on each click.
        if ((dirtyFlags & 0x10L) != 0) {
            this.recordButton.setOnClickListener(mCallback3);
            this.cancelIcon.setOnClickListener(mCallback2);
            this.playIcon.setOnClickListener(mCallback1);
            this.deleteIcon.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            // The record icon receives the raw state, which is null when there is no view model or
            // the LiveData has no value yet.
            com.jalnelor.nativeandroidchat.utils.ImageSrcKt.setRecordImageSrc(this.recordButton, viewModelRecordingStateGetValue);
            this.recordingContainer.setVisibility(recordingContainerVisibility);
            this.pausedContainer.setVisibility(pausedContainerVisibility);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        MessagingFragment.EventHandler eventHandler = mEventHandler;

        // The handler is copied to a local first, so a concurrent setEventHandler(null) cannot
        // clear it between the null check and the call; clicks with no handler are ignored.
        switch(sourceId) {
            case 1: {
                if (eventHandler != null) {
                    eventHandler.onPlayClicked();
                }
                break;
            }
            case 2: {
                if (eventHandler != null) {
                    eventHandler.onCancelClicked();
                }
                break;
            }
            case 3: {
                if (eventHandler != null) {
                    eventHandler.onRecordClicked();
                }
                break;
            }
            case 4: {
                if (eventHandler != null) {
                    eventHandler.onDeleteClicked();
                }
                break;
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Known ids go through the typed setters, so they also set dirty bits and request a
        // rebind; a value of the wrong type throws ClassCastException. Unknown ids return false so
        // the caller can tell this layout does not declare that variable.
        if (BR.viewModel == variableId) {
            setViewModel((com.jalnelor.nativeandroidchat.presentation.messaging.MessagingViewModel) variable);
        }
        else if (BR.eventHandler == variableId) {
            setEventHandler((com.jalnelor.nativeandroidchat.presentation.messaging.MessagingFragment.EventHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
}
