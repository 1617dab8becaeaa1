/*
 * Binds the fragment_profile_setting_list layout, whose root is itself a RecyclerView, so rootView
 * and settingsList refer to the same object. inflate inflates without attaching, adds the root to
 * the parent when asked, and passes it to bind. bind does a null check and a cast instead of any
 * lookup by ID.
 */
package com.jalnelor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jalnelor.app.R;

public final class FragmentProfileSettingListBinding implements ViewBinding {
  @NonNull
  public final RecyclerView rootView;

  @NonNull
  public final RecyclerView settingsList;

  public FragmentProfileSettingListBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView settingsList) {
    this.rootView = rootView;
    this.settingsList = settingsList;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileSettingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the RecyclerView itself rather than the parent. Attachment
    // happens separately through addView.
    View root = inflater.inflate(R.layout.fragment_profile_setting_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileSettingListBinding bind(@NonNull View rootView) {
    // Without this check a null would pass the cast and produce a binding whose fields are null;
    // here it fails at once with a NullPointerException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root view is itself the list.
    RecyclerView settingsList = (RecyclerView) rootView;

    // The same object is passed twice, so getRoot() and settingsList are identical.
    return new FragmentProfileSettingListBinding(settingsList, settingsList);
  }
}
