/*
 * Binds the views of a following-users list item: a root ConstraintLayout, plus an avatar image, a
 * subtitle, a title and a progress bar that go to the superclass by position. The short
 * constructor has ViewDataBinding.mapBindings fill a five-slot array and hands it to the array
 * constructor, which casts each slot to its view type. No variables or expressions are bound, so
 * dirtyFlags is the only state. The constructor and invalidateAll() make it nonzero,
 * executeBindings() resets it to zero, and hasPendingBindings() reads it under the same lock.
 */
package com.jalnelor.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.jalnelor.app.R;

public class FollowingUsersItemBindingImpl extends FollowingUsersItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS = null;

    @Nullable
    public static final SparseIntArray VIEW_ID_INDICES;

    /**
     * Pending-work bit set, where zero means nothing is pending. Every method shown reads or
     * writes it only while holding this instance's lock.
     */
    public long dirtyFlags;

    @NonNull
    public final ConstraintLayout rootLayout;

    // View ids and their positions in the bound views array
    static {
        // Each index must match the slot the array constructor casts. Index 4 is read as a
        // ProgressBar, for example, so swapping two ids here would make that cast throw
        // ClassCastException.
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_ID_INDICES = sparseIntArray;
        sparseIntArray.put(R.id.avatar_image_0705, 1);
        sparseIntArray.put(R.id.subtitle_text_070b, 2);
        sparseIntArray.put(R.id.title_text_06f4, 3);
        sparseIntArray.put(R.id.progress_bar_0472, 4);
    }

    public FollowingUsersItemBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // 5 is the slot count: the root at index 0, plus the four mapped ids at 1 to 4.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 5, INCLUDED_LAYOUTS, VIEW_ID_INDICES));
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int fieldIndex, @Nullable Object value, int propertyId) {
        // Returns false for every field and property, so only invalidateAll() raises dirtyFlags.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        // With no expressions to evaluate, running the bindings only clears the pending flag.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        // The flag is set before this call, so the rebind it schedules finds pending work. The
        // lock is already released by then.
        requestRebind();
    }

    public FollowingUsersItemBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] boundViews) {
        // The 0 is the number of observed fields, which matches onFieldChange never accepting one.
        // The views are taken out of the array by their VIEW_ID_INDICES slot.
        super(dataBindingComponent, view, 0, (ProgressBar) boundViews[4], (AppCompatTextView) boundViews[3], (ImageView) boundViews[1], (TextView) boundViews[2]);
        // All bits are set until invalidateAll() below replaces them with 1.
        this.dirtyFlags = -1;
        ConstraintLayout constraintLayout = (ConstraintLayout) boundViews[0];
        this.rootLayout = constraintLayout;
        // Clears the tag that mapBindings used to find the root, then setRootTag links this
        // binding to the root view.
        constraintLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }
}
