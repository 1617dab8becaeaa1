/*
 * Implements the item binding so that only the isSelected variable reaches the views. True shows
 * the TickCornerView and passes true to Application.setViewSelected on the root; false or null
 * hides the tick view and passes false. setVariable routes BR ids to the typed setters.
 * setIsSelected raises dirty bit 0x1 and requests a rebind. executeBindings later snapshots and
 * clears the flags under the lock before applying the value. setIcon and setName only store their
 * values, and executeBindings reads neither.
 */
package com.jalnelor.app.databinding;

import com.jalnelor.app.BR;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalnelor.app.R;

public class ExtraCarClassItemLayoutBindingImpl extends ExtraCarClassItemLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only tvname has an id. The root at slot 0 and the tick view at slot 1 are reached as
        // bound views, which is why the array has three slots.
        sViewsWithIds.put(R.id.tvname, 2);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.jalnelor.app.fetchAds.ui.customView.TickCornerView mboundView1;

    public ExtraCarClassItemLayoutBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ExtraCarClassItemLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.jalnelor.app.fetchAds.ui.customView.TickCornerView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-invalidation bit; executeBindings tests it together with 0x1
                // through the mask 0x9.
                mDirtyFlags = 0x8L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than isSelected, icon and name, so a caller can tell that
        // the variable does not belong to this layout.
        boolean variableSet = true;
        if (BR.isSelected == variableId) {
            setIsSelected((Boolean) variable);
        }
        else if (BR.icon == variableId) {
            setIcon((Drawable) variable);
        }
        else if (BR.name == variableId) {
            setName((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsSelected(@Nullable Boolean IsSelected) {
        this.mIsSelected = IsSelected;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of this binding's isSelected property before the rebind is queued.
        notifyPropertyChanged(BR.isSelected);
        super.requestRebind();
    }
    @Override
    public void setIcon(@Nullable Drawable Icon) {
        this.mIcon = Icon;
    }
    @Override
    public void setName(@Nullable String Name) {
        this.mName = Name;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and reset inside the lock, so a setter running at the same time
        // sets bits for the next pass instead of having them lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean isSelected = mIsSelected;
        int isSelectedViewGONEViewVISIBLE = 0;
        boolean isSelectedViewBgD = false;

        if ((dirtyFlags & 0x9L) != 0) {

                    // safeUnbox turns a null Boolean into false. For example, setIsSelected(null)
                    // gives false, so the tick view becomes GONE and setViewSelected gets false;
                    // setIsSelected(true) gives VISIBLE and true.
                    isSelectedViewBgD = ViewDataBinding.safeUnbox(isSelected);
                if((dirtyFlags & 0x9L) != 0) {
                    if(isSelectedViewBgD) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // read isSelected ? View.VISIBLE : View.GONE
                isSelectedViewGONEViewVISIBLE = ((isSelectedViewBgD) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // Both views are updated together whenever bit 0x1 or bit 0x8 was set.
            com.jalnelor.app.Application.setViewSelected(this.mboundView0, isSelectedViewBgD);
            this.mboundView1.setVisibility(isSelectedViewGONEViewVISIBLE);
        }
    }
    /**
     * Holds all ones only until the constructor's invalidateAll sets it to 0x8.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
