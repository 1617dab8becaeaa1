package com.jalnelor.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;
import com.jalnelor.app.R;

/**
 * Binding for a LinearLayout-rooted screen with nine views found by id. None of these views take
 * bound values.
 */
public class FollowsActivityBindingImpl extends FollowsActivityBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS = null;

    @Nullable
    public static final SparseIntArray VIEW_ID_INDICES;

    public long dirtyFlags;

    @NonNull
    public final LinearLayout rootLayout;

    // View ids and their positions in the bound views array
    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_ID_INDICES = sparseIntArray;
        // Slots 1 to 9 follow the root at slot 0. Each key is a view id in this layout.
        sparseIntArray.put(R.id.app_bar, 1);
        sparseIntArray.put(R.id.toolbar, 2);
        sparseIntArray.put(R.id.title_text_061a, 3);
        sparseIntArray.put(R.id.back_button_035c, 4);
        sparseIntArray.put(R.id.counter_one, 5);
        sparseIntArray.put(R.id.counter_three, 6);
        sparseIntArray.put(R.id.counter_two, 7);
        sparseIntArray.put(R.id.tabLayout, 8);
        sparseIntArray.put(R.id.view_pager, 9);
    }

    public FollowsActivityBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // 10 is the last slot (9) plus one for the root.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 10, INCLUDED_LAYOUTS, VIEW_ID_INDICES));
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int fieldIndex, @Nullable Object value, int propertyId) {
        // Field changes are never accepted here, so dirtyFlags moves only through executeBindings() and invalidateAll().
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The flag reads zero only after executeBindings(). The constructor's -1 and invalidateAll()'s 1 both report
            // pending work.
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        // Reads and writes of dirtyFlags share this instance's lock, so hasPendingBindings() on another thread sees
        // the latest value.
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    public FollowsActivityBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] boundViews) {
        // The arguments are not in slot order: the TabLayout comes from slot 8 and the ViewPager2
        // from slot 9. Keep each cast paired with its slot when reordering.
        super(dataBindingComponent, view, 0, (AppBarLayout) boundViews[1], (AppCompatImageView) boundViews[4], (ViewPager2) boundViews[9], (TabLayout) boundViews[8], (MaterialToolbar) boundViews[2], (TextView) boundViews[3], (AppCompatTextView) boundViews[5], (AppCompatTextView) boundViews[7], (AppCompatTextView) boundViews[6]);
        // Starts with every bit set. invalidateAll() at the end narrows it to 1.
        this.dirtyFlags = -1;
        LinearLayout linearLayout = (LinearLayout) boundViews[0];
        this.rootLayout = linearLayout;
        linearLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }
}
