package com.jalnelor.common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalnelor.common.R;

/**
 * Slot 0 of the bindings array is the root LinearLayoutCompat. Slots 1 to 4 hold the views listed
 * in viewsWithIds.
 */
public class FragmentNafathConfirmationResultBindingImpl extends FragmentNafathConfirmationResultBinding {

    // Including Layouts
    public static final ViewDataBinding.IncludedLayouts includedLayouts;

    // ViewId to Index Map
    public static final SparseIntArray viewsWithIds;

    // Root View
    public final LinearLayoutCompat rootLayout;

    // Dirty Flags
    public long mDirtyFlags = -1;

    // Static Initializer
    static {
        // There are no included layouts, so only the ids in viewsWithIds are mapped.
        includedLayouts = null;

        // Each value is a slot in the bindings array. The constructor reads firstLabel from slot
        // 4, which holds the view with id titleText.
        viewsWithIds = new SparseIntArray();

        // ViewId binds
        viewsWithIds.put(R.id.secondIcon, 1);
        viewsWithIds.put(R.id.secondLabel, 2);
        viewsWithIds.put(R.id.firstIcon, 3);
        viewsWithIds.put(R.id.titleText, 4);
    }

    // Constructors
    public FragmentNafathConfirmationResultBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The array size is 5: the root plus four ids, the highest at slot 4.
        this(
                bindingComponent,
                root,
                mapBindings(bindingComponent, root, 5, includedLayouts, viewsWithIds)
        );
    }

    public FragmentNafathConfirmationResultBindingImpl(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings
    ) {
        // The order follows the base constructor. firstIcon is slot 3, secondIcon slot 1,
        // firstLabel slot 4 and secondLabel slot 2.
        super(
                bindingComponent,
                root,
                0,

                (AppCompatImageView) bindings[3],
                (AppCompatImageView) bindings[1],
                (AppCompatTextView) bindings[4],
                (AppCompatTextView) bindings[2]
        );

        rootLayout = (LinearLayoutCompat) bindings[0];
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
