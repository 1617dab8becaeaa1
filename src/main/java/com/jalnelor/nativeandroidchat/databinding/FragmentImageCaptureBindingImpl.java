/*
 * Concrete binding for the image capture layout. mapBindings fills an 8-slot array from the
 * inflated tree, and the constructor casts each slot into the matching base field. The included
 * gallery grid gets a nested binding of its own. With no variables or observable fields,
 * dirtyFlags only records whether a rebind is pending, and executeBindings just clears it.
 */
package com.jalnelor.nativeandroidchat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalnelor.nativeandroidchat.R;

public class FragmentImageCaptureBindingImpl extends FragmentImageCaptureBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // gallery_grid takes slot 1 and becomes a nested binding, not a plain view. The other six
        // ids fill slots 2 to 7, and the root keeps slot 0.
        sViewsWithIds.put(R.id.gallery_grid, 1);
        sViewsWithIds.put(R.id.preview_view, 2);
        sViewsWithIds.put(R.id.switch_camera_button, 3);
        sViewsWithIds.put(R.id.close_button, 4);
        sViewsWithIds.put(R.id.shutter_button, 5);
        sViewsWithIds.put(R.id.flash_button, 6);
        sViewsWithIds.put(R.id.image_capture_recycler_view, 7);
    }

    /**
     * Starts at -1; the constructor's invalidateAll call replaces that with 1.
     */
    public long dirtyFlags = -1L;

    public FragmentImageCaptureBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    public FragmentImageCaptureBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Example: shutter_button maps to slot 5, so bindings[5] is cast to AppCompatImageView and
        // passed as shutterButton. The argument order follows the base constructor, not the slot
        // numbers.
        super(bindingComponent, root, 0
                , (PreviewView) bindings[2]
                , (MotionLayout) bindings[0]
                , (AppCompatImageView) bindings[5]
                , null != bindings[1] ? ShowImageFromGalleryGridBinding.bind((View) bindings[1]) : null
                , (RecyclerView) bindings[7]
                , (AppCompatImageView) bindings[6]
                , (AppCompatImageView) bindings[4]
                , (AppCompatImageView) bindings[3]
                );
        // motionLayout is the root taken from slot 0, so this clears the root's tag before
        // setRootTag links this binding to it.
        this.motionLayout.setTag(null);
        setRootTag(root);
        // Leaves dirtyFlags at 1, so hasPendingBindings is true until the first executeBindings.
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int indx, Object arg, int index) {
        // There are no observed fields, so no change ever asks for a rebind.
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
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }
}
