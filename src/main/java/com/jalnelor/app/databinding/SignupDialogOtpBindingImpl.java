/*
 * Binds a code-entry dialog layout to a SignViewModel: ten LiveData fields of the view model drive
 * the text, colour, background, enabled state and visibility of the views, and two clicks go to
 * the view model's login and the event handler's sendSMS. Setting vm or handler, or a change in
 * any observed LiveData, ORs a bit into mDirtyFlags and asks for a rebind. executeBindings later
 * takes and clears those bits and refreshes only the views whose inputs changed. It works in two
 * stages: first it reads the values whose bits are set, then it reads further LiveData only when a
 * branch of a combined condition needs them, recording each branch in extra bits of a local copy
 * of the flags. The click listeners read mVm and mHandler at click time, so they act on whatever
 * was set last.
 */
package com.jalnelor.app.databinding;

import com.jalnelor.app.BR;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.jalnelor.app.R;
import com.jalnelor.app.api.GeneralState;

import java.util.Locale;

/**
 * Also the target of both click callbacks: each callback object built in the constructor carries a
 * source id, 1 or 2, and forwards clicks to _internalCallbackOnClick with it.
 */
public class SignupDialogOtpBindingImpl extends SignupDialogOtpBinding implements com.jalnelor.app.generated.callback.OnClickListener.Listener {

