package com.jalnelor.common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalnelor.common.R;

/**
 * Slot 0 is the root ScrollView. Slots 1 to 6 come from viewsWithIds.
 */
public class FragmentPinCodeBindingImpl extends FragmentPinCodeBinding {

    // Including Layouts
    public static final ViewDataBinding.IncludedLayouts includedLayouts;

    // ViewId to Index Map
    public static final SparseIntArray viewsWithIds;

    // Root View
    public final ScrollView rootScrollView;

    // Dirty Flags
    public long mDirtyFlags = -1;

    // Static Initializer
    static {
        // There are no included layouts, so only the six ids below are mapped.
        includedLayouts = null;

        // The values are bindings-array slots. messageText reads slot 5, the pinMessageText view,
        // and submitButton reads slot 6, the pinSubmitButton view.
        viewsWithIds = new SparseIntArray();

        // ViewId binds
        viewsWithIds.put(R.id.pinInputOne, 1);
        viewsWithIds.put(R.id.pinInputTwo, 2);
        viewsWithIds.put(R.id.progressBar, 3);
        viewsWithIds.put(R.id.titleText, 4);
        viewsWithIds.put(R.id.pinMessageText, 5);
        viewsWithIds.put(R.id.pinSubmitButton, 6);
    }

    // Constructors
    public FragmentPinCodeBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The array size is 7: the root plus six ids, the highest at slot 6.
        this(
                bindingComponent,
                root,
                mapBindings(bindingComponent, root, 7, includedLayouts, viewsWithIds)
        );
    }

    public FragmentPinCodeBindingImpl(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings
    ) {
        // The order follows the base constructor, so slot 6 comes first as submitButton, followed
        // by slots 1 to 5 in order.
        super(
                bindingComponent,
                root,
                0,

                (AppCompatButton) bindings[6],
                (AppCompatEditText) bindings[1],
                (AppCompatEditText) bindings[2],
                (ProgressBar) bindings[3],
                (AppCompatTextView) bindings[4],
                (TextView) bindings[5]
        );

        rootScrollView = (ScrollView) bindings[0];
        rootScrollView.setTag(null);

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
