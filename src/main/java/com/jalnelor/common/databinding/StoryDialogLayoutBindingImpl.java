/*
 * Concrete binding for the story dialog layout. mapBindings fills an 8-slot array using viewIdMap,
 * with slot 0 as the root ConstraintLayout, and the constructor casts the slots into the parent's
 * fields. With no variables and no observed fields, the dirty flag is the only state.
 * invalidateAll sets it and requests a rebind, executeBindings clears it, and hasPendingBindings
 * reports whether it is non-zero.
 */
package com.jalnelor.common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalnelor.common.R;

public class StoryDialogLayoutBindingImpl extends StoryDialogLayoutBinding {
  public static final IncludedLayouts includedLayouts = null;

  public static final SparseIntArray viewIdMap = new SparseIntArray();

  public final ConstraintLayout rootLayout;

  /**
   * Holds -1 only until the constructor's invalidateAll replaces it with 1.
   */
  public long dirtyFlags = -1L;

  // View id -> index in the mapped bindings array
  static {
    viewIdMap.put(R.id.story_container_layout, 1);
    viewIdMap.put(R.id.story_message_text, 2);
    viewIdMap.put(R.id.story_icon_image, 3);
    viewIdMap.put(R.id.story_divider_view, 4);
    viewIdMap.put(R.id.story_title_text, 5);
    viewIdMap.put(R.id.story_check_box, 6);
    viewIdMap.put(R.id.story_action_button, 7);
  }

  public StoryDialogLayoutBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    // Eight slots: the root at 0 plus the seven ids mapped to 1 through 7.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includedLayouts, viewIdMap));
  }

  public StoryDialogLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Indexes follow viewIdMap: story_check_box maps to 6, so bindings[6] becomes checkBox. The 0
    // means no observed fields.
    super(bindingComponent, root, 0, (CheckBox) bindings[6], (ConstraintLayout) bindings[1], (View) bindings[4], (AppCompatImageView) bindings[3], (AppCompatButton) bindings[7], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[2]);
    this.rootLayout = (ConstraintLayout) bindings[0];
    // Removes the binding tag that the layout put on the root layout.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // There are no expressions to evaluate, so a pass only marks the binding clean.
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
    synchronized (this) {
      dirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No fields are observed, so no change ever leads to a rebind.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
    // No variables exist, so the value is dropped and true is returned for any id.
    boolean variableSet = true;
      return variableSet;
  }
}
