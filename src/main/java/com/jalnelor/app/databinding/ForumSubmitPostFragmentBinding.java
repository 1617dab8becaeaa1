/*
 * Holds typed references to the views of the forum_submit_post_fragment layout, so callers reach
 * them without findViewById. The subclass that maps the layout fills every field once in the
 * constructor. bind and bindWithComponent return that instance for a view that is already
 * inflated. The fields are public and final, so callers read views directly but cannot replace
 * them after construction.
 */
package com.jalnelor.app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.hanggrian.socialview.SocialEditText;
import com.jalnelor.app.R;
import com.jalnelor.app.adPost.presentation.customviews.CustomProgressIndicator;

public abstract class ForumSubmitPostFragmentBinding extends ViewDataBinding {
  public final Button submitButton;

  public final RecyclerView attachmentsList;

  public final SocialEditText postEditText;

  public final TextInputLayout tagInputLayout;

  public final TextInputLayout inputLayout;

  public final AppCompatEditText titleEditText;

  public final ImageView closeIcon;

  public final CustomProgressIndicator progressIndicator;

  public final TextView categoryText;

  public final TextView headerText;

  public final TextView errorText;

  public final AppCompatTextView counterText;

  /**
   * Parameters come in a different order from the field declarations, and each is assigned by
   * name. A subclass must therefore pass its views in this parameter order, not in field order.
   */
  public ForumSubmitPostFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputLayout inputLayout, SocialEditText postEditText, AppCompatEditText titleEditText,
      RecyclerView attachmentsList, Button submitButton, TextView categoryText,
      ImageView closeIcon, TextView errorText, TextInputLayout tagInputLayout,
      AppCompatTextView counterText, CustomProgressIndicator progressIndicator,
      TextView headerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.attachmentsList = attachmentsList;
    this.postEditText = postEditText;
    this.inputLayout = inputLayout;
    this.titleEditText = titleEditText;
    this.tagInputLayout = tagInputLayout;
    this.closeIcon = closeIcon;
    this.progressIndicator = progressIndicator;
    this.categoryText = categoryText;
    this.headerText = headerText;
    this.errorText = errorText;
    this.counterText = counterText;
  }

  /**
   * Passes DataBindingUtil.getDefaultComponent(), so bind(view) gives the same result as calling
   * bindWithComponent with that component.
   */
  public static ForumSubmitPostFragmentBinding bind(View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  public static ForumSubmitPostFragmentBinding bindWithComponent(View view, Object bindingComponent) {
    // Resolves the binding for view against R.layout.forum_submit_post_fragment. The cast to this
    // type holds only when view comes from that layout.
    return (ForumSubmitPostFragmentBinding)bind(bindingComponent, view, R.layout.forum_submit_post_fragment);
  }
}
