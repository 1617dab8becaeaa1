/*
 * Binds a video upload screen's views to three LiveData sources (upload state, a "preparing video"
 * flag and upload progress) and to an event handler, on top of the Android data binding
 * ViewDataBinding base class. The setters and LiveData change callbacks only set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits, then pushes
 * only the affected visibility, text, enabled and progress values onto the views. Five click
 * listeners are built once, each with its own source id, and they all lead back into
 * _internalCallbackOnClick, which calls the event handler when one is set.
 */
package com.jalnelor.app.databinding;

import com.jalnelor.app.BR;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalnelor.app.R;

public class FragmentVideoUploaderBindingImpl extends FragmentVideoUploaderBinding implements com.jalnelor.app.generated.callback.OnClickListener.Listener {

    /**
     * No included sub-layouts, so mapBindings gets null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding slots for views that are found by id rather than by binding tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The preview VideoView fills slot 10, the last of the 11 slots that mapBindings scans.
        sViewsWithIds.put(R.id.preview_video_view, 10);
    }
    // views
    @NonNull
    private final com.joanzapata.iconify.widget.IconButton mboundView2;
    @NonNull
    private final android.widget.Button mboundView8;
    @NonNull
    private final android.widget.Button mboundView9;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback74;
    @Nullable
    private final android.view.View.OnClickListener mCallback70;
    @Nullable
    private final android.view.View.OnClickListener mCallback71;
    @Nullable
    private final android.view.View.OnClickListener mCallback72;
    @Nullable
    private final android.view.View.OnClickListener mCallback73;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentVideoUploaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an 11-entry array (slots 0 to 10) from the view tree, using tags and
        // the sViewsWithIds table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentVideoUploaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields, the LiveData slots 0 to 2 used by
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 3
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (android.widget.VideoView) bindings[10]
            , (android.widget.ProgressBar) bindings[6]
            , (android.widget.LinearLayout) bindings[0]
            , (com.joanzapata.iconify.widget.IconTextView) bindings[7]
            , (android.widget.ProgressBar) bindings[5]
            );
        // Clears the layout tags that mapBindings used to find each view.
        this.clearButton.setTag(null);
        this.mboundView2 = (com.joanzapata.iconify.widget.IconButton) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView8 = (android.widget.Button) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.Button) bindings[9];
        this.mboundView9.setTag(null);
        this.pickerContainer.setTag(null);
        this.previewContainer.setTag(null);
        this.progressBar.setTag(null);
        this.root.setTag(null);
        this.successUploadText.setTag(null);
        this.videoProgressBar.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback74 = new com.jalnelor.app.generated.callback.OnClickListener(this, 5);
        mCallback70 = new com.jalnelor.app.generated.callback.OnClickListener(this, 1);
        mCallback71 = new com.jalnelor.app.generated.callback.OnClickListener(this, 2);
        mCallback72 = new com.jalnelor.app.generated.callback.OnClickListener(this, 3);
        mCallback73 = new com.jalnelor.app.generated.callback.OnClickListener(this, 4);
        // Sets the 0x10 bit so the first pass attaches the listeners and the success text as well
        // as every state-driven value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of each mask tested in executeBindings (0x11, 0x12, 0x14 and 0x10
                // itself), so one pass recomputes every view value.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True until executeBindings clears the bits, including the all-ones start value
            // before the first pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.state == variableId) {
            setState((androidx.lifecycle.LiveData<com.jalnelor.app.videoAds.VideoUploaderFragment.State>) variable);
        }
        else if (BR.preparingVideo == variableId) {
            setPreparingVideo((androidx.lifecycle.LiveData<java.lang.Boolean>) variable);
        }
        else if (BR.eventHandler == variableId) {
            setEventHandler((com.jalnelor.app.videoAds.VideoUploaderFragment.EventHandler) variable);
        }
        else if (BR.uploadProgress == variableId) {
            setUploadProgress((androidx.lifecycle.LiveData<java.lang.Integer>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setState(@Nullable androidx.lifecycle.LiveData<com.jalnelor.app.videoAds.VideoUploaderFragment.State> State) {
        // Slot 0 swaps observation from the previous state LiveData to the new one, so later value
        // changes arrive in onFieldChange case 0.
        updateLiveDataRegistration(0, (androidx.lifecycle.LiveData<?>) State);
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.state);
        super.requestRebind();
    }
    @Override
    public void setPreparingVideo(@Nullable androidx.lifecycle.LiveData<java.lang.Boolean> PreparingVideo) {
        updateLiveDataRegistration(1, (androidx.lifecycle.LiveData<?>) PreparingVideo);
        this.mPreparingVideo = PreparingVideo;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.preparingVideo);
        super.requestRebind();
    }
    @Override
    public void setEventHandler(@Nullable com.jalnelor.app.videoAds.VideoUploaderFragment.EventHandler EventHandler) {
        // The handler is not observed, and no mask in executeBindings tests bit 0x8; clicks read
        // mEventHandler when they happen, so a new handler takes effect without re-attaching
        // listeners.
        this.mEventHandler = EventHandler;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.eventHandler);
        super.requestRebind();
    }
    @Override
    public void setUploadProgress(@Nullable androidx.lifecycle.LiveData<java.lang.Integer> UploadProgress) {
        updateLiveDataRegistration(2, (androidx.lifecycle.LiveData<?>) UploadProgress);
        this.mUploadProgress = UploadProgress;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.uploadProgress);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration. Returning true tells the
        // base class to schedule a rebind; unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeState((androidx.lifecycle.LiveData<com.jalnelor.app.videoAds.VideoUploaderFragment.State>) object, fieldId);
            case 1 :
                return onChangePreparingVideo((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeUploadProgress((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeState(androidx.lifecycle.LiveData<com.jalnelor.app.videoAds.VideoUploaderFragment.State> State, int fieldId) {
        // Only field id 0 marks the state bit dirty; any other id returns false and nothing is
        // rebound.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePreparingVideo(androidx.lifecycle.LiveData<java.lang.Boolean> PreparingVideo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUploadProgress(androidx.lifecycle.LiveData<java.lang.Integer> UploadProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits under the lock, so a change that arrives during the pass sets
        // new bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the fields once into locals so the whole pass uses one consistent set of sources.
        androidx.lifecycle.LiveData<com.jalnelor.app.videoAds.VideoUploaderFragment.State> state = mState;
        androidx.lifecycle.LiveData<java.lang.Boolean> preparingVideo = mPreparingVideo;
        com.jalnelor.app.videoAds.VideoUploaderFragment.EventHandler eventHandler = mEventHandler;
        androidx.lifecycle.LiveData<java.lang.Integer> uploadProgress = mUploadProgress;

        boolean stateLOADING = false;
        boolean stateFINISH = false;
        boolean stateSHORT_EMPTY = false;
        boolean stateSHORT_PICKED = false;
        int stateFINISHInt8 = 0;
        int statePROGRESSBARInt0 = 0;
        int stateSHORTEMPTYInt0 = 0;
        int statePreviewContainerInt0Int8 = 0;
        java.lang.String stateFINISHBoolTrueStringButtonBackToAdDetailButtonAndroidxDatabindingViewDataBindingGetBuildSdkInt19FrameworkStringrButtonBackToAdDetailStringrSave = null;
        int stateSHORTPICKEDInt0 = 0;

        // Runs when state changed (0x1) or on a full rebind (0x10).
        if ((dirtyFlags & 0x11L) != 0) {
            com.jalnelor.app.videoAds.VideoUploaderFragment.State stateGetValue = null;
            // A null LiveData or a null value leaves all four flags false: picker and progress bar
            // gone, preview visible, mboundView8 disabled and showing the save text.
            if ((state) != (null)) {
                stateGetValue = state.getValue();
            }
            stateLOADING = ((stateGetValue) == (com.jalnelor.app.videoAds.VideoUploaderFragment.State.LOADING));
            stateFINISH = ((stateGetValue) == (com.jalnelor.app.videoAds.VideoUploaderFragment.State.FINISH));
            stateSHORT_EMPTY = ((stateGetValue) == (com.jalnelor.app.videoAds.VideoUploaderFragment.State.EMPTY));
            stateSHORT_PICKED = ((stateGetValue) == (com.jalnelor.app.videoAds.VideoUploaderFragment.State.PICKED));
            if ((dirtyFlags & 0x11L) != 0) {
                if (stateLOADING) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if ((dirtyFlags & 0x11L) != 0) {
                if (stateFINISH) {
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x20000L;
                }
            }
            if ((dirtyFlags & 0x11L) != 0) {
                if (stateSHORT_EMPTY) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x800L;
                }
            }
            if ((dirtyFlags & 0x11L) != 0) {
                if (stateSHORT_PICKED) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x2000L;
                }
            }

                // Example: state PICKED gives clear button VISIBLE, picker GONE, preview VISIBLE,
                // progress bar GONE and mboundView8 enabled with the save text; FINISH also shows
                // mboundView9 and the success text, and the button reads "back to ad detail".
                statePROGRESSBARInt0 = ((stateLOADING) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                stateFINISHInt8 = ((stateFINISH) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                stateFINISHBoolTrueStringButtonBackToAdDetailButtonAndroidxDatabindingViewDataBindingGetBuildSdkInt19FrameworkStringrButtonBackToAdDetailStringrSave = ((stateFINISH) ? (mboundView8.getResources().getString(R.string.button_back_to_ad_detail)) : (mboundView8.getResources().getString(R.string.save)));
                stateSHORTEMPTYInt0 = ((stateSHORT_EMPTY) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // The preview container is the inverse of the picker: hidden only in EMPTY,
                // visible in every other case, including a null state.
                statePreviewContainerInt0Int8 = ((stateSHORT_EMPTY) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                stateSHORTPICKEDInt0 = ((stateSHORT_PICKED) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        boolean preparingVideoJavaLangBooleanUnboxboolean = false;

        if ((dirtyFlags & 0x12L) != 0) {
            // safeUnbox turns a null LiveData or a null value into false, which hides
            // videoProgressBar.
            preparingVideoJavaLangBooleanUnboxboolean = androidx.databinding.ViewDataBinding.safeUnbox(preparingVideo != null ? preparingVideo.getValue() : null);
            if ((dirtyFlags & 0x12L) != 0) {
                if(preparingVideoJavaLangBooleanUnboxboolean) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }
        }
        java.lang.Integer uploadProgressGetValue = null;
        int uploadProgressGetValueUnboxint = 0;
        if ((dirtyFlags & 0x14L) != 0) {

                uploadProgressGetValue = (uploadProgress != null) ? uploadProgress.getValue() : null;

                // A missing progress value becomes 0.
                uploadProgressGetValueUnboxint = androidx.databinding.ViewDataBinding.safeUnbox(uploadProgressGetValue);
        }
        int videoProgressBarJavaLangBooleanUnboxbooleanViewVISIBLEViewGONE = 0;
        boolean stateFINISHOrStateSHORTPICKED = false;

        if ((dirtyFlags & 0x11L) != 0) {
            // mboundView8 is enabled only in FINISH or PICKED; EMPTY, LOADING and a null state
            // disable it.
            stateFINISHOrStateSHORTPICKED = (stateFINISH) || (stateSHORT_PICKED);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            videoProgressBarJavaLangBooleanUnboxbooleanViewVISIBLEViewGONE = (preparingVideoJavaLangBooleanUnboxboolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }

        // Only a full rebind sets 0x10, so listeners and the success text are set once per
        // invalidateAll, not on each state change.
        if ((dirtyFlags & 0x10L) != 0) {
            this.clearButton.setOnClickListener(mCallback72);
            this.mboundView2.setOnClickListener(mCallback71);
            this.mboundView8.setOnClickListener(mCallback73);
            this.mboundView9.setOnClickListener(mCallback74);
            this.pickerContainer.setOnClickListener(mCallback70);
            // The "{fa-check-circle}" token is an Iconify icon marker that the IconTextView draws
            // as an icon before the localized message.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.successUploadText, ("{fa-check-circle} " + successUploadText.getResources().getString(R.string.text_success_upload_video)));
        }
        if ((dirtyFlags & 0x11L) != 0) {
            this.clearButton.setVisibility(stateSHORTPICKEDInt0);
            this.mboundView8.setEnabled(stateFINISHOrStateSHORTPICKED);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, stateFINISHBoolTrueStringButtonBackToAdDetailButtonAndroidxDatabindingViewDataBindingGetBuildSdkInt19FrameworkStringrButtonBackToAdDetailStringrSave);
            this.mboundView9.setVisibility(stateFINISHInt8);
            this.pickerContainer.setVisibility(stateSHORTEMPTYInt0);
            this.previewContainer.setVisibility(statePreviewContainerInt0Int8);
            this.progressBar.setVisibility(statePROGRESSBARInt0);
            this.successUploadText.setVisibility(stateFINISHInt8);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // The same progressBar shows upload progress; its visibility comes from LOADING in the
            // block above.
            this.progressBar.setProgress(uploadProgressGetValueUnboxint);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            this.videoProgressBar.setVisibility(videoProgressBarJavaLangBooleanUnboxbooleanViewVISIBLEViewGONE);
        }
    }

    /**
     * Runs on the UI click for the listener with this sourceId and reads mEventHandler at click
     * time; with no handler set, every case does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // eventHandler != null
                boolean eventHandlerJavaLangObjectNull = false;
                // eventHandler
                com.jalnelor.app.videoAds.VideoUploaderFragment.EventHandler eventHandler = mEventHandler;


                eventHandlerJavaLangObjectNull = (eventHandler) != (null);
                if (eventHandlerJavaLangObjectNull) {




                    // Source ids 1 (picker container) and 2 (mboundView2) both lead to
                    // pickVideoFromCamera.
                    eventHandler.pickVideoFromCamera();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // eventHandler != null
                boolean eventHandlerJavaLangObjectNull = false;
                // eventHandler
                com.jalnelor.app.videoAds.VideoUploaderFragment.EventHandler eventHandler = mEventHandler;


                eventHandlerJavaLangObjectNull = (eventHandler) != (null);
                if (eventHandlerJavaLangObjectNull) {




                    eventHandler.pickVideoFromCamera();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // eventHandler != null
                boolean eventHandlerJavaLangObjectNull = false;
                // eventHandler
                com.jalnelor.app.videoAds.VideoUploaderFragment.EventHandler eventHandler = mEventHandler;


                eventHandlerJavaLangObjectNull = (eventHandler) != (null);
                if (eventHandlerJavaLangObjectNull) {




                    // Source 3 is the clear button, which is visible only in PICKED.
                    eventHandler.removeSelectedVideo();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // eventHandler != null
                boolean eventHandlerJavaLangObjectNull = false;
                // state != null
                boolean stateJavaLangObjectNull = false;
                // eventHandler
                com.jalnelor.app.videoAds.VideoUploaderFragment.EventHandler eventHandler = mEventHandler;
                // state.getValue() == com.jalnelor.app.videoAds.VideoUploaderFragment.State.FINISH
                boolean stateGetValueFINISH = false;
                // state
                androidx.lifecycle.LiveData<com.jalnelor.app.videoAds.VideoUploaderFragment.State> state = mState;
                // state.getValue()
                com.jalnelor.app.videoAds.VideoUploaderFragment.State stateGetValue = null;


                eventHandlerJavaLangObjectNull = (eventHandler) != (null);
                stateJavaLangObjectNull = (state) != (null);
                // Source 4: with no state LiveData nothing is called. FINISH calls back; any other
                // value, null included, calls addVideoToPost.
                if (stateJavaLangObjectNull) {


                    stateGetValue = state.getValue();

                    stateGetValueFINISH = (stateGetValue) == (com.jalnelor.app.videoAds.VideoUploaderFragment.State.FINISH);

                    if (stateGetValueFINISH) {



                        if (eventHandlerJavaLangObjectNull) {




                            eventHandler.back();
                        }
                    }
                    else {
                        if (eventHandlerJavaLangObjectNull) {




                            eventHandler.addVideoToPost();
                        }
                    }
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // eventHandler != null
                boolean eventHandlerJavaLangObjectNull = false;
                // eventHandler
                com.jalnelor.app.videoAds.VideoUploaderFragment.EventHandler eventHandler = mEventHandler;


                eventHandlerJavaLangObjectNull = (eventHandler) != (null);
                if (eventHandlerJavaLangObjectNull) {




                    // Source 5 is mboundView9, which is visible only in FINISH.
                    eventHandler.deletePostVideo();
                }
                break;
            }
        }
    }
}
