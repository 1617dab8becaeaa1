/*
 * Shows a location's name in the single text view of the location picker row. setLocation, or
 * setVariable with BR.location, stores the location, sets dirty bit 0 and requests a rebind;
 * invalidateAll sets bit 1. executeBindings takes and clears those bits, then writes the name to
 * the text view whenever either bit was set. The name is null when no location is set.
 */
package com.jalnelor.app.databinding;

import com.jalnelor.app.BR;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jalnelor.app.backend.HJLocation;

public class ItemSelectLocationBindingImpl extends ItemSelectLocationBinding  {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // No views are found by id; both slots come from the layout's tags.
    sViewsWithIds = null;
  }
  // views
  @NonNull
  public final LinearLayoutCompat mboundView0;
  @NonNull
  public final AppCompatTextView mboundView1;

  public ItemSelectLocationBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 2 slots: the root in slot 0 and the text view in slot 1.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  public ItemSelectLocationBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        );
    this.mboundView0 = (LinearLayoutCompat) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (AppCompatTextView) bindings[1];
    // Clearing the tags drops the markers that mapping used to locate these views.
    this.mboundView1.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  // bit 0: location changed, bit 1: full rebind
  public long dirtyFlags = -1L;
  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 1 forces the name to be written on the next pass even if no location was set.
      dirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return dirtyFlags != 0;
    }
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
    return false;
  }

  @Override
  public void setLocation(@Nullable HJLocation Location) {
    this.mLocation = Location;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.location);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      // The flags are taken and reset under the lock, so a change made during the pass triggers
      // another rebind rather than being wiped.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
        HJLocation location = mLocation;

        java.lang.String locationName = null;
        java.lang.String locationName1 = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null location leaves the name null, which empties the text view.
                if (location != null) {
                    locationName1 = location.getName();
                }

                locationName = locationName1;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, locationName);
        }
  }

  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
    boolean variableSet = true;
    // Other variable ids return false and leave the location untouched.
    if (BR.location == variableId) {
      setLocation((HJLocation) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }
}
