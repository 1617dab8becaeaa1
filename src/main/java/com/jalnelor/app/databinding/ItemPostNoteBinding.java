/*
 * Declares the data-binding base for a post note item, exposing a shaped image and a text view.
 * Both inflate overloads go through ViewDataBinding.inflateInternal with item_post_note, and the
 * three-argument form passes DataBindingUtil's default component. A concrete subclass supplies the
 * binding behaviour.
 */
package com.jalnelor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.jalnelor.app.R;

public abstract class ItemPostNoteBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView image;

  @NonNull
  public final AppCompatTextView text;

  public ItemPostNoteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView image, AppCompatTextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.text = text;
  }

  @NonNull
  public static ItemPostNoteBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemPostNoteBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // The result is cast to ItemPostNoteBinding, so the binding registered for this layout must
    // extend this class.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_post_note, root, attachToRoot, component);
  }
}
