/*
 * View binding for a layout whose root is a single AppCompatTextView, exposed both as rootView and
 * as firstText. inflate creates the view without attaching it, adds it to parent when asked, and
 * passes it to bind, which rejects null and casts.
 */
package com.jalnelor.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.jalnelor.common.R;

public final class ZoomItemLayoutBinding implements ViewBinding {
  public final AppCompatTextView rootView;

  public final AppCompatTextView firstText;

  public ZoomItemLayoutBinding(AppCompatTextView rootView,
      AppCompatTextView firstText) {
    this.rootView = rootView;
    this.firstText = firstText;
  }

  @Override
  public AppCompatTextView getRoot() {
    return rootView;
  }

  public static ZoomItemLayoutBinding bind(View rootView) {
    // Null fails here with the argument's name; a root that is not an AppCompatTextView fails at
    // the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root view is also the only bound text view.
    AppCompatTextView textView = (AppCompatTextView) rootView;
    return new ZoomItemLayoutBinding(textView, textView);
  }

  public static ZoomItemLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the text view itself, which bind then casts.
    View root = inflater.inflate(R.layout.zoom_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
