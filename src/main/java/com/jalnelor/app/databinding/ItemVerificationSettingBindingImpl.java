/*
 * Supplies the concrete binding for item_verification_setting. mapBindings fills a four-slot array
 * from the root, the views carrying binding tags, and the single id listed in sViewsWithIds.
 * setVerificationSetting, setVariable and invalidateAll each set a dirty bit and request a rebind.
 * executeBindings then takes and clears the bits under a lock and copies the setting's icon and
 * title into the views. Bit 0x1 means the variable changed and bit 0x2 means a full refresh;
 * either one triggers the same update.
 */
package com.jalnelor.app.databinding;

import com.jalnelor.app.BR;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jalnelor.app.R;
import com.jalnelor.app.profile.models.VerificationSetting;

public class ItemVerificationSettingBindingImpl extends ItemVerificationSettingBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only the icon needs an id entry here; slots 0 to 2 are the views found through their binding
    // tags.
    sViewsWithIds.put(R.id.icon, 3);
  }

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TextView titleView;

  public ItemVerificationSettingBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Four slots are used: container at 0, titleView at 1, arrow at 2 and icon at 3.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  public ItemVerificationSettingBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[3]
        , (AppCompatImageView) bindings[2]
        );
    // Clearing the tags on the bound views and the container removes the markers used by
    // mapBindings; setRootTag then attaches this binding to the root.
    this.arrow.setTag(null);
    this.container = (FrameLayout) bindings[0];
    this.container.setTag(null);
    this.titleView = (TextView) bindings[1];
    this.titleView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  public long dirtyFlags = 0xffffffffffffffffL;

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // The constructor calls this, so the first pass always runs with bit 0x2 set, even if no
      // setting was ever given.
      dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, @Nullable Object variable, int fieldId) {
    return false;
  }

  @Override
  public void setVerificationSetting(@Nullable VerificationSetting verificationSetting) {
    this.mVerificationSetting = verificationSetting;
    synchronized(this) {
      // The lock keeps this update from being lost when executeBindings swaps the flags on another
      // thread.
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.verificationSetting);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    // Copying the flags into a local and resetting the field inside one lock means changes
    // arriving during the pass set fresh bits for the next pass.
    long dirtyFlags = 0;
    int verificationSettingIcon = 0;
    String verificationSettingTitle = null;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    VerificationSetting verificationSetting = mVerificationSetting;

    // Mask 0x3 covers both a changed variable and a full refresh. With a null setting, the icon
    // falls back to 0 and the title to null.
    if ((dirtyFlags & 0x3L) != 0) {
      // read verificationSetting.icon
      verificationSettingIcon = verificationSetting != null ? verificationSetting.getIcon() : 0;
      // read verificationSetting.title
      verificationSettingTitle = verificationSetting != null ? verificationSetting.getTitle() : null;
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // The setting's icon resource is applied to arrow, and its title to titleView.
      this.arrow.setImageResource(verificationSettingIcon);
      TextViewBindingAdapter.setText(this.titleView, verificationSettingTitle);
    }
  }

  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
    boolean variableSet = true;
    // Only BR.verificationSetting is accepted; any other id leaves the state unchanged and returns
    // false, so callers can tell the variable does not belong to this layout.
    if (BR.verificationSetting == variableId) {
      setVerificationSetting((VerificationSetting) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }
}
