/*
 * Exposes the photo editor screen's views as typed fields on a data binding: the editing canvas, a
 * video player view, a timeline, a tools list, text labels, an action icon and a bottom bar. Two
 * fields are nested bindings rather than views: the included draw line sheet, and the header tool,
 * which PhotoEditorLayoutBindingImpl builds with PhotoEditHeaderToolBinding.bind. The inflate
 * overloads pass the photo_editor_layout id to ViewDataBinding.inflateInternal, which creates the
 * concrete subclass.
 */
package com.jalnelor.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.jalnelor.common.R;
import com.jalnelor.common.presentation.customview.TimelineView;

import ja.burhanrashid52.photoeditor.PhotoEditorView;

public abstract class PhotoEditorLayoutBinding extends ViewDataBinding {
  public final AppCompatImageView actionIcon;

  public final ConstraintLayout contentLayout;

  public final ConstraintLayout toolsLayout;

  /**
   * Child data binding of the include; the subclass registers it as contained, so rebinding and
   * pending checks reach it.
   */
  public final DrawLineSheetFragmentBinding drawLineSheet;

  /**
   * Null when the subclass finds no header view in its slot; otherwise built by bind, which throws
   * if a header child is missing.
   */
  public final PhotoEditHeaderToolBinding headerTool;

  public final RecyclerView toolsList;

  public final TextView titleText;

  public final PhotoEditorView photoEditorView;

  public final StyledPlayerView playerView;

  public final TextView statusText;

  public final TimelineView timelineView;

  public final LinearLayoutCompat bottomBar;

  /**
   * _localFieldCount is the number of observed fields; the subclass passes 1 for the draw line
   * sheet include.
   */
  public PhotoEditorLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView actionIcon, ConstraintLayout contentLayout, ConstraintLayout toolsLayout,
      DrawLineSheetFragmentBinding drawLineSheet, PhotoEditHeaderToolBinding headerTool,
      RecyclerView toolsList, TextView titleText, PhotoEditorView photoEditorView,
      StyledPlayerView playerView, TextView statusText, TimelineView timelineView,
      LinearLayoutCompat bottomBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionIcon = actionIcon;
    this.contentLayout = contentLayout;
    this.toolsLayout = toolsLayout;
    this.drawLineSheet = drawLineSheet;
    this.headerTool = headerTool;
    this.toolsList = toolsList;
    this.titleText = titleText;
    this.photoEditorView = photoEditorView;
    this.playerView = playerView;
    this.statusText = statusText;
    this.timelineView = timelineView;
    this.bottomBar = bottomBar;
  }

  public static PhotoEditorLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static PhotoEditorLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // With attachToRoot true the inflated view is added to root before the binding is returned.
    return ViewDataBinding.inflateInternal(inflater, R.layout.photo_editor_layout, root, attachToRoot, component);
  }
}
