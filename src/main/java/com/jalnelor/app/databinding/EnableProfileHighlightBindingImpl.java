/*
 * Concrete binding for enable_profile_highlight: it maps the inflated tree into a 19-slot array
 * and passes the views to the parent's constructor. Slot 0 is the ConstraintLayout root and slots
 * 1 to 18 are the views listed in sViewsWithIds, so each index recorded there must match the index
 * the private constructor reads. The layout binds no variables, so dirty tracking comes down to
 * one bit. invalidateAll sets it and executeBindings clears it without touching any view.
 */
package com.jalnelor.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalnelor.app.R;

public class EnableProfileHighlightBindingImpl extends EnableProfileHighlightBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. For example, mapBindings puts the
        // view with R.id.dialog_title into bindings[1], which the constructor casts to TextView
        // and passes on as dialogTitle.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dialog_title, 1);
        sViewsWithIds.put(R.id.user_circle_icon, 2);
        sViewsWithIds.put(R.id.add_avatar_title, 3);
        sViewsWithIds.put(R.id.add_avatar_description, 4);
        sViewsWithIds.put(R.id.user_icon_separator, 5);
        sViewsWithIds.put(R.id.location_circle_icon, 6);
        sViewsWithIds.put(R.id.pin_location_title, 7);
        sViewsWithIds.put(R.id.pin_location_description, 8);
        sViewsWithIds.put(R.id.location_icon_separator, 9);
        sViewsWithIds.put(R.id.phone_circle_icon, 10);
        sViewsWithIds.put(R.id.more_contacts_title, 11);
        sViewsWithIds.put(R.id.more_contacts_description, 12);
        sViewsWithIds.put(R.id.phone_icon_separator, 13);
        sViewsWithIds.put(R.id.posts_circle_icon, 14);
        sViewsWithIds.put(R.id.more_posts_title, 15);
        sViewsWithIds.put(R.id.more_posts_description, 16);
        sViewsWithIds.put(R.id.enable_profile_button, 17);
        sViewsWithIds.put(R.id.cancel_new_profile, 18);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public EnableProfileHighlightBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is one root slot plus the eighteen id entries; sIncludes is null because this layout
        // has no include entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private EnableProfileHighlightBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields are registered, since nothing in this layout is observable.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.Button) bindings[18]
            , (android.widget.TextView) bindings[1]
            , (android.widget.Button) bindings[17]
            , (android.widget.ImageView) bindings[6]
            , (android.view.View) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageView) bindings[10]
            , (android.view.View) bindings[13]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[2]
            , (android.view.View) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root layout's tag once mapping has used it; setRootTag then records this
        // binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first bind pass, which has no view work to do.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this binding ever uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports any variable id as set, without storing anything.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flags, because no view here depends on a variable.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with all bits set, but the constructor's invalidateAll replaces this with 0x1 once
     * field initialisation is done.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
