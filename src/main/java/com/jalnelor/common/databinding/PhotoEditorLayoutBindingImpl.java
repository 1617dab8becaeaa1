/*
 * Concrete binding for the photo editor layout. The static block records one include, the draw
 * line sheet in slot 3, and maps other view ids to slots. mapBindings fills a 13-slot array from
 * these, and the constructor casts each slot into the parent's fields. The include is a child data
 * binding: invalidating, pending checks and executing all reach it too, and its changes come back
 * as local field 0 through onFieldChange. Bit 0 of dirtyFlags records an include change and bit 1
 * a full invalidation.
 */
package com.jalnelor.common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.jalnelor.common.BR;
import com.jalnelor.common.R;
import com.jalnelor.common.presentation.customview.TimelineView;

import ja.burhanrashid52.photoeditor.PhotoEditorView;

public class PhotoEditorLayoutBindingImpl extends PhotoEditorLayoutBinding {
  public static final IncludedLayouts includedLayouts;

  public static final SparseIntArray viewIdMap;

  public final ConstraintLayout rootLayout;

  public long dirtyFlags = -1L;

  static {
    // Sized to 13 like the bindings array. setIncludes on index 0 says the root holds one include,
    // built from draw_line_sheet_fragment, whose binding goes to slot 3.
    includedLayouts = new IncludedLayouts(13);
    includedLayouts.setIncludes(0, new String[] {"draw_line_sheet_fragment"}, new int[] {3}, new int[] {R.layout.draw_line_sheet_fragment});
    viewIdMap = new SparseIntArray();
    // header_tool maps to a plain view slot, not an include, so the constructor wraps it
    // afterwards with PhotoEditHeaderToolBinding.bind.
    viewIdMap.put(R.id.header_tool, 2);
    viewIdMap.put(R.id.photo_editor_view, 4);
    viewIdMap.put(R.id.editor_bottom_bar, 5);
    viewIdMap.put(R.id.editor_timeline_view, 6);
    viewIdMap.put(R.id.editor_status_text, 7);
    viewIdMap.put(R.id.editor_title_text, 8);
    viewIdMap.put(R.id.editor_player_view, 9);
    viewIdMap.put(R.id.editor_content_layout, 10);
    viewIdMap.put(R.id.editor_tools_list, 11);
    viewIdMap.put(R.id.editor_action_icon, 12);
  }

  public PhotoEditorLayoutBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    // Thirteen slots: 0 is the root, 1 the tools layout, 2 the header, 3 the include, and 4 to 12
    // the ids in viewIdMap.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, includedLayouts, viewIdMap));
  }

  public PhotoEditorLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 1, the tools ConstraintLayout, has no viewIdMap entry. A null slot 2 yields a null
    // headerTool rather than an exception. The 1 reserves one observed field, used for the
    // include.
    super(bindingComponent, root, 1, (AppCompatImageView) bindings[12], (ConstraintLayout) bindings[10], (ConstraintLayout) bindings[1], (DrawLineSheetFragmentBinding) bindings[3], bindings[2] != null ? PhotoEditHeaderToolBinding.bind((View) bindings[2]) : null, (RecyclerView) bindings[11], (TextView) bindings[8], (PhotoEditorView) bindings[4], (StyledPlayerView) bindings[9], (TextView) bindings[7], (TimelineView) bindings[6], (LinearLayoutCompat) bindings[5]);
    this.toolsLayout.setTag(null);
    // Links the include to this binding, so a rebind the include requests is routed through this
    // binding.
    setContainedBinding(this.drawLineSheet);
    this.rootLayout = (ConstraintLayout) bindings[0];
    // Removes the binding tag that the layout put on the root ConstraintLayout.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0;
    }
    // Clears this binding's flags first, then runs any pending bindings of the include.
    ViewDataBinding.executeBindingsOn(drawLineSheet);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    // Reports pending work when the include still has some, even if this binding's own flags are
    // clear.
    if (drawLineSheet.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Sets bit 1 (value 2) and leaves bit 0 for include changes. The include is invalidated
      // before requestRebind, so the single scheduled pass covers both.
      dirtyFlags = 2L;
    }
    drawLineSheet.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is the include, the only observed field; any other id returns false.
    switch (localFieldId) {
      case 0:
        return onDrawLineSheetChanged((DrawLineSheetFragmentBinding) object, fieldId);
    }
    return false;
  }

  public final boolean onDrawLineSheetChanged(DrawLineSheetFragmentBinding DrawLineSheet, int fieldId) {
    // Only BR._all marks the include dirty. Any other field id is ignored and returns
    // false.
    if (fieldId == BR._all) {
      synchronized (this) {
        // Sets bit 0 (value 1); returning true tells the base class that this change needs a
        // rebind.
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
    // The layout declares no variables, so nothing is stored and true is returned for any id.
    boolean variableSet = true;
      return variableSet;
  }
}
