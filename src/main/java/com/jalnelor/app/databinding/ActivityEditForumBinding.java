/*
 * Holds final references to the forum post editing screen's views. These are two input layouts, a
 * SocialEditText, an edit text, an attachments RecyclerView, a submit button, several text views,
 * an image view, the toolbar and a CustomProgressIndicator. It also holds one bindable ForumPost.
 * A subclass supplies the views and implements setForumPost, which sets the text shown in
 * textViewX.
 */
package com.jalnelor.app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputLayout;
import com.hanggrian.socialview.SocialEditText;
import com.jalnelor.app.adPost.presentation.customviews.CustomProgressIndicator;
import com.jalnelor.app.forum.list.domain.models.ForumPost;

public abstract class ActivityEditForumBinding extends ViewDataBinding {
  public final AppBarLayout appBar;

  public final TextInputLayout inputLayoutB;

  /**
   * The implementation fills this field from the view with id post_edit_text.
   */
  public final SocialEditText socialEditText;

  public final AppCompatEditText editTextL;

  public final RecyclerView recyclerView;

  public final Button buttonQ;

  public final TextView textViewX;

  public final ImageView imageView;

  public final TextView textViewZ;

  public final TextInputLayout inputLayoutX;

  public final MaterialToolbar toolbar;

  public final AppCompatTextView textViewM1;

  /**
   * The implementation fills this field from the view with id videoView3.
   */
  public final CustomProgressIndicator progressIndicator;

  public final TextView textViewX2;

  /**
   * Holds the last post passed to setForumPost. It may be null, and the implementation then shows
   * empty text in textViewX.
   */
  public ForumPost mForumPost;

  public ActivityEditForumBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, TextInputLayout inputLayoutB, SocialEditText socialEditText,
      AppCompatEditText editTextL, RecyclerView recyclerView, Button buttonQ, TextView textViewX,
      ImageView imageView, TextView textViewZ, TextInputLayout inputLayoutX,
      MaterialToolbar toolbar, AppCompatTextView textViewM1,
      CustomProgressIndicator progressIndicator, TextView textViewX2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.inputLayoutB = inputLayoutB;
    this.socialEditText = socialEditText;
    this.editTextL = editTextL;
    this.recyclerView = recyclerView;
    this.buttonQ = buttonQ;
    this.textViewX = textViewX;
    this.imageView = imageView;
    this.textViewZ = textViewZ;
    this.inputLayoutX = inputLayoutX;
    this.toolbar = toolbar;
    this.textViewM1 = textViewM1;
    this.progressIndicator = progressIndicator;
    this.textViewX2 = textViewX2;
  }

  /**
   * Implementations store the post and request a rebind instead of updating views at once.
   */
  public abstract void setForumPost(@Nullable ForumPost forumPost);
}
