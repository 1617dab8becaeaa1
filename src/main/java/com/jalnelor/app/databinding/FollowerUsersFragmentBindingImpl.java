/*
 * Concrete binding for the follower-users fragment. It maps the inflated tree into five slots and
 * watches the two included child bindings as its local fields. A change in either child sets a
 * dirty bit. Invalidation and pending checks cascade into the children, and a bind pass clears the
 * bits and runs the children's pending work.
 */
package com.jalnelor.app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import com.jalnelor.app.R;

public class FollowerUsersFragmentBindingImpl extends FollowerUsersFragmentBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots: 0 is the SwipeRefreshLayout root, 1 is the FrameLayout holding the includes,
        // 2 and 3 are the error and loading bindings, and 4 is the RecyclerView found by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, new String[]{"content_error", "content_loading"}, new int[]{2, 3}, new int[]{R.layout.content_error, R.layout.content_loading});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView, 4);
    }
    public final android.widget.FrameLayout rootLayout;

    public FollowerUsersFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public FollowerUsersFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 covers the two child bindings; onFieldChange numbers the
        // loading layout 0 and the error layout 1.
        super(bindingComponent, root, 2
            , (com.jalnelor.app.databinding.ContentErrorBinding) bindings[2]
            , (com.jalnelor.app.databinding.ContentLoadingBinding) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            );
        // Marks each included binding as contained by this one, so the children's rebinds are
        // driven from here.
        setContainedBinding(this.errorLayout);
        setContainedBinding(this.loadingLayout);
        this.rootLayout = (android.widget.FrameLayout) bindings[1];
        this.rootLayout.setTag(null);
        this.swipeRefresh.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the flag with no source in the mapping below; setting it alone marks this
                // binding dirty without claiming that either child changed.
                mDirtyFlags = 0x4L;
        }
        errorLayout.invalidateAll();
        loadingLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either child counts as pending here, even when this binding's own flags
        // are zero.
        if (errorLayout.hasPendingBindings()) {
            return true;
        }
        if (loadingLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
          return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLoadingLayout((com.jalnelor.app.databinding.ContentLoadingBinding) object, fieldId);
            case 1 :
                return onChangeErrorLayout((com.jalnelor.app.databinding.ContentErrorBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeLoadingLayout(com.jalnelor.app.databinding.ContentLoadingBinding LoadingLayout, int fieldId) {
        // Only fieldId 0 marks the binding dirty. For example, a loading-layout change with
        // fieldId 0 turns flags 0 into 0x1 and returns true; any other fieldId returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeErrorLayout(com.jalnelor.app.databinding.ContentErrorBinding ErrorLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The flags are cleared before the children run, so a change arriving during the pass sets
        // its bit again instead of being lost.
        ViewDataBinding.executeBindingsOn(errorLayout);
        ViewDataBinding.executeBindingsOn(loadingLayout);
    }

    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): loadingLayout
        flag 1 (0x2L): errorLayout
        flag 2 (0x4L): null
    flag mapping end*/
}
