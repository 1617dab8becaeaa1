/*
 * Keeps the profile setting row's views in step with its ProfileSetting. setSetting, or
 * setVariable with BR.setting, stores the setting, marks bit 0 dirty and requests a rebind;
 * invalidateAll marks bit 1. executeBindings takes and clears the flags under the lock. If either
 * bit was set, it reads the title, icon and value, picks highlight colours when the title equals
 * the delete-account string, and writes icon, tint, title, colour and value visibility in one
 * pass.
 */
package com.jalnelor.app.databinding;

import com.jalnelor.app.BR;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jalnelor.app.R;
import com.jalnelor.app.profile.models.ProfileSetting;
import com.jalnelor.common.utils.ExtentionKt;

public class ItemProfileSettingBindingImpl extends ItemProfileSettingBinding  {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only the end icon is found by id, into slot 4. Slots 1 to 3 (value, title, icon) are found
    // through their layout tags, and slot 0 is the root.
    sViewsWithIds.put(R.id.end_icon, 4);
  }
  // views
  @NonNull
  public final ConstraintLayout mboundView0;

  public ItemProfileSettingBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 5 slots: the root plus four child views.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  public ItemProfileSettingBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (AppCompatImageView) bindings[4]
        , (AppCompatImageView) bindings[3]
        , (AppCompatTextView) bindings[2]
        , (AppCompatTextView) bindings[1]
        );
    // Clears the tags that mapping used to locate the bound views. The end icon needs no clearing
    // because it was found by id.
    this.icon.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.titleText.setTag(null);
    this.valueText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  // bit 0: setting changed, bit 1: full rebind; higher bits record the branches taken
  public long dirtyFlags = -1L;
  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 1 alone makes executeBindings refresh every view, even if no setting was ever set.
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
  public void setSetting(@Nullable ProfileSetting setting) {
    this.mSetting = setting;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.setting);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      // Copying and zeroing the flags under the lock means a setSetting made during this pass
      // marks new work instead of being lost.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
        ProfileSetting setting = mSetting;
        // Nonzero when the setting changed (bit 0) or a full rebind was requested (bit 1).
        long settingDirty = dirtyFlags & 0x3L;

        String settingTitle = null;
        int settingIcon = 0;
        String settingValue;
        int iconTint;
        int titleColor;
        int valueVisibility;

        if (settingDirty != 0) {
                int iconResource;
                if (setting != null) {
                    settingTitle = setting.getTitle();
                    iconResource = setting.getIcon();
                    settingValue = setting.getValue();
                } else {
                    settingValue = null;
                    iconResource = 0;
                }

                // titles are compared by content with the resource string
                String matchString = icon.getResources().getString(R.string.profile_setting_delete_account);
                // equals returns false for a null title, so a null setting gets the normal
                // colours.
                boolean iconTitleMatches = matchString.equals(settingTitle);
                boolean textTitleMatches = titleText.getResources().getString(R.string.profile_setting_delete_account).equals(settingTitle);
                boolean valueMissing = settingValue == null;
        if (settingDirty != 0) {
            dirtyFlags |= iconTitleMatches ? 0x80L : 0x40L;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            dirtyFlags |= textTitleMatches ? 0x8L : 0x4L;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            dirtyFlags |= valueMissing ? 0x20L : 0x10L;
        }

                // Example: a setting titled exactly like profile_setting_delete_account gets
                // brand_highlight for both the icon tint and the title. Any other title uses
                // profile_setting_icon and comment_body_text.
                iconTint = iconTitleMatches ? getColorFromResource(icon, R.color.brand_highlight) : getColorFromResource(icon, R.color.profile_setting_icon);
                titleColor = textTitleMatches ? getColorFromResource(titleText, R.color.brand_highlight) : getColorFromResource(titleText, R.color.comment_body_text);
                // A null value hides the value text with GONE, so it takes no space in the row.
                valueVisibility = valueMissing ? View.GONE : View.VISIBLE;
                settingIcon = iconResource;
        } else {
                // Nothing is dirty here, so these zero defaults are never applied: the write block
                // below is skipped as well.
                settingValue = null;
                titleColor = 0;
                valueVisibility = 0;
                iconTint = 0;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // A null setting passes icon resource 0 and a null title and value, so the row is
            // cleared rather than left showing a previous item.
            this.icon.setImageResource(settingIcon);
            ExtentionKt.setImageTint(this.icon, iconTint);
            TextViewBindingAdapter.setText(this.titleText, settingTitle);
            this.titleText.setTextColor(titleColor);
            TextViewBindingAdapter.setText(this.valueText, settingValue);
            this.valueText.setVisibility(valueVisibility);
        }
  }

  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
    boolean variableSet = true;
    // Only BR.setting is accepted; any other id returns false so the caller knows the variable was
    // not consumed.
    if (BR.setting == variableId) {
      setSetting((ProfileSetting) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }
}
