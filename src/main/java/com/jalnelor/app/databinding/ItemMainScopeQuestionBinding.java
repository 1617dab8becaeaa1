/*
 * View binding for item_main_scope_question, whose whole layout is one text view. bind uses that
 * root as the question text too, so root and questionText refer to the same object. inflate
 * creates the view, optionally adds it to parent, and calls bind.
 */
package com.jalnelor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.jalnelor.app.R;

public final class ItemMainScopeQuestionBinding implements ViewBinding {
  @NonNull
  public final AppCompatTextView root;

  @NonNull
  public final AppCompatTextView questionText;

  public ItemMainScopeQuestionBinding(@NonNull AppCompatTextView root,
      @NonNull AppCompatTextView questionText) {
    this.root = root;
    this.questionText = questionText;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return root;
  }

  @NonNull
  public static ItemMainScopeQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_main_scope_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainScopeQuestionBinding bind(@NonNull View rootView) {
    // Fails fast with the message "rootView" on a null root. A non-null root that is not an
    // AppCompatTextView instead throws ClassCastException at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    AppCompatTextView questionText = (AppCompatTextView) rootView;

    return new ItemMainScopeQuestionBinding((AppCompatTextView) rootView, questionText);
  }
}
