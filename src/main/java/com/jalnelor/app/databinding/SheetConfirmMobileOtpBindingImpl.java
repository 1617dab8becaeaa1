/*
 * Connects the views of a one-time-code confirmation sheet to a view model and an event handler.
 * Setters and LiveData observers record which input changed as bits in mDirtyFlags and request a
 * rebind. executeBindings takes and clears those bits under a lock, re-reads only the affected
 * LiveData values, and pushes visibility, backgrounds, enabled state and text onto the views. Two
 * click listeners route through _internalCallbackOnClick by source id: id 1 calls the handler's
 * dismiss and id 2 asks the view model to resend the SMS. The constructor's invalidateAll
 * schedules the first full pass, so nothing shows real values before executeBindings runs.
 */
package com.jalnelor.app.databinding;

import com.jalnelor.app.BR;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalnelor.app.R;

/**
 * Implements the callback Listener interface so both click listeners created in the constructor
 * call back into _internalCallbackOnClick with their own source id.
 */
public class SheetConfirmMobileOtpBindingImpl extends SheetConfirmMobileOtpBinding implements com.jalnelor.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the six OTP input ids to binding slots 14 to 19; views without an id but tagged in
        // the layout fill slots 0 to 13.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.input_otp_1, 14);
        sViewsWithIds.put(R.id.input_otp_2, 15);
        sViewsWithIds.put(R.id.input_otp_3, 16);
        sViewsWithIds.put(R.id.input_otp_4, 17);
        sViewsWithIds.put(R.id.input_otp_5, 18);
        sViewsWithIds.put(R.id.input_otp_6, 19);
    }
    /**
     * Views in slots 0 to 13 stay private because only this class writes to them; mboundView12 is
     * the resend button, receiving its enabled state, text, visibility and the resend click
     * listener, while mboundView1 takes the dismiss click.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageButton mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.FrameLayout mboundView4;
    @NonNull
    private final android.widget.FrameLayout mboundView5;
    @NonNull
    private final android.widget.FrameLayout mboundView6;
    @NonNull
    private final android.widget.FrameLayout mboundView7;
    @NonNull
    private final android.widget.FrameLayout mboundView8;
    @NonNull
    private final android.widget.FrameLayout mboundView9;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.ProgressBar mboundView11;
    @NonNull
    private final android.widget.Button mboundView12;
    @NonNull
    private final android.widget.LinearLayout mboundView13;
    /**
     * mCallback35 carries source id 2 (resend) and mCallback34 carries id 1 (dismiss); the numbers
     * in the names do not match the ids.
     */
    private final android.view.View.OnClickListener mCallback35;
    private final android.view.View.OnClickListener mCallback34;
    /**
     * Bit layout: 0x1 resendButtonEnabled, 0x2 confirmationState, 0x4 newMobile, 0x8
     * remainingResendTimer, 0x10 loading (each a LiveData value change), 0x20 vm replaced, 0x40
     * handler replaced, 0x80 full invalidation. It starts with every bit set until the
     * constructor's invalidateAll narrows it to 0x80.
     */
    private long mDirtyFlags = -1L;

    public SheetConfirmMobileOtpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 20-slot array, taking indices 0 to 13
        // from layout tags and 14 to 19 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private SheetConfirmMobileOtpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of LiveData slots this binding observes, matching local field ids 0 to 4
        // in onFieldChange; the six EditTexts and the TextView in slot 3 go to the parent class.
        super(bindingComponent, root, 5
            , (android.widget.EditText) bindings[14]
            , (android.widget.EditText) bindings[15]
            , (android.widget.EditText) bindings[16]
            , (android.widget.EditText) bindings[17]
            , (android.widget.EditText) bindings[18]
            , (android.widget.EditText) bindings[19]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing each tag removes the binding marker the layout put on the view, so the tag is
        // free for other use.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageButton) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.ProgressBar) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.Button) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.LinearLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.FrameLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.FrameLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.FrameLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.FrameLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.FrameLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.FrameLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.newMobileInfo.setTag(null);
        // Links the root view to this binding so the binding can later be found from the view.
        setRootTag(root);
        // listeners
        mCallback35 = new com.jalnelor.app.generated.callback.OnClickListener(this, 2);
        mCallback34 = new com.jalnelor.app.generated.callback.OnClickListener(this, 1);
        // Runs last so the first pass sees every view assigned; it marks 0x80 and schedules
        // executeBindings, which then reads all five LiveData values and attaches both click
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing them: 0x80 alone satisfies every mask in
                // executeBindings, so all values are re-read.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit awaits executeBindings, including a handler change (0x40), which
        // leads to no view update.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes the two variable ids to their typed setters; any other id returns false and
        // leaves the binding unchanged, and a wrong object type for vm or handler fails the cast
        // with a ClassCastException.
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.jalnelor.app.profile.data.viewmodel.ConfirmMobileOtpViewModel) variable);
        }
        else if (BR.handler == variableId) {
            setHandler((com.jalnelor.app.profile.settings.ConfirmMobileOtpBottomSheet.EventHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.jalnelor.app.profile.data.viewmodel.ConfirmMobileOtpViewModel Vm) {
        // Setting vm, even to null, flags 0x20, which every value block in executeBindings tests,
        // so all five LiveData are re-read and their observers move to the new view model's
        // LiveData objects. With null, each value falls back: resend disabled, loading off, state
        // treated as not confirmed and not in error.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setHandler(@Nullable com.jalnelor.app.profile.settings.ConfirmMobileOtpBottomSheet.EventHandler Handler) {
        // The handler is read only when the dismiss button is clicked, so 0x40 sits outside every
        // mask in executeBindings and a new handler changes no view.
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids follow the updateLiveDataRegistration calls in executeBindings: 0 resend
        // enabled, 1 confirmation state, 2 new mobile, 3 resend timer, 4 loading. Returning true
        // lets the base class schedule a rebind; unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmResendButtonEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmConfirmationState((androidx.lifecycle.MutableLiveData<com.jalnelor.app.profile.data.viewmodel.ConfirmMobileOtpViewModel.State>) object, fieldId);
            case 2 :
                return onChangeVmNewMobile((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmRemainingResendTimer((androidx.lifecycle.MutableLiveData<java.lang.Long>) object, fieldId);
            case 4 :
                return onChangeVmLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Each onChangeVm method sets only its own bit, so the next pass refreshes just the views that
     * depend on that one LiveData.
     */
    private boolean onChangeVmResendButtonEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmResendButtonEnabled, int fieldId) {
        // fieldId 0 means the whole LiveData value changed; any other property id is ignored and
        // returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmConfirmationState(androidx.lifecycle.MutableLiveData<com.jalnelor.app.profile.data.viewmodel.ConfirmMobileOtpViewModel.State> VmConfirmationState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmNewMobile(androidx.lifecycle.MutableLiveData<java.lang.String> VmNewMobile, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmRemainingResendTimer(androidx.lifecycle.MutableLiveData<java.lang.Long> VmRemainingResendTimer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock, then works only on the copy; a change
        // arriving mid-pass sets a fresh bit in mDirtyFlags and gets its own pass instead of being
        // lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Snapshots vm so a concurrent setVm cannot swap it partway through the pass.
        com.jalnelor.app.profile.data.viewmodel.ConfirmMobileOtpViewModel vm = mVm;
        com.jalnelor.app.profile.settings.ConfirmMobileOtpBottomSheet.EventHandler handler = mHandler;
        // Each local below reaches a view only under the same mask that computed it, so an
        // untouched default never overwrites a view.
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmResendButtonEnabled = null;
        java.lang.Boolean vmResendButtonEnabledGetValue = null;
        boolean vmResendButtonEnabledSafeUnbox = false;
        androidx.lifecycle.MutableLiveData<com.jalnelor.app.profile.data.viewmodel.ConfirmMobileOtpViewModel.State> vmConfirmationState = null;
        com.jalnelor.app.profile.data.viewmodel.ConfirmMobileOtpViewModel.State vmConfirmationStateGetValue = null;
        boolean vmConfirmationStateConfirmed = false;
        boolean vmConfirmationStateNotConfirmed = false;
        boolean vmConfirmationStateError = false;
        int vmConfirmationStateConfirmedViewVISIBLEViewGONE = 0;
        int vmConfirmationStateNotConfirmedViewVISIBLEViewGONE = 0;
        int vmConfirmationStateErrorViewVISIBLEViewGONE = 0;
        android.graphics.drawable.Drawable mboundView4Background = null;
        android.graphics.drawable.Drawable mboundView5Background = null;
        android.graphics.drawable.Drawable mboundView6Background = null;
        android.graphics.drawable.Drawable mboundView7Background = null;
        android.graphics.drawable.Drawable mboundView8Background = null;
        android.graphics.drawable.Drawable mboundView9Background = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmNewMobile = null;
        java.lang.String vmNewMobileGetValue = null;
        java.lang.String newMobileInfoText = null;
        androidx.lifecycle.MutableLiveData<java.lang.Long> vmRemainingResendTimer = null;
        java.lang.Long vmRemainingResendTimerGetValue = null;
        java.lang.String mboundView12Text = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmLoading = null;
        java.lang.Boolean vmLoadingGetValue = null;
        boolean vmLoadingSafeUnbox = false;
        int vmLoadingViewVISIBLEViewGONE = 0;
        int vmLoadingViewGONEViewVISIBLE = 0;

        // 0xbf is every bit except the handler's 0x40, so a handler-only change skips all value
        // reading.
        if ((dirtyFlags & 0xbfL) != 0) {


            // 0xa1 means full invalidation, vm replaced, or resendButtonEnabled changed; each
            // later mask pairs 0x80 and 0x20 with one LiveData bit in the same way.
            if ((dirtyFlags & 0xa1L) != 0) {

                    if (vm != null) {
                        // read vm.resendButtonEnabled
                        vmResendButtonEnabled = vm.getResendButtonEnabled();
                    }
                // Called even when the LiveData is null: it moves slot 0's observer to the current
                // LiveData or drops it, so the old view model's LiveData stops triggering rebinds.
                updateLiveDataRegistration(0, vmResendButtonEnabled);


                if (vmResendButtonEnabled != null) {
                    // read vm.resendButtonEnabled.getValue()
                    vmResendButtonEnabledGetValue = vmResendButtonEnabled.getValue();
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.resendButtonEnabled.getValue())
                    vmResendButtonEnabledSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(vmResendButtonEnabledGetValue);
            }
            if ((dirtyFlags & 0xa2L) != 0) {

                    if (vm != null) {
                        // read vm.confirmationState
                        vmConfirmationState = vm.getConfirmationState();
                    }
                // Slot 1 observes the confirmation state in the same way as slot 0.
                updateLiveDataRegistration(1, vmConfirmationState);


                // Example: CONFIRMED gives confirmed true, notConfirmed false and error false, so
                // view 13 shows, views 2 and 10 hide and the frames turn light blue. ERROR shows
                // views 2 and 10, hides 13 and turns the frames red. A null state counts as not
                // confirmed and not error.
                if (vmConfirmationState != null) {
                    // read vm.confirmationState.getValue()
                    vmConfirmationStateGetValue = vmConfirmationState.getValue();
                }


                    // read vm.confirmationState.getValue() == com.jalnelor.app.profile.data.viewmodel.ConfirmMobileOtpViewModel.State.CONFIRMED
                    vmConfirmationStateConfirmed = (vmConfirmationStateGetValue) == (com.jalnelor.app.profile.data.viewmodel.ConfirmMobileOtpViewModel.State.CONFIRMED);
                    // read vm.confirmationState.getValue() != com.jalnelor.app.profile.data.viewmodel.ConfirmMobileOtpViewModel.State.CONFIRMED
                    vmConfirmationStateNotConfirmed = (vmConfirmationStateGetValue) != (com.jalnelor.app.profile.data.viewmodel.ConfirmMobileOtpViewModel.State.CONFIRMED);
                    // read vm.confirmationState.getValue() == com.jalnelor.app.profile.data.viewmodel.ConfirmMobileOtpViewModel.State.ERROR
                    vmConfirmationStateError = (vmConfirmationStateGetValue) == (com.jalnelor.app.profile.data.viewmodel.ConfirmMobileOtpViewModel.State.ERROR);
                if((dirtyFlags & 0xa2L) != 0) {
                    if(vmConfirmationStateConfirmed) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }
                if((dirtyFlags & 0xa2L) != 0) {
                    if(vmConfirmationStateNotConfirmed) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
                if((dirtyFlags & 0xa2L) != 0) {
                    if(vmConfirmationStateError) {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x80000L;
                            dirtyFlags |= 0x200000L;
                            dirtyFlags |= 0x2000000L;
                            dirtyFlags |= 0x8000000L;
                            dirtyFlags |= 0x20000000L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x40000L;
                            dirtyFlags |= 0x100000L;
                            dirtyFlags |= 0x1000000L;
                            dirtyFlags |= 0x4000000L;
                            dirtyFlags |= 0x10000000L;
                    }
                }


                    // Only CONFIRMED shows view 13 and every other state, null included, shows
                    // view 2, so exactly one of the two is visible after each pass.
                    vmConfirmationStateConfirmedViewVISIBLEViewGONE = ((vmConfirmationStateConfirmed) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    vmConfirmationStateNotConfirmedViewVISIBLEViewGONE = ((vmConfirmationStateNotConfirmed) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // OTP boxes turn red while the state is ERROR
                    mboundView6Background = ((vmConfirmationStateError) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView6.getContext(), R.drawable.bg_rounded_red)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView6.getContext(), R.drawable.bg_rounded_light_blue)));
                    mboundView7Background = ((vmConfirmationStateError) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView7.getContext(), R.drawable.bg_rounded_red)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView7.getContext(), R.drawable.bg_rounded_light_blue)));
                    mboundView8Background = ((vmConfirmationStateError) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView8.getContext(), R.drawable.bg_rounded_red)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView8.getContext(), R.drawable.bg_rounded_light_blue)));
                    mboundView5Background = ((vmConfirmationStateError) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView5.getContext(), R.drawable.bg_rounded_red)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView5.getContext(), R.drawable.bg_rounded_light_blue)));
                    mboundView4Background = ((vmConfirmationStateError) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView4.getContext(), R.drawable.bg_rounded_red)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView4.getContext(), R.drawable.bg_rounded_light_blue)));
                    // View 10 is visible only while the state is ERROR.
                    vmConfirmationStateErrorViewVISIBLEViewGONE = ((vmConfirmationStateError) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    mboundView9Background = ((vmConfirmationStateError) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView9.getContext(), R.drawable.bg_rounded_red)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView9.getContext(), R.drawable.bg_rounded_light_blue)));
            }
            // Joins the sent-to string resource and the current number with a single space, e.g.
            // the resource text, a space, then the number.
            if ((dirtyFlags & 0xa4L) != 0) {

                    if (vm != null) {
                        // read vm.newMobile
                        vmNewMobile = vm.getNewMobile();
                    }
                // Slot 2 observes the new mobile number.
                updateLiveDataRegistration(2, vmNewMobile);


                if (vmNewMobile != null) {
                    // read vm.newMobile.getValue()
                    vmNewMobileGetValue = vmNewMobile.getValue();
                }


                    // read newMobileInfo.getResources().getString(R.string.text_verification_code_sent_to) + (" ") + (vm.newMobile.getValue())
                    newMobileInfoText = newMobileInfo.getResources().getString(R.string.text_verification_code_sent_to) + (" ") + (vmNewMobileGetValue);
            }
            // Joins the resend string resource, a space and the timer value as is, e.g. a value of
            // 30 gives the resend text followed by "30", with no unit conversion.
            if ((dirtyFlags & 0xa8L) != 0) {

                    if (vm != null) {
                        // read vm.remainingResendTimer
                        vmRemainingResendTimer = vm.getRemainingResendTimer();
                    }
                // Slot 3 observes the remaining resend time, so each timer tick re-runs only this
                // block.
                updateLiveDataRegistration(3, vmRemainingResendTimer);


                if (vmRemainingResendTimer != null) {
                    // read vm.remainingResendTimer.getValue()
                    vmRemainingResendTimerGetValue = vmRemainingResendTimer.getValue();
                }


                    // read mboundView12.getResources().getString(R.string.text_resend_mobile_otp) + (" ") + (vm.remainingResendTimer.getValue())
                    mboundView12Text = mboundView12.getResources().getString(R.string.text_resend_mobile_otp) + (" ") + (vmRemainingResendTimerGetValue);
            }
            // Loading true shows the progress bar (view 11) and hides the resend button (view 12);
            // false, or null through safeUnbox, does the reverse, so the two always trade places.
            if ((dirtyFlags & 0xb0L) != 0) {

                    if (vm != null) {
                        // read vm.loading
                        vmLoading = vm.getLoading();
                    }
                updateLiveDataRegistration(4, vmLoading);


                if (vmLoading != null) {
                    // read vm.loading.getValue()
                    vmLoadingGetValue = vmLoading.getValue();
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.loading.getValue())
                    vmLoadingSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(vmLoadingGetValue);
                if((dirtyFlags & 0xb0L) != 0) {
                    if(vmLoadingSafeUnbox) {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x4000L;
                    }
                }


                    // read vm.loading.getValue() ? View.GONE : View.VISIBLE
                    vmLoadingViewGONEViewVISIBLE = ((vmLoadingSafeUnbox) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read vm.loading.getValue() ? View.VISIBLE : View.GONE
                    vmLoadingViewVISIBLEViewGONE = ((vmLoadingSafeUnbox) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Applies the state-driven visibility and backgrounds; all six frames, views 4 to 9,
        // receive the same red or light-blue choice.
        if ((dirtyFlags & 0xa2L) != 0) {

            this.mboundView10.setVisibility(vmConfirmationStateErrorViewVISIBLEViewGONE);
            this.mboundView13.setVisibility(vmConfirmationStateConfirmedViewVISIBLEViewGONE);
            this.mboundView2.setVisibility(vmConfirmationStateNotConfirmedViewVISIBLEViewGONE);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView4, mboundView4Background);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView5, mboundView5Background);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView6, mboundView6Background);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView7, mboundView7Background);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView8, mboundView8Background);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView9, mboundView9Background);
        }
        // Listeners are attached only on full invalidation; they read vm and handler at click
        // time, so later setVm or setHandler calls need no new listeners.
        if ((dirtyFlags & 0x80L) != 0) {

            this.mboundView1.setOnClickListener(mCallback34);
            this.mboundView12.setOnClickListener(mCallback35);
        }
        // View 12 gets its visibility, enabled state and text in separate blocks, each applied
        // only when its own LiveData, vm or a full invalidation is flagged.
        if ((dirtyFlags & 0xb0L) != 0) {

            this.mboundView11.setVisibility(vmLoadingViewVISIBLEViewGONE);
            this.mboundView12.setVisibility(vmLoadingViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            // The resend button stays disabled when resendButtonEnabled is null or false, even
            // while it is visible.
            this.mboundView12.setEnabled(vmResendButtonEnabledSafeUnbox);
        }
        if ((dirtyFlags & 0xa8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, mboundView12Text);
        }
        if ((dirtyFlags & 0xa4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.newMobileInfo, newMobileInfoText);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.jalnelor.app.profile.data.viewmodel.ConfirmMobileOtpViewModel vm = mVm;



                // A resend click before any view model is set is ignored rather than throwing.
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.reSendSMS();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // handler
                com.jalnelor.app.profile.settings.ConfirmMobileOtpBottomSheet.EventHandler handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;



                // A dismiss click with no handler set likewise does nothing.
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.onDismissClick();
                }
                break;
            }
        }
    }
}
