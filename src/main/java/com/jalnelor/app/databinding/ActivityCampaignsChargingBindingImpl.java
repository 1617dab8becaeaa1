/*
 * Fills ActivityCampaignsChargingBinding's view fields, six mapped views plus the root
 * ConstraintLayout, from one mapBindings pass. With no layout variables, executeBindings only
 * resets mDirtyFlags. The constructor ends with invalidateAll(), which sets the pending flag and
 * requests the first rebind.
 */
package com.jalnelor.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.appbar.AppBarLayout;
import com.jalnelor.app.R;

public class ActivityCampaignsChargingBindingImpl extends ActivityCampaignsChargingBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the six ids to slots 1 through 6. The constructor passes the slots in the base
     * constructor's parameter order rather than slot order; for example, slot 6
     * (FragmentContainerView) comes before slot 2 (Toolbar).
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * 1 while a rebind is pending and 0 after executeBindings; it is read and written only under
     * this object's lock.
     */
    public long mDirtyFlags;
    public final ConstraintLayout rootLayout;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.app_bar, 1);
        sparseIntArray.put(R.id.toolbar, 2);
        sparseIntArray.put(R.id.image_view_b, 3);
        sparseIntArray.put(R.id.userReviews, 4);
        sparseIntArray.put(R.id.textViewM, 5);
        sparseIntArray.put(R.id.fragment_container_0419, 6);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object variable, int bindingComponent) {
        // No observed fields exist, so this never asks for a rebind.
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
            // Reports pending work only between invalidateAll() and the next executeBindings().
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

    public ActivityCampaignsChargingBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Seven slots: the root plus the six mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public ActivityCampaignsChargingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppBarLayout) bindings[1], (AppCompatImageView) bindings[3], (FragmentContainerView) bindings[6], (Toolbar) bindings[2], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[4]);
        // Starts fully dirty until invalidateAll() narrows the flags to 1.
        this.mDirtyFlags = -1L;
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.rootLayout = constraintLayout;
        // The root's tag is cleared so that setRootTag can store this binding on the root view.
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
