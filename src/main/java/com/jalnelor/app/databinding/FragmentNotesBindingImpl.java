/*
 * Binds a notes screen: a RelativeLayout root holding a title, a RecyclerView of notes, an
 * empty-state text and a progress bar. The view constructor has mapBindings fill a five-slot
 * array, with the root at index 0. The array constructor casts the slots into the superclass
 * fields and keeps the root in rootLayout. No expressions are bound; dirtyFlags is 1 after
 * construction or invalidateAll(), and 0 after executeBindings().
 */
package com.jalnelor.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.jalnelor.app.R;

public class FragmentNotesBindingImpl extends FragmentNotesBinding {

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
        // Slots 1 and 3 are both cast to AppCompatTextView, so only these indices keep the title
        // and the empty text apart.
        sparseIntArray.put(R.id.title_text_0692, 1);
        sparseIntArray.put(R.id.notes_list, 2);
        sparseIntArray.put(R.id.empty_text, 3);
        sparseIntArray.put(R.id.loading_bar_0473, 4);
    }

    public FragmentNotesBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // 5 slots: the root plus four mapped ids.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 5, INCLUDED_LAYOUTS, VIEW_ID_INDICES));
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int fieldIndex, @Nullable Object value, int propertyId) {
        // No field is observed, so every change is declined.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            // Only the flag is reset, because there are no expressions to run.
            this.dirtyFlags = 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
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
        // Scheduled after the flag is set, and outside the lock.
        requestRebind();
    }

    public FragmentNotesBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] boundViews) {
        // The arguments follow the superclass order: empty text (3), progress bar (4), list (2),
        // then title (1). The 0 is the observed-field count.
        super(dataBindingComponent, view, 0, (AppCompatTextView) boundViews[3], (ProgressBar) boundViews[4], (RecyclerView) boundViews[2], (AppCompatTextView) boundViews[1]);
        // All bits are set until invalidateAll() overwrites them with 1.
        this.dirtyFlags = -1;
        RelativeLayout relativeLayout = (RelativeLayout) boundViews[0];
        this.rootLayout = relativeLayout;
        // Clears the root's layout tag before setRootTag records this binding on the root.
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
