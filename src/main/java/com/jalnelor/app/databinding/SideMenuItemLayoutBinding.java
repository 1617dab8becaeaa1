/*
 * Binds the side menu item layout to typed fields for its two icons, a switch, two text views and
 * two plain views. inflate creates the tree and hands its root to bind. bind looks each child up
 * by id in a fixed order and throws on the first one missing. The root is exposed twice, as
 * rootView and as iconContainer.
 */
package com.jalnelor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnelor.app.R;

public final class SideMenuItemLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView icon;

  /**
   * This is the same object as rootView. bind takes it from the root instead of looking up a
   * child.
   */
  @NonNull
  public final LinearLayoutCompat iconContainer;

  @NonNull
  public final AppCompatImageView secondIcon;

  @NonNull
  public final SwitchCompat switchCompat;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvNewLabelLayout;

  @NonNull
  public final View vw1;

  @NonNull
  public final View vw2;

  public SideMenuItemLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView icon, @NonNull LinearLayoutCompat iconContainer,
      @NonNull AppCompatImageView secondIcon, @NonNull SwitchCompat switchCompat,
      @NonNull AppCompatTextView tvName, @NonNull AppCompatTextView tvNewLabelLayout, @NonNull View vw1,
      @NonNull View vw2) {
    this.rootView = rootView;
    this.icon = icon;
    this.iconContainer = iconContainer;
    this.secondIcon = secondIcon;
    this.switchCompat = switchCompat;
    this.tvName = tvName;
    this.tvNewLabelLayout = tvNewLabelLayout;
    this.vw1 = vw1;
    this.vw2 = vw2;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static SideMenuItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false and added afterwards, so bind gets the layout's root and
    // not the parent. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.side_menu_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SideMenuItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first null. id then holds that view's id, so only
    // the first missing view is reported.
    missingId: {
      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // There is no lookup and no null check here, because the root itself serves as the
      // container. A root of another type throws ClassCastException.
      LinearLayoutCompat iconContainer = (LinearLayoutCompat) rootView;

      id = R.id.second_icon;
      AppCompatImageView secondIcon = ViewBindings.findChildViewById(rootView, id);
      if (secondIcon == null) {
        break missingId;
      }

      id = R.id.switch_compat;
      SwitchCompat switchCompat = ViewBindings.findChildViewById(rootView, id);
      if (switchCompat == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_new_label_layout;
      AppCompatTextView tvNewLabelLayout = ViewBindings.findChildViewById(rootView, id);
      if (tvNewLabelLayout == null) {
        break missingId;
      }

      id = R.id.vw1;
      View vw1 = ViewBindings.findChildViewById(rootView, id);
      if (vw1 == null) {
        break missingId;
      }

      id = R.id.vw2;
      View vw2 = ViewBindings.findChildViewById(rootView, id);
      if (vw2 == null) {
        break missingId;
      }

      return new SideMenuItemLayoutBinding((LinearLayoutCompat) rootView, icon, iconContainer,
          secondIcon, switchCompat, tvName, tvNewLabelLayout, vw1, vw2);
    }
    // getResourceName turns the numeric id into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
