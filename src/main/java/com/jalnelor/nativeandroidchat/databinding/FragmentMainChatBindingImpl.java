/*
 * Concrete binding for fragment_main_chat. mapBindings scans the inflated tree into a 12-slot
 * array, with the root in slot 0 and the ids from sViewsWithIds in slots 1 to 11. The second
 * constructor casts each slot into the base class fields, clears the root's tag and registers this
 * binding on the root. No variables or observable fields exist, so the remaining overrides only
 * manage the pending-rebind flag.
 */
package com.jalnelor.nativeandroidchat.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.jalnelor.nativeandroidchat.R;
import com.jalnelor.nativeandroidchat.utils.TouchBlockingOverlay;

public class FragmentMainChatBindingImpl extends FragmentMainChatBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Eleven ids numbered 1 to 11 plus root slot 0 give the 12 passed to mapBindings. Adding a
        // view means a new slot number and a larger count.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar_layout, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.action_image_view, 3);
        sViewsWithIds.put(R.id.empty_text, 4);
        sViewsWithIds.put(R.id.main_chat_subtitle_text, 5);
        sViewsWithIds.put(R.id.fab, 6);
        sViewsWithIds.put(R.id.message_input, 7);
        sViewsWithIds.put(R.id.swipe_refresh_layout, 8);
        sViewsWithIds.put(R.id.messages_recycler_view, 9);
        sViewsWithIds.put(R.id.main_chat_title_text, 10);
        sViewsWithIds.put(R.id.touch_blocking_overlay, 11);
    }

    /**
     * Starts at -1 and becomes 1 when the constructor calls invalidateAll; executeBindings resets
     * it to 0.
     */
    public long dirtyFlags = -1L;

    public FragmentMainChatBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    public FragmentMainChatBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Example: toolbar sits in slot 2, so bindings[2] is cast to Toolbar and passed as the
        // eighth view argument. Slots map to parameters by the base constructor's order, not slot
        // order.
        super(bindingComponent, root, 0
                , (AppBarLayout) bindings[1]
                , (ConstraintLayout) bindings[0]
                , (AppCompatEditText) bindings[7]
                , (FloatingActionButton) bindings[6]
                , (AppCompatImageView) bindings[3]
                , (RecyclerView) bindings[9]
                , (SwipeRefreshLayout) bindings[8]
                , (Toolbar) bindings[2]
                , (TouchBlockingOverlay) bindings[11]
                , (AppCompatTextView) bindings[10]
                , (TextView) bindings[5]
                , (AppCompatTextView) bindings[4]
                );
        // containerLayout is the slot 0 root, so its tag is cleared before setRootTag attaches
        // this binding to the root view.
        this.containerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int indx, Object arg, int index) {
        // With a local field count of 0 no fields are observed, so there is never a change that
        // needs a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // Nothing is bound, so executing only marks the binding clean.
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings, and again after each
            // invalidateAll.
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
        // Accepts every variableId and returns true without storing the value.
        boolean variableSet = true;
            return variableSet;
    }
}
