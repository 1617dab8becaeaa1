/*
 * Fills ActivityPostsListBinding's app bar, toolbar and ViewPager2 fields from a single
 * mapBindings pass, under a root LinearLayoutCompat. The layout has no variables, so
 * executeBindings only resets mDirtyFlags to 0. The constructor ends with invalidateAll(), which
 * sets the flag to 1 and requests the first rebind.
 */
package com.jalnelor.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.jalnelor.app.R;

public class ActivityPostsListBindingImpl extends ActivityPostsListBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the three ids to slots 1 through 3, for example R.id.view_pager_073c to slot 3, which
     * is cast to ViewPager2.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * 1 while a rebind is pending and 0 once bindings are current; every access holds this
     * object's lock.
     */
    public long mDirtyFlags;
    public final LinearLayoutCompat rootLayout;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.app_bar, 1);
        sparseIntArray.put(R.id.toolbar, 2);
        sparseIntArray.put(R.id.view_pager_073c, 3);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object variable, int bindingComponent) {
        // With no observed fields, no change ever requests a rebind.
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

    public ActivityPostsListBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The array length of 4 covers the root plus the three ids in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public ActivityPostsListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in ascending order here, matching the base constructor's parameters.
        super(bindingComponent, root, 0, (AppBarLayout) bindings[1], (Toolbar) bindings[2], (ViewPager2) bindings[3]);
        // Starts fully dirty until invalidateAll() sets the flags to 1.
        this.mDirtyFlags = -1L;
        LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) bindings[0];
        this.rootLayout = linearLayoutCompat;
        // The root's layout tag is cleared before setRootTag stores this binding on the root view.
        linearLayoutCompat.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }
}
