/*
 * Concrete binding for the slider filter row. It pulls the label, the value text and the SeekBar
 * out of the inflated tree by id and passes them to the base class. The layout declares no
 * variables or observed fields, so binding only sets and then clears the single 0x1 flag.
 */
package com.jalnelor.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.SeekBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.jalnelor.app.R;

public class ItemAdFilterSliderBindingImpl extends ItemAdFilterSliderBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * label_text_view_06c1 maps to slot 1, value_text_view to 2 and seekBar to 3. Slot 0 is the
     * root, found by its tag.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.label_text_view_06c1, 1);
        sViewsWithIds.put(R.id.value_text_view, 2);
        sViewsWithIds.put(R.id.seekBar, 3);
    }
    // views
    public final ConstraintLayout mboundView0;

    public ItemAdFilterSliderBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four slots, indexes 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ItemAdFilterSliderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The seek bar comes from slot 3, the label from slot 1 and the value from slot 2,
        // matching the id map above.
        super(bindingComponent, root, 0
            , (SeekBar) bindings[3]
            , (AppCompatTextView) bindings[1]
            , (AppCompatTextView) bindings[2]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flags is the whole pass, after which hasPendingBindings returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Reports true for every id, though no variable is stored.
        boolean variableSet = true;
            return variableSet;
    }
}
