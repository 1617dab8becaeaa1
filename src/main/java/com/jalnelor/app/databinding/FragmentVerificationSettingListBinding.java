/*
 * Binds the verification setting list layout, whose root view is itself a RecyclerView. bind casts
 * that root and stores the same instance in both primaryList and secondaryList, so the two fields
 * and getRoot all refer to one list.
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

public final class FragmentVerificationSettingListBinding implements ViewBinding {
  @NonNull
  public final RecyclerView primaryList;

  @NonNull
  public final RecyclerView secondaryList;

  public FragmentVerificationSettingListBinding(@NonNull RecyclerView primaryList,
      @NonNull RecyclerView secondaryList) {
    this.primaryList = primaryList;
    this.secondaryList = secondaryList;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return primaryList;
  }

  @NonNull
  public static FragmentVerificationSettingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; the addView below attaches it only on request, and that path needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_verification_setting_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVerificationSettingListBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a RecyclerView fails here with ClassCastException.
    RecyclerView primaryList = (RecyclerView) rootView;

    return new FragmentVerificationSettingListBinding(primaryList, primaryList);
  }
}
