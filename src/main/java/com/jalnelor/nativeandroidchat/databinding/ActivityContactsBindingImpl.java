/*
 * Concrete binding for activity_contacts with no layout variables or expressions. The static table
 * gives each id an index into the array that mapBindings fills, and the constructor casts those
 * slots into the parent's typed fields. The dirty-flag methods only track whether a rebind is
 * pending: invalidateAll sets the flag and requests a rebind, and executeBindings clears it.
 */
package com.jalnelor.nativeandroidchat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalnelor.nativeandroidchat.R;

public class ActivityContactsBindingImpl extends ActivityContactsBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Index 0 is left for the root layout, so ids start at 1. The slot count of 6 passed to
    // mapBindings is these five ids plus that root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.search_view, 1);
    sViewsWithIds.put(R.id.recent_list, 2);
    sViewsWithIds.put(R.id.contacts_list, 3);
    sViewsWithIds.put(R.id.cancel_button, 4);
    sViewsWithIds.put(R.id.done_button, 5);
  }

  // views
  @NonNull
  public final ConstraintLayout rootLayout;

  // State
  public long dirtyFlags = -1L;

  public ActivityContactsBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  public ActivityContactsBindingImpl(DataBindingComponent bindingComponent, View root,
        Object[] bindings) {
    // Slots cross over by index: cancel_button (4) becomes primaryButton and done_button (5)
    // becomes secondaryButton. contacts_list (3), recent_list (2) and search_view (1) fill the
    // fields of matching names. The 0 means no observable fields are tracked.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatButton) bindings[4]
        , (androidx.appcompat.widget.AppCompatButton) bindings[5]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (android.widget.SearchView) bindings[1]
        );
    // Slot 0 holds the root. Its tag is cleared, and setRootTag then tags the root with this
    // binding.
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // initialize invalidate all
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0L;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // The flag starts at -1 from the field initializer, becomes 1 after invalidateAll and 0
      // after executeBindings. Any nonzero value counts as pending.
      if (dirtyFlags != 0L) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
    // No variables are stored: the value is ignored and any id is reported as set.
    boolean variableSet = true;
      return variableSet;
  }
}
