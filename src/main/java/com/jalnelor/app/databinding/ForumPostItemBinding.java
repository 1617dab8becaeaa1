/*
 * Typed holder for one forum post card: an image, a badge icon and several text views (title,
 * name, time, count, description, price and location) inside a CardView. A concrete subclass
 * passes the views in constructor order. bind looks up the library's binding for an inflated
 * forum_post_item view and casts it to this type.
 */
package com.jalnelor.app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.jalnelor.app.R;

public abstract class ForumPostItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final AppCompatTextView nameText;

  @NonNull
  public final AppCompatTextView timeText;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final AppCompatTextView countText;

  @NonNull
  public final AppCompatTextView descText;

  @NonNull
  public final AppCompatTextView priceText;

  @NonNull
  public final AppCompatTextView locationText;

  @NonNull
  public final AppCompatImageView badgeIcon;

  @NonNull
  public final AppCompatTextView titleText;

  /**
   * The AppCompatTextView parameters are positional. Swapping two of them still compiles but puts
   * text into the wrong view, so the order must match the casts in ForumPostItemBindingImpl.
   */
  public ForumPostItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, AppCompatTextView nameText, AppCompatTextView timeText,
      CardView cardView, AppCompatTextView countText, AppCompatTextView descText,
      AppCompatTextView priceText, AppCompatTextView locationText, AppCompatImageView badgeIcon,
      AppCompatTextView titleText) {
    // _localFieldCount is handed to ViewDataBinding unchanged. ForumPostItemBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.nameText = nameText;
    this.timeText = timeText;
    this.cardView = cardView;
    this.countText = countText;
    this.descText = descText;
    this.priceText = priceText;
    this.locationText = locationText;
    this.badgeIcon = badgeIcon;
    this.titleText = titleText;
  }

  /**
   * Uses DataBindingUtil's default component.
   */
  public static ForumPostItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ForumPostItemBinding bind(@NonNull View view, @Nullable Object component) {
    // A view inflated from another layout yields a binding of another type, so the cast here would
    // throw.
    return (ForumPostItemBinding)ViewDataBinding.bind(component, view, R.layout.forum_post_item);
  }
}
