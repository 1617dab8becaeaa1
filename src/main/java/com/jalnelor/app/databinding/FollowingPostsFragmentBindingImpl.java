/*
 * Binds the following-posts fragment layout: a swipe-refresh root holding a frame with the
 * included error and loading layouts, plus a recycler view. The two static tables tell mapBindings
 * where each view belongs in a five-slot array, and the constructor casts those slots into the
 * base class fields. The shared state is the mDirtyFlags bit word. invalidateAll and the onChange
 * handlers set its bits under the instance lock, hasPendingBindings reads it, and executeBindings
 * clears it before passing the work on to the two included bindings.
 */
package com.jalnelor.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.jalnelor.app.R;

public class FollowingPostsFragmentBindingImpl extends FollowingPostsFragmentBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 5 matches the bindings array: slot 0 is the swipe-refresh root, 1 the frame, 2
        // the error binding, 3 the loading binding and 4 the recycler view.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        // error and loading layouts are included into the view at index 1
        sIncludes.setIncludes(1, 
            new String[] {"content_error", "content_loading"},
            new int[] {2, 3},
            new int[] {R.layout.content_error, R.layout.content_loading});
        sViewsWithIds = new android.util.SparseIntArray();
        // The recycler view is the only view located by its id. The root and the frame are located
        // by their tags, which the constructor clears afterwards.
        sViewsWithIds.put(R.id.recyclerView, 4);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout mboundView0;

    public FollowingPostsFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks the view tree once to fill the five-slot array, then hands that array to the
        // second constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public FollowingPostsFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the local field count, one per included binding, which matches the two cases
        // handled in onFieldChange.
        super(bindingComponent, root, 2
            , (com.jalnelor.app.databinding.ContentErrorBinding) bindings[2]
            , (com.jalnelor.app.databinding.ContentLoadingBinding) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            );
        // Makes each included binding a child of this one, so rebind requests from the error and
        // loading layouts go through this binding.
        setContainedBinding(this.errorLayout);
        setContainedBinding(this.loadingLayout);
        this.mboundView0 = (android.widget.FrameLayout) bindings[1];
        // Clears the tag that mapBindings used to find this view.
        this.mboundView0.setTag(null);
        this.swipeRefresh.setTag(null);
        // Stores this binding on the root view, so a later lookup on the same root returns this
        // instance.
        setRootTag(root);
        // Must run last, after every field is assigned, because it touches both included bindings
        // and schedules a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR. It replaces the all-bits-set start value with
                // only the invalidate-all bit (0x4).
                mDirtyFlags = 0x4L;
        }
        errorLayout.invalidateAll();
        loadingLayout.invalidateAll();
        // Schedules executeBindings instead of running it now.
        requestRebind();
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Its own flags are checked first, then each included binding, so work pending in either
        // child also counts as pending here.
        if (errorLayout.hasPendingBindings()) {
            return true;
        }
        if (loadingLayout.hasPendingBindings()) {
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
                    // Sets bit 0 (0x1) and returns true so the caller requests a rebind. Any other
                    // field id returns false and leaves the flags as they were.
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
            // Flags are cleared before the children run, so a change that arrives while they run
            // sets fresh bits instead of being wiped.
            mDirtyFlags = 0;
        }
        // None of this layout's own views are set here. The only work is running the error binding
        // and then the loading binding.
        androidx.databinding.ViewDataBinding.executeBindingsOn(this.errorLayout);
        androidx.databinding.ViewDataBinding.executeBindingsOn(this.loadingLayout);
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
