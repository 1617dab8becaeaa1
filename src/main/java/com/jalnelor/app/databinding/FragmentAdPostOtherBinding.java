/*
 * Binds the fragment_ad_post_other layout by looking up nineteen child views by ID and keeping
 * them in final fields beside the RelativeLayout root. inflate creates the view tree and hands its
 * root to bind. bind checks the views one at a time in a fixed order, and either builds the
 * binding or throws naming the first ID it could not find. Nothing changes after construction, so
 * a binding reflects the views that were present when bind ran.
 */
package com.jalnelor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.hanggrian.socialview.SocialEditText;
import com.jalnelor.app.R;

public final class FragmentAdPostOtherBinding implements ViewBinding {
  public final RelativeLayout rootView;

  /**
   * Filled from the view with ID action_button, not from an ID matching this field's name.
   */
  public final AppCompatButton button2;

  /**
   * Filled from the view with ID containerLayout.
   */
  public final LinearLayoutCompat checkboxLayout;

  public final SocialEditText descriptionText;

  public final AppCompatEditText inputText;

  public final AppCompatEditText inputText2;

  public final TextInputLayout inputTextLayout;

  public final RecyclerView list;

  public final SwitchCompat radioButton;

  public final SwitchCompat radioButton2;

  public final AppCompatTextView textView27;

  public final AppCompatTextView textView28;

  public final AppCompatTextView textView29;

  public final AppCompatTextView textView30;

  public final AppCompatTextView textView31;

  public final AppCompatTextView textView32;

  public final AppCompatTextView textView33;

  /**
   * Filled from the view with ID userReviews, whereas textView27 to textView33 use IDs that follow
   * their names.
   */
  public final AppCompatTextView textView34;

  public final View view2;

  public final View view3;

  /**
   * Stores each argument as given with no null check. bind is the path that ensures all nineteen
   * views are non-null.
   */
  public FragmentAdPostOtherBinding(RelativeLayout rootView,
      AppCompatButton button2, LinearLayoutCompat checkboxLayout,
      SocialEditText descriptionText, AppCompatEditText inputText,
      AppCompatEditText inputText2, TextInputLayout inputTextLayout,
      RecyclerView list, SwitchCompat radioButton,
      SwitchCompat radioButton2, AppCompatTextView textView27,
      AppCompatTextView textView28, AppCompatTextView textView29,
      AppCompatTextView textView30, AppCompatTextView textView31,
      AppCompatTextView textView32, AppCompatTextView textView33,
      AppCompatTextView textView34, View view2, View view3) {
    this.rootView = rootView;
    this.button2 = button2;
    this.checkboxLayout = checkboxLayout;
    this.descriptionText = descriptionText;
    this.inputText = inputText;
    this.inputText2 = inputText2;
    this.inputTextLayout = inputTextLayout;
    this.list = list;
    this.radioButton = radioButton;
    this.radioButton2 = radioButton2;
    this.textView27 = textView27;
    this.textView28 = textView28;
    this.textView29 = textView29;
    this.textView30 = textView30;
    this.textView31 = textView31;
    this.textView32 = textView32;
    this.textView33 = textView33;
    this.textView34 = textView34;
    this.view2 = view2;
    this.view3 = view3;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static FragmentAdPostOtherBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's own root rather than parent,
    // which is what bind needs. parent still supplies the layout parameters.
    View root = inflater.inflate(R.layout.fragment_ad_post_other, parent, false);
    if (attachToParent) {
      // parent must be non-null here, because addView is called on it whenever attachToParent is
      // true.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException if any of the nineteen IDs is absent under rootView.
   */
  public static FragmentAdPostOtherBinding bind(View rootView) {
    // Breaks out at the first missing view; id then holds its ID.
    int id;
    missingId: {
      // Lookups run in the order shown, so the first absent view in that order is the one
      // reported. For example, if both input_text and view3 are absent, only input_text is named.
      id = R.id.action_button;
      // findChildViewById searches only the descendants of rootView and returns null when none has
      // the ID. The result is cast to the variable's type, so a view of the wrong type fails with
      // ClassCastException rather than null.
      AppCompatButton button2 = ViewBindings.findChildViewById(rootView, id);
      if (button2 == null) {
        break missingId;
      }

      id = R.id.containerLayout;
      LinearLayoutCompat checkboxLayout = ViewBindings.findChildViewById(rootView, id);
      if (checkboxLayout == null) {
        break missingId;
      }

      id = R.id.descriptionText;
      SocialEditText descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.input_text;
      AppCompatEditText inputText = ViewBindings.findChildViewById(rootView, id);
      if (inputText == null) {
        break missingId;
      }

      id = R.id.input_text2;
      AppCompatEditText inputText2 = ViewBindings.findChildViewById(rootView, id);
      if (inputText2 == null) {
        break missingId;
      }

      id = R.id.input_text_layout;
      TextInputLayout inputTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputTextLayout == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.radio_button;
      SwitchCompat radioButton = ViewBindings.findChildViewById(rootView, id);
      if (radioButton == null) {
        break missingId;
      }

      id = R.id.radio_button2;
      SwitchCompat radioButton2 = ViewBindings.findChildViewById(rootView, id);
      if (radioButton2 == null) {
        break missingId;
      }

      id = R.id.text_view27;
      AppCompatTextView textView27 = ViewBindings.findChildViewById(rootView, id);
      if (textView27 == null) {
        break missingId;
      }

      id = R.id.text_view28;
      AppCompatTextView textView28 = ViewBindings.findChildViewById(rootView, id);
      if (textView28 == null) {
        break missingId;
      }

      id = R.id.text_view29;
      AppCompatTextView textView29 = ViewBindings.findChildViewById(rootView, id);
      if (textView29 == null) {
        break missingId;
      }

      id = R.id.text_view30;
      AppCompatTextView textView30 = ViewBindings.findChildViewById(rootView, id);
      if (textView30 == null) {
        break missingId;
      }

      id = R.id.text_view31;
      AppCompatTextView textView31 = ViewBindings.findChildViewById(rootView, id);
      if (textView31 == null) {
        break missingId;
      }

      id = R.id.text_view32;
      AppCompatTextView textView32 = ViewBindings.findChildViewById(rootView, id);
      if (textView32 == null) {
        break missingId;
      }

      id = R.id.text_view33;
      AppCompatTextView textView33 = ViewBindings.findChildViewById(rootView, id);
      if (textView33 == null) {
        break missingId;
      }

      id = R.id.userReviews;
      AppCompatTextView textView34 = ViewBindings.findChildViewById(rootView, id);
      if (textView34 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeeded. The cast assumes the layout's root is a
      // RelativeLayout.
      return new FragmentAdPostOtherBinding((RelativeLayout) rootView, button2, checkboxLayout,
          descriptionText, inputText, inputText2, inputTextLayout, list, radioButton, radioButton2,
          textView27, textView28, textView29, textView30, textView31, textView32, textView33,
          textView34, view2, view3);
    }
    // Reached only through a break, so id holds the first ID that was not found. getResourceName
    // turns it into a readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A failure raises an exception carrying that name, so no binding is ever built with a null
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
