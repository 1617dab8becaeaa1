/*
 * Concrete binding for forum_submit_post_fragment that finds each view by ID once and hands the
 * views to the abstract parent. The static table gives every ID an array index. mapBindings walks
 * root and fills 13 slots, with slot 0 holding the root FrameLayout, and the second constructor
 * casts each slot to the type the parent expects. The layout binds no variables or observable
 * fields, so the dirty-flag methods only mark and clear state and never update a view.
 */
package com.jalnelor.app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import com.jalnelor.app.R;

public class ForumSubmitPostFragmentBindingImpl extends ForumSubmitPostFragmentBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    // Maps view IDs to their index in the bindings array.
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.attachments_list, 1);
        sViewsWithIds.put(R.id.counter_text, 2);
        sViewsWithIds.put(R.id.tagInputLayout, 3);
        sViewsWithIds.put(R.id.editTextL, 4);
        sViewsWithIds.put(R.id.input_layout, 5);
        sViewsWithIds.put(R.id.post_edit_text, 6);
        sViewsWithIds.put(R.id.error_text, 7);
        sViewsWithIds.put(R.id.close_icon_05c8, 8);
        sViewsWithIds.put(R.id.category_text, 9);
        sViewsWithIds.put(R.id.header_text, 10);
        sViewsWithIds.put(R.id.submitButton, 11);
        // The view with ID videoView3 fills slot 12, which the constructor passes as
        // progressIndicator.
        sViewsWithIds.put(R.id.videoView3, 12);
    }
    public final android.widget.FrameLayout mboundView0;

    public ForumSubmitPostFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 13 is one slot for the root plus the twelve IDs in sViewsWithIds, so adding an ID needs
        // both a table entry and a larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public ForumSubmitPostFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count, since nothing observable is bound. Slots follow the
        // parent's parameter order: slot 5 (input_layout) goes first as inputLayout, and slot 4
        // (editTextL) goes third as titleEditText.
        super(bindingComponent, root, 0
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (com.hanggrian.socialview.SocialEditText) bindings[6]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.Button) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (com.jalnelor.app.adPost.presentation.customviews.CustomProgressIndicator) bindings[12]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the root's tag once mapping is done. setRootTag then attaches this binding to
        // root so it can be found from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind, which here only clears the flags in
        // executeBindings.
        invalidateAll();
    }

    /**
     * Starts at -1, with all bits set, so the binding counts as dirty before invalidateAll() runs.
     */
    public long mDirtyFlags = -1L;
    @Override
    public void executeBindings() {
        synchronized(this) {
            // executeBindings() clears every flag bit at once.
            this.mDirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // hasPendingBindings() reports pending work while any bit remains set.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // invalidateAll() sets only bit 0 before calling requestRebind().
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        // No observable fields are registered, so no change ever triggers a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Reports every variableId as set while storing nothing, since the layout declares no
        // variables.
        boolean variableSet = true;
            return variableSet;
    }
}
