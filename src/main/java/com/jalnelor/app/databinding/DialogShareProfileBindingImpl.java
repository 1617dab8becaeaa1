/*
 * Binds the share-profile dialog layout. The static table gives each of ten id-bearing views a
 * slot in a bindings array, and the constructors map the inflated tree into that array and pass
 * the views to the base class. The dirty-flag methods track whether a rebind is pending. No
 * variables or observed fields exist, so a bind pass only clears the flags.
 */
package com.jalnelor.app.databinding;

import android.view.View;
import com.jalnelor.app.R;

public class DialogShareProfileBindingImpl extends DialogShareProfileBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array: slots 1 to 10 come from here, and slot
     * 0 is read back as the root layout.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.image_view_l, 1);
        sViewsWithIds.put(R.id.userReviews, 2);
        sViewsWithIds.put(R.id.close, 3);
        sViewsWithIds.put(R.id.userStars, 4);
        sViewsWithIds.put(R.id.counter_two, 5);
        sViewsWithIds.put(R.id.user_answers, 6);
        sViewsWithIds.put(R.id.txt_action_text, 7);
        sViewsWithIds.put(R.id.card_action_view, 8);
        sViewsWithIds.put(R.id.share_icon_0346, 9);
        sViewsWithIds.put(R.id.recycler_view_04ed, 10);
    }
    public final android.widget.FrameLayout rootLayout;

    public DialogShareProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The 11 passed to mapBindings is the array length: the ten table slots plus slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public DialogShareProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed. Each cast must match the view type
        // at that slot in the table; for example, slot 8 (card_action_view) is the CardView.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        // Clears the tag the root layout carried from inflation; setRootTag then ties the root
        // view to this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this binding uses, and requestRebind then schedules a bind
                // pass.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
          return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With no expressions to apply, a bind pass only zeroes the flags, so
            // hasPendingBindings returns false afterward.
            mDirtyFlags = 0;
        }
    }

    /**
     * The all-ones start is replaced by 0x1 as soon as the constructor calls invalidateAll.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
