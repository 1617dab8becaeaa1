/*
 * Binds one list item's views to three variables, isSelected, icon and name, whose fields live in
 * the generated base class. Each setter stores its value, sets one bit in mDirtyFlags under the
 * object's lock and asks for a rebind. executeBindings later takes the bits, clears them and
 * writes only the changed values into the views. invalidateAll sets bit 0x8, which every block in
 * executeBindings also tests, so the first pass writes every view. A true isSelected is passed to
 * Application.selected for the root and the label and also shows the tick corner view.
 */
package com.jalnelor.app.databinding;

import com.jalnelor.app.BR;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class VehicleTypeItemBindingImpl extends VehicleTypeItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final com.jalnelor.app.fetchAds.ui.customView.TickCornerView mboundView3;

    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to the single 0x8
     * bit.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public VehicleTypeItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 4 views into an array by binding index: 0 is the root layout, 1 the
        // icon image, 2 the text and 3 the tick view, which matches the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private VehicleTypeItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            );
        // Each view's tag is cleared once the view has been captured in a field.
        this.iconIV.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.jalnelor.app.fetchAds.ui.customView.TickCornerView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Forces a first full pass even if no variable is ever set; with all three still null the
        // label gets no text, the tick view is GONE and selected gets false.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs because 0x8 alone already makes every mask in
                // executeBindings (0x9, 0xa, 0xc) match.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any setter or invalidateAll until executeBindings copies the flags
            // and resets the field to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an id this layout does not declare, so the caller can tell the value
        // was ignored; a value of the wrong type fails at the cast with ClassCastException.
        boolean variableSet = true;
        if (BR.isSelected == variableId) {
            setIsSelected((java.lang.Boolean) variable);
        }
        else if (BR.icon == variableId) {
            setIcon((android.graphics.drawable.Drawable) variable);
        }
        else if (BR.name == variableId) {
            setName((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsSelected(@Nullable java.lang.Boolean IsSelected) {
        // Only stores the value and schedules work; the views change when executeBindings runs,
        // which is why the bit must be set before requestRebind.
        this.mIsSelected = IsSelected;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isSelected);
        super.requestRebind();
    }
    @Override
    public void setIcon(@Nullable android.graphics.drawable.Drawable Icon) {
        this.mIcon = Icon;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.icon);
        super.requestRebind();
    }
    @Override
    public void setName(@Nullable java.lang.String Name) {
        this.mName = Name;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.name);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing in one locked step means a setter running during this pass sets
            // a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isSelected = mIsSelected;
        android.graphics.drawable.Drawable icon = mIcon;
        java.lang.String name = mName;
        boolean boolBindingIsSelected1 = false;
        boolean boolBindingIsSelected = false;
        int boolBindingIsSelectedViewVISIVISIBLEVISIGONE = 0;

        // Runs when isSelected changed (0x1) or everything was invalidated (0x8). Example: after
        // setIsSelected(true) the flags are 0x1, 0x1 & 0x9 is nonzero, the flag unboxes to true
        // and the tick view gets VISIBLE.
        if ((dirtyFlags & 0x9L) != 0) {



                // A null Boolean leaves the flag false, so null is treated as not selected.
                if (isSelected != null) {
                    // read isSelected
                    boolBindingIsSelected = androidx.databinding.ViewDataBinding.safeUnbox(isSelected);
                }
            if((dirtyFlags & 0x9L) != 0) {
                if(boolBindingIsSelected) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read isSelected ? View.VISIBLE : View.GONE
                boolBindingIsSelectedViewVISIVISIBLEVISIGONE = ((boolBindingIsSelected) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read isSelected
                boolBindingIsSelected1 = boolBindingIsSelected;
        }
        // 0xa is the icon bit 0x2 or the all bit 0x8; a null icon is passed on to setImageDrawable
        // as is.
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.iconIV, icon);
        }
        // Uses the same mask as the computation above, so these views only ever receive freshly
        // computed values and are left untouched otherwise.
        if ((dirtyFlags & 0x9L) != 0) {

            com.jalnelor.app.Application.selected(this.mboundView0, boolBindingIsSelected1);
            com.jalnelor.app.Application.selected(this.mboundView2, boolBindingIsSelected1);
            this.mboundView3.setVisibility(boolBindingIsSelectedViewVISIVISIBLEVISIGONE);
        }
        // 0xc is the name bit 0x4 or the all bit 0x8; a null name is passed to setText unchanged.
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, name);
        }
    }
    /* flag mapping
        flag 0 (0x1L): isSelected
        flag 1 (0x2L): icon
        flag 2 (0x4L): name
        flag 3 (0x8L): null
        flag 4 (0x10L): isSelected ? View.VISIBLE : View.GONE
        flag 5 (0x20L): isSelected ? View.VISIBLE : View.GONE
    flag mapping end*/
}
