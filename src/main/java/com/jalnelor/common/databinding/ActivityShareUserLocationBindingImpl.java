package com.jalnelor.common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalnelor.common.R;

/**
 * Concrete binding for the share-location layout; it has no variables or expressions, so its
 * binding cycle only tracks a dirty flag. The constructor maps views into an array indexed by
 * sViewsWithIds, casts them into the base fields and calls invalidateAll(), which sets mDirtyFlags
 * to 1 and requests a rebind; executeBindings() then just clears the flag. setVariable() reports
 * success for any id without storing anything.
 */
public class ActivityShareUserLocationBindingImpl extends ActivityShareUserLocationBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view ids and values are slots in the bindings array. Slot 0 is the root, so
        // shareButton lands at bindings[4], for example.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rootLayout, 1);
        sViewsWithIds.put(R.id.pinImage, 2);
        sViewsWithIds.put(R.id.mapImage, 3);
        sViewsWithIds.put(R.id.shareButton, 4);
    }
    public final ConstraintLayout mboundView0;

    public ActivityShareUserLocationBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 5 is the array size: the root at slot 0 plus four views with ids at slots 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ActivityShareUserLocationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatButton) bindings[4]
            , (FrameLayout) bindings[1]
            , (AppCompatImageView) bindings[3]
            , (AppCompatImageView) bindings[2]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // The inner root's tag is cleared and this binding is registered on root through
        // setRootTag, so later lookups on root find this instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                // After this is cleared to 0, hasPendingBindings() reports nothing pending.
                mDirtyFlags = 0;
        }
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
    public void invalidateAll() {
        synchronized(this) {
            // Sets one bit so that hasPendingBindings() reports pending work until executeBindings() clears it.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int variableId , Object variable, int bindingLocalizedVariableId) {
        // With a local field count of 0 nothing is observed, so no field change ever marks the
        // binding dirty.
        return false;
    }
    /**
     * Starts with all bits set, but the constructor's call to invalidateAll() runs after this initializer and
     * narrows it to 1.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }
}
