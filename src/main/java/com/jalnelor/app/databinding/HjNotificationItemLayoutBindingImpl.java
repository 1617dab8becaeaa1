/*
 * Concrete binding for the notification item layout: mapBindings fills a nine-slot array from the
 * view tree and the constructor casts each slot into the parent's typed fields. There are no
 * binding variables or observed fields, so the rebind cycle tracks only a dirty flag:
 * invalidateAll sets it and requests a rebind, and executeBindings clears it without writing to
 * any view.
 */
package com.jalnelor.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.jalnelor.app.R;

public class HjNotificationItemLayoutBindingImpl extends HjNotificationItemLayoutBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts includedLayouts = null;

  /**
   * Eight ids fill slots 1 to 8 and slot 0 is the root, hence the count of 9 below; for example
   * R.id.thumbnail_image maps to slot 1, which becomes thumbnailImage as an ImageView.
   */
  @Nullable
  public static final SparseIntArray viewIdMap = new SparseIntArray();

  static {
    viewIdMap.put(R.id.thumbnail_image, 1);
    viewIdMap.put(R.id.root_layout, 2);
    viewIdMap.put(R.id.body_text, 3);
    viewIdMap.put(R.id.time_text_0430, 4);
    viewIdMap.put(R.id.title_text, 5);
    viewIdMap.put(R.id.action_text, 6);
    viewIdMap.put(R.id.iconContainer, 7);
    viewIdMap.put(R.id.avatar_image_0433, 8);
  }

  // Dirty flags of the pending bindings
  public long mDirtyFlags = -1L;

  public HjNotificationItemLayoutBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, includedLayouts, viewIdMap));
  }

  public HjNotificationItemLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Local field count is zero because nothing is observed; each cast has to match the view type
    // found at that slot.
    super(bindingComponent, root, 0
        , (TextView) bindings[5]
        , (FrameLayout) bindings[7]
        , (ConstraintLayout) bindings[2]
        , (TextView) bindings[4]
        , (TextView) bindings[3]
        , (AppCompatImageView) bindings[8]
        , (ImageView) bindings[1]
        , (ConstraintLayout) bindings[0]
        , (TextView) bindings[6]
        );
    // Clears the root's layout tag used during mapping; setRootTag then stores this binding on the
    // root view.
    this.contentLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 marks the layout dirty; hasPendingBindings treats any nonzero value as pending.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Accepts any id and stores nothing.
    return true;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Clears pending state; there are no expressions to apply.
      mDirtyFlags = 0;
    }
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
