/*
 * Binds the history item layout, a LinearLayoutCompat root with one required query text child.
 * inflate creates the tree from the layout resource, attaches it to parent only when asked, and
 * passes the root to bind, which looks up the child and builds the holder or throws naming the
 * missing id.
 */
package com.jalnelor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnelor.app.R;

public final class HistoryItemLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView queryText;

  public HistoryItemLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView queryText) {
    this.rootView = rootView;
    this.queryText = queryText;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static HistoryItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // Inflates detached and then attaches through addView, so the view is added at most once.
    View root = inflater.inflate(R.layout.history_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HistoryItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // A break from this block lands on the error path with id set to the lookup that failed.
    missingId: {
      id = R.id.query_text;
      AppCompatTextView queryText = ViewBindings.findChildViewById(rootView, id);
      if (queryText == null) {
        break missingId;
      }

      // A root other than a LinearLayoutCompat fails this cast with ClassCastException.
      return new HistoryItemLayoutBinding((LinearLayoutCompat) rootView, queryText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
