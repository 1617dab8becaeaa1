/*
 * Gives typed access to the seven child views of the tag_selection_dialog layout, whose root is a
 * ScrollView: a form container, a search field with its input layout, a close icon, a confirm
 * button, a title and a list of tags. inflate builds the view tree and passes it to bind. bind
 * resolves each child by id in the order the fields are declared and returns the holder only when
 * every one exists. The first id that resolves to nothing is turned into its resource name and
 * reported in a NullPointerException.
 */
package com.jalnelor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.jalnelor.app.R;

public final class TagSelectionDialogBinding implements ViewBinding {
  public final ScrollView rootView;

  public final LinearLayout formLayout;

  public final TextInputEditText searchInput;

  public final TextInputLayout inputLayout;

  public final AppCompatImageView closeIcon;

  public final AppCompatButton confirmButton;

  public final TextView titleView;

  public final RecyclerView tagList;

  public TagSelectionDialogBinding(ScrollView rootView,
      LinearLayout formLayout, TextInputEditText searchInput,
      TextInputLayout inputLayout, AppCompatImageView closeIcon,
      AppCompatButton confirmButton, TextView titleView,
      RecyclerView tagList) {
    this.rootView = rootView;
    this.formLayout = formLayout;
    this.searchInput = searchInput;
    this.inputLayout = inputLayout;
    this.closeIcon = closeIcon;
    this.confirmButton = confirmButton;
    this.titleView = titleView;
    this.tagList = tagList;
  }

  @Override
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * The parent is used only to derive layout params during inflation. Attaching happens afterwards
   * through addView, and only when attachToParent is true.
   */
  public static TagSelectionDialogBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tag_selection_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static TagSelectionDialogBinding bind(View rootView) {
    // Each missing view leaves the block with its id still in "id".
    int id;
    missingId: {
      id = R.id.formLayout;
      LinearLayout formLayout = ViewBindings.findChildViewById(rootView, id);
      if (formLayout == null) {
        break missingId;
      }

      id = R.id.searchInput;
      TextInputEditText searchInput = ViewBindings.findChildViewById(rootView, id);
      if (searchInput == null) {
        break missingId;
      }

      id = R.id.inputLayout;
      TextInputLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout == null) {
        break missingId;
      }

      id = R.id.closeIcon;
      AppCompatImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.confirmButton;
      AppCompatButton confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.titleView;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // The tagList field comes from the recycler_view id, not from an id named after the field. A
      // layout without recycler_view fails here even if it holds other lists.
      id = R.id.recycler_view;
      RecyclerView tagList = ViewBindings.findChildViewById(rootView, id);
      if (tagList == null) {
        break missingId;
      }

      return new TagSelectionDialogBinding((ScrollView) rootView, formLayout, searchInput,
          inputLayout, closeIcon, confirmButton, titleView, tagList);
    }
    // getResourceName turns the numeric id back into its package:type/name form for the message.
    // An id unknown to the resources would make this call throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
