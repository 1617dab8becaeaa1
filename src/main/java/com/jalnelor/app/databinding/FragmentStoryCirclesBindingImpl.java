/*
 * Binds a story-circles strip: a LinearLayoutCompat root holding a RecyclerView and a divider. The
 * view constructor has mapBindings fill a three-slot array. The array constructor passes all three
 * views, including the root at index 0, to the superclass. No expressions are bound, so dirtyFlags
 * alone records pending work: it is 1 after construction or invalidateAll(), and 0 once
 * executeBindings() has run.
 */
package com.jalnelor.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalnelor.app.R;

public class FragmentStoryCirclesBindingImpl extends FragmentStoryCirclesBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS = null;

    @Nullable
    public static final SparseIntArray VIEW_ID_INDICES;

    public long dirtyFlags;

    // View ids and their positions in the bound views array
    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_ID_INDICES = sparseIntArray;
        // Slot 1 is cast to RecyclerView. The divider in slot 2 is taken as a plain View, so any
        // view type works for it.
        sparseIntArray.put(R.id.recycler_view, 1);
        sparseIntArray.put(R.id.divider, 2);
    }

    public FragmentStoryCirclesBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // 3 slots: the root plus two mapped ids.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, INCLUDED_LAYOUTS, VIEW_ID_INDICES));
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int fieldIndex, @Nullable Object value, int propertyId) {
        // Nothing is observed, so a field change never marks this binding dirty.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            // Only the flag is cleared, because no expressions are bound.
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
        // Requested after the flag is set, outside the lock.
        requestRebind();
    }

    public FragmentStoryCirclesBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] boundViews) {
        // Here the root (slot 0) goes to the superclass as a LinearLayoutCompat, rather than into
        // a field of this class. The 0 is the observed-field count.
        super(dataBindingComponent, view, 0, (View) boundViews[2], (LinearLayoutCompat) boundViews[0], (RecyclerView) boundViews[1]);
        // Every bit is set first, and invalidateAll() below lowers the flag to 1.
        this.dirtyFlags = -1;
        // The root is reached through the superclass field linearLayout. Its layout tag is cleared
        // before setRootTag records this binding.
        this.linearLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }
}
