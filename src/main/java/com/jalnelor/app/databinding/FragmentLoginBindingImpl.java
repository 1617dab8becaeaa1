/*
 * Binds the login layout to a SignUpViewModel, in one direction only. The username-or-mobile field
 * shows the value of the view model's userInputForUserNameOrMobile LiveData, while the other five
 * views are exposed without bound values. setViewModel and the LiveData observer set bits in
 * mDirtyFlags and request a rebind. executeBindings then takes and clears those bits, moves the
 * observer to the current LiveData and writes its value into the field.
 */
package com.jalnelor.app.databinding;

import com.jalnelor.app.BR;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.jalnelor.app.R;
import com.jalnelor.app.signup.domain.SignUpViewModel;

public class FragmentLoginBindingImpl extends FragmentLoginBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id instead of by binding tag, each mapped to its index in the bindings
        // array: R.id.etPassword 2, R.id.tvForgetPassword 3, R.id.pbLoading 4, R.id.tvErrorMessage
        // 5, R.id.btnLogin 6. Index 0 is the root and index 1 the tagged username field.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.etPassword, 2);
        sViewsWithIds.put(R.id.tvForgetPassword, 3);
        sViewsWithIds.put(R.id.pbLoading, 4);
        sViewsWithIds.put(R.id.tvErrorMessage, 5);
        sViewsWithIds.put(R.id.btnLogin, 6);
    }
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    /**
     * Guarded by synchronized(this). All three bits share the single mask 0x7 in executeBindings,
     * so any of them triggers the same refresh of the field.
     */
    private  long mDirtyFlags = -0x1L;
    /* flag mapping
        flag 0 (0x1L): viewModel.userInputForUserNameOrMobile
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/

    public FragmentLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 7 is the size of the bindings array, indexes 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observer slots, only slot 0 for the username LiveData.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatButton) bindings[6]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
            , (android.widget.ProgressBar) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the binding tags on the two views that were found by tag.
        this.etUsernameOrMobile.setTag(null);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside mask 0x7, so the first pass writes the field even before any
                // view model is set, with null text.
                mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is handled; any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((com.jalnelor.app.signup.domain.SignUpViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(SignUpViewModel ViewModel) {
        // Example: setting a view model sets 0x2, and 0x7 & 0x2 is nonzero, so the next pass
        // fetches the new LiveData and moves observer slot 0 to it. A null view model clears the
        // slot and sets the field's text to null.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only one ever registered, so any other id falls through to false.
                return onChangeViewModelUserInputForUserNameOrMobile((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelUserInputForUserNameOrMobile(androidx.lifecycle.LiveData<java.lang.String> ViewModelUserInputForUserNameOrMobile, int fieldId) {
        // Only a change of the LiveData's value itself, fieldId 0, sets 0x1 and asks for a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so changes that arrive during the pass cause a
            // new one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelUserInputForUserNameOrMobileGetValue = null;
        com.jalnelor.app.signup.domain.SignUpViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.String> viewModelUserInputForUserNameOrMobile = null;

        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    viewModelUserInputForUserNameOrMobile = viewModel.getUserInputForUserNameOrMobile();
                }

            // Called even when the LiveData is null, which stops observing the one from a previous
            // view model.
            updateLiveDataRegistration(0, viewModelUserInputForUserNameOrMobile);

                if (viewModelUserInputForUserNameOrMobile != null) {
                    viewModelUserInputForUserNameOrMobileGetValue = viewModelUserInputForUserNameOrMobile.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // One way only: no text watcher is attached here, so edits in the field are not
            // written back to the view model by this binding.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etUsernameOrMobile, viewModelUserInputForUserNameOrMobileGetValue);
        }
    }
}
