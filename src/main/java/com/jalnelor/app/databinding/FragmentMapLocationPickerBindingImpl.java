/*
 * Binds a map location picker screen: a ConstraintLayout root with a map container, address and
 * hint texts, an overlay frame, a pin icon and a confirm button. The view constructor has
 * mapBindings fill a seven-slot array, with the root in slot 0. The array constructor casts each
 * slot to the type the superclass expects. No expressions are bound, so dirtyFlags alone tracks
 * pending work: it is set to 1 during construction and by invalidateAll(), and cleared by
 * executeBindings().
 */
package com.jalnelor.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.jalnelor.app.R;

public class FragmentMapLocationPickerBindingImpl extends FragmentMapLocationPickerBinding {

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
        // The array constructor casts slot 1 as a ConstraintLayout, slot 4 as a FrameLayout, slot
        // 5 as an AppCompatImageView and slot 6 as an AppCompatButton. These indices must stay in
        // step with those casts.
        sparseIntArray.put(R.id.map_container, 1);
        sparseIntArray.put(R.id.address_text, 2);
        sparseIntArray.put(R.id.hint_text, 3);
        sparseIntArray.put(R.id.overlayFrame, 4);
        sparseIntArray.put(R.id.pinIcon, 5);
        sparseIntArray.put(R.id.confirm_button, 6);
    }

    public FragmentMapLocationPickerBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // 7 slots: the root at index 0, plus the six ids mapped above.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 7, INCLUDED_LAYOUTS, VIEW_ID_INDICES));
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int fieldIndex, @Nullable Object value, int propertyId) {
        // Field changes are never accepted, so only invalidateAll() raises dirtyFlags.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            // Executing the bindings only clears the flag, because no expressions are bound.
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
        // The flag is raised before this call and outside its lock, so the rebind it schedules
        // sees pending work.
        requestRebind();
    }

    public FragmentMapLocationPickerBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] boundViews) {
        // The arguments follow the superclass order, not slot order: slots 6, 1, 4, 5, 2, 3. The
        // two text views, slots 2 and 3, share a type, so swapping them would not fail a cast but
        // would mix up the address and the hint.
        super(dataBindingComponent, view, 0, (AppCompatButton) boundViews[6], (ConstraintLayout) boundViews[1], (FrameLayout) boundViews[4], (AppCompatImageView) boundViews[5], (AppCompatTextView) boundViews[2], (AppCompatTextView) boundViews[3]);
        // Every bit is set here, and invalidateAll() below narrows the flag to 1.
        this.dirtyFlags = -1;
        ConstraintLayout constraintLayout = (ConstraintLayout) boundViews[0];
        this.rootLayout = constraintLayout;
        // Clears the root's layout tag, then setRootTag ties this binding to the view.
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
