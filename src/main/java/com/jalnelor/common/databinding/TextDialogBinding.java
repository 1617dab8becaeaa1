/*
 * View binding for the text dialog layout, whose CoordinatorLayout root holds a title, a text
 * input field and a ColorSeekBar. inflate always inflates without attaching, adds the view to
 * parent itself when asked, and then calls bind. bind looks up the three children in order and
 * throws with the name of the first id it cannot find, so any binding it returns has no null view
 * fields.
 */
package com.jalnelor.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.jalnelor.common.R;
import com.jalnelor.common.utils.ColorSeekBar;

public final class TextDialogBinding implements ViewBinding {
  public final CoordinatorLayout rootView;

  public final TextView titleText;

  public final TextInputEditText inputField;

  public final ColorSeekBar colorSeekBar;

  public TextDialogBinding(CoordinatorLayout rootView, TextView titleText,
      TextInputEditText inputField, ColorSeekBar colorSeekBar) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.inputField = inputField;
    this.colorSeekBar = colorSeekBar;
  }

  @Override
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * rootView must be the dialog's CoordinatorLayout root, or the cast in the final constructor
   * call throws ClassCastException.
   */
  public static TextDialogBinding bind(View rootView) {
    // On the first missing view, leave the block with its id still in "id".
    int id;
    missingId: {
      id = R.id.text_dialog_title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.text_dialog_input_field;
      TextInputEditText inputField = ViewBindings.findChildViewById(rootView, id);
      if (inputField == null) {
        break missingId;
      }

      id = R.id.text_dialog_color_seek_bar;
      ColorSeekBar colorSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (colorSeekBar == null) {
        break missingId;
      }

      return new TextDialogBinding((CoordinatorLayout) rootView, titleText, inputField,
          colorSeekBar);
    }
    // Turns the failing int id into its resource name for the message; an id unknown to the
    // resources makes getResourceName throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static TextDialogBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the inflated root rather than parent, which is the view
    // bind needs; parent still supplies the layout params.
    View root = inflater.inflate(R.layout.text_dialog, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }
}