    /**
     * Both are null, so mapBindings collects no included layouts and no extra id-only views; every
     * bound view comes from the ten slots of the bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.ProgressBar mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    /**
     * Source id 1, attached to the resend text view mboundView6; a click calls handler.sendSMS().
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback48;
    /**
     * Source id 2, attached to button6; a click calls vm.login().
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback49;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks root and fills a 10-slot array with the layout's bound views, which the
     * private constructor then unpacks by index.
     */
    public SignupDialogOtpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    /**
     * Slots 9, 5, 1 and 3 become the superclass fields button6, etOtpInput, headline and
     * newMobileInfo; slots 0, 2, 4, 6, 7 and 8 are held here, and every view's tag is cleared once
     * its slot is taken.
     */
    private SignupDialogOtpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 10
            , (androidx.appcompat.widget.AppCompatButton) bindings[9]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.button6.setTag(null);
        this.etOtpInput.setTag(null);
        this.headline.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.ProgressBar) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.newMobileInfo.setTag(null);
        setRootTag(root);
        // listeners
        mCallback48 = new com.jalnelor.app.generated.callback.OnClickListener(this, 1);
        mCallback49 = new com.jalnelor.app.generated.callback.OnClickListener(this, 2);
        // Runs last so the first executeBindings sees a full rebind, which is also the only pass
        // that attaches the two click listeners.
        invalidateAll();
    }

    /**
     * Replaces all pending bits with 0x1000 alone. Every view mask in executeBindings contains
     * 0x1000, so each view is refreshed, and the listener block tests only that bit.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    /**
     * True from any setter or LiveData change until the executeBindings that clears the flags.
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
     * Dispatches by BR id; any id other than vm or handler returns false and leaves this binding
     * untouched, so the caller can tell the variable is not part of this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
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

    /**
     * Marks 0x400, which every view mask in executeBindings includes, so a new view model makes
     * the next pass re-read and re-register all ten of its LiveData fields. A null vm is accepted:
     * each read then yields null, booleans unbox to false and states match none of the compared
     * values.
     */
    public void setVm(@Nullable com.jalnelor.app.signup.data.viewmodels.SignViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    /**
     * Marks 0x800, which no view mask in executeBindings contains, so a new handler refreshes no
     * view; it matters only when the resend text is clicked.
     */
    public void setHandler(@Nullable com.jalnelor.app.signup.ui.SignUpDialog.EventHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }

    /**
     * Local field ids follow the registrations in executeBindings: 0 to 9 are Mobile,
     * ValidUserByPasswordState, ResendButtonEnabled, SMSStateforpasswordReset,
     * ConfirmationCodeState, AgreementState, LoginState, Password, SendSMSState and
     * RemainingResendTimer, and id n sets bit 1 << n (0x1 up to 0x200). An unknown id returns
     * false and marks nothing.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmMobile((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmValidUserByPasswordState((androidx.lifecycle.MutableLiveData<com.jalnelor.app.api.GeneralState>) object, fieldId);
            case 2 :
                return onChangeVmResendButtonEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeVmSMSStateforpasswordReset((androidx.lifecycle.MutableLiveData<com.jalnelor.app.api.GeneralState>) object, fieldId);
            case 4 :
                return onChangeVmConfirmationCodeState((androidx.lifecycle.MutableLiveData<com.jalnelor.app.api.GeneralState>) object, fieldId);
            case 5 :
                return onChangeVmAgreementState((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeVmLoginState((androidx.lifecycle.MutableLiveData<com.jalnelor.app.api.GeneralState>) object, fieldId);
            case 7 :
                return onChangeVmPassword((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeVmSendSMSState((androidx.lifecycle.MutableLiveData<com.jalnelor.app.api.GeneralState>) object, fieldId);
            case 9 :
                return onChangeVmRemainingResendTimer((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 counts as a change and sets the field's bit; any other fieldId returns false
     * so no rebind follows. The nine handlers below repeat this shape with their own bit.
     */
    private boolean onChangeVmMobile(androidx.lifecycle.MutableLiveData<java.lang.String> VmMobile, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVmValidUserByPasswordState(androidx.lifecycle.MutableLiveData<com.jalnelor.app.api.GeneralState> VmValidUserByPasswordState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVmResendButtonEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmResendButtonEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVmSMSStateforpasswordReset(androidx.lifecycle.MutableLiveData<com.jalnelor.app.api.GeneralState> VmSMSStateforpasswordReset, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVmConfirmationCodeState(androidx.lifecycle.MutableLiveData<com.jalnelor.app.api.GeneralState> VmConfirmationCodeState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVmAgreementState(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmAgreementState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVmLoginState(androidx.lifecycle.MutableLiveData<com.jalnelor.app.api.GeneralState> VmLoginState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVmPassword(androidx.lifecycle.MutableLiveData<java.lang.String> VmPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVmSendSMSState(androidx.lifecycle.MutableLiveData<com.jalnelor.app.api.GeneralState> VmSendSMSState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVmRemainingResendTimer(androidx.lifecycle.MutableLiveData<java.lang.String> VmRemainingResendTimer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
                return true;
            }
        }
        return false;
    }

    /**
     * The pending bits are copied and cleared under the lock, so a change arriving while views are
     * being updated sets fresh bits and gets its own pass instead of being lost. Each block runs
     * only when its mask shares a bit with the copy; for example, a Mobile change leaves just 0x1,
     * which matches only the 0x1401 blocks, so only newMobileInfo's text is recomputed.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalnelor.app.signup.data.viewmodels.SignViewModel vm = mVm;
        com.jalnelor.app.signup.ui.SignUpDialog.EventHandler handler = mHandler;
        String resendText = null;
        String mobileInfoText = null;
        int resendTextColor = 0;
        boolean resendDisabled = false;
        MutableLiveData<GeneralState> vmSMSStateforpasswordReset = null;
        GeneralState sMSStateforpasswordResetGetValue = null;
        boolean smsResetAvailable = false;
        int buttonVisibility = 0;
        int infoVisibility = 0;
        boolean confirmationLoading = false;
        boolean confirmationError = false;
        Drawable otpBackground = null;
        boolean agreementAccepted = false;
        boolean passwordComplete = false;

        // 0x17ff covers the ten LiveData bits, vm and a full rebind, but not the handler bit
        // 0x800.
        if ((dirtyFlags & 0x17ffL) != 0) {

            if ((dirtyFlags & 0x1401L) != 0) {
                MutableLiveData<String> vmMobile = null;
                String mobileGetValue = null;
                if (vm != null) {
                    // read vm.Mobile
                    vmMobile = vm.getMobile();
                }
                // Registering under id 0 is what routes later Mobile changes back through
                // onFieldChange; every read below does the same with its own id.
                updateLiveDataRegistration(0, vmMobile);

                if (vmMobile != null) {
                    // read vm.Mobile.getValue()
                    mobileGetValue = vmMobile.getValue();
                }
                // With Mobile holding "12345" the text is the resource string, a newline, then
                // 12345; a null vm or value is formatted as the word null.
                mobileInfoText = String.format(Locale.US, "%s\n%s", newMobileInfo.getResources().getString(R.string.text_verification_code_sent_to), mobileGetValue);
            }
            if ((dirtyFlags & 0x1604L) != 0) {
                MutableLiveData<Boolean> resendButtonEnabled = null;
                if (vm != null) {
                    // read vm.ResendButtonEnabled
                    resendButtonEnabled = vm.getResendButtonEnabled();
                }
                updateLiveDataRegistration(2, resendButtonEnabled);

                // read safeUnbox(vm.ResendButtonEnabled.getValue())
                boolean resendButtonEnableValue = ViewDataBinding.safeUnbox(resendButtonEnabled != null ? resendButtonEnabled.getValue() : null);
                // safeUnbox turns a missing value into false, so with no vm or an unset value
                // resend counts as disabled: the text turns manatee and the timer is read.
                if ((dirtyFlags & 0x1404L) != 0) {
                    dirtyFlags |= resendButtonEnableValue ? 0x4000L : 0x2000L;
                }
                if ((dirtyFlags & 0x1404L) != 0) {
                    resendTextColor = getColorFromResource(mboundView6, resendButtonEnableValue ? R.color.hj_color_blue : R.color.manatee);
                }
                resendDisabled = !resendButtonEnableValue;
                if ((dirtyFlags & 0x1604L) != 0) {
                    // The disabled branch sets 0x40000000, the bit that makes the second stage
                    // read RemainingResendTimer.
                    dirtyFlags |= resendDisabled ? 0x40000000L : 0x20000000L;
                }
            }
            if ((dirtyFlags & 0x1408L) != 0) {

                        if (vm != null) {
                            // read vm.SMSStateforpasswordReset
                            vmSMSStateforpasswordReset = vm.getSMSStateforpasswordReset();
                        }
                        updateLiveDataRegistration(3, vmSMSStateforpasswordReset);


                        if (vmSMSStateforpasswordReset != null) {
                            // read vm.SMSStateforpasswordReset.getValue()
                            sMSStateforpasswordResetGetValue = vmSMSStateforpasswordReset.getValue();
                        }

                        // smsResetAvailable serves the button and info visibilities here and is
                        // reused, after being cleared, for the progress bar further down.
                        smsResetAvailable = sMSStateforpasswordResetGetValue == GeneralState.AVAILABLE;
                    if((dirtyFlags & 0x1408L) != 0) {
                        if(smsResetAvailable) {
                                dirtyFlags |= 0x40000L;
                                dirtyFlags |= 0x400000L;
                        }
                        else {
                                dirtyFlags |= 0x20000L;
                                dirtyFlags |= 0x200000L;
                        }
                    }

                        // 0x0 and 0x8 are View.VISIBLE and View.GONE: with the reset state
                        // AVAILABLE the button shows and the headline and info texts go; any other
                        // state, null included, does the opposite.
                        buttonVisibility = smsResetAvailable ? 0x0 : 0x8;
                        infoVisibility = smsResetAvailable ? 0x8 : 0x0;
            }
            // 0x1558 also holds the SendSMSState, LoginState and SMSStateforpasswordReset bits
            // because the progress and input visibilities combine the confirmation state with
            // those values.
            if ((dirtyFlags & 0x1558L) != 0) {
                        MutableLiveData<GeneralState> vmConfirmationCodeState = null;
                        GeneralState confirmationCodeStateGetValue = null;
                        if (vm != null) {
                            // read vm.ConfirmationCodeState
                            vmConfirmationCodeState = vm.getConfirmationCodeState();
                        }
                        updateLiveDataRegistration(4, vmConfirmationCodeState);


                        if (vmConfirmationCodeState != null) {
                            // read vm.ConfirmationCodeState.getValue()
                            confirmationCodeStateGetValue = vmConfirmationCodeState.getValue();
                        }

                        confirmationLoading = confirmationCodeStateGetValue == GeneralState.LOADING;
                    // Not loading sets 0x8000, which lets the second stage read LoginState;
                    // loading sets 0x100000000000, which lets it read SendSMSState.
                    if((dirtyFlags & 0x1550L) != 0) {
                        if(confirmationLoading) {
                                dirtyFlags |= 0x10000L;
                        }
                        else {
                                dirtyFlags |= 0x8000L;
                        }
                    }
                    if((dirtyFlags & 0x1558L) != 0) {
                        if(confirmationLoading) {
                                dirtyFlags |= 0x100000000000L;
                        }
                        else {
                                dirtyFlags |= 0x80000000000L;
                        }
                    }

                    if((dirtyFlags & 0x1450L) != 0) {
                        // Not ERROR sets 0x80000, so the login error is looked up only when the
                        // confirmation state is not ERROR.
                        confirmationError = confirmationCodeStateGetValue == GeneralState.ERROR;
                        if((dirtyFlags & 0x1450L) != 0) {
                            dirtyFlags |= confirmationError ? 0x100000L : 0x80000L;
                        }
                        if((dirtyFlags & 0x1410L) != 0) {
                            dirtyFlags |= confirmationError ? 0x10000000L : 0x8000000L;
                        }
                        if((dirtyFlags & 0x1410L) != 0) {
                            // ERROR gives the red background; every other value, null included,
                            // gives the light blue one.
                            otpBackground = confirmationError ? AppCompatResources.getDrawable(etOtpInput.getContext(), R.drawable.bg_rounded_red) : AppCompatResources.getDrawable(etOtpInput.getContext(), R.drawable.bg_rounded_light_blue);
                        }
                    }
            }
            if ((dirtyFlags & 0x1422L) != 0) {
                        MutableLiveData<Boolean> agreementState = null;
                        if (vm != null) {
                            // read vm.AgreementState
                            agreementState = vm.getAgreementState();
                        }
                        updateLiveDataRegistration(5, agreementState);

                        // read safeUnbox(vm.AgreementState.getValue())
                        agreementAccepted = ViewDataBinding.safeUnbox(agreementState != null ? agreementState.getValue() : null);
                    // Not accepted sets 0x80000000, the bit that makes the second stage read
                    // ValidUserByPasswordState; a missing value unboxes to false.
                    if((dirtyFlags & 0x1422L) != 0) {
                        if(agreementAccepted) {
                                dirtyFlags |= 0x100000000L;
                        }
                        else {
                                dirtyFlags |= 0x80000000L;
                        }
                    }
            }
            if ((dirtyFlags & 0x1480L) != 0) {
                        MutableLiveData<String> vmPassword = null;
                        String passwordGetValue = null;
                        if (vm != null) {
                            // read vm.Password
                            vmPassword = vm.getPassword();
                        }
                        updateLiveDataRegistration(7, vmPassword);


                        // Password "12345" gives length 5 and a disabled button, "123456" enables
                        // it, and null counts as length 0.
                        if (vmPassword != null) {
                            // read vm.Password.getValue()
                            passwordGetValue = vmPassword.getValue();
                        }
                        // the confirm button is enabled once the code has six characters
                        passwordComplete = (passwordGetValue != null ? passwordGetValue.length() : 0) == 6;
            }
        }

        boolean loginLoading = false;
        boolean loginError = false;
        String remainingResendTimerGetValue = null;
        MutableLiveData<GeneralState> sendSMSState = null;
        MutableLiveData<GeneralState> vmLoginState = null;
        GeneralState loginStateGetValue = null;
        GeneralState sendSMSStateGetValue = null;
        boolean validUserAvailable = false;
        boolean smsSent = false;
        // Second stage: the mask joins the branch bits for agreement not accepted, confirmation
        // not loading, confirmation not ERROR, resend disabled and confirmation loading, so each
        // LiveData here is read only when the first-stage outcome leaves its value able to change
        // the result.
        if ((dirtyFlags & 0x1000c0088000L) != 0) {

            // Read only when AgreementState is not true; with agreement accepted this state is
            // never consulted.
            if ((dirtyFlags & 0x80000000L) != 0) {
                MutableLiveData<GeneralState> validUserByPasswordState = null;
                if (vm != null) {
                    // read vm.ValidUserByPasswordState
                    validUserByPasswordState = vm.getValidUserByPasswordState();
                }
                updateLiveDataRegistration(1, validUserByPasswordState);
                validUserAvailable = (validUserByPasswordState != null ? validUserByPasswordState.getValue() : null) == GeneralState.AVAILABLE;
            }
            // LoginState is needed when the confirmation is not LOADING, for the input and
            // progress visibilities, or not ERROR, for the error text; either branch bit opens
            // this block.
            if ((dirtyFlags & 0x88000L) != 0) {

                        if (vm != null) {
                            // read vm.LoginState
                            vmLoginState = vm.getLoginState();
                        }
                        updateLiveDataRegistration(6, vmLoginState);


                        if (vmLoginState != null) {
                            // read vm.LoginState.getValue()
                            loginStateGetValue = vmLoginState.getValue();
                        }
                    if((dirtyFlags & 0x8000L) != 0) {
                        loginLoading = loginStateGetValue == GeneralState.LOADING;
                        if((dirtyFlags & 0x8000L) != 0) {
                            if(loginLoading) {
                                    dirtyFlags |= 0x1000000L;
                            }
                            else {
                                    dirtyFlags |= 0x800000L;
                            }
                        }
                        if((dirtyFlags & 0x20000000000L) != 0) {
                            if(loginLoading) {
                                    dirtyFlags |= 0x10000000000L;
                            }
                            else {
                                    dirtyFlags |= 0x8000000000L;
                            }
                        }
                    }
                    if((dirtyFlags & 0x80000L) != 0) {
                        loginError = loginStateGetValue == GeneralState.ERROR;
                    }
            }
            // Read only while the confirmation is LOADING, for the left side of the progress
            // condition.
            if ((dirtyFlags & 0x100000000000L) != 0) {

                        if (vm != null) {
                            // read vm.SendSMSState
                            sendSMSState = vm.getSendSMSState();
                        }
                        updateLiveDataRegistration(8, sendSMSState);


                        if (sendSMSState != null) {
                            // read vm.SendSMSState.getValue()
                            sendSMSStateGetValue = sendSMSState.getValue();
                        }
                        smsSent = sendSMSStateGetValue == GeneralState.AVAILABLE;
            }
            // Read only while resending is disabled; an enabled resend never touches the timer.
            if ((dirtyFlags & 0x40000000L) != 0) {
                        MutableLiveData<String> vmRemainingResendTimer = null;
                        if (vm != null) {
                            // read vm.RemainingResendTimer
                            vmRemainingResendTimer = vm.getRemainingResendTimer();
                        }
                        updateLiveDataRegistration(9, vmRemainingResendTimer);


                        if (vmRemainingResendTimer != null) {
                            // read vm.RemainingResendTimer.getValue()
                            remainingResendTimerGetValue = vmRemainingResendTimer.getValue();
                        }
            }
        }

        int errorVisibility = 0;
        // Combines as confirmation ERROR or login ERROR: a confirmation error forces loginError
        // true without reading LoginState, otherwise loginError came from LoginState. Example:
        // confirmation AVAILABLE with login ERROR shows mboundView8.
        if ((dirtyFlags & 0x1450L) != 0) {
            if (confirmationError) {
                loginError = true;
            }
            if ((dirtyFlags & 0x1450L) != 0) {
                dirtyFlags |= loginError ? 0x4000000000L : 0x2000000000L;
            }
            errorVisibility = loginError ? 0x0 : 0x8;
        }

        if ((dirtyFlags & 0x1604L) != 0) {
            // the remaining time is only shown while resending is disabled
            String resendButtonGetValue = !resendDisabled ? "" : remainingResendTimerGetValue;
            // Disabled with timer "0:30" gives the resource text, a space, then 0:30; enabled
            // leaves an empty second part after the space, and a disabled null timer is formatted
            // as null.
            resendText = String.format(Locale.US, "%s %s", mboundView6.getResources().getString(R.string.text_resend_mobile_otp), resendButtonGetValue);
        }

        int agreementVisibility = 0;
        // mboundView4 shows when agreement is accepted or ValidUserByPasswordState is AVAILABLE;
        // the second value only matters when the first is false.
        if ((dirtyFlags & 0x1422L) != 0) {
            if (agreementAccepted) {
                validUserAvailable = true;
            }
            if ((dirtyFlags & 0x1422L) != 0) {
                dirtyFlags |= validUserAvailable ? 0x400000000L : 0x200000000L;
            }
            agreementVisibility = validUserAvailable ? 0x0 : 0x8;
        }

        boolean loadingAndSmsSent = false;
        // loadingAndSmsSent is the left side of the progress condition, confirmation LOADING and
        // SendSMSState AVAILABLE. When it is false, 0x20000000000 is set so the right side, login
        // LOADING and reset SMS AVAILABLE, is evaluated next.
        if ((dirtyFlags & 0x1558L) != 0) {
            loadingAndSmsSent = confirmationLoading ? smsSent : false;
            if ((dirtyFlags & 0x1558L) != 0) {
                if (loadingAndSmsSent) {
                    dirtyFlags |= 0x40000000000L;
                }
                else {
                    dirtyFlags |= 0x20000000000L;
                }
            }
        }

        if ((dirtyFlags & 0x20000000000L) != 0) {
            // Fetches LoginState again through vm when present, else keeps the first-stage object
            // and value, and re-registers it under id 6; LOADING sets 0x10000000000 for the
            // reset-state read below.
            MutableLiveData<GeneralState> loginState = vm != null ? vm.getLoginState() : vmLoginState;
            updateLiveDataRegistration(6, loginState);
            loginLoading = (loginState != null ? loginState.getValue() : loginStateGetValue) == GeneralState.LOADING;
            if ((dirtyFlags & 0x8000L) != 0) {
                if (loginLoading) {
                    dirtyFlags |= 0x1000000L;
                }
                else {
                    dirtyFlags |= 0x800000L;
                }
            }
            if ((dirtyFlags & 0x20000000000L) != 0) {
                if (loginLoading) {
                    dirtyFlags |= 0x10000000000L;
                }
                else {
                    dirtyFlags |= 0x8000000000L;
                }
            }
        }
        if ((dirtyFlags & 0x10000000000L) != 0) {
            // Reads SMSStateforpasswordReset for the right side of the progress condition,
            // registering it again under id 3.
            if (vm != null) {
                vmSMSStateforpasswordReset = vm.getSMSStateforpasswordReset();
            }
            updateLiveDataRegistration(3, vmSMSStateforpasswordReset);
            smsResetAvailable = (vmSMSStateforpasswordReset != null ? vmSMSStateforpasswordReset.getValue() : sMSStateforpasswordResetGetValue) == GeneralState.AVAILABLE;
            if ((dirtyFlags & 0x1408L) != 0) {
                if (smsResetAvailable) {
                    dirtyFlags |= 0x40000L;
                    dirtyFlags |= 0x400000L;
                }
                else {
                    dirtyFlags |= 0x20000L;
                    dirtyFlags |= 0x200000L;
                }
            }
        }
        // Login LOADING while the confirmation is not loading: SendSMSState is read for the input
        // visibility.
        if ((dirtyFlags & 0x1000000L) != 0) {
            MutableLiveData<GeneralState> smsState = vm != null ? vm.getSendSMSState() : sendSMSState;
            updateLiveDataRegistration(8, smsState);
            smsSent = (smsState != null ? smsState.getValue() : sendSMSStateGetValue) == GeneralState.AVAILABLE;
        }
        // Clears values whose && was not taken: smsSent survives only when the confirmation is not
        // loading and login is loading, and smsResetAvailable only when the progress left side
        // failed and login is loading, so the first-stage readings of those fields do not leak
        // into the visibilities below.
        if ((dirtyFlags & 0x8000L) == 0 || !loginLoading) {
            smsSent = false;
        }
        if ((dirtyFlags & 0x20000000000L) == 0 || !loginLoading) {
            smsResetAvailable = false;
        }

        int inputVisibility = 0;
        // etOtpInput and the resend text are GONE while the confirmation is LOADING, or while
        // login is LOADING with SendSMSState AVAILABLE; otherwise VISIBLE. Example: confirmation
        // ERROR, login LOADING, SendSMSState AVAILABLE gives GONE.
        if ((dirtyFlags & 0x1550L) != 0) {
            if (confirmationLoading) {
                smsSent = true;
            }
            if ((dirtyFlags & 0x1550L) != 0) {
                dirtyFlags |= smsSent ? 0x4000000L : 0x2000000L;
            }
            inputVisibility = smsSent ? 0x8 : 0x0;
        }

        int progressVisibility = 0;
        // The ProgressBar shows for confirmation LOADING with SendSMSState AVAILABLE, or for login
        // LOADING with SMSStateforpasswordReset AVAILABLE; in every other case it is GONE.
        if ((dirtyFlags & 0x1558L) != 0) {
            if (loadingAndSmsSent) {
                smsResetAvailable = true;
            }
            if ((dirtyFlags & 0x1558L) != 0) {
                dirtyFlags |= smsResetAvailable ? 0x1000000000L : 0x800000000L;
            }
            progressVisibility = smsResetAvailable ? 0x0 : 0x8;
        }

        // batch finished
        if ((dirtyFlags & 0x1480L) != 0) {
            button6.setEnabled(passwordComplete);
        }
        // The listeners read mHandler and mVm when clicked, so they are attached once on a full
        // rebind and need no refresh when vm or handler changes.
        if ((dirtyFlags & 0x1000L) != 0) {
            button6.setOnClickListener(mCallback49);
            mboundView6.setOnClickListener(mCallback48);
        }
        if ((dirtyFlags & 0x1408L) != 0) {
            // Uses the visibilities computed in the first stage, before smsResetAvailable was
            // reused for the progress bar.
            button6.setVisibility(buttonVisibility);
            headline.setVisibility(infoVisibility);
            mboundView2.setVisibility(infoVisibility);
            newMobileInfo.setVisibility(infoVisibility);
        }
        if ((dirtyFlags & 0x1410L) != 0) {
            ViewBindingAdapter.setBackground(etOtpInput, otpBackground);
        }
        if ((dirtyFlags & 0x1550L) != 0) {
            // The resend text view shares the code input's visibility, so both hide together.
            etOtpInput.setVisibility(inputVisibility);
            mboundView6.setVisibility(inputVisibility);
        }
        if ((dirtyFlags & 0x1422L) != 0) {
            mboundView4.setVisibility(agreementVisibility);
        }
        if ((dirtyFlags & 0x1604L) != 0) {
            TextViewBindingAdapter.setText(mboundView6, resendText);
        }
        if ((dirtyFlags & 0x1404L) != 0) {
            mboundView6.setTextColor(resendTextColor);
        }
        if ((dirtyFlags & 0x1558L) != 0) {
            mboundView7.setVisibility(progressVisibility);
        }
        if ((dirtyFlags & 0x1450L) != 0) {
            mboundView8.setVisibility(errorVisibility);
        }
        if ((dirtyFlags & 0x1401L) != 0) {
            TextViewBindingAdapter.setText(newMobileInfo, mobileInfoText);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Id 1 calls handler.sendSMS() and id 2 calls vm.login(); each field is read once and
        // null-checked, so a click before handler or vm is set does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // handler
                com.jalnelor.app.signup.ui.SignUpDialog.EventHandler handler = mHandler;
                if (handler != null) {
                    // handler.sendSMS()
                    handler.sendSMS();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // vm
                com.jalnelor.app.signup.data.viewmodels.SignViewModel vm = mVm;
                if (vm != null) {
                    // vm.login();
                    vm.login();
                }
                break;
            }
        }
    }
}
