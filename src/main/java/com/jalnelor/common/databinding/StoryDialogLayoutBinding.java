/*
 * Base data binding for the story dialog layout, giving typed access to a checkbox, a container, a
 * divider, an icon, an action button and two text views. StoryDialogLayoutBindingImpl resolves
 * these views and passes them up through the constructor. The constructor forwards the component,
 * the root and the number of observed fields to ViewDataBinding and stores each view once.
 */
package com.jalnelor.common.databinding;

import android.view.View;
import android.widget.CheckBox;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class StoryDialogLayoutBinding extends ViewDataBinding {
  public final CheckBox checkBox;

  public final ConstraintLayout containerLayout;

  /**
   * Typed as a plain View, so whatever view sits at that id passes the cast.
   */
  public final View dividerView;

  public final AppCompatImageView iconImage;

  public final AppCompatButton actionButton;

  public final AppCompatTextView titleText;

  public final AppCompatTextView messageText;

  public StoryDialogLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkBox, ConstraintLayout containerLayout, View dividerView,
      AppCompatImageView iconImage, AppCompatButton actionButton, AppCompatTextView titleText,
      AppCompatTextView messageText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.containerLayout = containerLayout;
    this.dividerView = dividerView;
    this.iconImage = iconImage;
    this.actionButton = actionButton;
    this.titleText = titleText;
    this.messageText = messageText;
  }
}
