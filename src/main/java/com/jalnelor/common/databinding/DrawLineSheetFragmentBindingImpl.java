/*
 * Concrete binding for the draw-line sheet. It finds each view by id in the inflated tree and
 * passes them to the abstract parent in that constructor's argument order. It tracks a single
 * dirty flag. Construction ends with invalidateAll(), which requests a rebind, and
 * executeBindings() then only clears the flag.
 */
package com.jalnelor.common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalnelor.common.R;

/**
 * This binding observes no fields (localFieldCount is 0). So onFieldChange always returns false,
 * and executeBindings() only clears the flags.
 */
public class DrawLineSheetFragmentBindingImpl extends DrawLineSheetFragmentBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts includes = null;

  /**
   * Maps each view id to its slot in the array that mapBindings fills. Slot 0 is the root, so the
   * ten ids take slots 1 to 10.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  @NonNull
  public final FrameLayout rootView;

  /**
   * It starts at -1, so hasPendingBindings() reports pending work even before the constructor's invalidateAll() call.
   */
  public long mDirtyFlags = -1L;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.photoEditorView, 1);
    sViewsWithIds.put(R.id.doneButton, 2);
    sViewsWithIds.put(R.id.sheetTitleText, 3);
    sViewsWithIds.put(R.id.backButton, 4);
    sViewsWithIds.put(R.id.colorRecyclerView, 5);
    sViewsWithIds.put(R.id.toolsContainer, 6);
    sViewsWithIds.put(R.id.colorSeekBar, 7);
    sViewsWithIds.put(R.id.divider, 8);
    sViewsWithIds.put(R.id.strokeSeekBar, 9);
    sViewsWithIds.put(R.id.undoButton, 10);
  }

  public DrawLineSheetFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The size of 11 is the root plus the ten ids in sViewsWithIds. A smaller size would leave no
    // slot for index 10.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, includes, sViewsWithIds));
  }

  public DrawLineSheetFragmentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 0 is the local field count. Each cast takes its slot from sViewsWithIds; for example,
    // slot 7 (colorSeekBar) becomes the first view argument and slot 1 (photoEditorView) the
    // fifth.
    super(bindingComponent, root, 0 ,
      (com.jalnelor.common.utils.ColorSeekBar) bindings[7]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
      , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
      , (ja.burhanrashid52.photoeditor.PhotoEditorView) bindings[1]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
      , (androidx.recyclerview.widget.RecyclerView) bindings[5]
      , (android.widget.SeekBar) bindings[9]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
      , (android.view.View) bindings[8]
      );

    // initialize components
    rootView = (FrameLayout) bindings[0];
    // Clears any tag left on the root view before setRootTag(root) stores this binding on the
    // root.
    rootView.setTag(null);

    setRootTag(root);
    // Runs only after every field is assigned, so the requested rebind never sees an unset view.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x1 is the only flag this binding uses. Setting it marks everything dirty before requestRebind() runs.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any nonzero value counts as pending, including the initial -1 and the 0x1 set by
      // invalidateAll().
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
