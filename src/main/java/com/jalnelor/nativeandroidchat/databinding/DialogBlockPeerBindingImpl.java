/*
 * Concrete binding for dialog_block_peer: six ids map to array indexes, mapBindings fills a
 * seven-slot array, and the constructor casts the slots into the parent's fields and a FrameLayout
 * root. A dirty flag with no variables behind it marks whether a rebind is pending.
 */
package com.jalnelor.nativeandroidchat.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalnelor.nativeandroidchat.R;

public class DialogBlockPeerBindingImpl extends DialogBlockPeerBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slot 0 is kept for the root, so indexes 1 to 6 plus the root give the 7 passed to
    // mapBindings.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.header_text, 1);
    sViewsWithIds.put(R.id.description_text, 2);
    sViewsWithIds.put(R.id.input_layout, 3);
    sViewsWithIds.put(R.id.input_edit_text, 4);
    sViewsWithIds.put(R.id.block_button, 5);
    sViewsWithIds.put(R.id.cancel_button, 6);
  }

  // views
  @NonNull
  public final FrameLayout rootLayout;

  // State
  public long dirtyFlags = -1L;

  public DialogBlockPeerBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  public DialogBlockPeerBindingImpl(DataBindingComponent bindingComponent, View root,
        Object[] bindings) {
    // block_button (5) becomes confirmButton, cancel_button (6) cancelButton, input_edit_text (4)
    // peerInput, and input_layout (3) inputLayout. header_text (1) goes to titleText and
    // description_text (2) to messageText.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatButton) bindings[5]
        , (androidx.appcompat.widget.AppCompatButton) bindings[6]
        , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
        , (com.google.android.material.textfield.TextInputLayout) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        );
    // Slot 0 must be a FrameLayout. The tag cleared here is replaced by setRootTag, which tags the
    // root with this binding.
    this.rootLayout = (android.widget.FrameLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // initialize invalidate all
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    // A long is not written atomically in Java without volatile or a lock. Synchronizing every
    // access to dirtyFlags keeps readers from seeing a torn value.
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
      // The flag is set before requestRebind, so the scheduled pass finds work pending.
      dirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
    // Returning false tells the base class that no observed field change needs a rebind. With a
    // local field count of 0, there are none to observe.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
    // The value is ignored, and every id is reported as set.
    boolean variableSet = true;
      return variableSet;
  }
}
