/*
 * Abstract data-binding holder for the ad_preview_layout_item layout, exposing its image, text,
 * layout, guideline and row views as final fields assigned once in the constructor. Both inflate
 * overloads end in ViewDataBinding.inflateInternal, and the shorter one supplies DataBindingUtil's
 * default component.
 */
package com.jalnelor.nativeandroidchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.jalnelor.nativeandroidchat.R;

public abstract class AdPreviewLayoutItemBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView avatarImage;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final ConstraintLayout itemLayout;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final LinearLayoutCompat contentRow;

  @NonNull
  public final ConstraintLayout footerLayout;

  @NonNull
  public final AppCompatImageView previewIcon;

  @NonNull
  public final AppCompatTextView priceText;

  @NonNull
  public final AppCompatTextView subtitleText;

  /**
   * Field names follow constructor argument order, not layout ids. The subclass decides which
   * found view goes into which argument, and several arguments share a type, so a swapped pair
   * still compiles.
   */
  public AdPreviewLayoutItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView avatarImage, AppCompatTextView titleText, ConstraintLayout itemLayout,
      Guideline guideline, LinearLayoutCompat contentRow, ConstraintLayout footerLayout,
      AppCompatImageView previewIcon, AppCompatTextView priceText,
      AppCompatTextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.titleText = titleText;
    this.itemLayout = itemLayout;
    this.guideline = guideline;
    this.contentRow = contentRow;
    this.footerLayout = footerLayout;
    this.previewIcon = previewIcon;
    this.priceText = priceText;
    this.subtitleText = subtitleText;
  }

  @NonNull
  public static AdPreviewLayoutItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component set through DataBindingUtil, which is null unless one
    // was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AdPreviewLayoutItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // As with LayoutInflater.inflate, when attachToRoot is true the new view is added to root.
    // Otherwise root only supplies layout parameters and may be null.
    return ViewDataBinding.inflateInternal(inflater, R.layout.ad_preview_layout_item, root, attachToRoot, component);
  }
}
