/*
 * Concrete binding for the unfollow dialog layout, which has no variables and no expressions. The
 * constructor maps the inflated tree into a six-slot array, pulls the typed views out of it,
 * clears the root layout's tag, registers itself on the root and marks itself dirty.
 * executeBindings then has nothing to push into views and only clears the dirty mask, so
 * hasPendingBindings turns false after the first pass.
 */
package com.jalnelor.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalnelor.app.R;

public class UnfollowDialogFragmentBindingImpl extends UnfollowDialogFragmentBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Keys are view ids and values are slots in the array built by mapBindings; views listed here
     * are found by id rather than by a binding tag.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.root_layout, 1);
        sViewsWithIds.put(R.id.closeIcon, 2);
        sViewsWithIds.put(R.id.dim_view, 3);
        sViewsWithIds.put(R.id.message_view, 4);
        sViewsWithIds.put(R.id.progress_bar, 5);
    }
    // -1 until the first full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;

    public UnfollowDialogFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public UnfollowDialogFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (View) bindings[3]
            , (AppCompatImageView) bindings[2]
            , (CoordinatorLayout) bindings[0]
            , (TextView) bindings[1]
            , (TextView) bindings[4]
            , (ProgressBar) bindings[5]
            );
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0L;
        }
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
    public void invalidateAll() {
        // This assignment replaces the mask instead of or-ing into it, so earlier flags are
        // discarded. One bit is enough, since the mask is only tested for being nonzero.
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }
}
