/*
 * Supplies the concrete binding for item_user_review. mapBindings gathers the root card and eight
 * child views into a nine-slot array, with slots chosen by the static id table. The constructor
 * hands those slots to the abstract parent by type and then schedules a first binding pass. The
 * layout has no expressions, so the dirty-flag methods only track and clear a single pending-bind
 * bit.
 */
package com.jalnelor.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.jalnelor.app.R;

public class ItemUserReviewBindingImpl extends ItemUserReviewBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Each entry maps a view id to its slot in the bindings array; slot 0 is left for the root.
    // For example, R.id.avatar goes to slot 8.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.image, 1);
    sViewsWithIds.put(R.id.name_view, 2);
    sViewsWithIds.put(R.id.date_view, 3);
    sViewsWithIds.put(R.id.rating_view, 4);
    sViewsWithIds.put(R.id.badge, 5);
    sViewsWithIds.put(R.id.container_039b, 6);
    sViewsWithIds.put(R.id.comment_view, 7);
    sViewsWithIds.put(R.id.avatar, 8);
  }

  @NonNull
  public final CardView rootCard;

  public ItemUserReviewBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Nine slots cover the root plus the eight ids in sViewsWithIds.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  public ItemUserReviewBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero observable fields are tracked. The slots are reordered to fit the parent's parameters;
    // for example, slot 8 (avatar) is the first view argument and slot 1 (image) is the last.
    super(bindingComponent, root, 0
        , (AppCompatImageView) bindings[8]
        , (AppCompatImageView) bindings[5]
        , (LinearLayoutCompat) bindings[6]
        , (AppCompatTextView) bindings[2]
        , (AppCompatTextView) bindings[3]
        , (AppCompatTextView) bindings[4]
        , (AppCompatTextView) bindings[7]
        , (ShapeableImageView) bindings[1]
        );
    this.rootCard = (CardView) bindings[0];
    // Clearing the root's tag removes the marker that mapBindings used, and setRootTag then
    // attaches this binding to the root.
    this.rootCard.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  /**
   * The all-ones start value is replaced by 0x1 in invalidateAll, which the constructor calls,
   * before any binding runs.
   */
  public long dirtyFlags = 0xffffffffffffffffL;

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, @Nullable Object variable, int fieldId) {
    // No observable fields are tracked, so a field change never triggers a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      // Nothing is bound from data; a pass only marks the binding as up to date.
      this.dirtyFlags = 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }
}
