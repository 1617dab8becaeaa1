/*
 * Data binding holder for one image tile: a card view, the image and a remove icon. A concrete
 * subclass supplies the views in constructor order. bind fetches the binding that the library made
 * for an inflated forum_submit_image_item view and casts it to this type.
 */
package com.jalnelor.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.jalnelor.app.R;

public abstract class ForumSubmitImageItemBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final AppCompatImageView removeIcon;

  /**
   * The order is card, image, then remove icon. The two AppCompatImageView arguments would swap
   * silently, without a compile error, if reordered.
   */
  public ForumSubmitImageItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, AppCompatImageView imageView, AppCompatImageView removeIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.imageView = imageView;
    this.removeIcon = removeIcon;
  }

  public static ForumSubmitImageItemBinding bind(@NonNull View view) {
    // Supplies DataBindingUtil's default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ForumSubmitImageItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from forum_submit_image_item.
    return (ForumSubmitImageItemBinding)ViewDataBinding.bind(component, view, R.layout.forum_submit_image_item);
  }
}
