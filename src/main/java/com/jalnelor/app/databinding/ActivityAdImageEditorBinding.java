/*
 * Holds final references to the ad image editor screen's views: the app bar, seven image views,
 * the tools container, the photo editor view and a relative layout. The constructor assigns them
 * once. There are no bindable variables, so a subclass only supplies views and has nothing to
 * rebind.
 */
package com.jalnelor.app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

import ja.burhanrashid52.photoeditor.PhotoEditorView;

public abstract class ActivityAdImageEditorBinding extends ViewDataBinding {
  public final AppBarLayout appBar;

  public final AppCompatImageView imageViewB;

  public final AppCompatImageView imageViewH;

  public final AppCompatImageView imageViewL;

  public final AppCompatImageView imageViewM;

  public final AppCompatImageView imageViewQ;

  public final AppCompatImageView imageViewX;

  public final AppCompatImageView imageViewY;

  public final LinearLayoutCompat toolsContainer;

  public final PhotoEditorView photoEditorView;

  /**
   * The implementation fills this field from the view registered under R.id.toolbar, so the
   * toolbar is reached through it.
   */
  public final RelativeLayout relativeLayout;

  /**
   * Receives views the subclass has already looked up. _localFieldCount passes straight to
   * ViewDataBinding, which sizes its observer slots from it.
   */
  public ActivityAdImageEditorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, AppCompatImageView imageViewB, AppCompatImageView imageViewH,
      AppCompatImageView imageViewL, AppCompatImageView imageViewM, AppCompatImageView imageViewQ,
      AppCompatImageView imageViewX, AppCompatImageView imageViewY,
      LinearLayoutCompat toolsContainer, PhotoEditorView photoEditorView,
      RelativeLayout relativeLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.imageViewB = imageViewB;
    this.imageViewH = imageViewH;
    this.imageViewL = imageViewL;
    this.imageViewM = imageViewM;
    this.imageViewQ = imageViewQ;
    this.imageViewX = imageViewX;
    this.imageViewY = imageViewY;
    this.toolsContainer = toolsContainer;
    this.photoEditorView = photoEditorView;
    this.relativeLayout = relativeLayout;
  }
}
