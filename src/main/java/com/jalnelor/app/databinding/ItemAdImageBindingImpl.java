/*
 * Binds an ad image item: a ConstraintLayout root holding an image and four buttons. The view
 * constructor has mapBindings fill a six-slot array, with the root in slot 0. The array
 * constructor casts each slot into the superclass fields. Since no expressions are bound,
 * dirtyFlags is the only state: it is set to 1 by construction and invalidateAll(), and cleared by
 * executeBindings(). hasPendingBindings() reads it under the same lock.
 */
package com.jalnelor.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.jalnelor.app.R;

public class ItemAdImageBindingImpl extends ItemAdImageBinding {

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
        // All four buttons are cast to AppCompatButton. These indices alone decide which button
        // lands in which superclass field, so a swap would go unnoticed by the casts.
        sparseIntArray.put(R.id.image_view_0331, 1);
        sparseIntArray.put(R.id.quaternary_button, 2);
        sparseIntArray.put(R.id.secondary_button, 3);
        sparseIntArray.put(R.id.primary_button, 4);
        sparseIntArray.put(R.id.tertiary_button, 5);
    }

    public ItemAdImageBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // 6 slots: the root plus the image and four buttons.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 6, INCLUDED_LAYOUTS, VIEW_ID_INDICES));
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int fieldIndex, @Nullable Object value, int propertyId) {
        // No field is observed, so changes are always declined.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            // Clears the flag only, because there are no expressions to evaluate.
            this.dirtyFlags = 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Nonzero means pending; only executeBindings() brings the flag back to zero.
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
        // Runs after the flag is set and outside the lock.
        requestRebind();
    }

    public ItemAdImageBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] boundViews) {
        // The arguments follow the superclass order: buttons from slots 4, 3, 5 and 2, then the
        // image from slot 1. The 0 is the observed-field count.
        super(dataBindingComponent, view, 0, (AppCompatButton) boundViews[4], (AppCompatButton) boundViews[3], (AppCompatButton) boundViews[5], (AppCompatButton) boundViews[2], (AppCompatImageView) boundViews[1]);
        // Starts with every bit set, and invalidateAll() below narrows the flag to 1.
        this.dirtyFlags = -1;
        ConstraintLayout constraintLayout = (ConstraintLayout) boundViews[0];
        this.rootLayout = constraintLayout;
        // Clears the root's layout tag before setRootTag links this binding to the view.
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
