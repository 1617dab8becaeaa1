/*
 * Binds the photo_dialog layout, whose root view is itself the RecyclerView, so rootView and list
 * refer to the same object. Both inflate overloads inflate without attaching, add the view to
 * parent themselves only when attachToParent is true, and then hand the root to bind.
 */
package com.jalnelor.nativeandroidchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jalnelor.nativeandroidchat.R;

/**
 * Binding for photo_dialog: the list of the photo bottom sheet is the root itself.
 */
public final class PhotoDialogBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView list;

  private PhotoDialogBinding(@NonNull RecyclerView rootView, @NonNull RecyclerView list) {
    this.rootView = rootView;
    this.list = list;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static PhotoDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhotoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.photo_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhotoDialogBinding bind(@NonNull View rootView) {
    // A null view from a Java caller fails at once with a NullPointerException naming rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // No child lookup is made: the root is cast straight to RecyclerView, which throws
    // ClassCastException for any other view type.
    RecyclerView list = (RecyclerView) rootView;
    return new PhotoDialogBinding(list, list);
  }
}
