/*
 * Concrete binding for fragment_ad_filters. mapBindings scans root once and uses the static ID
 * table to place each view in a 10-slot array, with slot 0 holding the NestedScrollView root. The
 * second constructor then casts the slots into the parent's fields. No variables or observable
 * fields are bound, so the flag methods only track whether a rebind is pending.
 */
package com.jalnelor.app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import com.jalnelor.app.R;

public class FragmentAdFiltersBindingImpl extends FragmentAdFiltersBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    // Maps view IDs to their index in the bindings array.
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.secondList, 1);
        sViewsWithIds.put(R.id.bottom_layout, 2);
        sViewsWithIds.put(R.id.first_label, 3);
        sViewsWithIds.put(R.id.first_list, 4);
        sViewsWithIds.put(R.id.top_layout, 5);
        sViewsWithIds.put(R.id.second_label, 6);
        sViewsWithIds.put(R.id.third_label, 7);
        sViewsWithIds.put(R.id.close_image, 8);
        // The view with ID action_button fills slot 9, which becomes applyButton.
        sViewsWithIds.put(R.id.action_button, 9);
    }
    public final androidx.core.widget.NestedScrollView mboundView0;

    public FragmentAdFiltersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 10 covers the root plus the nine IDs in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public FragmentAdFiltersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, so slot 5 (top_layout) comes third, ahead
        // of slot 8 (close_image).
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // The root's tag is cleared after mapping, and setRootTag then attaches this binding to
        // root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * -1 sets all bits, so the binding counts as dirty before invalidateAll() runs.
     */
    public long mDirtyFlags = -1L;
    @Override
    public void executeBindings() {
        synchronized(this) {
            // There is nothing to write to views, so executing only marks the binding clean.
            this.mDirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This is true after invalidateAll sets bit 0, and also while the initial all-bits
            // value is still in place.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        // Sets only bit 0, then calls requestRebind().
        synchronized(this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        // No observable fields exist, so no change is ever handled.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Accepts any variableId without storing it.
        boolean variableSet = true;
            return variableSet;
    }
}
