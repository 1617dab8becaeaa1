/*
 * Concrete binding for the forget-password layout. It maps five ids into a bindings array and
 * passes those views to the abstract parent in its constructor order. It holds one dirty flag.
 * invalidateAll() runs at the end of construction and requests a rebind, which executeBindings()
 * answers by clearing the flag.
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
 * Nothing is observed here (localFieldCount 0). onFieldChange always returns false, and executeBindings() just
 * clears the flags.
 */
public class FragmentForgetPasswordBindingImpl extends FragmentForgetPasswordBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts includes = null;

  /**
   * Maps ids to slots 1 to 5 of the bindings array; slot 0 is reserved for the root ScrollView.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  @NonNull
  public final ScrollView rootView;

  /**
   * Begins at -1, so hasPendingBindings() is true until the first executeBindings() clears it.
   */
  public long mDirtyFlags = -1L;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.headerText, 1);
    sViewsWithIds.put(R.id.emailInput, 2);
    sViewsWithIds.put(R.id.progressBar, 3);
    sViewsWithIds.put(R.id.titleText, 4);
    sViewsWithIds.put(R.id.forgetPasswordButton, 5);
  }

  public FragmentForgetPasswordBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Six slots hold the root plus the five mapped ids.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, sViewsWithIds));
  }

  public FragmentForgetPasswordBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots are cast in the parent's argument order: slot 5 becomes submitButton, slot 2
    // emailInput, slot 3 progressBar, slot 1 (headerText) titleText, and slot 4 subtitleText.
    super(bindingComponent, root, 0 ,
      (androidx.appcompat.widget.AppCompatButton) bindings[5]
      , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
      , (android.widget.ProgressBar) bindings[3]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
      );

    // initialize components
    rootView = (ScrollView) bindings[0];
    // Clears the root's tag before setRootTag(root) records this binding on it.
    rootView.setTag(null);

    setRootTag(root);
    // Runs after all fields are set, so the rebind it requests can use every view.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Marks the one flag dirty before handing off to requestRebind().
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Nonzero for the initial -1 and after invalidateAll(); zero only once executeBindings() has
      // run.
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
