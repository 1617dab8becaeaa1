/*
 * Declares the typed views of the follow-story dialog for the data binding library and inflates
 * that layout. Concrete instances come from inflateInternal, which creates the generated
 * implementation for the layout id.
 */
package com.jalnelor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.jalnelor.app.R;

public abstract class FollowStoryDialogBinding extends ViewDataBinding {
  public final AppCompatImageView avatarImage;

  public final TextView countText;

  public final Button followButton;

  public final TextView subtitleText;

  public final TextView timeText;

  public final TextView usernameText;

  /**
   * Parameters arrive in a different order from the field declarations, with usernameText first
   * and timeText last. A subclass must pass its views in this parameter order.
   */
  public FollowStoryDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView usernameText, TextView subtitleText, Button followButton,
      AppCompatImageView avatarImage, TextView countText, TextView timeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.countText = countText;
    this.followButton = followButton;
    this.subtitleText = subtitleText;
    this.timeText = timeText;
    this.usernameText = usernameText;
  }

  public static FollowStoryDialogBinding inflate(LayoutInflater layoutInflater) {
    return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
  }

  public static FollowStoryDialogBinding inflate(LayoutInflater layoutInflater,
      Object bindingComponent) {
    // Inflates with no parent and attach false, so the root has no parent layout parameters until
    // the caller adds it somewhere.
    return ViewDataBinding.<FollowStoryDialogBinding>inflateInternal(layoutInflater, R.layout.follow_story_dialog, null, false, bindingComponent);
  }
}
