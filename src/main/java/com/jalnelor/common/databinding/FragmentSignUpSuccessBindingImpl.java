package com.jalnelor.common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalnelor.common.R;

/**
 * Slot 0 is the root ConstraintLayout. Slots 1 and 2 come from viewsWithIds.
 */
public class FragmentSignUpSuccessBindingImpl extends FragmentSignUpSuccessBinding {

    // Including Layouts
    public static final ViewDataBinding.IncludedLayouts includedLayouts;

    // ViewId to Index Map
    public static final SparseIntArray viewsWithIds;

    // Root View
    public final ConstraintLayout rootLayout;

    // Dirty Flags
    public long mDirtyFlags = -1;

    // Static Initializer
    static {
        // There are no included layouts, so only the two ids below are mapped.
        includedLayouts = null;

        viewsWithIds = new SparseIntArray();

        // ViewId binds
        viewsWithIds.put(R.id.iconImage, 1);
        // messageText is read from this slot, which holds the successText view.
        viewsWithIds.put(R.id.successText, 2);
    }

    // Constructors
    public FragmentSignUpSuccessBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The array size is 3: the root plus two ids, the highest at slot 2.
        this(
                bindingComponent,
                root,
                mapBindings(bindingComponent, root, 3, includedLayouts, viewsWithIds)
        );
    }

    public FragmentSignUpSuccessBindingImpl(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings
    ) {
        super(
                bindingComponent,
                root,
                0,

                (AppCompatImageView) bindings[1],
                (TextView) bindings[2]
        );

        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);

        // P runs on the root before invalidateAll() sets the dirty flag.
        setRootTag(root);
        invalidateAll();
    }

    // Lifecycle Methods

    // Reports whether any bindings are still pending
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value counts as pending, including the initial -1.
            if (this.mDirtyFlags == 0L) return false;
        }
        return true;
    }

    // Clears the dirty flags; there is nothing to bind
    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    // No observable fields, so no change is handled
    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    // Marks all bindings dirty and requests a rebind
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is the only dirty bit used. Any value other than 0 makes hasPendingBindings() return true.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }
}
