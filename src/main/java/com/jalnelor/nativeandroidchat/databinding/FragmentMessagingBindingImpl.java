/*
 * Binds the messaging screen layout: it maps 28 view slots, holds a view model and an event
 * handler, and keeps an included voice recording binding in step with them. Setters and change
 * callbacks each OR one bit into mDirtyFlags under the object lock and ask for a rebind.
 * executeBindings then takes and clears those bits and updates only the views whose masks match.
 * Three LiveData from the view model drive the send button's transition name, the send button
 * image, and which of the input layout or the voice recording root is visible. The included
 * binding gets the same lifecycle owner, view model and event handler, and its bindings run at the
 * end of every pass.
 */
package com.jalnelor.nativeandroidchat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalnelor.nativeandroidchat.BR;
import com.jalnelor.nativeandroidchat.R;

public class FragmentMessagingBindingImpl extends FragmentMessagingBinding {

    /**
     * Both tables are static, so they are built once in the block below and shared by every
     * instance; mapBindings only reads them.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 2 of the 28-slot array holds an include of voice_recording_layout, and setIncludes
        // places that include's binding in slot 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(28);
        sIncludes.setIncludes(2, new String[]{"voice_recording_layout"}, new int[]{4}, new int[]{R.layout.voice_recording_layout});
        // Views looked up by id fill slots 5 to 27, so every slot the constructor reads above 4
        // comes from this table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.messagingAppBar, 5);
        sViewsWithIds.put(R.id.messagingFirstContainer, 6);
        sViewsWithIds.put(R.id.messagingFirstShapeableImage, 7);
        sViewsWithIds.put(R.id.messagingFirstLabel, 8);
        sViewsWithIds.put(R.id.messagingFirstImage, 9);
        sViewsWithIds.put(R.id.messagingSecondImage, 10);
        sViewsWithIds.put(R.id.messagingView, 11);
        sViewsWithIds.put(R.id.messagingSecondLabel, 12);
        sViewsWithIds.put(R.id.messagingThirdImage, 13);
        sViewsWithIds.put(R.id.messagingFourthImage, 14);
        sViewsWithIds.put(R.id.messagingFrameLayout, 15);
        sViewsWithIds.put(R.id.messagingFirstText, 16);
        sViewsWithIds.put(R.id.messagingSecondContainer, 17);
        sViewsWithIds.put(R.id.messagingPhotoView, 18);
        sViewsWithIds.put(R.id.messagingPlayerView, 19);
        sViewsWithIds.put(R.id.messagingFifthImage, 20);
        sViewsWithIds.put(R.id.messagingSixthImage, 21);
        sViewsWithIds.put(R.id.messagingThirdContainer, 22);
        sViewsWithIds.put(R.id.messagingSecondShapeableImage, 23);
        sViewsWithIds.put(R.id.messagingSecondText, 24);
        sViewsWithIds.put(R.id.messagingThirdText, 25);
        sViewsWithIds.put(R.id.messagingThirdLabel, 26);
        sViewsWithIds.put(R.id.messagingComposeView, 27);
    }

    public FragmentMessagingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 28-element array from the view tree using both tables, and the
        // second constructor then reads each slot by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    public FragmentMessagingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of local field ids, matching cases 0 to 3 in onFieldChange; each
        // cast must match the view found in its slot or construction throws ClassCastException.
        super(bindingComponent, root, 4
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (com.google.android.material.appbar.AppBarLayout) bindings[5]
            , (androidx.compose.ui.platform.ComposeView) bindings[27]
            , (com.github.chrisbanes.photoview.PhotoView) bindings[18]
            , (android.widget.FrameLayout) bindings[15]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (com.google.android.exoplayer2.ui.StyledPlayerView) bindings[19]
            , (com.jalnelor.nativeandroidchat.presentation.messaging.recorder.AudioRecordViewLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
            , (com.jalnelor.nativeandroidchat.databinding.VoiceRecordingLayoutBinding) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (android.widget.TextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (android.view.View) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
            );
        this.titleText.setTag(null);
        this.inputLayout.setTag(null);
        this.attachButton.setTag(null);
        this.sendButton.setTag(null);
        // Ties the included binding to this one; its change notices arrive here as local field 0,
        // which sets flag 0x1.
        setContainedBinding(this.voiceRecordingLayout);
        setRootTag(root);
        // mDirtyFlags starts with every bit set, and invalidateAll replaces that with 0x40 before
        // any pass; 0x40 is in every mask in executeBindings.
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot an observable was registered under: 1 to 3 are the LiveData
        // slots passed to updateLiveDataRegistration in executeBindings, and 0 is the included
        // binding. An unknown id returns false, which reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeVoiceRecording((com.jalnelor.nativeandroidchat.databinding.VoiceRecordingLayoutBinding) object, fieldId);
            case 1 :
                return onChangeSingleLiveEvent((com.jalnelor.common.utils.SingleLiveEvent) object, fieldId);
            case 2 :
                return onChangeLiveData((androidx.lifecycle.LiveData) object, fieldId);
            case 3 :
                return onChangeMutableLiveData((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR._all counts as a change. No block in executeBindings tests bit 0x1. The bit keeps
     * hasPendingBindings true until the next pass clears it, and that pass still runs the included
     * binding.
     */
    public final boolean onChangeVoiceRecording(com.jalnelor.nativeandroidchat.databinding.VoiceRecordingLayoutBinding VoiceRecording, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Marks flag 0x2, the transition name; any fieldId other than BR._all returns false and leaves
     * the flags unchanged, as in the two handlers below.
     */
    public final boolean onChangeSingleLiveEvent(com.jalnelor.common.utils.SingleLiveEvent SingleLiveEvent, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Flag 0x4 makes the next pass reload the send button value and reapply it.
     */
    public final boolean onChangeLiveData(androidx.lifecycle.LiveData LiveData, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Flag 0x8 makes the next pass recompute both visibilities from the voice recording value.
     */
    public final boolean onChangeMutableLiveData(androidx.lifecycle.MutableLiveData MutableLiveData, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycle_owner) {
        // The super call runs first, then the included binding gets the same owner so its LiveData
        // are observed under the same lifecycle.
        super.setLifecycleOwner(lifecycle_owner);
        voiceRecordingLayout.setLifecycleOwner(lifecycle_owner);
    }
    @Override
    public void setEventHandler(@Nullable com.jalnelor.nativeandroidchat.presentation.messaging.MessagingFragment.EventHandler EventHandler) {
        // Flag 0x20 appears only in the 0x60 mask, so a new handler is just passed on to the
        // included binding; requestRebind asks for that pass rather than running it here.
        this.mEventHandler = EventHandler;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.eventHandler);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.jalnelor.nativeandroidchat.presentation.messaging.MessagingViewModel ViewModel) {
        // Flag 0x10 is in every view-model mask (0x52, 0x54, 0x58, 0x50), so a new model
        // re-fetches and re-registers all three LiveData and is forwarded to the included binding.
        // A null model leaves all three values null, and the two Booleans then unbox to false.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means a change that lands during the pass
        // sets fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTransitionNameGetValue = null;
        androidx.lifecycle.LiveData viewModelTransitionName = null;
        androidx.lifecycle.LiveData viewModelShowSendButton = null;
        java.lang.Boolean viewModelShowSendButtonGetValue1 = null;
        boolean viewModelShowSendButtonGetValue = false;
        androidx.lifecycle.LiveData viewModelShowVoiceRecording = null;
        java.lang.Boolean viewModelShowVoiceRecordingGetValue1 = null;
        boolean viewModelShowVoiceRecordingGetValue = false;
        int inputContainerVisibility = 0;
        int voiceRecordingVisibility = 0;
        // The fields are read once into locals, so the whole pass works with one view model and
        // one handler.
        com.jalnelor.nativeandroidchat.presentation.messaging.MessagingViewModel viewModel = mViewModel;
        com.jalnelor.nativeandroidchat.presentation.messaging.MessagingFragment.EventHandler eventHandler = mEventHandler;

        // 0x5e is the full-refresh bit 0x40, the view model bit 0x10 and the three LiveData bits;
        // a handler-only change (0x20) skips every view-model read.
        if ((dirtyFlags & 0x5eL) != 0) {


            if ((dirtyFlags & 0x52L) != 0) {

                    if (viewModel != null) {
                        viewModelTransitionName = viewModel.getTransitionName();
                    }
                // Registering under slot 1 makes later value changes call onFieldChange with
                // localFieldId 1; with a null view model, null is registered and the transition
                // name stays null.
                updateLiveDataRegistration(1, viewModelTransitionName);

                if (viewModelTransitionName != null) {
                    viewModelTransitionNameGetValue = (java.lang.String) viewModelTransitionName.getValue();
                }
            }
            if ((dirtyFlags & 0x54L) != 0) {

                    if (viewModel != null) {
                        viewModelShowSendButton = viewModel.getShowSendButton();
                    }
                updateLiveDataRegistration(2, viewModelShowSendButton);

                if (viewModelShowSendButton != null) {
                    viewModelShowSendButtonGetValue1 = (java.lang.Boolean) viewModelShowSendButton.getValue();
                }

                    // safeUnbox turns a null Boolean into false, so a send-button LiveData with no
                    // value yet passes false on.
                    viewModelShowSendButtonGetValue = ViewDataBinding.safeUnbox(viewModelShowSendButtonGetValue1);
            }
            if ((dirtyFlags & 0x58L) != 0) {

                    if (viewModel != null) {
                        viewModelShowVoiceRecording = viewModel.getShowVoiceRecording();
                    }
                updateLiveDataRegistration(3, viewModelShowVoiceRecording);

                if (viewModelShowVoiceRecording != null) {
                    viewModelShowVoiceRecordingGetValue1 = (java.lang.Boolean) viewModelShowVoiceRecording.getValue();
                }

                    // Example: a value of true gives the voice recording root VISIBLE and the
                    // input layout GONE; null or false unboxes to false and gives the reverse.
                    viewModelShowVoiceRecordingGetValue = ViewDataBinding.safeUnbox(viewModelShowVoiceRecordingGetValue1);

                if((dirtyFlags & 0x58L) != 0) {
                    if(viewModelShowVoiceRecordingGetValue) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                if((dirtyFlags & 0x58L) != 0) {
                    if(viewModelShowVoiceRecordingGetValue) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // the voice recording layout and the input container are shown alternately
                    voiceRecordingVisibility = ((viewModelShowVoiceRecordingGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

                    inputContainerVisibility = ((viewModelShowVoiceRecordingGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        // Only bits 0x40, 0x10 and 0x8 apply the visibilities, and each of them also enters the
        // block above that computes them.
        if ((dirtyFlags & 0x58L) != 0) {

            this.inputLayout.setVisibility(inputContainerVisibility);
            this.voiceRecordingLayout.getRoot().setVisibility(voiceRecordingVisibility);
        }
        // A null view model or a LiveData with no value sets a null transition name here.
        if ((dirtyFlags & 0x52L) != 0) {
                if(ViewDataBinding.getBuildSdkInt() >= 21) {
                    // transition names need API 21

                    this.sendButton.setTransitionName(viewModelTransitionNameGetValue);
                }
        }
        if ((dirtyFlags & 0x54L) != 0) {

            // Runs on a full pass, a new view model or a send-button change, and passes false
            // whenever the value is null.
            com.jalnelor.nativeandroidchat.utils.ImageSrcKt.setImageSrc(this.sendButton, viewModelShowSendButtonGetValue);
        }
        // 0x60 is the full-refresh bit plus the handler bit.
        if ((dirtyFlags & 0x60L) != 0) {

            this.voiceRecordingLayout.setEventHandler(((com.jalnelor.nativeandroidchat.presentation.messaging.MessagingFragment.EventHandler) eventHandler));
        }
        // 0x50 is the full-refresh bit plus the view model bit, so the included binding always
        // holds the same model object as this one.
        if ((dirtyFlags & 0x50L) != 0) {

            this.voiceRecordingLayout.setViewModel(((com.jalnelor.nativeandroidchat.presentation.messaging.MessagingViewModel) viewModel));
        }
        // Runs on every pass, so the included binding flushes its own pending changes even when
        // this binding had no bits set.
        ViewDataBinding.executeBindingsOn(this.voiceRecordingLayout);
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks this binding's flags under the lock, then the included binding, so pending work
        // in either one reports true.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (voiceRecordingLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs: any pending bits are replaced by 0x40, which still
                // triggers every block because each mask contains it.
                mDirtyFlags = 0x40L;
        }
        // The included binding is invalidated too, and its pass runs at the end of
        // executeBindings.
        voiceRecordingLayout.invalidateAll();
        requestRebind();
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): voiceRecordingLayout
        flag 1 (0x2L): viewModel.getTransitionName()
        flag 2 (0x4L): viewModel.getShowSendButton()
        flag 3 (0x8L): viewModel.getShowVoiceRecording()
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): eventHandler
        flag 6 (0x40L): null
        flag 7 (0x80L): safeUnbox(viewModel.getShowVoiceRecording().getValue()) ? View.VISIBLE : View.GONE, false
        flag 8 (0x100L): safeUnbox(viewModel.getShowVoiceRecording().getValue()) ? View.VISIBLE : View.GONE, true
        flag 9 (0x200L): safeUnbox(viewModel.getShowVoiceRecording().getValue()) ? View.GONE : View.VISIBLE, true
        flag 10 (0x400L): safeUnbox(viewModel.getShowVoiceRecording().getValue()) ? View.GONE : View.VISIBLE, false
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Returns true only for BR.eventHandler and BR.viewModel; any other id changes nothing and
        // returns false, and an object of the wrong type throws ClassCastException in the cast.
        boolean variableSet = true;
        if (BR.eventHandler == variableId) {
            setEventHandler((com.jalnelor.nativeandroidchat.presentation.messaging.MessagingFragment.EventHandler) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.jalnelor.nativeandroidchat.presentation.messaging.MessagingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
}
