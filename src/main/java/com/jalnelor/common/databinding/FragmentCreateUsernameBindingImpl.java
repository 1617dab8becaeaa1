/*
 * Concrete binding for the create-username layout. It maps five ids into a bindings array and
 * passes those views to the abstract parent. It keeps one dirty flag. The constructor ends with
 * invalidateAll(), which requests a rebind, and executeBindings() only clears the flag because no
 * variables or expressions are bound.
 */
package com.jalnelor.common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalnelor.common.R;

/**
 * localFieldCount is 0 and nothing is observed, so onFieldChange always returns false and executeBindings() only
 * resets the flags.
 */
public class FragmentCreateUsernameBindingImpl extends FragmentCreateUsernameBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts includes = null;

  /**
   * Maps ids to slots 1 to 5 of the bindings array; slot 0 holds the root ScrollView.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  @NonNull
  public final ScrollView rootView;

  /**
   * The initial value of -1 keeps hasPendingBindings() true until executeBindings() clears it.
   */
  public long mDirtyFlags = -1L;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.usernameInput, 1);
    sViewsWithIds.put(R.id.usernameSubtitleText, 2);
    sViewsWithIds.put(R.id.progressBar, 3);
    sViewsWithIds.put(R.id.titleText, 4);
    sViewsWithIds.put(R.id.usernameSubmitButton, 5);
  }

  public FragmentCreateUsernameBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // A size of 6 covers the root plus the five mapped ids.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, sViewsWithIds));
  }

  public FragmentCreateUsernameBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the parent constructor's order. For example, slot 5 (usernameSubmitButton)
    // becomes submitButton, and slot 2 (usernameSubtitleText) becomes subtitleText.
    super(bindingComponent, root, 0 ,
      (androidx.appcompat.widget.AppCompatButton) bindings[5]
      , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
      , (android.widget.ProgressBar) bindings[3]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
      );

    // initialize components
    rootView = (ScrollView) bindings[0];
    // Clears the root's tag so that setRootTag(root) can record this binding on it.
    rootView.setTag(null);

    setRootTag(root);
    // Called only after all fields are set, so the requested rebind never sees an unassigned view.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Marks the single flag dirty, then calls requestRebind().
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // True for the initial -1 and for the 0x1 left by invalidateAll(), until executeBindings()
      // sets the flags to 0.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }
}
