/*
 * Concrete binding for the validate-user layout. mapBindings resolves each view by id into a fixed
 * slot array, and the constructor casts the slots into the parent's fields. The layout declares no
 * variables and no observed fields, so the only state is the dirty flag. invalidateAll sets that
 * flag and requests a rebind, executeBindings clears it, onFieldChange ignores every change, and
 * setVariable stores nothing and returns true.
 */
package com.jalnelor.common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalnelor.common.R;

public class FragmentValidateUserBindingImpl extends FragmentValidateUserBinding {
  public static final IncludedLayouts includedLayouts = null;

  /**
   * Slot 0 has no entry here; the constructor reads it as the root ScrollView.
   */
  public static final SparseIntArray viewIdMap = new SparseIntArray();

  public final ScrollView scrollView;

  /**
   * Starts with every bit set (-1), so the binding counts as pending until the constructor's
   * invalidateAll narrows it to 1.
   */
  public long dirtyFlags = -1L;

  // View id -> index in the mapped bindings array
  static {
    viewIdMap.put(R.id.validate_input_edit_text, 1);
    viewIdMap.put(R.id.validate_progress_bar, 2);
    viewIdMap.put(R.id.validate_hint_text, 3);
    viewIdMap.put(R.id.validate_remember_check_box, 4);
    viewIdMap.put(R.id.validate_subtitle_text, 5);
    viewIdMap.put(R.id.validate_submit_button, 6);
    viewIdMap.put(R.id.validate_container_layout, 7);
    viewIdMap.put(R.id.validate_message_text, 8);
    viewIdMap.put(R.id.validate_title_text, 9);
  }

  public FragmentValidateUserBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    // The slot count must exceed the highest mapped index, 9, so 10 covers the ids in slots 1 to 9
    // plus the ScrollView in slot 0.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, includedLayouts, viewIdMap));
  }

  public FragmentValidateUserBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Each index must match viewIdMap: validate_submit_button maps to 6, so bindings[6] is cast to
    // AppCompatButton. The 0 means no observable fields are tracked.
    super(bindingComponent, root, 0, (AppCompatButton) bindings[6], (ConstraintLayout) bindings[7], (AppCompatCheckBox) bindings[4], (AppCompatEditText) bindings[1], (ProgressBar) bindings[2], (TextView) bindings[8], (AppCompatTextView) bindings[9], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[3]);
    this.scrollView = (ScrollView) bindings[0];
    // Removes the binding tag that the layout put on the ScrollView.
    this.scrollView.setTag(null);
    // setRootTag records this binding on the root view so DataBindingUtil can find it from that
    // view.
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
      // Sets the single flag bit; requestRebind then schedules executeBindings, which clears it
      // again.
      dirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }
}
