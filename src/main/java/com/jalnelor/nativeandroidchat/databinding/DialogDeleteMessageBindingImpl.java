/*
 * Concrete binding for dialog_delete_message: four ids map to indexes 1 to 4, mapBindings fills a
 * five-slot array, and the constructor casts slots into the parent's fields plus a
 * LinearLayoutCompat root. A dirty flag toggled by invalidateAll and executeBindings is the only
 * binding state.
 */
package com.jalnelor.nativeandroidchat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalnelor.nativeandroidchat.R;

public class DialogDeleteMessageBindingImpl extends DialogDeleteMessageBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Five slots in total: the root at 0 and these four ids.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.header_text, 1);
    sViewsWithIds.put(R.id.message_text, 2);
    sViewsWithIds.put(R.id.detail_text, 3);
    sViewsWithIds.put(R.id.cancel_button, 4);
  }

  // views
  @NonNull
  public final LinearLayoutCompat rootLayout;

  // State
  public long dirtyFlags = -1L;

  public DialogDeleteMessageBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  public DialogDeleteMessageBindingImpl(DataBindingComponent bindingComponent, View root,
        Object[] bindings) {
    // cancel_button (4) becomes confirmButton, header_text (1) titleText, message_text (2)
    // messageText, and detail_text (3) detailText.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatButton) bindings[4]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        );
    // Slot 0 must be a LinearLayoutCompat, or the cast fails. Clearing its tag comes before
    // setRootTag, which tags the root with this binding.
    this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // initialize invalidate all
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    // No expressions exist, so a bind pass only marks the flag as done.
    synchronized(this) {
      dirtyFlags = 0L;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Reports true from construction (-1) and after invalidateAll (1), and false only after
      // executeBindings sets the flag to 0.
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
    // The flag is set under the lock before requestRebind schedules the pass.
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
    // Any id is accepted, and the value is discarded.
    boolean variableSet = true;
      return variableSet;
  }
}
