package com.jalnelor.common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalnelor.common.R;

/**
 * Slot 0 is the root LinearLayoutCompat. Slots 1 to 3 come from viewsWithIds.
 */
public class FragmentNafathVerificationNumberBindingImpl extends FragmentNafathVerificationNumberBinding {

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
        // There are no included layouts, so only the three ids below are mapped.
        includedLayouts = null;

        // The values are bindings-array slots. digitTwo reads slot 3, which holds the titleText
        // view, and digitThree reads slot 2, which holds the messageText view.
        viewsWithIds = new SparseIntArray();

        // ViewId binds
        viewsWithIds.put(R.id.digitOne, 1);
        viewsWithIds.put(R.id.messageText, 2);
        viewsWithIds.put(R.id.titleText, 3);
    }

    // Constructors
    public FragmentNafathVerificationNumberBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The array size is 4: the root plus three ids, the highest at slot 3.
        this(
                bindingComponent,
                root,
                mapBindings(bindingComponent, root, 4, includedLayouts, viewsWithIds)
        );
    }

    public FragmentNafathVerificationNumberBindingImpl(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings
    ) {
        // The order follows the base constructor: digitOne is slot 1, digitTwo slot 3 and
        // digitThree slot 2.
        super(
                bindingComponent,
                root,
                0,

                (AppCompatTextView) bindings[1],
                (AppCompatTextView) bindings[3],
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
