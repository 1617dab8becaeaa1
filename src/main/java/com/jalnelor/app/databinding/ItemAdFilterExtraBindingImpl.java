/*
 * Concrete binding for the extra filter row, where the check box is the root view itself. There
 * are no variables and no observed fields, so the binding cycle only sets and clears the single
 * 0x1 flag.
 */
package com.jalnelor.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemAdFilterExtraBindingImpl extends ItemAdFilterExtraBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No id lookups are needed, because the only view, the root, is found by its tag.
     */
    public static final SparseIntArray sViewsWithIds = null;

    public ItemAdFilterExtraBindingImpl(DataBindingComponent bindingComponent, View root) {
        // One slot: index 0, the check box.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public ItemAdFilterExtraBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatCheckBox) bindings[0]
            );
        // The check box is the root, so its binding tag is cleared here before setRootTag records
        // this binding on it.
        this.checkBox.setTag(null);
        setRootTag(root);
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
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
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Reports true for every id; nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }
}
