/*
 * Holds typed references to the views of the draw-line sheet layout: a color seek bar, back, undo
 * and done image buttons, a title, a tools container, a photo editor view, a color list, a stroke
 * seek bar and a divider. A concrete subclass fills these fields by passing views to the
 * constructor. The constructor forwards the binding component, root and observed-field count to
 * ViewDataBinding. The static bind methods attach to an already inflated root through
 * ViewDataBinding's static bind, using the draw_line_sheet_fragment layout id.
 */
package com.jalnelor.common.databinding;

import android.view.View;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalnelor.common.R;
import com.jalnelor.common.utils.ColorSeekBar;

import ja.burhanrashid52.photoeditor.PhotoEditorView;

@SuppressWarnings("unchecked")
public abstract class DrawLineSheetFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ColorSeekBar colorSeekBar;

  @NonNull
  public final AppCompatImageView backButton;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final LinearLayoutCompat toolsContainer;

  @NonNull
  public final PhotoEditorView photoEditorView;

  @NonNull
  public final AppCompatImageView undoButton;

  @NonNull
  public final RecyclerView colorRecyclerView;

  @NonNull
  public final SeekBar strokeSeekBar;

  @NonNull
  public final AppCompatImageView doneButton;

  @NonNull
  public final View divider;

  /**
   * The superclass records the component, root and local field count first. Each view argument is
   * then stored into its final field, and these fields cannot change after construction.
   */
  public DrawLineSheetFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ColorSeekBar colorSeekBar, AppCompatImageView backButton, AppCompatTextView titleText,
      LinearLayoutCompat toolsContainer, PhotoEditorView photoEditorView,
      AppCompatImageView undoButton, RecyclerView colorRecyclerView, SeekBar strokeSeekBar,
      AppCompatImageView doneButton, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.colorSeekBar = colorSeekBar;
    this.backButton = backButton;
    this.titleText = titleText;
    this.toolsContainer = toolsContainer;
    this.photoEditorView = photoEditorView;
    this.undoButton = undoButton;
    this.colorRecyclerView = colorRecyclerView;
    this.strokeSeekBar = strokeSeekBar;
    this.doneButton = doneButton;
    this.divider = divider;
  }

  /**
   * Supplies DataBindingUtil.getDefaultComponent() as the component. The two-argument overload lets the caller pass
   * a different component or null.
   */
  public static DrawLineSheetFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static DrawLineSheetFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Passing the layout id lets the library choose the binding class for that layout. The cast
    // assumes the view was inflated from draw_line_sheet_fragment.
    return (DrawLineSheetFragmentBinding)bind(component, view, R.layout.draw_line_sheet_fragment);
  }
}
