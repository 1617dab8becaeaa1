/*
 * Gives typed access to the views of the filter-list bottom sheet under its RelativeLayout root.
 * inflate creates the tree and defers to bind. bind resolves each child by id in a fixed order and
 * throws on the first one that is missing, so a returned binding has no null fields.
 */
package com.jalnelor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.jalnelor.app.R;

public final class FilterListBottomSheetDialogBinding implements ViewBinding {
  public final RelativeLayout rootView;

  public final AppCompatButton confirmButton;

  public final CheckBox selectAllCheckBox;

  public final AppCompatTextView titleText;

  public final AppCompatImageView closeIcon;

  public final LinearLayout emptyLayout;

  public final RecyclerView recyclerView;

  /**
   * Refers to the same object as rootView, because bind assigns the root itself here rather than
   * looking up a child.
   */
  public final RelativeLayout contentLayout;

  public final SearchView searchView;

  public final View topDivider;

  public final View bottomDivider;

  /**
   * Arguments are stored exactly as given and nothing is checked, so callers that skip bind must
   * supply every view themselves.
   */
  public FilterListBottomSheetDialogBinding(RelativeLayout rootView,
      AppCompatButton confirmButton, CheckBox selectAllCheckBox,
      AppCompatTextView titleText, AppCompatImageView closeIcon,
      LinearLayout emptyLayout, RecyclerView recyclerView,
      RelativeLayout contentLayout, SearchView searchView,
      View topDivider, View bottomDivider) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.selectAllCheckBox = selectAllCheckBox;
    this.titleText = titleText;
    this.closeIcon = closeIcon;
    this.emptyLayout = emptyLayout;
    this.recyclerView = recyclerView;
    this.contentLayout = contentLayout;
    this.searchView = searchView;
    this.topDivider = topDivider;
    this.bottomDivider = bottomDivider;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static FilterListBottomSheetDialogBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent contributes only layout parameters; addView
    // follows when attachToParent is true.
    View root = inflater.inflate(R.layout.filter_list_bottom_sheet_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FilterListBottomSheetDialogBinding bind(View rootView) {
    int id;
    // Each step writes the id it is about to look up before the lookup, so a break leaves id
    // naming the first absent view. For example, if select_all_check_box is missing, the confirm
    // button was already found and the message names the check box.
    missingId: {
      id = R.id.confirm_button_010a;
      AppCompatButton confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.select_all_check_box;
      CheckBox selectAllCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (selectAllCheckBox == null) {
        break missingId;
      }

      id = R.id.title_text_0152;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.close_icon;
      AppCompatImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.empty_layout;
      LinearLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The content layout needs no lookup because it is the root view cast, so there is no
      // missing-id case here.
      RelativeLayout contentLayout = (RelativeLayout) rootView;

      id = R.id.search_view;
      SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.top_divider;
      // The dividers are typed as plain View, so any view class carrying these ids satisfies the
      // lookup.
      View topDivider = ViewBindings.findChildViewById(rootView, id);
      if (topDivider == null) {
        break missingId;
      }

      id = R.id.bottom_divider;
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      return new FilterListBottomSheetDialogBinding((RelativeLayout) rootView, confirmButton,
          selectAllCheckBox, titleText, closeIcon, emptyLayout, recyclerView, contentLayout,
          searchView, topDivider, bottomDivider);
    }
    // Reached only through a break; the exception names the resource rather than the numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
