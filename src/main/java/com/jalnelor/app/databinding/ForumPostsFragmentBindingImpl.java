/*
 * Concrete binding for forum_posts_fragment that ties the included content_error binding into its
 * own lifecycle. mapBindings fills five slots: the SwipeRefreshLayout root at 0, a FrameLayout at
 * 1, the included binding at 2, the RecyclerView at 3 and the ProgressBar at 4. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each also act on the included binding.
 * The included binding is watched as local field 0, and a change it reports with field id 0 sets
 * bit 0x1 here.
 */
package com.jalnelor.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalnelor.app.R;

public class ForumPostsFragmentBindingImpl extends ForumPostsFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five matches the array size that the constructor passes to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // The include tagged content_error sits inside the view in slot 1, and its binding goes to
        // slot 2, which the constructor casts to ContentErrorBinding.
        sIncludes.setIncludes(1, 
            new String[] {"content_error"},
            new int[] {2},
            new int[] {com.jalnelor.app.R.layout.content_error});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler, 3);
        sViewsWithIds.put(com.jalnelor.app.R.id.progress_bar, 4);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView1;

    public ForumPostsFragmentBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ForumPostsFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is registered: observed field 0 is the included error binding, handled
        // in onFieldChange.
        super(bindingComponent, root, 1
            , (com.jalnelor.app.databinding.ContentErrorBinding) bindings[2]
            , (android.widget.ProgressBar) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            );
        // Registers the included binding as a child, so this binding listens to it and runs its
        // bindings.
        setContainedBinding(this.error);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.swipeToRefresh.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Invalidating the child as well makes both layouts rebind in the same pass.
        error.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout counts as pending work here.
        if (error.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so that the included layout observes with the same lifecycle.
        error.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeError((com.jalnelor.app.databinding.ContentErrorBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeError(ContentErrorBinding Error, int fieldId) {
        // field id 0 means every property of the included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // No view of this layout is bound here; the pass only runs the included binding's pending
        // work.
        executeBindingsOn(error);
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
            // Reports every variable id as set, though nothing is stored.
            return variableSet;
    }
}
