/*
 * Concrete binding for the contact-options dialog that shows only one value. setMessage stores the
 * text, sets bit 0x2 and requests a rebind, and executeBindings writes it into messageText when
 * 0x2 or the invalidate bit 0x4 is set. All other views are only located and exposed through the
 * base class fields.
 */
package com.jalnelor.app.databinding;

import com.jalnelor.app.BR;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.button.MaterialButton;
import com.jalnelor.app.R;

public class ContactOptionsDialogBindingImpl extends ContactOptionsDialogBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Layout ids of the unbound views, with the array slots mapBindings puts them in.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bottom_divider, 2);
        sViewsWithIds.put(R.id.title_text, 3);
        sViewsWithIds.put(R.id.top_divider, 4);
        sViewsWithIds.put(R.id.icon_image, 5);
        sViewsWithIds.put(R.id.close_icon, 6);
        sViewsWithIds.put(R.id.positive_button, 7);
        sViewsWithIds.put(R.id.buttonRow, 8);
        sViewsWithIds.put(R.id.negative_button, 9);
        sViewsWithIds.put(R.id.divider, 10);
        sViewsWithIds.put(R.id.action_button, 11);
        sViewsWithIds.put(R.id.spacer, 12);
    }

    /**
     * The dialog's root FrameLayout from slot 0, kept here because the base class has no field for
     * it.
     */
    public final FrameLayout rootLayout;
    // Bits of the bindings that still have to be applied
    public long dirtyFlags = -1L;

    public ContactOptionsDialogBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Gathers 13 views from the inflated tree in one pass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    public ContactOptionsDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts the slots by position into the base constructor's parameters.
        super(bindingComponent, root, 0, (MaterialButton) bindings[5], (View) bindings[6], (MaterialButton) bindings[7]
                , (View) bindings[8], (View) bindings[4], (TextView) bindings[3], (AppCompatImageView) bindings[2]
                , (ImageView) bindings[12], (LinearLayoutCompat) bindings[11], (TextView) bindings[1]
                , (MaterialButton) bindings[9], (View) bindings[10]);
        this.rootLayout = (FrameLayout) bindings[0];
        // Clears the binding tags on the root and messageText now that both are held in fields.
        this.rootLayout.setTag(null);
        this.messageText.setTag(null);
        setRootTag(root);
        // Sets 0x4 so the first pass writes the initial message, even when it is null.
        invalidateAll();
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
            // 0x4 is kept apart from the message bit 0x2, and the 0x6 mask covers both.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public void setMessage(String Message) {
        this.mMessage = Message;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.message);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Reading and clearing the bits under the lock keeps a concurrent setMessage from
            // being lost.
            this.dirtyFlags = 0;
        }
        final String message = mMessage;
        // For example, after setMessage("Hi") the flags are 0x2, and 0x2 & 0x6 is nonzero, so
        // messageText shows "Hi"; a pass with no bits set skips the write.
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.messageText, message);
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.message == variableId) {
            setMessage((String) variable);
        }
        else {
            // Any other variable id returns false, telling the caller this layout has no such
            // variable.
            variableSet = false;
        }
            return variableSet;
    }
}
