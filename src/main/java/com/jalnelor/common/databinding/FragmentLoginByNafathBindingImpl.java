package com.jalnelor.common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalnelor.common.R;

/**
 * Looks up views through a fixed array. Slot 0 is the root ScrollView, and slots 1 to 4 come from
 * viewsWithIds.
 */
public class FragmentLoginByNafathBindingImpl extends FragmentLoginByNafathBinding {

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
        // There are no included layouts, so only the ids in viewsWithIds are mapped.
        includedLayouts = null;

        // Each value is the view's slot in the bindings array, and the constructor casts by those
        // slots. Renumbering here means changing the matching casts.
        viewsWithIds = new SparseIntArray();

        // ViewId binds
        viewsWithIds.put(R.id.inputField, 1);
        viewsWithIds.put(R.id.titleText, 2);
        viewsWithIds.put(R.id.progressBar, 3);
        viewsWithIds.put(R.id.submitButton, 4);
    }

    // Constructors
    public FragmentLoginByNafathBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The array size is 5: the root at slot 0 plus four ids, the highest at slot 4.
        this(
                bindingComponent,
                root,
                mapBindings(bindingComponent, root, 5, includedLayouts, viewsWithIds)
        );
    }

    public FragmentLoginByNafathBindingImpl(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings
    ) {
        // Arguments follow the base constructor's order, not slot order, so slot 4 comes first as
        // loginButton. A local field count of 0 means nothing is observed.
        super(
                bindingComponent,
                root,
                0,

                (AppCompatButton) bindings[4],
                (AppCompatEditText) bindings[1],
                (ProgressBar) bindings[3],
                (AppCompatTextView) bindings[2]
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
            // Any nonzero value counts as pending. The field starts at -1, so work is pending from
            // construction until executeBindings() clears it.
            if (this.mDirtyFlags == 0L) return false;
        }
        return true;
    }

    // Clears the dirty flags; there is nothing to bind
    @Override
    public void executeBindings() {
        synchronized (this) {
            // Cleared under the same lock that invalidateAll() uses to set the flag.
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
            // This is the only dirty bit the class uses. Anything other than 0 makes hasPendingBindings() return
            // true.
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
