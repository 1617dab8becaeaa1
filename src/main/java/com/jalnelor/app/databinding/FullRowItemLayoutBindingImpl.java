/*
 * Binds a full-row list item: a RelativeLayout root with a title, an image, a content layout, a
 * nested RecyclerView and a description text. The view constructor has mapBindings fill a six-slot
 * array, with the root at index 0. The array constructor casts the other five slots into the
 * superclass fields. No expressions are bound; dirtyFlags is set to 1 during construction and by
 * invalidateAll(), and reset to 0 by executeBindings().
 */
package com.jalnelor.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.jalnelor.app.R;

public class FullRowItemLayoutBindingImpl extends FullRowItemLayoutBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS = null;

    @Nullable
    public static final SparseIntArray VIEW_ID_INDICES;

    public long dirtyFlags;

    @NonNull
    public final RelativeLayout rootLayout;

    // View ids and their positions in the bound views array
    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_ID_INDICES = sparseIntArray;
        // The title (slot 1) and the description (slot 5) are both cast to AppCompatTextView. A
        // swap here would pass the casts but mix up the two views.
        sparseIntArray.put(R.id.title_text_0416, 1);
        sparseIntArray.put(R.id.imageView, 2);
        sparseIntArray.put(R.id.content_layout_0573, 3);
        sparseIntArray.put(R.id.recycler_view_0521, 4);
        sparseIntArray.put(R.id.description_text, 5);
    }

    public FullRowItemLayoutBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // 6 slots: the root at index 0, plus the five ids mapped above.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 6, INCLUDED_LAYOUTS, VIEW_ID_INDICES));
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int fieldIndex, @Nullable Object value, int propertyId) {
        // No field is observed, so only invalidateAll() marks this binding pending.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            // With no expressions to apply, running the bindings only clears the pending flag.
            this.dirtyFlags = 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value counts as pending, so both the constructor's -1 and
            // invalidateAll()'s 1 report work.
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        // Called once the flag is 1 and the lock is released, so the pass it schedules sees
        // pending work.
        requestRebind();
    }

    public FullRowItemLayoutBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] boundViews) {
        // The arguments follow the superclass order: image (2), title (1), list (4), content
        // layout (3), description (5). The 0 is the observed-field count.
        super(dataBindingComponent, view, 0, (AppCompatImageView) boundViews[2], (AppCompatTextView) boundViews[1], (RecyclerView) boundViews[4], (LinearLayoutCompat) boundViews[3], (AppCompatTextView) boundViews[5]);
        // All bits are set until invalidateAll() at the end replaces them with 1.
        this.dirtyFlags = -1;
        RelativeLayout relativeLayout = (RelativeLayout) boundViews[0];
        this.rootLayout = relativeLayout;
        // Clears the root's layout tag, then setRootTag ties this binding to the root view.
        relativeLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }
}
