/*
 * Binds a LiveData of text to the TextView in the profile-setting layout. setData registers the
 * LiveData as observed field 0 and marks the binding dirty. When the LiveData changes,
 * onFieldChange routes the change to onDataChanged, which sets the same dirty bit. A rebind runs
 * executeBindings, which takes and clears mDirtyFlags under the lock and, if either bit is set,
 * copies the LiveData value into mboundView1.
 */
package com.jalnelor.app.databinding;

import com.jalnelor.app.BR;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import com.jalnelor.app.R;

public class ActivityProfileSettingBindingImpl extends ActivityProfileSettingBinding {
  public static final IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  public final LinearLayout mboundView0;

  public final TextView mboundView1;

  // Bit 0x1: data changed, bit 0x2: full rebind requested
  public long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    // Views that have IDs but no binding expression get fixed slots: toolbar at 2 and the
    // container at 3. Slots 0 and 1 hold the root and the bound TextView.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 2);
    sViewsWithIds.put(R.id.container_028a, 3);
  }

  public ActivityProfileSettingBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    // Four slots, one for each index from 0 to 3.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  public ActivityProfileSettingBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 1 is the number of observed fields; only mData is observed, as field 0.
    super(bindingComponent, root, 1
        , (FrameLayout) bindings[3]
        , (Toolbar) bindings[2]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (TextView) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    // Sets bit 0x2, so the first executeBindings writes the text even if setData is never called.
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onDataChanged((LiveData) object, fieldId);
    }
    return false;
  }

  public final boolean onDataChanged(LiveData data, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          // Changes arrive here only while setData has this LiveData registered as field 0.
          mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  public void setData(LiveData Data) {
    // Registering before storing the field makes later changes to the LiveData come back through
    // onFieldChange with local field 0.
    updateLiveDataRegistration(0, Data);
    this.mData = Data;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.data);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Reading and clearing the flags in one locked step means a change that arrives during
      // binding sets a fresh bit and gets its own rebind. For example, after setData with a
      // LiveData holding "Hi", the flags are 0x1, so 0x1 & 0x3 is non-zero, "Hi" is written, and
      // hasPendingBindings turns false.
      mDirtyFlags = 0;
    }
    java.lang.String dataLiveDataframage = null;
    androidx.lifecycle.LiveData data = mData;

    if ((dirtyFlags & 0x3L) != 0) {
        if (data != null) {
          // The cast needs the LiveData to hold a String or null; if mData is null, the text is
          // set to null.
          dataLiveDataframage = (java.lang.String) data.getValue();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      TextViewBindingAdapter.setText(this.mboundView1, dataLiveDataframage);
    }
  }

  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
    boolean variableSet = true;
    // Returns false for any other ID, telling the caller this layout has no such variable.
    if (BR.data == variableId) {
      setData((LiveData) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }
}
