/*
 * Holds the views of a forum image-submit item: a CardView, an image and a remove icon under a
 * ConstraintLayout root. The view constructor has mapBindings fill a four-slot array, with the
 * root in slot 0 and the ids in VIEW_ID_INDICES in slots 1 to 3. The array constructor casts each
 * slot to its view type. No expressions are bound, so dirtyFlags is the only state: it goes to 1
 * when the binding is built or invalidated, and back to 0 once executeBindings() runs.
 */
package com.jalnelor.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalnelor.app.R;

public class ForumSubmitImageItemBindingImpl extends ForumSubmitImageItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS = null;

    @Nullable
    public static final SparseIntArray VIEW_ID_INDICES;

    public long dirtyFlags;

    @NonNull
    public final ConstraintLayout rootLayout;

    // View ids and their positions in the bound views array
    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_ID_INDICES = sparseIntArray;
        // The array constructor reads these slots in this order: slot 1 as the CardView, slot 2 as
        // the image and slot 3 as the remove icon. Any change here must keep those casts in step.
        sparseIntArray.put(R.id.cardView, 1);
        sparseIntArray.put(R.id.image, 2);
        sparseIntArray.put(R.id.remove_icon, 3);
    }

    public ForumSubmitImageItemBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // 4 slots: the root at index 0, plus the three ids mapped above.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 4, INCLUDED_LAYOUTS, VIEW_ID_INDICES));
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int fieldIndex, @Nullable Object value, int propertyId) {
        // Nothing is observed, so no field change can mark this binding dirty.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        // There are no expressions to apply, so executing the bindings just marks the work as
        // done.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Zero only after executeBindings(). Every other state, including the initial -1, reports pending.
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
        // Runs after the lock is released, with the flag already at 1, so the pass it schedules
        // sees pending work.
        requestRebind();
    }

    public ForumSubmitImageItemBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] boundViews) {
        // The 0 is the count of observed fields. Both remaining slots are cast to
        // AppCompatImageView, so the order of slots 2 and 3 decides which view is the image and
        // which is the remove icon.
        super(dataBindingComponent, view, 0, (CardView) boundViews[1], (AppCompatImageView) boundViews[2], (AppCompatImageView) boundViews[3]);
        // Every bit is set first, and invalidateAll() below lowers the flag to 1.
        this.dirtyFlags = -1;
        ConstraintLayout constraintLayout = (ConstraintLayout) boundViews[0];
        this.rootLayout = constraintLayout;
        // Clears the root's layout tag, then setRootTag links this binding to the view.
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
