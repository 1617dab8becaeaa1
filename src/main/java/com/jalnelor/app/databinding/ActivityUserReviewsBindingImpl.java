/*
 * Fills ActivityUserReviewsBinding's seven view fields from one mapBindings pass under a root
 * ConstraintLayout: two ComposeViews, a RecyclerView, a button, a MaterialToolbar, a title text
 * and the app bar. The layout has no variables, so executeBindings only clears mDirtyFlags. The
 * constructor's final invalidateAll() marks one rebind as pending and requests it.
 */
package com.jalnelor.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.jalnelor.app.R;

public class ActivityUserReviewsBindingImpl extends ActivityUserReviewsBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the seven ids to slots 1 through 7. Slots 7 (footer_view) and 3 (summary_view) are both
     * cast to ComposeView and reach the base constructor in different argument positions.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * 1 means a rebind is pending and 0 means current; every access holds this object's lock.
     */
    public long mDirtyFlags;
    public final ConstraintLayout rootLayout;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.app_bar, 1);
        sparseIntArray.put(R.id.toolbar_05db, 2);
        sparseIntArray.put(R.id.summary_view, 3);
        sparseIntArray.put(R.id.reviews_list, 4);
        sparseIntArray.put(R.id.title_text_0691, 5);
        sparseIntArray.put(R.id.back_button, 6);
        sparseIntArray.put(R.id.footer_view, 7);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object variable, int bindingComponent) {
        // No observed fields exist, so no change ever requests a rebind.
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

    public ActivityUserReviewsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Eight slots: the root plus the seven ids in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    public ActivityUserReviewsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's parameter order rather than slot order; for
        // example, slot 6 (AppCompatButton) comes before slot 4 (RecyclerView).
        super(bindingComponent, root, 0, (AppBarLayout) bindings[1], (AppCompatButton) bindings[6], (ComposeView) bindings[7], (RecyclerView) bindings[4], (MaterialToolbar) bindings[2], (AppCompatTextView) bindings[5], (ComposeView) bindings[3]);
        // Starts fully dirty; invalidateAll() then narrows the flags to 1.
        this.mDirtyFlags = -1L;
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.rootLayout = constraintLayout;
        // Clearing the root's tag leaves it free for setRootTag to store this binding.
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
