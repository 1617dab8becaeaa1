/*
 * Binds an ad image-editing screen: a ConstraintLayout root holding a RecyclerView of images and a
 * button. The view constructor has mapBindings fill a three-slot array, with the root at index 0,
 * and passes it to the array constructor. That constructor casts the slots, stores the root and
 * clears its tag. No expressions are bound; dirtyFlags alone tracks pending work, set to 1 at
 * construction and by invalidateAll(), and reset to 0 by executeBindings().
 */
package com.jalnelor.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.jalnelor.app.R;

public class FragmentAdModifyImagesBindingImpl extends FragmentAdModifyImagesBinding {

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
        // Slot 1 is read as a RecyclerView and slot 2 as an AppCompatButton, so these indices must
        // match those casts.
        sparseIntArray.put(R.id.image_list, 1);
        sparseIntArray.put(R.id.button, 2);
    }

    public FragmentAdModifyImagesBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // 3 slots: the root plus the list and the button.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, INCLUDED_LAYOUTS, VIEW_ID_INDICES));
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int fieldIndex, @Nullable Object value, int propertyId) {
        // No observed fields, so this always declines a change.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            // Only resets the pending flag, because no expressions are bound.
            this.dirtyFlags = 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Nonzero means pending; the constructor leaves it at 1 through invalidateAll().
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
        // Called outside the lock, after the flag is raised, so the scheduled pass has work to do.
        requestRebind();
    }

    public FragmentAdModifyImagesBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] boundViews) {
        // The superclass takes the button (slot 2) before the list (slot 1), so the argument order
        // here is not the slot order. The 0 is the observed-field count.
        super(dataBindingComponent, view, 0, (AppCompatButton) boundViews[2], (RecyclerView) boundViews[1]);
        // All bits are set here and then overwritten with 1 by invalidateAll() at the end.
        this.dirtyFlags = -1;
        ConstraintLayout constraintLayout = (ConstraintLayout) boundViews[0];
        this.rootLayout = constraintLayout;
        // Clears the root's layout tag before setRootTag records this binding on it.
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
