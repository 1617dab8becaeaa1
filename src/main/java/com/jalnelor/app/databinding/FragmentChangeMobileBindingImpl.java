/*
 * Implements the change-mobile binding by locating its eight views once at construction and
 * keeping them in the typed fields. It registers no observers and evaluates no expressions.
 * executeBindings therefore only clears the dirty flags, and the view model passed to setViewModel
 * is stored but not applied to any view.
 */
package com.jalnelor.app.databinding;

import com.jalnelor.app.BR;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.jalnelor.app.R;
import com.jalnelor.app.profile.data.viewmodel.ChangeMobileViewModel;

public class FragmentChangeMobileBindingImpl extends FragmentChangeMobileBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ConstraintLayout mboundView0;
    public long mDirtyFlags = -1L;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id maps to a slot in the bindings array; slot 0 is left for the root
        // ConstraintLayout, and the constructor casts slots 1 to 7 into the base-class fields in
        // its own parameter order.
        sViewsWithIds.put(R.id.mobile_input_layout, 1);
        sViewsWithIds.put(R.id.mobile_input, 2);
        sViewsWithIds.put(R.id.cancelButton, 3);
        sViewsWithIds.put(R.id.root_container, 4);
        sViewsWithIds.put(R.id.code_input, 5);
        sViewsWithIds.put(R.id.error_text_06b0, 6);
        sViewsWithIds.put(R.id.send_button, 7);
    }

    public FragmentChangeMobileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots cover the root plus the seven ids listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public FragmentChangeMobileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no LiveData or observable slots, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , ((AppCompatButton) bindings[7])
            , ((AppCompatButton) bindings[3])
            , ((TextInputEditText) bindings[2])
            , ((AppCompatEditText) bindings[5])
            , ((LinearLayoutCompat) bindings[4])
            , ((TextInputLayout) bindings[1])
            , ((TextView) bindings[6])
            );
        this.mboundView0 = ((ConstraintLayout) bindings[0]);
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit this binding sets; it marks a pending pass, which
                // executeBindings clears.
                mDirtyFlags = 0x2L;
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
    public void setViewModel(@Nullable ChangeMobileViewModel Value) {
        // This setter neither sets a dirty bit nor requests a rebind.
        this.mViewModel = Value;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is accepted; any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((ChangeMobileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
}
