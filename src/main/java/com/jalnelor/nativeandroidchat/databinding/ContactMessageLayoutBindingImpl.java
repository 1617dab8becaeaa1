/*
 * Concrete binding for contact_message_layout that maps ten ids into an eleven-slot array, casts
 * the slots into the parent's fields and keeps a single dirty flag. There are no variables or
 * observed fields, so binding work amounts to toggling that flag between pending and done.
 */
package com.jalnelor.nativeandroidchat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalnelor.nativeandroidchat.R;

public class ContactMessageLayoutBindingImpl extends ContactMessageLayoutBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Indexes run from 1 to 10, with slot 0 reserved for the root, which gives the 11 passed to
    // mapBindings.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.content_layout, 1);
    sViewsWithIds.put(R.id.name_text, 2);
    sViewsWithIds.put(R.id.subtitle_text, 3);
    sViewsWithIds.put(R.id.icon_image, 4);
    sViewsWithIds.put(R.id.avatar_image, 5);
    sViewsWithIds.put(R.id.top_divider, 6);
    sViewsWithIds.put(R.id.bottom_divider, 7);
    sViewsWithIds.put(R.id.time_text, 8);
    sViewsWithIds.put(R.id.body_text, 9);
    sViewsWithIds.put(R.id.guideline, 10);
  }

  // State
  public long dirtyFlags = -1L;

  public ContactMessageLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  public ContactMessageLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
        Object[] bindings) {
    // The root (0) becomes bubbleLayout, guideline (10) bubbleGuideline, avatar_image (5)
    // avatarIcon, content_layout (1) messageLayout, icon_image (4) statusIcon, time_text (8)
    // timeText, name_text (2) nameText, body_text (9) bodyText, subtitle_text (3) dateText,
    // top_divider (6) divider and bottom_divider (7) footerDivider.
    super(bindingComponent, root, 0
, (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (androidx.constraintlayout.widget.Guideline) bindings[10]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        , (android.view.View) bindings[6]
        , (android.view.View) bindings[7]
        );
    // bubbleLayout is slot 0, the root. Its tag is cleared, and the root is then tagged with this
    // binding.
    this.bubbleLayout.setTag(null);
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
    // requestRebind defers the actual executeBindings call. Until that call runs, the flag stays
    // at 1 and hasPendingBindings reports true.
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
    // Any id counts as set, and the value is not kept.
    boolean variableSet = true;
      return variableSet;
  }
}
