/*
 * Binds a change-password layout to a ChangePasswordViewModel: two password fields in two-way sync
 * with LiveData strings, two labels coloured by each field's focus LiveData, and a progress bar
 * and button driven by loading and validity LiveData. Setters and LiveData observers only set bits
 * in mDirtyFlags and request a rebind. executeBindings then takes and clears those bits under the
 * lock, re-reads just the affected values and writes them to the views. Edits flow back through
 * the two InverseBindingListeners, and a button click goes through mCallback77 to
 * _internalCallbackOnClick, which calls changePassword.
 */
package com.jalnelor.app.databinding;

import com.jalnelor.app.BR;

import android.view.View;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.jalnelor.app.R;

/**
 * Implements the click-callback Listener so the button's listener can hand clicks back to this
 * binding, which forwards them to whatever view model is set at click time.
 */
public class FragmentChangePasswordBindingImpl extends FragmentChangePasswordBinding implements com.jalnelor.app.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts and no views looked up by id, so mapBindings finds every bound view by
     * its binding tag.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Views bound only in this class; the two EditTexts are held by the base class as
     * inputNewPassword and inputConfirmNewPassword.
     */
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.TextView mboundView1;
    private final android.widget.TextView mboundView3;
    private final android.widget.ProgressBar mboundView5;
    private final android.widget.Button mboundView6;
    /**
     * Created once in the constructor and attached to the button mboundView6 only on the full
     * rebind pass.
     */
    private final android.view.View.OnClickListener mCallback77;

    // Writes the edited text back into vm.confirmNewPassword
    private InverseBindingListener inputConfirmNewPasswordandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Runs on each text change in the confirm field and reads mVm at that moment rather
            // than capturing it, so after setVm the edits go to the new view model. If vm or its
            // LiveData is null, the edit is dropped and the field holds text the model never sees.
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(inputConfirmNewPassword);
            androidx.lifecycle.MutableLiveData<java.lang.String> vmConfirmNewPassword = null;
            com.jalnelor.app.profile.data.viewmodel.ChangePasswordViewModel vm = mVm;
            boolean vmJavaLangObjectNull = false;
            boolean vmConfirmNewPasswordJavaLangObjectNull = false;

            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {
                vmConfirmNewPassword = vm.getConfirmNewPassword();

                vmConfirmNewPasswordJavaLangObjectNull = (vmConfirmNewPassword) != (null);
                if (vmConfirmNewPasswordJavaLangObjectNull) {
                    vmConfirmNewPassword.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // Writes the edited text back into vm.newPassword
    private InverseBindingListener inputNewPasswordandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // The new value set below comes back through observer slot 2, sets bit 0x4 and
            // triggers a pass that writes the same text into the field again. The setText step in
            // executeBindings keeps that echo from looping.
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(inputNewPassword);
            androidx.lifecycle.MutableLiveData<java.lang.String> vmNewPassword = null;
            com.jalnelor.app.profile.data.viewmodel.ChangePasswordViewModel vm = mVm;
            boolean vmJavaLangObjectNull = false;
            boolean vmNewPasswordJavaLangObjectNull = false;

            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {
                vmNewPassword = vm.getNewPassword();

                vmNewPasswordJavaLangObjectNull = (vmNewPassword) != (null);
                if (vmNewPasswordJavaLangObjectNull) {
                    vmNewPassword.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Guarded by synchronized(this). Every mask tested in executeBindings is one field bit plus
     * 0xc0, so a full rebind or a new vm always refreshes it; for example 0xc4 = 0x80 | 0x40 |
     * 0x4. The all-ones start value is replaced by 0x80 in the constructor's invalidateAll.
     */
    private  long mDirtyFlags = -0x1L;
    /* flag mapping
        flag 0 (0x1L): vm.confirmNewPasswordFocus
        flag 1 (0x2L): vm.isPasswordValid
        flag 2 (0x4L): vm.newPassword
        flag 3 (0x8L): vm.confirmNewPassword
        flag 4 (0x10L): vm.newPasswordFocus
        flag 5 (0x20L): vm.loading
        flag 6 (0x40L): vm
        flag 7 (0x80L): null
        flags 8-15 (0x100L-0x8000L): branch markers of the focus and loading conditionals
    flag mapping end*/

    public FragmentChangePasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root and returns 7 views indexed by tag, 0 being the root
        // LinearLayout and 6 the button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentChangePasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of LiveData observer slots, ids 0 to 5, that onFieldChange switches
        // over.
        super(bindingComponent, root, 6
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[2]
            );
        this.inputConfirmNewPassword.setTag(null);
        this.inputNewPassword.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.ProgressBar) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.Button) bindings[6];
        this.mboundView6.setTag(null);
        // Tags the root with this binding so a later lookup on the same root view finds it.
        setRootTag(root);
        // Source id 1 is the only id used, and _internalCallbackOnClick does not look at it.
        mCallback77 = new com.jalnelor.app.generated.callback.OnClickListener(this, 1);
        // Queues the first full pass; the views hold no bound values until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR: 0x80 alone is enough because every mask in
                // executeBindings contains it. All views are rewritten, and the text watchers and
                // click listener are attached.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, and only executeBindings clears them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only BR.vm is accepted; any other id returns false and leaves the binding untouched. A
        // value of the wrong type fails the cast with a ClassCastException.
        if (BR.vm == variableId) {
            setVm((com.jalnelor.app.profile.data.viewmodel.ChangePasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(com.jalnelor.app.profile.data.viewmodel.ChangePasswordViewModel Vm) {
        // The field is written before the flag, so a pass that sees 0x40 reads the new vm. A null
        // vm is allowed: the next pass unregisters all six observers and fills the views with null
        // text, false values and the unfocused colour.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings, and
        // the slot decides the cast, so the slot numbers in both places must match. Returning true
        // makes the base class request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmConfirmNewPasswordFocus((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmIsPasswordValid((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeVmNewPassword((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmConfirmNewPassword((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVmNewPasswordFocus((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeVmLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmConfirmNewPasswordFocus(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmConfirmNewPasswordFocus, int fieldId) {
        // fieldId 0 means the LiveData's value itself changed. Only that case sets bit 0x1, which
        // the 0xc1 mask picks up to recolour the confirm label; the next three handlers follow the
        // same pattern for bits 0x2, 0x4 and 0x8.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsPasswordValid(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> VmIsPasswordValid, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmNewPassword(androidx.lifecycle.MutableLiveData<java.lang.String> VmNewPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmConfirmNewPassword(androidx.lifecycle.MutableLiveData<java.lang.String> VmConfirmNewPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmNewPasswordFocus(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmNewPasswordFocus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmLoading, int fieldId) {
        // Bit 0x20 falls only inside mask 0xe0, so a loading change touches just the progress bar
        // and button visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are taken and cleared under the lock, so a change that arrives during the
            // pass sets fresh bits and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnFocusChangeListener vmNewPasswordFocusChangeListener = null;
        android.view.View.OnFocusChangeListener vmConfirmNewPasswordFocusChangeListener = null;
        int androidViewViewVISIBLEAndroidViewViewGONE = 0;
        int androidColorDarker_graymboundView1AndroidColorHj_color_blue = 0;
        int androidViewViewVISIBLEAndroidViewViewGONE2 = 0;
        boolean vmPasswordsAreValid = false;
        androidx.lifecycle.MediatorLiveData<java.lang.Boolean> vmIsPasswordValid = null;
        com.jalnelor.app.profile.data.viewmodel.ChangePasswordViewModel vm = mVm;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmNewPasswordFocus = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmNewPassword = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmConfirmNewPassword = null;
        java.lang.String vmConfirmNewPasswordGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmConfirmNewPasswordFocus = null;
        int vmConfirmNewPasswordAndroidColorDarker_graymboundView3AndroidColorHj_color_blue = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmLoading = null;
        java.lang.String vmNewPasswordGetValue = null;
        boolean vmConfirmNewPasswordFocusGetValue = false;
        boolean vmNewPasswordFocusGetValue = false;
        boolean vmLoadingGetValue = false;

        // 0xff covers bits 0 to 7. Inside it, the focus listeners are fetched only for a new vm or
        // a full pass (0xc0), since they do not depend on any LiveData.
        if ((dirtyFlags & 0xffL) != 0) {
                if ((dirtyFlags & 0xc0L) != 0 && vm != null) {
                    // With a null vm both listeners stay null, and null is what gets handed to
                    // onFocusChange below.
                    vmNewPasswordFocusChangeListener = vm.getNewPasswordFocusChangeListener();
                    vmConfirmNewPasswordFocusChangeListener = vm.getConfirmNewPasswordFocusChangeListener();
                }

                if ((dirtyFlags & 0xc1L) != 0) {
                    if (vm != null) {
                        vmConfirmNewPasswordFocus = vm.getConfirmNewPasswordFocus();
                    }
                    // Re-points observer slot 0 at the current vm's LiveData. With a null vm the
                    // slot is cleared, so the old view model's changes stop reaching this binding.
                    updateLiveDataRegistration(0, vmConfirmNewPasswordFocus);

                    // safeUnbox turns a null LiveData or a null value into false, so the label
                    // falls back to the unfocused colour.
                    vmConfirmNewPasswordFocusGetValue = safeUnbox(vmConfirmNewPasswordFocus != null ? vmConfirmNewPasswordFocus.getValue() : null);
                    if (vmConfirmNewPasswordFocusGetValue) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                    // Example: confirmNewPasswordFocus holding true gives label mboundView3
                    // R.color.hj_color_blue, while false or null gives
                    // android.R.color.darker_gray.
                    vmConfirmNewPasswordAndroidColorDarker_graymboundView3AndroidColorHj_color_blue = ((vmConfirmNewPasswordFocusGetValue) ? ((getColorFromResource(mboundView3, R.color.hj_color_blue))) : ((getColorFromResource(mboundView3, android.R.color.darker_gray))));
                }
        }
        // Mask 0xc2 is a full pass, a new vm, or an isPasswordValid change (0x2).
        if ((dirtyFlags & 0xc2L) != 0) {
                if (vm != null) {
                    vmIsPasswordValid = vm.isPasswordValid();
                }
            updateLiveDataRegistration(1, vmIsPasswordValid);

                // A null validity value counts as false, which leaves the button disabled.
                vmPasswordsAreValid = safeUnbox(vmIsPasswordValid != null ? vmIsPasswordValid.getValue() : null);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
                if (vm != null) {
                    vmNewPassword = vm.getNewPassword();
                }
            updateLiveDataRegistration(2, vmNewPassword);

                if (vmNewPassword != null) {
                    vmNewPasswordGetValue = vmNewPassword.getValue();
                }
        }
        if ((dirtyFlags & 0xc8L) != 0) {
                if (vm != null) {
                    vmConfirmNewPassword = vm.getConfirmNewPassword();
                }
            updateLiveDataRegistration(3, vmConfirmNewPassword);

                if (vmConfirmNewPassword != null) {
                    vmConfirmNewPasswordGetValue = vmConfirmNewPassword.getValue();
                }
        }
        if ((dirtyFlags & 0xd0L) != 0) {
                if (vm != null) {
                    vmNewPasswordFocus = vm.getNewPasswordFocus();
                }
            updateLiveDataRegistration(4, vmNewPasswordFocus);

                // Same rule as the confirm label, but for mboundView1 and slot 4: focus true gives
                // blue, and false or null gives darker_gray.
                vmNewPasswordFocusGetValue = safeUnbox(vmNewPasswordFocus != null ? vmNewPasswordFocus.getValue() : null);
                if (vmNewPasswordFocusGetValue) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
                androidColorDarker_graymboundView1AndroidColorHj_color_blue = ((vmNewPasswordFocusGetValue) ? ((getColorFromResource(mboundView1, R.color.hj_color_blue))) : ((getColorFromResource(mboundView1, android.R.color.darker_gray))));
        }
        if ((dirtyFlags & 0xe0L) != 0) {
                if (vm != null) {
                    vmLoading = vm.getLoading();
                }
            updateLiveDataRegistration(5, vmLoading);

                // Example: loading true gives the progress bar VISIBLE and the button GONE. False
                // or null reverses this, so exactly one of the two is shown.
                vmLoadingGetValue = safeUnbox(vmLoading != null ? vmLoading.getValue() : null);
                if (vmLoadingGetValue) {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                }
                // progress bar shows while loading, the button hides
                androidViewViewVISIBLEAndroidViewViewGONE = ((vmLoadingGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                androidViewViewVISIBLEAndroidViewViewGONE2 = ((vmLoadingGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            // TextViewBindingAdapter.setText skips the write when the field already shows the same
            // text, which stops the inverse listener's setValue from echoing back into the field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputConfirmNewPassword, vmConfirmNewPasswordGetValue);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            // Rebound only for a new vm or a full pass, in step with where the listeners were
            // fetched.
            com.jalnelor.app.profile.settings.ProfileSettingBinderKt.onFocusChange(this.inputConfirmNewPassword, vmConfirmNewPasswordFocusChangeListener);
            com.jalnelor.app.profile.settings.ProfileSettingBinderKt.onFocusChange(this.inputNewPassword, vmNewPasswordFocusChangeListener);
        }
        if ((dirtyFlags & 0x80L) != 0) {
            // The watchers and the click listener go on once, on the full pass. They read mVm when
            // an event fires, so setVm never needs to reattach them.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputConfirmNewPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null
            , inputConfirmNewPasswordandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputNewPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null
            , inputNewPasswordandroidTextAttrChanged);
            this.mboundView6.setOnClickListener(mCallback77);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputNewPassword, vmNewPasswordGetValue);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            this.mboundView1.setTextColor(androidColorDarker_graymboundView1AndroidColorHj_color_blue);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            this.mboundView3.setTextColor(vmConfirmNewPasswordAndroidColorDarker_graymboundView3AndroidColorHj_color_blue);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            this.mboundView5.setVisibility(androidViewViewVISIBLEAndroidViewViewGONE);
            this.mboundView6.setVisibility(androidViewViewVISIBLEAndroidViewViewGONE2);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            // The submit button is enabled only while isPasswordValid holds true.
            this.mboundView6.setEnabled(vmPasswordsAreValid);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // mVm is read at click time, and with no view model set the click does nothing.
        com.jalnelor.app.profile.data.viewmodel.ChangePasswordViewModel vm = mVm;
        boolean vmJavaLangObjectNull = false;

        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {
            vm.changePassword();
        }
    }
}
