/*
 * Fills ActivityCampaignTermsBinding's view fields from the inflated layout. The layout declares
 * no variables or observed fields, so binding work only clears the dirty flag. sViewsWithIds gives
 * each id a slot in the array that mapBindings returns, with slot 0 for the root. The constructor
 * casts each slot to the type the base constructor expects and then marks the binding for a first
 * rebind.
 */
package com.jalnelor.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.jalnelor.app.R;

public class ActivityCampaignTermsBindingImpl extends ActivityCampaignTermsBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Id-to-slot table covering slots 1 through 4; for example, R.id.toolbar maps to slot 2, which
     * the constructor casts to Toolbar.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * A value of 1 means a rebind is pending and 0 means the bindings are current; every access
     * holds this object's lock.
     */
    public long mDirtyFlags;
    public final ConstraintLayout rootLayout;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.app_bar, 1);
        sparseIntArray.put(R.id.toolbar, 2);
        sparseIntArray.put(R.id.image_view_b, 3);
        sparseIntArray.put(R.id.recycler_view_0514, 4);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object variable, int bindingComponent) {
        // No observable fields are tracked, so no field change ever requests a rebind.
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

    public ActivityCampaignTermsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The array length of 5 covers the root plus the four ids in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public ActivityCampaignTermsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppBarLayout) bindings[1], (AppCompatImageView) bindings[3], (RecyclerView) bindings[4], (Toolbar) bindings[2]);
        // Starts fully dirty; invalidateAll() then sets the flags to 1.
        this.mDirtyFlags = -1L;
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.rootLayout = constraintLayout;
        // The root's layout tag is cleared before setRootTag stores this binding on the root view.
        constraintLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }
}
