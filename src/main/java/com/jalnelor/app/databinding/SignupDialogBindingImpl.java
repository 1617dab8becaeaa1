/*
 * Keeps a signup dialog's views in step with a SignViewModel and an EventHandler. The dialog is a
 * scrolling root around a sheet that includes four sub-layouts, and each of those has its own
 * binding. Setters and LiveData changes set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits, re-reads only the LiveData behind them,
 * decides which sub-layout and whether the success view is visible, passes the handler and view
 * model into the included bindings, and then runs their bindings after its own. A click on the
 * back icon goes through a single callback to the handler's onDismissClick.
 */
package com.jalnelor.app.databinding;

import com.jalnelor.app.BR;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class SignupDialogBindingImpl extends SignupDialogBinding implements com.jalnelor.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are eight bound slots: 0 is the root, 1 is the sheet that hosts the includes, 2 is
        // the back icon, 3 is the success view, and 4 to 7 are the included layouts in the order
        // listed below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        // setIncludes(1, ...) places the includes inside the view in slot 1. The three arrays must
        // stay aligned, so the nth layout name pairs with the nth slot and the nth layout
        // resource; if one array is reordered, the casts in the constructor break.
        sIncludes.setIncludes(1, 
            new String[] {"signup_dialog_phone_password", "signup_dialog_otp", "signup_dialog_username", "sheet_password_reset"},
            new int[] {4, 5, 6, 7},
            new int[] {com.jalnelor.app.R.layout.signup_dialog_phone_password,
                com.jalnelor.app.R.layout.signup_dialog_otp,
                com.jalnelor.app.R.layout.signup_dialog_username,
                com.jalnelor.app.R.layout.sheet_password_reset});
        // Only the success view is looked up by id; it lands in slot 3, which the constructor
        // passes on as a plain View.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.jalnelor.app.R.id.signup_dialog_check_success, 3);
    }
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    /**
     * This is the only click listener for the back icon, and it forwards to
     * _internalCallbackOnClick with source id 1.
     */
    private final android.view.View.OnClickListener mCallback30;

    public SignupDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills an 8-slot array with the views and
        // included bindings described by sIncludes and sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private SignupDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 11 is the number of observed local fields, matching cases 0 to 10 in onFieldChange. The
        // casts depend on the slot order set up in sIncludes.
        super(bindingComponent, root, 11
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (com.jalnelor.app.databinding.SheetPasswordResetBinding) bindings[7]
            , (android.view.View) bindings[3]
            , (com.jalnelor.app.databinding.SignupDialogOtpBinding) bindings[5]
            , (com.jalnelor.app.databinding.SignupDialogPhonePasswordBinding) bindings[4]
            , (com.jalnelor.app.databinding.SignupDialogUsernameBinding) bindings[6]
            );
        this.bottomSheet.setTag(null);
        this.ivBack.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // Each include is marked as contained by this binding, so a rebind request from an include
        // is passed up here and they execute together.
        setContainedBinding(this.resetPassword);
        setContainedBinding(this.signupDialogOtp);
        setContainedBinding(this.signupDialogPhonePassword);
        setContainedBinding(this.signupDialogUsername);
        setRootTag(root);
        // The listener is created before invalidateAll, so the first executeBindings pass, which
        // sees bit 0x2000, can attach it to ivBack.
        mCallback30 = new com.jalnelor.app.generated.callback.OnClickListener(this, 1);
        // This forces a full first pass, because every top-level recompute and view-update mask in
        // executeBindings includes 0x2000.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are assigned rather than OR-ed: 0x2000 alone already satisfies every
                // mask, so any bits that were pending add nothing.
                mDirtyFlags = 0x2000L;
        }
        // The includes are invalidated too, so their own views are fully rebound when
        // executeBindingsOn runs them.
        signupDialogPhonePassword.invalidateAll();
        signupDialogOtp.invalidateAll();
        signupDialogUsername.invalidateAll();
        resetPassword.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The binding is pending if it has unprocessed bits or if any include still has work.
            // The includes are checked in the same order executeBindings runs them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (signupDialogPhonePassword.hasPendingBindings()) {
            return true;
        }
        if (signupDialogOtp.hasPendingBindings()) {
            return true;
        }
        if (signupDialogUsername.hasPendingBindings()) {
            return true;
        }
        if (resetPassword.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.handler == variableId) {
            setHandler((com.jalnelor.app.signup.ui.SignUpDialog.EventHandler) variable);
        }
        else if (BR.viewmodel == variableId) {
            setViewmodel((com.jalnelor.app.signup.data.viewmodels.SignViewModel) variable);
        }
        else {
            // An unknown id returns false, so the caller can tell that the variable does not
            // belong to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.jalnelor.app.signup.ui.SignUpDialog.EventHandler Handler) {
        // Bit 0x800 only drives the block that hands the handler to the four includes. The
        // back-icon callback reads mHandler when the click happens, so it does not depend on a
        // rebind.
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }
    @Override
    public void setViewmodel(@Nullable com.jalnelor.app.signup.data.viewmodels.SignViewModel Viewmodel) {
        // Bit 0x1000 is part of every view-model mask. A new view model therefore causes all of
        // its LiveData to be re-read, moves the observers onto the new objects, and is passed to
        // all four includes.
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is passed on to each include, because LiveData-backed bindings only observe
        // while an owner is set.
        super.setLifecycleOwner(lifecycleOwner);
        signupDialogPhonePassword.setLifecycleOwner(lifecycleOwner);
        signupDialogOtp.setLifecycleOwner(lifecycleOwner);
        signupDialogUsername.setLifecycleOwner(lifecycleOwner);
        resetPassword.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each local field id n maps to dirty bit 1<<n; for example, id 8 (loginState, registered
        // under 8 in executeBindings) sets 0x100. Ids 2, 4, 5 and 7 are the included bindings.
        // Returning true tells the caller that the change matters and a rebind is due.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelSendSMSState((androidx.lifecycle.MutableLiveData<com.jalnelor.app.api.GeneralState>) object, fieldId);
            case 1 :
                return onChangeViewmodelIsFromRegistration((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeSignupDialogPhonePassword((com.jalnelor.app.databinding.SignupDialogPhonePasswordBinding) object, fieldId);
            case 3 :
                return onChangeViewmodelRegistrationState((androidx.lifecycle.MutableLiveData<com.jalnelor.app.api.GeneralState>) object, fieldId);
            case 4 :
                return onChangeSignupDialogUsername((com.jalnelor.app.databinding.SignupDialogUsernameBinding) object, fieldId);
            case 5 :
                return onChangeResetPassword((com.jalnelor.app.databinding.SheetPasswordResetBinding) object, fieldId);
            case 6 :
                return onChangeViewmodelIsResetPassword((com.jalnelor.app.profile.models.SingleLiveEvent<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeSignupDialogOtp((com.jalnelor.app.databinding.SignupDialogOtpBinding) object, fieldId);
            case 8 :
                return onChangeViewmodelLoginState((androidx.lifecycle.MutableLiveData<com.jalnelor.app.api.GeneralState>) object, fieldId);
            case 9 :
                return onChangeViewmodelIsRegistration((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 10 :
                return onChangeViewmodelShowSuccess((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelSendSMSState(androidx.lifecycle.MutableLiveData<com.jalnelor.app.api.GeneralState> ViewmodelSendSMSState, int fieldId) {
        // Only fieldId 0, meaning the whole object changed, sets the bit. Any other property id is
        // ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelIsFromRegistration(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewmodelIsFromRegistration, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSignupDialogPhonePassword(com.jalnelor.app.databinding.SignupDialogPhonePasswordBinding SignupDialogPhonePassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelRegistrationState(androidx.lifecycle.MutableLiveData<com.jalnelor.app.api.GeneralState> ViewmodelRegistrationState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSignupDialogUsername(com.jalnelor.app.databinding.SignupDialogUsernameBinding SignupDialogUsername, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeResetPassword(com.jalnelor.app.databinding.SheetPasswordResetBinding ResetPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelIsResetPassword(com.jalnelor.app.profile.models.SingleLiveEvent<java.lang.Boolean> ViewmodelIsResetPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSignupDialogOtp(com.jalnelor.app.databinding.SignupDialogOtpBinding SignupDialogOtp, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelLoginState(androidx.lifecycle.MutableLiveData<com.jalnelor.app.api.GeneralState> ViewmodelLoginState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelIsRegistration(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewmodelIsRegistration, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelShowSuccess(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewmodelShowSuccess, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and cleared under the lock, so a change that arrives while this pass
        // runs sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalnelor.app.signup.ui.SignUpDialog.EventHandler handler = mHandler;
        com.jalnelor.app.signup.data.viewmodels.SignViewModel viewmodel = mViewmodel;
        boolean viewmodelSendSMSStateAvailable;
        com.jalnelor.app.profile.models.SingleLiveEvent<java.lang.Boolean> viewmodelIsResetPassword;
        java.lang.Boolean viewmodelIsResetPasswordGetValue;
        // starts as vm.isResetPassword, later also set when SMS or login state is available
        boolean hidePhonePassword;
        int resetPasswordVisibility;
        androidx.lifecycle.MutableLiveData<com.jalnelor.app.api.GeneralState> viewmodelLoginState;
        com.jalnelor.app.api.GeneralState viewmodelLoginStateGetValue;
        boolean viewmodelLoginStateAvailable;
        boolean viewmodelShowSuccessBoolean;

        // 0x374b combines the view-model LiveData bits (0x1, 0x2, 0x8, 0x40, 0x100, 0x200, 0x400)
        // with 0x1000 and 0x2000. If none of them is set, the else branch gives every derived
        // value a neutral default.
        if ((dirtyFlags & 0x374bL) != 0) {

            // The mask 0x3141 covers SMS state, reset mode, login state, the view model and
            // invalidation, because the phone/password and OTP visibilities at the end depend on
            // all of these.
            if ((dirtyFlags & 0x3141L) != 0) {
                    // read vm.sendSMSState
                    androidx.lifecycle.MutableLiveData<com.jalnelor.app.api.GeneralState> viewmodelSendSMSState = null;
                    if (viewmodel != null) {
                        viewmodelSendSMSState = viewmodel.getSendSMSState();
                    }
                    // Registering under id 0 makes later changes to this LiveData call
                    // onFieldChange(0, ...). Passing null drops the previous observer.
                    updateLiveDataRegistration(0, viewmodelSendSMSState);

                    com.jalnelor.app.api.GeneralState viewmodelSendSMSStateGetValue = null;
                    if (viewmodelSendSMSState != null) {
                        viewmodelSendSMSStateGetValue = viewmodelSendSMSState.getValue();
                    }

                    // read (vm.sendSMSState.getValue()) == (GeneralState.AVAILABLE)
                    viewmodelSendSMSStateAvailable = viewmodelSendSMSStateGetValue == com.jalnelor.app.api.GeneralState.AVAILABLE;
                if((dirtyFlags & 0x3141L) != 0) {
                    // Bits above 0x2000 only ever exist in this local copy. 0x800000 with
                    // 0x20000000 means SMS is available, and 0x400000 with 0x10000000 means it is
                    // not; later blocks test these bits to decide what to read.
                    if(viewmodelSendSMSStateAvailable) {
                            dirtyFlags |= 0x800000L;
                            dirtyFlags |= 0x20000000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                            dirtyFlags |= 0x10000000L;
                    }
                }
            }
            else {
                viewmodelSendSMSStateAvailable = false;
            }
            if ((dirtyFlags & 0x3040L) != 0) {

                    // read vm.isResetPassword
                    viewmodelIsResetPassword = null;
                    if (viewmodel != null) {
                        viewmodelIsResetPassword = viewmodel.isResetPassword();
                    }
                    updateLiveDataRegistration(6, viewmodelIsResetPassword);

                    viewmodelIsResetPasswordGetValue = null;
                    if (viewmodelIsResetPassword != null) {
                        viewmodelIsResetPasswordGetValue = viewmodelIsResetPassword.getValue();
                    }

                    // safeUnbox turns a null LiveData value into false, so a missing view model
                    // counts as not being in reset mode.
                    hidePhonePassword = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelIsResetPasswordGetValue);
                if((dirtyFlags & 0x3040L) != 0) {
                    if(hidePhonePassword) {
                            dirtyFlags |= 0x80000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000L;
                    }
                }
                    // read vm.isResetPassword.getValue() ? (View.VISIBLE) : (View.GONE)
                    resetPasswordVisibility = (hidePhonePassword) ? ((0)) : ((8));
            }
            else {
                viewmodelIsResetPassword = null;
                viewmodelIsResetPasswordGetValue = null;
                // These defaults are never applied, because the reset sheet's setVisibility is
                // guarded by the same 0x3040 mask.
                resetPasswordVisibility = 0;
                hidePhonePassword = false;
            }
            if ((dirtyFlags & 0x3308L) != 0) {

                    // read vm.loginState
                    viewmodelLoginState = null;
                    if (viewmodel != null) {
                        viewmodelLoginState = viewmodel.getLoginState();
                    }
                    updateLiveDataRegistration(8, viewmodelLoginState);

                    viewmodelLoginStateGetValue = null;
                    if (viewmodelLoginState != null) {
                        viewmodelLoginStateGetValue = viewmodelLoginState.getValue();
                    }

                    // read (vm.loginState.getValue()) == (GeneralState.AVAILABLE)
                    viewmodelLoginStateAvailable = viewmodelLoginStateGetValue == com.jalnelor.app.api.GeneralState.AVAILABLE;
                if((dirtyFlags & 0x3308L) != 0) {
                    if(viewmodelLoginStateAvailable) {
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
                }
            }
            else {
                viewmodelLoginState = null;
                viewmodelLoginStateGetValue = null;
                viewmodelLoginStateAvailable = false;
            }
            if ((dirtyFlags & 0x3402L) != 0) {

                    // read vm.showSuccess
                    androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewmodelShowSuccess = null;
                    if (viewmodel != null) {
                        viewmodelShowSuccess = viewmodel.getShowSuccess();
                    }
                    updateLiveDataRegistration(10, viewmodelShowSuccess);

                    viewmodelShowSuccessBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelShowSuccess != null ? viewmodelShowSuccess.getValue() : null);
                if((dirtyFlags & 0x3402L) != 0) {
                    if(viewmodelShowSuccessBoolean) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
            }
            else {
                viewmodelShowSuccessBoolean = false;
            }
        }
        else {
            viewmodelLoginState = null;
            viewmodelLoginStateGetValue = null;
            viewmodelIsResetPassword = null;
            viewmodelIsResetPasswordGetValue = null;
            viewmodelSendSMSStateAvailable = false;
            resetPasswordVisibility = 0;
            viewmodelLoginStateAvailable = false;
            viewmodelShowSuccessBoolean = false;
            hidePhonePassword = false;
        }

        boolean showCheckSuccess;
        // isFromRegistration is read and observed only while showSuccess is true (bit 0x8000). For
        // example, showSuccess true with isFromRegistration false gives showCheckSuccess true.
        if ((dirtyFlags & 0x8000L) != 0) {

                // read vm.isFromRegistration
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewmodelIsFromRegistration = null;
                if (viewmodel != null) {
                    viewmodelIsFromRegistration = viewmodel.isFromRegistration();
                }
                updateLiveDataRegistration(1, viewmodelIsFromRegistration);

                // read !(androidx.databinding.ViewDataBinding.safeUnbox(vm.isFromRegistration.getValue()))
                showCheckSuccess = !androidx.databinding.ViewDataBinding.safeUnbox(viewmodelIsFromRegistration != null ? viewmodelIsFromRegistration.getValue() : null);
        }
        else {
            showCheckSuccess = false;
        }

        // SMS sent while the login state is not yet available
        boolean smsSentLoginPending;
        // 0x10800000 matches whenever the SMS block ran, since one of 0x800000 or 0x10000000 is
        // then set. loginState is read again here because 0x3141 can fire on SMS or reset-mode
        // changes that the login mask 0x3308 does not cover, which would leave loginStateAvailable
        // at its default.
        if ((dirtyFlags & 0x10800000L) != 0) {

                    // read vm.loginState
                    if (viewmodel != null) {
                        viewmodelLoginState = viewmodel.getLoginState();
                    }
                    updateLiveDataRegistration(8, viewmodelLoginState);

                    if (viewmodelLoginState != null) {
                        viewmodelLoginStateGetValue = viewmodelLoginState.getValue();
                    }
            // loginStateAvailable is refreshed only when SMS is not available, because
            // smsOrLoginAvailable below then falls back to it.
            if ((dirtyFlags & 0x10000000L) != 0) {

                    viewmodelLoginStateAvailable = viewmodelLoginStateGetValue == com.jalnelor.app.api.GeneralState.AVAILABLE;
                if((dirtyFlags & 0x3308L) != 0) {
                    if(viewmodelLoginStateAvailable) {
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
                }
            }
            // Example: SMS AVAILABLE with login not AVAILABLE gives true; once login turns
            // AVAILABLE, the value becomes false.
            smsSentLoginPending = (dirtyFlags & 0x800000L) != 0 && viewmodelLoginStateGetValue != com.jalnelor.app.api.GeneralState.AVAILABLE;
        }
        else {
            smsSentLoginPending = false;
        }

        int checkSuccessVisibility;
        // The success view shows only when showSuccess is true and isFromRegistration is false.
        // When showSuccess is false, this step overrides the earlier value.
        if ((dirtyFlags & 0x3402L) != 0) {
            if (!viewmodelShowSuccessBoolean) {
                showCheckSuccess = false;
            }
            if((dirtyFlags & 0x3402L) != 0) {
                if(showCheckSuccess) {
                        dirtyFlags |= 0x800000000L;
                }
                else {
                        dirtyFlags |= 0x400000000L;
                }
            }
            checkSuccessVisibility = (showCheckSuccess) ? ((0)) : ((8));
        }
        else {
            checkSuccessVisibility = 0;
        }

        boolean smsOrLoginAvailable;
        if ((dirtyFlags & 0x3141L) != 0) {
            // Without a sent SMS nothing is pending. smsOrLoginAvailable is true if either the SMS
            // state or the login state is AVAILABLE.
            if (!viewmodelSendSMSStateAvailable) {
                smsSentLoginPending = false;
            }
            smsOrLoginAvailable = viewmodelSendSMSStateAvailable ? true : viewmodelLoginStateAvailable;
            if((dirtyFlags & 0x3141L) != 0) {
                if(smsSentLoginPending) {
                        dirtyFlags |= 0x200000000L;
                }
                else {
                        dirtyFlags |= 0x100000000L;
                }
            }
            if((dirtyFlags & 0x3141L) != 0) {
                if(smsOrLoginAvailable) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
        }
        else {
            smsOrLoginAvailable = false;
            smsSentLoginPending = false;
        }

        boolean showOtp;
        boolean showUsername;
        // This runs when an SMS is pending (0x200000000) or when neither SMS nor login is
        // available (0x40000), the two cases in which reset mode decides the outcome.
        if ((dirtyFlags & 0x200040000L) != 0) {
                    // read vm.isResetPassword
                    if (viewmodel != null) {
                        viewmodelIsResetPassword = viewmodel.isResetPassword();
                    }
                    updateLiveDataRegistration(6, viewmodelIsResetPassword);

                    // If the LiveData object is null, the value read earlier in this pass is used
                    // instead, and a null from that unboxes to false.
                    boolean viewmodelIsResetPasswordBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelIsResetPassword != null ? viewmodelIsResetPassword.getValue() : viewmodelIsResetPasswordGetValue);
            if ((dirtyFlags & 0x200000000L) != 0) {
                    // The OTP view shows for a pending SMS unless the dialog is in reset mode.
                    showOtp = !viewmodelIsResetPasswordBoolean;
            }
            else {
                    showOtp = false;
            }
            showUsername = true;
            if ((dirtyFlags & 0x40000L) != 0) {
                    // With neither SMS nor login available, the phone/password form hides only in
                    // reset mode.
                    hidePhonePassword = viewmodelIsResetPasswordBoolean;
                if((dirtyFlags & 0x3040L) != 0) {
                    if(hidePhonePassword) {
                            dirtyFlags |= 0x80000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000L;
                    }
                }
            }
        }
        else {
            showUsername = true;
            showOtp = false;
        }

        boolean viewmodelIsRegistrationBoolean;
        // isRegistration is read and observed only while the login state is AVAILABLE (0x2000000).
        if ((dirtyFlags & 0x2000000L) != 0) {

                // read vm.isRegistration
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewmodelIsRegistration = null;
                if (viewmodel != null) {
                    viewmodelIsRegistration = viewmodel.isRegistration();
                }
                updateLiveDataRegistration(9, viewmodelIsRegistration);

                viewmodelIsRegistrationBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelIsRegistration != null ? viewmodelIsRegistration.getValue() : null);
        }
        else {
            viewmodelIsRegistrationBoolean = false;
        }

        int phonePasswordVisibility;
        int otpVisibility;
        if ((dirtyFlags & 0x3141L) != 0) {
            // The phone/password form is hidden whenever SMS or login is available, and otherwise
            // follows reset mode. The OTP view stays only while an SMS is pending. Example: SMS
            // AVAILABLE, login null and reset false give a phone/password visibility of 8 and an
            // OTP visibility of 0.
            if (smsOrLoginAvailable) {
                hidePhonePassword = true;
            }
            if (!smsSentLoginPending) {
                showOtp = false;
            }
            if((dirtyFlags & 0x3141L) != 0) {
                if(hidePhonePassword) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }
            if((dirtyFlags & 0x3141L) != 0) {
                if(showOtp) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
            // 0 and 8 are View.VISIBLE and View.GONE. This mapping is reversed compared with the
            // others because hidePhonePassword means hide.
            phonePasswordVisibility = (hidePhonePassword) ? ((8)) : ((0));
            otpVisibility = (showOtp) ? ((0)) : ((8));
        }
        else {
            phonePasswordVisibility = 0;
            otpVisibility = 0;
        }

        if ((dirtyFlags & 0x3308L) != 0) {
            // Registration only counts while login is AVAILABLE. The resulting bit 0x2000000000
            // then controls whether registrationState is read.
            if (!viewmodelLoginStateAvailable) {
                viewmodelIsRegistrationBoolean = false;
            }
            if((dirtyFlags & 0x3308L) != 0) {
                if(viewmodelIsRegistrationBoolean) {
                        dirtyFlags |= 0x2000000000L;
                }
                else {
                        dirtyFlags |= 0x1000000000L;
                }
            }
        }
        else {
            viewmodelIsRegistrationBoolean = false;
        }

        // The username view stays a candidate until registrationState is AVAILABLE. Without the
        // registration bit, it is off.
        if ((dirtyFlags & 0x2000000000L) != 0) {
                    // read vm.registrationState
                    androidx.lifecycle.MutableLiveData<com.jalnelor.app.api.GeneralState> viewmodelRegistrationState = null;
                    if (viewmodel != null) {
                        viewmodelRegistrationState = viewmodel.getRegistrationState();
                    }
                    updateLiveDataRegistration(3, viewmodelRegistrationState);

                    // read (vm.registrationState.getValue()) == (GeneralState.AVAILABLE)
                    if ((viewmodelRegistrationState != null ? viewmodelRegistrationState.getValue() : null) == com.jalnelor.app.api.GeneralState.AVAILABLE) {
                        showUsername = false;
                    }
        }
        else {
            showUsername = false;
        }

        int usernameVisibility;
        if ((dirtyFlags & 0x3308L) != 0) {
            // Overall, the username view is visible only when login is AVAILABLE, isRegistration
            // is true and registrationState is not AVAILABLE.
            if (!viewmodelIsRegistrationBoolean) {
                showUsername = false;
            }
            if((dirtyFlags & 0x3308L) != 0) {
                if(showUsername) {
                        dirtyFlags |= 0x8000000L;
                }
                else {
                        dirtyFlags |= 0x4000000L;
                }
            }
            usernameVisibility = (showUsername) ? ((0)) : ((8));
        }
        else {
            usernameVisibility = 0;
        }

        // Bit 0x2000 comes from invalidateAll, so the listener is attached on the first pass and
        // not again on ordinary updates.
        if ((dirtyFlags & 0x2000L) != 0) {
            this.ivBack.setOnClickListener(mCallback30);
        }
        if ((dirtyFlags & 0x3040L) != 0) {
            this.resetPassword.getRoot().setVisibility(resetPasswordVisibility);
        }
        if ((dirtyFlags & 0x2800L) != 0) {
            // The handler and view model are pushed into the includes before executeBindingsOn
            // runs them below.
            this.resetPassword.setHandler(handler);
            this.signupDialogOtp.setHandler(handler);
            this.signupDialogPhonePassword.setHandler(handler);
            this.signupDialogUsername.setHandler(handler);
        }
        if ((dirtyFlags & 0x3000L) != 0) {
            // The OTP and reset bindings name their variable vm, while the other two name it
            // viewmodel.
            this.resetPassword.setVm(viewmodel);
            this.signupDialogOtp.setVm(viewmodel);
            this.signupDialogPhonePassword.setViewmodel(viewmodel);
            this.signupDialogUsername.setViewmodel(viewmodel);
        }
        if ((dirtyFlags & 0x3402L) != 0) {
            this.signupDialogCheckSuccess.setVisibility(checkSuccessVisibility);
        }
        if ((dirtyFlags & 0x3141L) != 0) {
            this.signupDialogOtp.getRoot().setVisibility(otpVisibility);
            this.signupDialogPhonePassword.getRoot().setVisibility(phonePasswordVisibility);
        }
        if ((dirtyFlags & 0x3308L) != 0) {
            this.signupDialogUsername.getRoot().setVisibility(usernameVisibility);
        }
        // The includes execute after this binding's own views are updated, in the same order
        // hasPendingBindings checks them.
        executeBindingsOn(signupDialogPhonePassword);
        executeBindingsOn(signupDialogOtp);
        executeBindingsOn(signupDialogUsername);
        executeBindingsOn(resetPassword);
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.jalnelor.app.signup.ui.SignUpDialog.EventHandler handler = mHandler;
        boolean handlerJavaLangObjectNull = false;



        // sourceId is not checked, because the only callback created here uses id 1.
        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {



            handler.onDismissClick();
        }
    }
    /**
     * The flags start with every bit set, and the constructor's invalidateAll replaces them with
     * 0x2000 before the first pass. Only bits 0x1 to 0x2000 are ever stored here; higher bits
     * appear only in the local copy inside executeBindings.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
