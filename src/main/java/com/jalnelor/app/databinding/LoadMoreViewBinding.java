/*
 * Binds the load_more_view layout, a ConstraintLayout containing a progress bar and a message
 * text. inflate inflates without attaching, adds the view to the parent itself when asked, and
 * then calls bind. bind looks each child up by id and either builds the binding or fails with the
 * name of the first id it could not find.
 */
package com.jalnelor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnelor.app.R;

public final class LoadMoreViewBinding implements ViewBinding {
  @androidx.annotation.NonNull
  public final ConstraintLayout root;

  @androidx.annotation.NonNull
  public final AppCompatTextView messageText;

  @androidx.annotation.NonNull
  public final ProgressBar progressBar;

  public LoadMoreViewBinding(@androidx.annotation.NonNull ConstraintLayout rootView,
      @androidx.annotation.NonNull ProgressBar progressBar,
      @androidx.annotation.NonNull AppCompatTextView messageText) {
    this.root = rootView;
    this.progressBar = progressBar;
    this.messageText = messageText;
  }

  @Override
  @androidx.annotation.NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @androidx.annotation.NonNull
  public static LoadMoreViewBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.load_more_view, parent, false);
    if (attachToParent) {
      // Attaching needs a non-null parent, since parent is only dereferenced on this branch.
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static LoadMoreViewBinding bind(@androidx.annotation.NonNull View rootView) {
    // id always holds the last id looked up, so after a break it names the view that was missing.
    int id;
    // Each failed lookup breaks out of this block to the error path; reaching the return means
    // both views were found.
    missingId: {
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The order of the lookups decides which id is reported. If both views are missing, the
      // error names progressBar, because it is checked first.
      id = R.id.messageText;
      AppCompatTextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      return new LoadMoreViewBinding((ConstraintLayout) rootView, progressBar, messageText);
    }
    // For example, a layout without messageText ends with a NullPointerException whose message
    // ends in that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
