package com.jalnelor.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.jalnelor.app.R;

/**
 * NestedScrollView root with a FrameLayout and two buttons.
 */
public class FragmentProfileNormalPageBindingImpl extends FragmentProfileNormalPageBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS = null;

    @Nullable
    public static final SparseIntArray VIEW_ID_INDICES;

    public long dirtyFlags;

    @NonNull
    public final NestedScrollView rootLayout;

    // View ids and their positions in the bound views array
    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_ID_INDICES = sparseIntArray;
        sparseIntArray.put(R.id.container, 1);
        // These two ids also key two buttons in ItemAdImageBindingImpl, at slots 3 and 4 there.
        // Slot numbers are per layout.
        sparseIntArray.put(R.id.secondary_button, 2);
        sparseIntArray.put(R.id.primary_button, 3);
    }

    public FragmentProfileNormalPageBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // 4 is the last slot (3) plus one for the root.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 4, INCLUDED_LAYOUTS, VIEW_ID_INDICES));
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int fieldIndex, @Nullable Object value, int propertyId) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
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
        requestRebind();
    }

    public FragmentProfileNormalPageBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] boundViews) {
        // Slot 3 is passed before slot 2. Both are AppCompatButton, so a swapped index would run
        // without error but wire the wrong button.
        super(dataBindingComponent, view, 0, (AppCompatButton) boundViews[3], (AppCompatButton) boundViews[2], (FrameLayout) boundViews[1]);
        // All bits are set here and then replaced with 1 by invalidateAll().
        this.dirtyFlags = -1;
        NestedScrollView nestedScrollView = (NestedScrollView) boundViews[0];
        this.rootLayout = nestedScrollView;
        nestedScrollView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }
}
