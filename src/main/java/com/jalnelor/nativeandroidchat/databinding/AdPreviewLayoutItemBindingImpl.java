/*
 * Concrete binding for ad_preview_layout_item that only wires views. mapBindings fills a nine-slot
 * array from the id table, the constructor casts each slot into a typed field, and a dirty flag
 * records whether a rebind is pending. There are no variables or observable fields, so
 * executeBindings has nothing to apply beyond clearing the flag.
 */
package com.jalnelor.nativeandroidchat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalnelor.nativeandroidchat.R;

public class AdPreviewLayoutItemBindingImpl extends AdPreviewLayoutItemBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Nine slots go to mapBindings: index 0 for the root plus these eight ids.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.content_layout, 1);
    sViewsWithIds.put(R.id.info_row, 2);
    sViewsWithIds.put(R.id.ad_image, 3);
    sViewsWithIds.put(R.id.ad_title_text, 4);
    sViewsWithIds.put(R.id.header_text, 5);
    sViewsWithIds.put(R.id.subtitle_text, 6);
    sViewsWithIds.put(R.id.icon_image, 7);
    sViewsWithIds.put(R.id.guideline, 8);
  }

  // State
  public long dirtyFlags = -1L;

  public AdPreviewLayoutItemBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  public AdPreviewLayoutItemBindingImpl(DataBindingComponent bindingComponent, View root,
        Object[] bindings) {
    // Mapping by index: ad_image (3) becomes avatarImage, ad_title_text (4) titleText, the root
    // (0) itemLayout, guideline (8) guideline, info_row (2) contentRow, content_layout (1)
    // footerLayout, icon_image (7) previewIcon, subtitle_text (6) priceText and header_text (5)
    // subtitleText.
    super(bindingComponent, root, 0
, (com.google.android.material.imageview.ShapeableImageView) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (androidx.constraintlayout.widget.Guideline) bindings[8]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        );
    // itemLayout is the root slot, so its tag is cleared before setRootTag tags the root with this
    // binding.
    this.itemLayout.setTag(null);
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
      // Same flag life cycle as the other bindings: -1 at construction, 1 after invalidateAll, 0
      // once executeBindings runs.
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
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
    // Nothing is stored: any variable id is reported as set and the value is dropped.
    boolean variableSet = true;
      return variableSet;
  }
}
