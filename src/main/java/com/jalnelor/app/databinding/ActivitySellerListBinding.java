/*
 * Holds a RecyclerView and a MaterialToolbar for the activity_seller_list layout. inflate inflates
 * the layout and passes its root to bind, which looks up both views. bind returns the binding, or
 * throws a NullPointerException naming the first required ID it cannot find.
 */
package com.jalnelor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.jalnelor.app.R;

public final class ActivitySellerListBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final RecyclerView chatList;

  public final MaterialToolbar chatToolbar;

  public ActivitySellerListBinding(LinearLayout rootView,
      RecyclerView chatList, MaterialToolbar chatToolbar) {
    this.rootView = rootView;
    this.chatList = chatList;
    this.chatToolbar = chatToolbar;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivitySellerListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivitySellerListBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Detached inflation keeps bind working on the layout root; attaching happens only after that.
    View root = inflater.inflate(R.layout.activity_seller_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivitySellerListBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.chat_list;
      RecyclerView chatList = ViewBindings.findChildViewById(rootView, id);
      if (chatList == null) {
        break missingId;
      }

      // chatToolbar is filled from the view with ID toolbar, so if that view is missing, the
      // exception message names toolbar.
      id = R.id.toolbar;
      MaterialToolbar chatToolbar = ViewBindings.findChildViewById(rootView, id);
      if (chatToolbar == null) {
        break missingId;
      }

      // The cast needs the layout root to be a LinearLayout; otherwise ClassCastException is
      // thrown here.
      return new ActivitySellerListBinding((LinearLayout) rootView, chatList, chatToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
