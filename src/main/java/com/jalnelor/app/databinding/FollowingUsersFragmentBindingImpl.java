/*
 * Concrete binding for the following-users fragment. The root is a swipe-refresh layout, it holds
 * a frame with included error and loading layouts, and there is a recycler view. mapBindings fills
 * a five-slot array using the includes table and the id table, and the constructor casts those
 * slots into the inherited fields. mDirtyFlags is the shared state: its bits are set under the
 * instance lock by invalidateAll and by the change handlers for the two included bindings.
 * executeBindings resets it and then lets each included binding run its own pending work.
 */
package com.jalnelor.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.jalnelor.app.R;

public class FollowingUsersFragmentBindingImpl extends FollowingUsersFragmentBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots: 0 the refresh root, 1 the frame, 2 content_error, 3 content_loading and 4
        // the recycler view. These numbers are the same indexes the constructor casts.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        // error and loading layouts are included into the view at index 1
        sIncludes.setIncludes(1, 
            new String[] {"content_error", "content_loading"},
            new int[] {2, 3},
            new int[] {R.layout.content_error, R.layout.content_loading});
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the recycler view needs an id entry. The included layouts come from sIncludes, and
        // the root and the frame come from their tags.
        sViewsWithIds.put(R.id.recyclerView, 4);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout mboundView0;

    public FollowingUsersFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the tree into the array once, then delegates all field setup to the array
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public FollowingUsersFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 2 matches onFieldChange, where 0 is the loading binding and 1
        // is the error binding.
        super(bindingComponent, root, 2
            , (com.jalnelor.app.databinding.ContentErrorBinding) bindings[2]
            , (com.jalnelor.app.databinding.ContentLoadingBinding) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            );
        // Attaches both included bindings to this one, so their rebind requests are routed through
        // this binding.
        setContainedBinding(this.contentError);
        setContainedBinding(this.contentLoading);
        this.mboundView0 = (android.widget.FrameLayout) bindings[1];
        // Removes the tags that were used to locate these views during mapping.
        this.mboundView0.setTag(null);
        this.refreshLayout.setTag(null);
        // Marks the root with this binding, so looking up the binding for that root returns this
        // object.
        setRootTag(root);
        // Called only after every field is set, because it uses contentError and contentLoading.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the initial all-ones value, leaving only bit 2 (0x4), which is
                // invalidate all.
                mDirtyFlags = 0x4L;
        }
        contentError.invalidateAll();
        contentLoading.invalidateAll();
        // Queues a bind pass rather than binding synchronously.
        requestRebind();
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Even when its own flags are zero, this binding still reports pending work if either
        // included binding has some.
        if (contentError.hasPendingBindings()) {
            return true;
        }
        if (contentLoading.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeContentLoading(((com.jalnelor.app.databinding.ContentLoadingBinding) variable), fieldId);
            case 1 :
                return onChangeContentError(((com.jalnelor.app.databinding.ContentErrorBinding) variable), fieldId);
        }
        return false;
    }
    private boolean onChangeContentLoading(ContentLoadingBinding ContentLoading, int fieldId) {
        // field id 0 stands for the whole included binding
        if (fieldId == 0) {
            synchronized(this) {
                    // Field id 0 marks bit 0 (0x1) and asks for a rebind by returning true. Other
                    // ids are ignored and return false.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContentError(ContentErrorBinding ContentError, int fieldId) {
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
            // Resets the flags first, so bits set by a change during the child passes below
            // survive for the next pass.
            mDirtyFlags = 0;
        }
        // The error binding runs before the loading binding. Neither depends on the other here.
        androidx.databinding.ViewDataBinding.executeBindingsOn(this.contentError);
        androidx.databinding.ViewDataBinding.executeBindingsOn(this.contentLoading);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): content_loading
        flag 1 (0x2L): content_error
        flag 2 (0x4L): invalidate all
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }
}
