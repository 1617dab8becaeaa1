/*
 * Keeps the views of the change-password sheet in step with a SignViewModel through Android data
 * binding. Each LiveData that the bindings read is registered under a local field id, and a change
 * to it sets a dirty bit. executeBindings later reads those bits, recomputes only the values they
 * affect and pushes them into the views. The two password fields also write back: their inverse
 * listeners copy typed text into vm.newPassword and vm.confirmNewPassword. The submit button is
 * enabled only when the current password is not blank, no change is loading and vm.isPasswordValid
 * is true, and a click calls vm.changePassword().
 */
package com.jalnelor.app.databinding;

import com.jalnelor.app.BR;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalnelor.app.R;

/**
 * Implements the generated click Listener so that mCallback100 can route button clicks back into
 * _internalCallbackOnClick.
 */
public class SheetChangePasswordBindingImpl extends SheetChangePasswordBinding implements com.jalnelor.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives views that have no binding expression a slot in the bindings array, so mapBindings
        // places textView5, textView8, imageView2, textView11 and textView12 at indices 7 to 11,
        // after the bound views at 0 to 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.textView5, 7);
        sViewsWithIds.put(R.id.textView8, 8);
        sViewsWithIds.put(R.id.imageView2, 9);
        sViewsWithIds.put(R.id.textView11, 10);
        sViewsWithIds.put(R.id.textView12, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback100;
    /**
     * Runs when inputPassword's text changes. While no vm is set, or vm.newPassword is null, the
     * typed text is not stored anywhere. Storing it fires the registration on field 3, which sets
     * 0x8, so the next pass writes the LiveData value back into the field.
     */
    private androidx.databinding.InverseBindingListener inputPasswordandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the text of inputPassword back into vm.newPassword
            java.lang.String newPasswordGetValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(inputPassword);
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm
            com.jalnelor.app.signup.data.viewmodels.SignViewModel vm = mVm;
            // vm.newPassword
            androidx.lifecycle.MutableLiveData<java.lang.String> vmNewPassword = null;
            // vm.newPassword != null
            boolean vmNewPasswordJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {
                vmNewPassword = vm.getNewPassword();

                vmNewPasswordJavaLangObjectNull = (vmNewPassword) != (null);
                if (vmNewPasswordJavaLangObjectNull) {




                    vmNewPassword.setValue(((java.lang.String) (newPasswordGetValue)));
                }
            }
        }
    };
    /**
     * Mirrors the listener above for inputPassword2 and vm.confirmNewPassword, whose registration
     * is field 5 with bit 0x20.
     */
    private androidx.databinding.InverseBindingListener inputPassword2androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the text of inputPassword2 back into vm.confirmNewPassword
            java.lang.String confirmNewPasswordGetValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(inputPassword2);
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm
            com.jalnelor.app.signup.data.viewmodels.SignViewModel vm = mVm;
            // vm.confirmNewPassword
            androidx.lifecycle.MutableLiveData<java.lang.String> vmConfirmNewPassword = null;
            // vm.confirmNewPassword != null
            boolean vmConfirmNewPasswordJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {
                vmConfirmNewPassword = vm.getConfirmNewPassword();

                vmConfirmNewPasswordJavaLangObjectNull = (vmConfirmNewPassword) != (null);
                if (vmConfirmNewPasswordJavaLangObjectNull) {




                    vmConfirmNewPassword.setValue(((java.lang.String) (confirmNewPasswordGetValue)));
                }
            }
        }
    };

    /**
     * Has mapBindings collect the 12 views of the layout into an array indexed by binding slot,
     * then hands that array to the private constructor.
     */
    public SheetChangePasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private SheetChangePasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the count of local observable fields, ids 0 to 6. These ids match the cases in
        // onFieldChange and the ids passed to updateLiveDataRegistration.
        super(bindingComponent, root, 7
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (android.widget.ImageView) bindings[9]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (android.widget.ProgressBar) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            );
        // Clears the layout tags that mapBindings used to locate these views.
        this.button7.setTag(null);
        this.inputPassword.setTag(null);
        this.inputPassword2.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressBar9.setTag(null);
        this.textView18.setTag(null);
        this.textView7.setTag(null);
        setRootTag(root);
        // listeners
        mCallback100 = new com.jalnelor.app.generated.callback.OnClickListener(this, 1);
        // Schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which also replaces the all-ones starting value of
                // mDirtyFlags. 0x200 is the full-rebind bit, and every test in executeBindings
                // (0x2ff, 0x281, 0x293, 0x2e0 and so on) includes it. So every value is recomputed
                // and the one-time listeners under 0x200 are attached.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any dirty bit is set, including from construction until executeBindings
            // first clears them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for ids other than BR.vm and BR.handler, telling the caller that this
        // layout has no such variable.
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
     * Sets 0x80, which is part of every vm-dependent test in executeBindings. The next pass
     * therefore fetches each LiveData from the new vm and re-registers it under its field id.
     */
    public void setVm(@Nullable com.jalnelor.app.signup.data.viewmodels.SignViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    /**
     * Stores the handler only; it sets no dirty bit and requests no rebind.
     */
    public void setHandler(@Nullable com.jalnelor.app.signup.ui.SignUpDialog.EventHandler Handler) {
        this.mHandler = Handler;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateLiveDataRegistration, and each case sets one bit:
        // 0→0x1, 1→0x2, 2→0x4, 3→0x8, 4→0x10, 5→0x20, 6→0x40. Unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmPasswordChangedstate((androidx.lifecycle.MutableLiveData<com.jalnelor.app.api.GeneralState>) object, fieldId);
            case 1 :
                return onChangeVmIsPasswordValid((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeVmApiError((com.jalnelor.app.profile.models.SingleLiveEvent<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmNewPassword((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVmPassword((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeVmConfirmNewPassword((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeVmIsPasswordValid1((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmPasswordChangedstate(androidx.lifecycle.MutableLiveData<com.jalnelor.app.api.GeneralState> VmPasswordChangedstate, int fieldId) {
        // fieldId 0 means the LiveData's value itself changed. Any other id returns false, so no
        // rebind is requested.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 1 is vm.isPasswordValid as read for the button; its bit 0x2 is part of the 0x293 mask.
     */
    private boolean onChangeVmIsPasswordValid(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> VmIsPasswordValid, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmApiError(com.jalnelor.app.profile.models.SingleLiveEvent<java.lang.String> VmApiError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmNewPassword(androidx.lifecycle.MutableLiveData<java.lang.String> VmNewPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPassword(androidx.lifecycle.MutableLiveData<java.lang.String> VmPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmConfirmNewPassword(androidx.lifecycle.MutableLiveData<java.lang.String> VmConfirmNewPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same kind of LiveData as field 1, but registered as field 6 for the confirmation error. Its
     * bit 0x40 is part of 0x2e0, so a validity change refreshes textView18's visibility.
     */
    private boolean onChangeVmIsPasswordValid1(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> VmIsPasswordValid, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits under the lock. A change that arrives during this pass sets
        // fresh bits and asks for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Bits 0x1 to 0x40 are the seven LiveData fields, 0x80 is vm and 0x200 a full rebind. Bits
        // from 0x400 upward are set only inside this method and record which side of a condition
        // was taken, so later blocks can test it.
        int vmPasswordChangedstateVisibilityInt = 0;
        com.jalnelor.app.api.GeneralState vmPasswordChangedstateGetValue = null;
        java.lang.String vmApiErrorGetValue = null;
        com.jalnelor.app.profile.models.SingleLiveEvent<java.lang.String> vmApiError = null;
        androidx.lifecycle.MutableLiveData<com.jalnelor.app.api.GeneralState> vmPasswordChangedstate = null;
        java.lang.String vmPasswordGetValue = null;
        java.lang.String vmPasswordTrim = null;
        com.jalnelor.app.signup.data.viewmodels.SignViewModel vm = mVm;
        java.lang.String vmNewPasswordGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmPassword = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmConfirmNewPassword = null;
        androidx.lifecycle.MediatorLiveData<java.lang.Boolean> vmIsPasswordValid1 = null;
        androidx.lifecycle.MediatorLiveData<java.lang.Boolean> vmIsPasswordValid = null;
        int vmConfirmNewPasswordJavaLangStringLength = 0;
        boolean vmPasswordJavaLangStringIsEmpty = false;
        boolean vmPasswordChangedstateValueLOADINGJavaLangObjectNull = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmNewPassword = null;
        java.lang.Boolean vmIsPasswordValid1GetValue = null;
        android.view.View.OnFocusChangeListener vmNewPasswordFocusChangeListener = null;
        android.view.View.OnFocusChangeListener vmConfirmNewPasswordFocusChangeListener = null;
        java.lang.Boolean vmIsPasswordValidGetValue = null;
        boolean vmIsPasswordValidGetValueTmp = false;
        java.lang.String vmConfirmNewPasswordGetValue = null;
        boolean vmConfirmNewPasswordGetValue1JavaLangStringLength0 = false;
        // password is not blank and no password change is loading
        boolean vmPasswordChangedstateNotLoading = false;
        // confirmation is filled in and vm.isPasswordValid is false
        boolean vmConfirmNewPasswordErrorShown = false;
        int vmConfirmNewPasswordErrorVisibilityInt = 0;

        // 0x2ff is every bit except 0x100, so none of the value reads below run when only
        // unrelated bits are set.
        if ((dirtyFlags & 0x2ffL) != 0) {


            // Runs for a passwordChangedstate change, a new vm or a full rebind; its result drives
            // progressBar9.
            if ((dirtyFlags & 0x281L) != 0) {
                        if (vm != null) {
                            // read vm.passwordChangedstate
                            vmPasswordChangedstate = vm.getPasswordChangedstate();
                        }
                        // Registers even a null LiveData, so observation moves to whatever vm
                        // currently returns and a later state change sets 0x1.
                        updateLiveDataRegistration(0, vmPasswordChangedstate);


                        if (vmPasswordChangedstate != null) {
                            // read vm.passwordChangedstate.getValue()
                            vmPasswordChangedstateGetValue = vmPasswordChangedstate.getValue();
                        }

                        // vm.passwordChangedstate.getValue() == GeneralState.LOADING
                        vmPasswordChangedstateValueLOADINGJavaLangObjectNull = (vmPasswordChangedstateGetValue) == (com.jalnelor.app.api.GeneralState.LOADING);
                    // For example, state LOADING sets 0x8000 and gives VISIBLE; any other state,
                    // or null, sets 0x4000 and gives GONE.
                    if((dirtyFlags & 0x281L) != 0) {
                        if(vmPasswordChangedstateValueLOADINGJavaLangObjectNull) {
                                dirtyFlags |= 0x8000L;
                        }
                        else {
                                dirtyFlags |= 0x4000L;
                        }
                    }


                        // vm.passwordChangedstate.getValue() == GeneralState.LOADING ? View.VISIBLE : View.GONE
                        vmPasswordChangedstateVisibilityInt = ((vmPasswordChangedstateValueLOADINGJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The focus listeners come straight from vm and are not observable, so they are
            // re-read only for a new vm or a full rebind.
            if (((dirtyFlags & 0x280L) != 0)) {

                        if (vm != null) {
                            // read vm.confirmNewPasswordFocusChangeListener
                            vmConfirmNewPasswordFocusChangeListener = vm.getConfirmNewPasswordFocusChangeListener();
                            // read vm.newPasswordFocusChangeListener
                            vmNewPasswordFocusChangeListener = vm.getNewPasswordFocusChangeListener();
                        }
            }
            if ((dirtyFlags & 0x284L) != 0) {

                        if (vm != null) {
                            // read vm.apiError
                            vmApiError = vm.getApiError();
                        }
                        updateLiveDataRegistration(2, vmApiError);


                        if (vmApiError != null) {
                            // read vm.apiError.getValue()
                            vmApiErrorGetValue = vmApiError.getValue();
                        }
            }
            if ((dirtyFlags & 0x288L) != 0) {

                        if (vm != null) {
                            // read vm.newPassword
                            vmNewPassword = vm.getNewPassword();
                        }
                        updateLiveDataRegistration(3, vmNewPassword);


                        if (vmNewPassword != null) {
                            // read vm.newPassword.getValue()
                            vmNewPasswordGetValue = vmNewPassword.getValue();
                        }
            }

            // 0x293 covers the password, the loading state, field 1 validity, vm and a full
            // rebind, because all of them feed button7's enabled state.
            if (((dirtyFlags & 0x293L) != 0)) {

                        if (vm != null) {
                            // read vm.password
                            vmPassword = vm.getPassword();
                        }
                        updateLiveDataRegistration(4, vmPassword);


                        if (vmPassword != null) {
                            // read vm.password.getValue()
                            vmPasswordGetValue = vmPassword.getValue();
                        }
                        // A null password leaves vmPasswordTrim null, so the blank test below
                        // yields false and the password counts as not blank. "  " trims to "" and
                        // counts as blank.
                        if (vmPasswordGetValue != null) {
                            // read vm.password.getValue().trim()
                            vmPasswordTrim = vmPasswordGetValue.trim();
                        }

                        // read vm.password.getValue().trim().isEmpty()
                        vmPasswordJavaLangStringIsEmpty = ((vmPasswordTrim != null) ? vmPasswordTrim.isEmpty() : false);
                    // 0x2000 marks a non-blank password, and only then is the loading state
                    // checked below. 0x1000 marks a blank one, which leaves the button disabled.
                    if((dirtyFlags & 0x293L) != 0) {
                        if(!vmPasswordJavaLangStringIsEmpty) {
                                dirtyFlags |= 0x2000L;
                        }
                        else {
                                dirtyFlags |= 0x1000L;
                        }
                    }
            }

            // 0x2e0 covers the confirmation text, field 6 validity, vm and a full rebind, all of
            // which feed textView18's visibility.
            if (((dirtyFlags & 0x2e0L) != 0)) {

                        if (vm != null) {
                            // read vm.confirmNewPassword
                            vmConfirmNewPassword = vm.getConfirmNewPassword();
                        }
                        updateLiveDataRegistration(5, vmConfirmNewPassword);


                        if (vmConfirmNewPassword != null) {
                            // read vm.confirmNewPassword.getValue()
                            vmConfirmNewPasswordGetValue = vmConfirmNewPassword.getValue();
                        }


                        // A null confirmation keeps the length at 0, so it is handled exactly like
                        // an empty one.
                        if (vmConfirmNewPasswordGetValue != null) {

                            // read vm.confirmNewPassword.getValue().length()
                            vmConfirmNewPasswordJavaLangStringLength = vmConfirmNewPasswordGetValue.length();
                        }


                        // read vm.confirmNewPassword.getValue().length() > 0
                        vmConfirmNewPasswordGetValue1JavaLangStringLength0 = (vmConfirmNewPasswordJavaLangStringLength) > (0);
                    if((dirtyFlags & 0x2e0L) != 0) {
                        if(vmConfirmNewPasswordGetValue1JavaLangStringLength0) {
                                dirtyFlags |= 0x20000L;
                        }
                        else {
                                dirtyFlags |= 0x10000L;
                        }
                    }
            }
        }
        // The state is read again here because the earlier block runs only under 0x281. This path
        // can be reached through a password change alone (0x10), in which case
        // vmPasswordChangedstate would still be null.
        if ((dirtyFlags & 0x2000L) != 0) {


                if (vm != null) {
                    // read vm.passwordChangedstate
                    vmPasswordChangedstate = vm.getPasswordChangedstate();
                }
                updateLiveDataRegistration(0, vmPasswordChangedstate);


                if (vmPasswordChangedstate != null) {
                    // read vm.passwordChangedstate.getValue()
                    vmPasswordChangedstateGetValue = vmPasswordChangedstate.getValue();
                }

                // vm.passwordChangedstate.getValue() != GeneralState.LOADING
                vmPasswordChangedstateNotLoading = (vmPasswordChangedstateGetValue) != (com.jalnelor.app.api.GeneralState.LOADING);
        }
        // Validity is read for the label only after a confirmation has been typed. safeUnbox turns
        // null into false, so an unknown validity counts as invalid and shows the error.
        if ((dirtyFlags & 0x20000L) != 0) {


                if (vm != null) {
                    // read vm.isPasswordValid
                    vmIsPasswordValid1 = vm.isPasswordValid();
                }
                updateLiveDataRegistration(6, vmIsPasswordValid1);


                if (vmIsPasswordValid1 != null) {
                    // read vm.isPasswordValid.getValue()
                    vmIsPasswordValid1GetValue = vmIsPasswordValid1.getValue();
                }

                // read !androidx.databinding.ViewDataBinding.safeUnbox(vm.isPasswordValid.getValue())
                vmConfirmNewPasswordErrorShown = !androidx.databinding.ViewDataBinding.safeUnbox(vmIsPasswordValid1GetValue);
        }

        // Example: password "abc" with a state other than LOADING leaves notLoading true and sets
        // 0x800, so the button follows isPasswordValid. Password "  " forces notLoading to false
        // and sets 0x400, so the button stays disabled.
        if ((dirtyFlags & 0x293L) != 0) {

                // a blank password keeps the button disabled
                if (vmPasswordJavaLangStringIsEmpty) {
                    vmPasswordChangedstateNotLoading = false;
                }
            if((dirtyFlags & 0x293L) != 0) {
                if(vmPasswordChangedstateNotLoading) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
        }
        if ((dirtyFlags & 0x2e0L) != 0) {

                // the error is only shown once a confirmation has been typed
                if (!vmConfirmNewPasswordGetValue1JavaLangStringLength0) {
                    vmConfirmNewPasswordErrorShown = false;
                }
            if((dirtyFlags & 0x2e0L) != 0) {
                if(vmConfirmNewPasswordErrorShown) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }

                // Example: confirmation "x" with isPasswordValid false or null makes textView18
                // VISIBLE. Confirmation "" gives GONE whatever the validity is.
                vmConfirmNewPasswordErrorVisibilityInt = ((vmConfirmNewPasswordErrorShown) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // isPasswordValid is read, and registered as field 1, only when the password is non-blank
        // and nothing is loading. In every other case the button is disabled without consulting
        // it.
        if ((dirtyFlags & 0x800L) != 0) {


                if (vm != null) {
                    // read vm.isPasswordValid
                    vmIsPasswordValid = vm.isPasswordValid();
                }
                updateLiveDataRegistration(1, vmIsPasswordValid);


                if (vmIsPasswordValid != null) {
                    // read vm.isPasswordValid.getValue()
                    vmIsPasswordValidGetValue = vmIsPasswordValid.getValue();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isPasswordValid.getValue())
                vmIsPasswordValidGetValueTmp = androidx.databinding.ViewDataBinding.safeUnbox(vmIsPasswordValidGetValue);
        }

        if ((dirtyFlags & 0x293L) != 0) {

            // notLoading already folds in the non-blank check. vmIsPasswordValidGetValueTmp stays
            // false unless the 0x800 block ran, so the button is enabled only when all three
            // conditions hold.
            this.button7.setEnabled(((vmPasswordChangedstateNotLoading) ? (vmIsPasswordValidGetValueTmp) : (false)));
        }
        // Runs only on a full rebind, so the click callback and the text watchers that drive the
        // inverse listeners are attached once rather than on every change.
        if ((dirtyFlags & 0x200L) != 0) {

            this.button7.setOnClickListener(mCallback100);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inputPasswordandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputPassword2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inputPassword2androidTextAttrChanged);
        }
        // Writes vm.newPassword into the field when that LiveData or vm changes. Together with the
        // inverse listener, this keeps the field and the LiveData matching in both directions.
        if ((dirtyFlags & 0x288L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputPassword, vmNewPasswordGetValue);
        }
        // Hands vm's focus listeners to ProfileSettingBinderKt.onFocusChange; with no vm both are
        // null.
        if ((dirtyFlags & 0x280L) != 0) {

            com.jalnelor.app.profile.settings.ProfileSettingBinderKt.onFocusChange(this.inputPassword, vmNewPasswordFocusChangeListener);
            com.jalnelor.app.profile.settings.ProfileSettingBinderKt.onFocusChange(this.inputPassword2, vmConfirmNewPasswordFocusChangeListener);
        }
        if ((dirtyFlags & 0x2a0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputPassword2, vmConfirmNewPasswordGetValue);
        }
        // progressBar9 is shown only while the password change state is LOADING.
        if ((dirtyFlags & 0x281L) != 0) {

            this.progressBar9.setVisibility(vmPasswordChangedstateVisibilityInt);
        }
        if ((dirtyFlags & 0x2e0L) != 0) {

            this.textView18.setVisibility(vmConfirmNewPasswordErrorVisibilityInt);
        }
        // textView7 receives vm.apiError's current value, or null when vm or apiError is null.
        if ((dirtyFlags & 0x284L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView7, vmApiErrorGetValue);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        com.jalnelor.app.signup.data.viewmodels.SignViewModel vm = mVm;



        // sourceId is not checked: button7's callback, with id 1, is the only one, and with no vm
        // the click does nothing.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {


            vm.changePassword();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
