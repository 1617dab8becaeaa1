/*
 * Drives a password-reset sheet from a SignViewModel: it mirrors the view model's LiveData into
 * view text, visibility and enabled state, writes typed text back into the view model, and
 * forwards the button tap to vm.resetPassword(). Setters and LiveData observers only OR bits into
 * mDirtyFlags and request a rebind, and executeBindings later snapshots those bits and recomputes
 * just the views whose inputs changed. Two included layouts, the OTP panel and the change-password
 * sheet, receive the same vm, handler and lifecycle owner, and are rebound after this layout in
 * each pass. Bits 0x1 to 0x100 map one-to-one to observed local fields 0 to 8, 0x200 marks vm,
 * 0x400 marks handler and 0x800 a full invalidate, while higher bits are scratch flags set during
 * a pass.
 */
package com.jalnelor.app.databinding;

import com.jalnelor.app.BR;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalnelor.app.R;
import com.jalnelor.app.api.GeneralState;

/**
 * Implements the click-listener interface so the shared callback object can route button taps back
 * to _internalCallbackOnClick by source id.
 */
public class SheetPasswordResetBindingImpl extends SheetPasswordResetBinding implements com.jalnelor.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight bound slots: slot 0, the root, includes signup_dialog_otp and
        // sheet_change_password, whose bindings land in slots 6 and 7, matching the casts in the
        // private constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"signup_dialog_otp", "sheet_change_password"},
            new int[] {6, 7},
            new int[] {R.layout.signup_dialog_otp,
                R.layout.sheet_change_password});
        // Null, so mapBindings gets no id map and resolves views only through the layout's tagged
        // slots and the include table.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    /**
     * Two-way half of the text binding: a user edit of mobileEmailTXT is pushed into
     * vm.getMobileEmailTxt(), and if vm or that LiveData is null the edit stays only in the view.
     * Setting the value fires field 1 (bit 0x2), which feeds the value back through setText on the
     * next pass.
     */
    @NonNull
    private androidx.databinding.InverseBindingListener mobileEmailTXTandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the edited text back into vm.getMobileEmailTxt()
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mobileEmailTXT);
            // localize variables for thread safety
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.getMobileEmailTxt()
            androidx.lifecycle.MutableLiveData<java.lang.String> vmMobileEmailTxt = null;
            // vm.getMobileEmailTxt() != null
            boolean vmMobileEmailTxtJavaLangObjectNull = false;
            // vm
            com.jalnelor.app.signup.data.viewmodels.SignViewModel vm = mVm;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmMobileEmailTxt = vm.getMobileEmailTxt();

                vmMobileEmailTxtJavaLangObjectNull = (vmMobileEmailTxt) != (null);
                if (vmMobileEmailTxtJavaLangObjectNull) {




                    vmMobileEmailTxt.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    /**
     * Starts with every bit set so the binding reports pending work from construction; the
     * constructor's invalidateAll then replaces it with 0x800.
     */
    private long mDirtyFlags = -1L;
    public SheetPasswordResetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the inflated hierarchy into an 8-slot array (indices 0 to 7) using the include
        // table, then hands that array to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private SheetPasswordResetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 is the number of observable local fields, ids 0 to 8, dispatched in onFieldChange; the
        // slot indices cast here must agree with the include table (6 is the OTP binding, 7 the
        // change-password binding).
        super(bindingComponent, root, 9
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.ProgressBar) bindings[4]
            , (com.jalnelor.app.databinding.SheetChangePasswordBinding) bindings[7]
            , (com.jalnelor.app.databinding.SignupDialogOtpBinding) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        // Tags are cleared once mapBindings has read them; the root container and every other
        // bound view get the same treatment below.
        this.button6.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mobileEmailTXT.setTag(null);
        this.progressBar8.setTag(null);
        // Marks the included bindings as children of this one, so their rebinding is handled
        // through this binding and executeBindings runs them via executeBindingsOn.
        setContainedBinding(this.sheetChangePassword);
        setContainedBinding(this.signupDialogOtp);
        this.textView13.setTag(null);
        this.textView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback12 = new com.jalnelor.app.generated.callback.OnClickListener(this, 1);
        // Runs after mCallback12 exists because the first pass attaches it to button6 under bit
        // 0x800; this call schedules that first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x800 is part of every input mask executeBindings
                // tests, so this one bit forces all views to be recomputed and the one-time
                // listeners to be attached.
                mDirtyFlags = 0x800L;
        }
        // The included bindings are invalidated too, so a full refresh also reaches their views.
        signupDialogOtp.invalidateAll();
        sheetChangePassword.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock that guards each write to mDirtyFlags; the included
            // bindings are queried only after the lock is released.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (signupDialogOtp.hasPendingBindings()) {
            return true;
        }
        if (sheetChangePassword.hasPendingBindings()) {
            return true;
        }
        // False only when neither this binding nor either included binding has work queued.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches by BR id; any other id returns false, and a value of the wrong type fails the
        // cast with ClassCastException.
        if (BR.vm == variableId) {
            setVm((com.jalnelor.app.signup.data.viewmodels.SignViewModel) variable);
        }
        else if (BR.handler == variableId) {
            setHandler((com.jalnelor.app.signup.ui.SignUpDialog.EventHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.jalnelor.app.signup.data.viewmodels.SignViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x200 is in every vm-dependent mask, so a new vm makes the next pass re-read
            // each LiveData and re-register each observer on the new instances.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.vm);
        // requestRebind schedules executeBindings rather than running it, so several setter calls
        // in a row share one pass.
        super.requestRebind();
    }
    public void setHandler(@Nullable com.jalnelor.app.signup.ui.SignUpDialog.EventHandler Handler) {

        this.mHandler = Handler;
        synchronized(this) {
            // Bit 0x400 appears only in mask 0xc00, so a new handler is simply passed on to the
            // two included bindings.
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded so the included bindings observe their own LiveData under the same lifecycle
        // as this one.
        super.setLifecycleOwner(lifecycleOwner);
        signupDialogOtp.setLifecycleOwner(lifecycleOwner);
        sheetChangePassword.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateLiveDataRegistration in executeBindings, and
        // each case sets bit 1 << id; fields 3 and 7 both observe getValidUserByPasswordState(),
        // registered from different branches of the pass.
        switch (localFieldId) {
            case 0 :
                return onChangeVmPasswordChangedstate((androidx.lifecycle.MutableLiveData<com.jalnelor.app.api.GeneralState>) object, fieldId);
            case 1 :
                return onChangeVmMobileEmailTxt((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeSheetChangePassword((com.jalnelor.app.databinding.SheetChangePasswordBinding) object, fieldId);
            case 3 :
                return onChangeVmValidUserByPasswordState((androidx.lifecycle.MutableLiveData<com.jalnelor.app.api.GeneralState>) object, fieldId);
            case 4 :
                return onChangeVmIsValidMobileOrEmail((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeVmSMSStateforpasswordReset((androidx.lifecycle.MutableLiveData<com.jalnelor.app.api.GeneralState>) object, fieldId);
            case 6 :
                return onChangeSignupDialogOtp((com.jalnelor.app.databinding.SignupDialogOtpBinding) object, fieldId);
            case 7 :
                return onChangeVmValidUserByPasswordState1((androidx.lifecycle.MutableLiveData<com.jalnelor.app.api.GeneralState>) object, fieldId);
            case 8 :
                return onChangeVmMobileEmailNotValidReason((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        // Unknown ids mark nothing dirty and request no rebind.
        return false;
    }
    private boolean onChangeVmPasswordChangedstate(androidx.lifecycle.MutableLiveData<com.jalnelor.app.api.GeneralState> VmPasswordChangedstate, int fieldId) {
        // A LiveData change reports fieldId 0; any other property id returns false and leaves the
        // flags untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            return false;
        }
    private boolean onChangeVmMobileEmailTxt(androidx.lifecycle.MutableLiveData<java.lang.String> VmMobileEmailTxt, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
            return false;
        }
    private boolean onChangeSheetChangePassword(com.jalnelor.app.databinding.SheetChangePasswordBinding SheetChangePassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
            return false;
        }
    private boolean onChangeVmValidUserByPasswordState(androidx.lifecycle.MutableLiveData<com.jalnelor.app.api.GeneralState> VmValidUserByPasswordState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
            return false;
        }
    private boolean onChangeVmIsValidMobileOrEmail(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsValidMobileOrEmail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
            return false;
        }
    private boolean onChangeVmSMSStateforpasswordReset(androidx.lifecycle.MutableLiveData<com.jalnelor.app.api.GeneralState> VmSMSStateforpasswordReset, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
            return false;
        }
    private boolean onChangeSignupDialogOtp(com.jalnelor.app.databinding.SignupDialogOtpBinding SignupDialogOtp, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
            return false;
        }
    private boolean onChangeVmValidUserByPasswordState1(androidx.lifecycle.MutableLiveData<com.jalnelor.app.api.GeneralState> VmValidUserByPasswordState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
                }
                return true;
            }
            return false;
        }
    private boolean onChangeVmMobileEmailNotValidReason(androidx.lifecycle.MutableLiveData<java.lang.String> VmMobileEmailNotValidReason, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
                }
                return true;
            }
            return false;
        }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so changes arriving during the pass set
        // fresh bits and schedule another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // vm and handler are read once; each branch below null-checks vm, so a missing view model
        // yields null values and default visibilities.
        com.jalnelor.app.signup.data.viewmodels.SignViewModel vm = mVm;
        com.jalnelor.app.signup.ui.SignUpDialog.EventHandler handler = mHandler;
        java.lang.String vmMobileEmailTxtGetValue = null;
        java.lang.String vmMobileEmailNotValidReasonGetValue = null;
        androidx.lifecycle.MutableLiveData<GeneralState> vmSMSStateforpasswordReset = null;
        GeneralState vmSMSStateforpasswordResetGetValue = null;
        boolean vmValidUserByPasswordStateAvailable = false;
        boolean vmSMSStateforpasswordResetAvailable = false;
        boolean vmSMSStateforpasswordResetNotLoading = false;
        int mobileEmailVisibility = 0;
        int textView13Visibility = 0;
        int progressBar8Visibility = 0;
        int button6Visibility = 0;

        // 0xbbb is the union of every direct input plus vm and full invalidate; each nested mask
        // picks the bits one view group needs, e.g. 0xa02 is invalidate, vm and mobileEmailTxt.
        if ((dirtyFlags & 0xbbbL) != 0) {
            if ((dirtyFlags & 0xa02L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.String> vmMobileEmailTxt = null;
                if (vm != null) {
                    // read vm.getMobileEmailTxt()
                    vmMobileEmailTxt = vm.getMobileEmailTxt();
                }
                // Registering even a null LiveData replaces whatever observer slot 1 held for a
                // previous vm.
                updateLiveDataRegistration(1, vmMobileEmailTxt);
                if (vmMobileEmailTxt != null) {
                    // read vm.getMobileEmailTxt().getValue()
                    vmMobileEmailTxtGetValue = vmMobileEmailTxt.getValue();
                }
            }
            if ((dirtyFlags & 0xa29L) != 0) {
                androidx.lifecycle.MutableLiveData<GeneralState> vmValidUserByPasswordState = null;
                GeneralState vmValidUserByPasswordStateGetValue = null;
                if (vm != null) {
                    // read vm.getValidUserByPasswordState()
                    vmValidUserByPasswordState = vm.getValidUserByPasswordState();
                }
                updateLiveDataRegistration(3, vmValidUserByPasswordState);
                if (vmValidUserByPasswordState != null) {
                    // read vm.getValidUserByPasswordState().getValue()
                    vmValidUserByPasswordStateGetValue = vmValidUserByPasswordState.getValue();
                }
                vmValidUserByPasswordStateAvailable = vmValidUserByPasswordStateGetValue == GeneralState.AVAILABLE;
                // Bits from 0x1000 up are scratch flags for this pass only; 0x2000 (user
                // validated) triggers the extra SMS-state read further down.
                if (vmValidUserByPasswordStateAvailable) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
                if ((dirtyFlags & 0xa08L) != 0) {
                    dirtyFlags |= vmValidUserByPasswordStateAvailable ? 0x20000L : 0x10000L;
                }
                // the mobile/e-mail input is hidden once the user is validated
                if ((dirtyFlags & 0xa08L) != 0 && vmValidUserByPasswordStateAvailable) {
                    mobileEmailVisibility = android.view.View.GONE;
                }
                else {
                    mobileEmailVisibility = android.view.View.VISIBLE;
                }
            }
            // 0xab0 covers the SMS state plus the inputs combined with it below:
            // isValidMobileOrEmail (0x10) and the second valid-user field (0x80).
            if ((dirtyFlags & 0xab0L) != 0) {
                if (vm != null) {
                    // read vm.getSMSStateforpasswordReset()
                    vmSMSStateforpasswordReset = vm.getSMSStateforpasswordReset();
                }
                updateLiveDataRegistration(5, vmSMSStateforpasswordReset);
                if (vmSMSStateforpasswordReset != null) {
                    // read vm.getSMSStateforpasswordReset().getValue()
                    vmSMSStateforpasswordResetGetValue = vmSMSStateforpasswordReset.getValue();
                }
                if ((dirtyFlags & 0xa20L) != 0) {
                    // Example: ERROR shows textView13 and hides the progress bar, LOADING does the
                    // reverse, and AVAILABLE or null hides both.
                    boolean vmSMSStateforpasswordResetError = vmSMSStateforpasswordResetGetValue == GeneralState.ERROR;
                    boolean vmSMSStateforpasswordResetLoading = vmSMSStateforpasswordResetGetValue == GeneralState.LOADING;
                    dirtyFlags |= vmSMSStateforpasswordResetError ? 0x2000000L : 0x1000000L;
                    dirtyFlags |= vmSMSStateforpasswordResetLoading ? 0x20000000L : 0x10000000L;
                    textView13Visibility = vmSMSStateforpasswordResetError ? android.view.View.VISIBLE : android.view.View.GONE;
                    progressBar8Visibility = vmSMSStateforpasswordResetLoading ? android.view.View.VISIBLE : android.view.View.GONE;
                }
                if ((dirtyFlags & 0xa30L) != 0) {
                    // Bit 0x200000 (not loading) is what triggers the isValidMobileOrEmail read
                    // below, so input validity only matters while no request is in flight.
                    vmSMSStateforpasswordResetNotLoading = vmSMSStateforpasswordResetGetValue != GeneralState.LOADING;
                    if (vmSMSStateforpasswordResetNotLoading) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }
                if ((dirtyFlags & 0xaa0L) != 0) {
                    // Button6 hides once the SMS step is AVAILABLE; bit 0x80000000 then triggers
                    // the valid-user read that decides the OTP panel.
                    vmSMSStateforpasswordResetAvailable = vmSMSStateforpasswordResetGetValue == GeneralState.AVAILABLE;
                    if ((dirtyFlags & 0xa20L) != 0) {
                        dirtyFlags |= vmSMSStateforpasswordResetAvailable ? 0x80000L : 0x40000L;
                    }
                    if ((dirtyFlags & 0xaa0L) != 0) {
                        dirtyFlags |= vmSMSStateforpasswordResetAvailable ? 0x80000000L : 0x40000000L;
                    }
                    if ((dirtyFlags & 0xa20L) != 0 && vmSMSStateforpasswordResetAvailable) {
                        button6Visibility = android.view.View.GONE;
                    }
                    else {
                        button6Visibility = android.view.View.VISIBLE;
                    }
                }
            }
            // textView13 gets its text from getMobileEmailNotValidReason(), while its visibility
            // comes from the SMS ERROR state above.
            if ((dirtyFlags & 0xb00L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.String> vmMobileEmailNotValidReason = null;
                if (vm != null) {
                    // read vm.getMobileEmailNotValidReason()
                    vmMobileEmailNotValidReason = vm.getMobileEmailNotValidReason();
                }
                updateLiveDataRegistration(8, vmMobileEmailNotValidReason);
                if (vmMobileEmailNotValidReason != null) {
                    // read vm.getMobileEmailNotValidReason().getValue()
                    vmMobileEmailNotValidReasonGetValue = vmMobileEmailNotValidReason.getValue();
                }
            }
        }
        boolean vmIsValidMobileOrEmailGetValue = false;
        // Read only when not loading; otherwise the value stays false. safeUnbox turns a null
        // Boolean into false.
        if ((dirtyFlags & 0x200000L) != 0) {
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsValidMobileOrEmail = null;
            if (vm != null) {
                // read vm.isValidMobileOrEmail()
                vmIsValidMobileOrEmail = vm.isValidMobileOrEmail();
            }
            updateLiveDataRegistration(4, vmIsValidMobileOrEmail);
            vmIsValidMobileOrEmailGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmIsValidMobileOrEmail != null ? vmIsValidMobileOrEmail.getValue() : null);
        }
        // Needed when only the valid-user or password-changed state changed: the block at 335 was
        // skipped, so SMS availability is fetched here for the change-password decision.
        if ((dirtyFlags & 0x2000L) != 0) {
            if (vm != null) {
                vmSMSStateforpasswordReset = vm.getSMSStateforpasswordReset();
            }
            updateLiveDataRegistration(5, vmSMSStateforpasswordReset);
            if (vmSMSStateforpasswordReset != null) {
                vmSMSStateforpasswordResetGetValue = vmSMSStateforpasswordReset.getValue();
            }
            vmSMSStateforpasswordResetAvailable = vmSMSStateforpasswordResetGetValue == GeneralState.AVAILABLE;
            if ((dirtyFlags & 0xa20L) != 0) {
                dirtyFlags |= vmSMSStateforpasswordResetAvailable ? 0x80000L : 0x40000L;
            }
            if ((dirtyFlags & 0xaa0L) != 0) {
                dirtyFlags |= vmSMSStateforpasswordResetAvailable ? 0x80000000L : 0x40000000L;
            }
        }
        boolean validUserAndSMSAvailable = false;
        if ((dirtyFlags & 0xa29L) != 0) {
            // True only when both the valid-user and SMS states are AVAILABLE; bit 0x800000 then
            // triggers the password-changed read.
            validUserAndSMSAvailable = vmValidUserByPasswordStateAvailable ? vmSMSStateforpasswordResetAvailable : false;
            if (validUserAndSMSAvailable) {
                    dirtyFlags |= 0x800000L;
            }
            else {
                    dirtyFlags |= 0x400000L;
            }
        }
        // Enabled only when the SMS request is not LOADING and the input is a valid mobile or
        // e-mail; e.g. LOADING with valid input still disables the button.
        boolean button6Enabled = ((dirtyFlags & 0xa30L) != 0 && vmSMSStateforpasswordResetNotLoading) ? vmIsValidMobileOrEmailGetValue : false;
        boolean vmPasswordChangedstateNotAvailable = false;
        if ((dirtyFlags & 0x800000L) != 0) {
            androidx.lifecycle.MutableLiveData<GeneralState> vmPasswordChangedstate = null;
            if (vm != null) {
                // read vm.getPasswordChangedstate()
                vmPasswordChangedstate = vm.getPasswordChangedstate();
            }
            updateLiveDataRegistration(0, vmPasswordChangedstate);
            // Inverted test: a null LiveData or null value counts as not AVAILABLE, which keeps
            // the change-password sheet visible.
            vmPasswordChangedstateNotAvailable = (vmPasswordChangedstate != null ? vmPasswordChangedstate.getValue() : null) != GeneralState.AVAILABLE;
        }
        boolean vmValidUserByPasswordStateNotAvailable = false;
        // Field 7 observes the same valid-user LiveData as field 3 because this read is reached
        // through the SMS-available branch rather than mask 0xa29.
        if ((dirtyFlags & 0x80000000L) != 0) {
            androidx.lifecycle.MutableLiveData<GeneralState> vmValidUserByPasswordState1 = null;
            if (vm != null) {
                vmValidUserByPasswordState1 = vm.getValidUserByPasswordState();
            }
            updateLiveDataRegistration(7, vmValidUserByPasswordState1);
            vmValidUserByPasswordStateNotAvailable = (vmValidUserByPasswordState1 != null ? vmValidUserByPasswordState1.getValue() : null) != GeneralState.AVAILABLE;
        }
        int sheetChangePasswordVisibility = 0;
        if ((dirtyFlags & 0xa29L) != 0) {
            // Example: valid user AVAILABLE, SMS AVAILABLE, password-changed LOADING gives
            // VISIBLE; once password-changed becomes AVAILABLE the sheet is GONE.
            boolean showChangePassword = validUserAndSMSAvailable ? vmPasswordChangedstateNotAvailable : false;
            dirtyFlags |= showChangePassword ? 0x8000000L : 0x4000000L;
            sheetChangePasswordVisibility = showChangePassword ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        int signupDialogOtpVisibility = 0;
        if ((dirtyFlags & 0xaa0L) != 0) {
            // The OTP panel shows while SMS is AVAILABLE but the user is not yet validated; after
            // validation it hides and the change-password sheet can appear.
            boolean showOtp = vmSMSStateforpasswordResetAvailable ? vmValidUserByPasswordStateNotAvailable : false;
            dirtyFlags |= showOtp ? 0x8000L : 0x4000L;
            signupDialogOtpVisibility = showOtp ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0xa30L) != 0) {
            this.button6.setEnabled(button6Enabled);
        }
        // Bit 0x800 comes only from invalidateAll, so the click callback and the inverse text
        // watcher are attached on full refreshes, not on every change.
        if ((dirtyFlags & 0x800L) != 0) {
            this.button6.setOnClickListener(mCallback12);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mobileEmailTXT, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mobileEmailTXTandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xa20L) != 0) {
            this.button6.setVisibility(button6Visibility);
            this.progressBar8.setVisibility(progressBar8Visibility);
            this.textView13.setVisibility(textView13Visibility);
        }
        if ((dirtyFlags & 0xa02L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mobileEmailTXT, vmMobileEmailTxtGetValue);
        }
        if ((dirtyFlags & 0xa08L) != 0) {
            this.mobileEmailTXT.setVisibility(mobileEmailVisibility);
            this.textView4.setVisibility(mobileEmailVisibility);
        }
        if ((dirtyFlags & 0xa29L) != 0) {
            this.sheetChangePassword.getRoot().setVisibility(sheetChangePasswordVisibility);
        }
        if ((dirtyFlags & 0xc00L) != 0) {
            // Both included bindings get the same handler and vm so their own views bind from the
            // same state as this sheet.
            this.sheetChangePassword.setHandler(handler);
            this.signupDialogOtp.setHandler(handler);
        }
        if ((dirtyFlags & 0xa00L) != 0) {
            this.sheetChangePassword.setVm(vm);
            this.signupDialogOtp.setVm(vm);
        }
        if ((dirtyFlags & 0xaa0L) != 0) {
            this.signupDialogOtp.getRoot().setVisibility(signupDialogOtpVisibility);
        }
        if ((dirtyFlags & 0xb00L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView13, vmMobileEmailNotValidReasonGetValue);
        }
        // The included bindings run after receiving vm and handler above, so they bind with
        // current values in this same pass.
        executeBindingsOn(signupDialogOtp);
        executeBindingsOn(sheetChangePassword);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        com.jalnelor.app.signup.data.viewmodels.SignViewModel vm = mVm;



        // sourceId is not checked because mCallback12, id 1, is the only callback; a tap while vm
        // is null does nothing.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {



            vm.resetPassword();
        }
    }
}
