/*
 * Binds a layout whose root is itself a RecyclerView, with no other views. VIEW_ID_INDICES is null
 * and mapBindings is asked for a single slot, so the array holds only the root, at index 0. The
 * constructor passes that root to the superclass. dirtyFlags is the only state: it is nonzero
 * after construction or invalidateAll(), and zero after executeBindings().
 */
package com.jalnelor.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class FragmentProfileAdsBindingImpl extends FragmentProfileAdsBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS = null;

    /**
     * Null because no child ids need mapping; only the root's slot is filled.
     */
    @Nullable
    public static final SparseIntArray VIEW_ID_INDICES = null;

    public long dirtyFlags;

    public FragmentProfileAdsBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // 1 slot, for the root alone.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 1, INCLUDED_LAYOUTS, VIEW_ID_INDICES));
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int fieldIndex, @Nullable Object value, int propertyId) {
        // No observed fields, so this always returns false.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            // No expressions are bound, so this just clears the flag.
            this.dirtyFlags = 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        // Runs after the flag is raised and the lock is released.
        requestRebind();
    }

    public FragmentProfileAdsBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] boundViews) {
        // The only slot, index 0, is the root, cast to RecyclerView. The 0 is the observed-field
        // count.
        super(dataBindingComponent, view, 0, (RecyclerView) boundViews[0]);
        // Starts with every bit set, and invalidateAll() below lowers it to 1.
        this.dirtyFlags = -1;
        // This class has no rootLayout field. The tag is cleared on itemList, a superclass field,
        // before setRootTag links the binding to the view.
        itemList.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }
}
