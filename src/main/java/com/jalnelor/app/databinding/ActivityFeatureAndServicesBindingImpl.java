/*
 * Fills ActivityFeatureAndServicesBinding from the inflated layout: a RecyclerView and an included
 * toolbar layout, under a root LinearLayout. The included layout is bound in turn with
 * CustomToolbarBinding.bind when its view is present and is passed as null otherwise. The layout
 * has no variables, so binding work only clears mDirtyFlags.
 */
package com.jalnelor.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.jalnelor.app.R;

public class ActivityFeatureAndServicesBindingImpl extends ActivityFeatureAndServicesBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps R.id.search_header to slot 1 and R.id.recycler_view_0502 to slot 2; slot 0 holds the
     * root LinearLayout.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * 1 means a rebind is pending and 0 means current; it is guarded by this object's lock.
     */
    public long mDirtyFlags;
    public final LinearLayout rootLayout;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.search_header, 1);
        sparseIntArray.put(R.id.recycler_view_0502, 2);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object variable, int bindingComponent) {
        // Nothing is observed, so field changes never trigger a rebind.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    public ActivityFeatureAndServicesBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The length of 3 covers the root and the two mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public ActivityFeatureAndServicesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 holds the included layout's root view. If mapBindings left it null, the base
        // receives null instead of a nested binding.
        super(bindingComponent, root, 0, (RecyclerView) bindings[2], bindings[1] != null ? CustomToolbarBinding.bind((View) bindings[1]) : null);
        // Starts fully dirty; invalidateAll() then sets the flags to 1.
        this.mDirtyFlags = -1L;
        LinearLayout linearLayout = (LinearLayout) bindings[0];
        this.rootLayout = linearLayout;
        // Clearing the root's tag leaves it free for setRootTag to store this binding.
        linearLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }
}
