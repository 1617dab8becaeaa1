/*
 * Concrete binding for the followed-keywords fragment. The inflated tree maps into five slots, and
 * the two included child bindings are observed as local fields. Child changes set dirty bits.
 * invalidateAll and hasPendingBindings reach into both children, and executeBindings clears the
 * bits and then runs each child's pending bindings.
 */
package com.jalnelor.app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import com.jalnelor.app.R;

public class FollowingKeywordsFragmentBindingImpl extends FollowingKeywordsFragmentBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 1, the FrameLayout, includes content_error at slot 2 and content_loading at slot 3;
        // slot 0 is the SwipeRefreshLayout root and slot 4 is the RecyclerView.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, new String[]{"content_error", "content_loading"}, new int[]{2, 3}, new int[]{R.layout.content_error, R.layout.content_loading});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView, 4);
    }
    public final android.widget.FrameLayout rootLayout;

    public FollowingKeywordsFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public FollowingKeywordsFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 here is the number of observed local fields: loading as field 0 and error as field
        // 1.
        super(bindingComponent, root, 2
            , (com.jalnelor.app.databinding.ContentErrorBinding) bindings[2]
            , (com.jalnelor.app.databinding.ContentLoadingBinding) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            );
        // Makes this binding the container of each child, so their rebinds run as part of this
        // binding's pass.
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
                // Sets only the 0x4 flag, which stands for neither child, then invalidates both
                // children so they rebind as well.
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
        // Returns true if this binding or either child still has work queued.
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
    private boolean onChangeLoadingLayout(com.jalnelor.app.databinding.ContentLoadingBinding LoadingLayout, int fieldId) {
        // For example, a fieldId of 0 from the loading layout ORs in 0x1 and reports the change;
        // any other fieldId is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeErrorLayout(com.jalnelor.app.databinding.ContentErrorBinding ErrorLayout, int fieldId) {
        // The same rule as for the loading layout, recording the change under bit 0x2.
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
        // The children run after the flags are zeroed, so a change during their pass leaves a
        // fresh bit for the next rebind.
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
