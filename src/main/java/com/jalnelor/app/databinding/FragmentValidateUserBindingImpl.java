/*
 * Concrete binding for fragment_validate_user. The public constructor calls mapBindings once to
 * gather the root and seven views that carry ids into an eight-slot array, and the private
 * constructor casts each slot into the base-class field it belongs to. No variables or observed
 * fields exist, so updating reduces to a dirty bit. invalidateAll sets it and requests a rebind,
 * hasPendingBindings checks it, and executeBindings clears it without touching any view.
 */
package com.jalnelor.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalnelor.app.R;

public class FragmentValidateUserBindingImpl extends FragmentValidateUserBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 7 receive the views with these ids, and slot 0 is the root, which is why
        // mapBindings is given 8. For example, the login button is found at bindings[7] and is
        // passed first to super, because the base constructor lists views alphabetically.
        sViewsWithIds.put(R.id.etUsernameOrMobile, 1);
        sViewsWithIds.put(R.id.tvSignUpNote, 2);
        sViewsWithIds.put(R.id.pbLoading, 3);
        sViewsWithIds.put(R.id.tvErrorMessage, 4);
        sViewsWithIds.put(R.id.cbAcceptTermsAndConditions, 5);
        sViewsWithIds.put(R.id.tvAcceptTermsAndConditions, 6);
        sViewsWithIds.put(R.id.btnLogin, 7);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public FragmentValidateUserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 8 must stay one more than the largest slot number above. Adding an id without
        // raising it would leave no room for that view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentValidateUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[7]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[5]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
            , (android.widget.ProgressBar) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Clears the tag that let mapBindings identify the root layout. setRootTag then ties this
        // binding to the root view, so the binding can be retrieved from it later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // By now the field initializer has set every flag bit. This call resets the flags to 0x1
        // and schedules a rebind, so a pending binding exists from the start.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means an update is still pending. Right after construction this is true
            // until executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No value is kept for any variable id, and true is returned regardless of the id or
        // value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 nothing is ever registered for observation, so no case
        // applies and false is returned.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions are evaluated. A rebind only zeroes the flags, under the same lock
            // used by invalidateAll and hasPendingBindings.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
