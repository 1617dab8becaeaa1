/*
 * Concrete binding for dialog_share_contacts. mapBindings walks the inflated tree once and fills a
 * slot array: the root goes in slot 0 and each id from sViewsWithIds goes in its numbered slot.
 * The second constructor then casts those slots into the base class fields. There are no variables
 * or observable fields, so the dirty-flag methods only track whether a rebind is pending.
 */
package com.jalnelor.nativeandroidchat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalnelor.nativeandroidchat.R;

public class DialogShareContactsBindingImpl extends DialogShareContactsBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Each id's value is its slot in the bindings array. Slot 0 is kept for the root, which is
        // why mapBindings is given a size of 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.action_text, 1);
        sViewsWithIds.put(R.id.share_contacts_subtitle_text, 2);
        sViewsWithIds.put(R.id.share_contacts_title_text, 3);
        sViewsWithIds.put(R.id.contacts_recycler_view, 4);
    }

    /**
     * Starts at -1, and invalidateAll sets it to 1 during construction, so hasPendingBindings
     * reports true until executeBindings clears it.
     */
    public long dirtyFlags = -1L;

    @NonNull
    public final ConstraintLayout rootLayout;

    public DialogShareContactsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public DialogShareContactsBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Example: contacts_recycler_view maps to slot 4, so bindings[4] becomes recyclerView.
        // Slots 3, 2 and 1 feed the title, subtitle and action texts the same way.
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[4]
                , (AppCompatTextView) bindings[3]
                , (AppCompatTextView) bindings[2]
                , (AppCompatTextView) bindings[1]
                );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the tag left on the root by the layout. setRootTag then records this binding on
        // the root view so the library can find it from that view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int indx, Object arg, int index) {
        // Returning false tells the library that no tracked field change needs a rebind; with zero
        // local fields there is nothing to report.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        // Asks the library to schedule executeBindings instead of binding synchronously here.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Reports success for every variableId and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }
}
