package com.jalnelor.common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.jalnelor.common.BR;
import com.jalnelor.common.R;
import com.jalnelor.common.signup.presentation.viewModel.SignUpViewModel;

/**
 * Slot 0 is the root LinearLayoutCompat. Slots 1 to 6 come from viewsWithIds.
 */
public class FragmentSignUpBindingImpl extends FragmentSignUpBinding {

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
        // There are no included layouts, so only the six ids below are mapped.
        includedLayouts = null;

        // The values are slots. titleText reads slot 2, the headerView view, subtitleText reads
        // slot 3, the headingText view, and footerText reads slot 4, the subtitleText view.
        viewsWithIds = new SparseIntArray();

        // ViewId binds
        viewsWithIds.put(R.id.logoImage, 1);
        viewsWithIds.put(R.id.headerView, 2);
        viewsWithIds.put(R.id.headingText, 3);
        viewsWithIds.put(R.id.subtitleText, 4);
        viewsWithIds.put(R.id.divider, 5);
        viewsWithIds.put(R.id.fragmentContainer, 6);
    }

    // Constructors
    public FragmentSignUpBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The array size is 7: the root plus six ids, the highest at slot 6.
        this(
                bindingComponent,
                root,
                mapBindings(bindingComponent, root, 7, includedLayouts, viewsWithIds)
        );
    }

    public FragmentSignUpBindingImpl(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings
    ) {
        // The order follows the base constructor: slots 1, 2, 6, 3, 4 and 5 map to logoImage
        // through divider.
        super(
                bindingComponent,
                root,
                0,

                (AppCompatImageView) bindings[1],
                (AppCompatTextView) bindings[2],
                (FragmentContainerView) bindings[6],
                (AppCompatTextView) bindings[3],
                (AppCompatTextView) bindings[4],
                (View) bindings[5]
        );

        rootLayout = (LinearLayoutCompat) bindings[0];
        rootLayout.setTag(null);

        // P runs on the root before invalidateAll() sets the dirty flag.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Only stores the reference. mDirtyFlags is left unchanged and no rebind is requested.
     */
    @Override
    public void setViewModel(SignUpViewModel newViewModel) {
        this.viewModel = newViewModel;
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
            // This class sets bit 0x2 rather than 0x1. hasPendingBindings() checks only for nonzero, so either bit
            // reports pending work.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((SignUpViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
}
