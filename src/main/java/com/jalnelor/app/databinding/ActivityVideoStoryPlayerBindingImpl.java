/*
 * Supplies the concrete binding for the story player layout. The static table maps view ids to
 * slots in the array that mapBindings fills, and the constructor hands those slots to the parent's
 * typed fields. A long of dirty flags records pending work: invalidateAll marks everything and
 * requests a rebind, and executeBindings clears the flags. Changes reported for local field 0 come
 * through onFieldChange and set bit 0x1. setVariable routes the liveData variable to setLiveData.
 */
package com.jalnelor.app.databinding;

import com.jalnelor.app.BR;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.viewpager2.widget.ViewPager2;
import com.jalnelor.app.R;

public class ActivityVideoStoryPlayerBindingImpl extends ActivityVideoStoryPlayerBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slot 0 is kept for the root, and the ids below take slots 1 to 6, which matches the count of
    // 7 passed to mapBindings.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.pager, 1);
    sViewsWithIds.put(R.id.card_view_05a6, 2);
    sViewsWithIds.put(R.id.navigation_view1, 3);
    sViewsWithIds.put(R.id.back_icon, 4);
    sViewsWithIds.put(R.id.navigation_view2, 5);
    sViewsWithIds.put(R.id.progress_bar, 6);
  }

  /**
   * Starts at -1, with every bit set, until the constructor's invalidateAll replaces it with 0x2.
   * Bit 0x1 marks a LiveData change.
   */
  public long dirtyFlags = -1;

  @NonNull
  public final RelativeLayout rootLayout;

  public ActivityVideoStoryPlayerBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks root and fills a 7-slot array: index 0 holds the root layout, and the
    // indexes from sViewsWithIds hold the rest.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  public ActivityVideoStoryPlayerBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 1 is the local field count, giving one observable slot, index 0, which onFieldChange
    // handles. Array indexes follow sViewsWithIds; for example, R.id.back_icon is slot 4 and
    // becomes backIcon.
    super(bindingComponent, root, 1
        , (android.widget.ProgressBar) bindings[6]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
        , (androidx.cardview.widget.CardView) bindings[2]
        , (android.widget.TextView) bindings[5]
        , (androidx.viewpager2.widget.ViewPager2) bindings[1]
        );
    this.rootLayout = (android.widget.RelativeLayout) bindings[0];
    // Clears the root layout's tag before setRootTag attaches this binding to root.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Runs last so all fields above exist when the rebind it requests takes place.
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        // Resets the flags under the same lock the other methods use. Afterwards
        // hasPendingBindings reports false until a bit is marked again.
        dirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assignment rather than OR replaces any earlier bits with 0x2 before the rebind is
        // requested.
        dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only local field 0 is handled; any other id returns false, meaning no rebind is needed.
    switch (localFieldId) {
      case 0 :
        return onChangeLiveData((androidx.lifecycle.LiveData) object, fieldId);
    }
    return false;
  }

  /**
   * Returning true tells the caller the change affects this binding. A fieldId other than 0,
   * meaning a single property rather than the whole object, is ignored.
   */
  public final boolean onChangeLiveData(LiveData LiveData, int fieldId) {
    // field id 0 stands for a change of the whole object
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void setLiveData(@Nullable LiveData LiveData) {
    // Only stores the reference; the dirty flags stay as they are.
    this.mLiveData = LiveData;
  }

  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
    boolean variableSet = true;
    // Returns true for the liveData id even when the value is null. Any other id returns false, so
    // the caller can tell the variable was not used.
    if (BR.liveData == variableId) {
      setLiveData((LiveData) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }
}
