/*
 * Holds direct references to the fourteen named child views of the dialog_forum_setting layout and
 * to its FrameLayout root. inflate builds the view tree and hands it to bind, which looks each
 * child up by ID, stops at the first one it cannot find and throws with that ID's resource name,
 * and otherwise passes every view to the constructor. All fields are final, so a binding always
 * points at the views of the one tree it was bound to; a freshly inflated tree needs a new bind
 * call.
 */
package com.jalnelor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnelor.app.R;

public final class DialogForumSettingBinding implements ViewBinding {
  /**
   * Root of the bound tree; it is the view that bind searched and the value getRoot returns.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final AppCompatImageView fifthIcon;

  @NonNull
  public final AppCompatImageView firstIcon;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final AppCompatImageView icon;

  /**
   * The four section fields are LinearLayoutCompat containers, found the same way as the single
   * views.
   */
  @NonNull
  public final LinearLayoutCompat firstSection;

  @NonNull
  public final LinearLayoutCompat secondSection;

  @NonNull
  public final LinearLayoutCompat thirdSection;

  @NonNull
  public final LinearLayoutCompat fourthSection;

  @NonNull
  public final AppCompatImageView secondIcon;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView summaryText;

  @NonNull
  public final AppCompatImageView thirdIcon;

  @NonNull
  public final TextView topBarInfoText;

  public DialogForumSettingBinding(@NonNull FrameLayout rootView, @NonNull TextView contentText,
      @NonNull AppCompatImageView fifthIcon, @NonNull AppCompatImageView firstIcon,
      @NonNull TextView footerText, @NonNull AppCompatImageView icon,
      @NonNull LinearLayoutCompat firstSection, @NonNull LinearLayoutCompat secondSection,
      @NonNull LinearLayoutCompat thirdSection, @NonNull LinearLayoutCompat fourthSection,
      @NonNull AppCompatImageView secondIcon, @NonNull TextView subtitleText,
      @NonNull TextView summaryText, @NonNull AppCompatImageView thirdIcon,
      @NonNull TextView topBarInfoText) {
    this.rootView = rootView;
    this.contentText = contentText;
    this.fifthIcon = fifthIcon;
    this.firstIcon = firstIcon;
    this.footerText = footerText;
    this.icon = icon;
    this.firstSection = firstSection;
    this.secondSection = secondSection;
    this.thirdSection = thirdSection;
    this.fourthSection = fourthSection;
    this.secondIcon = secondIcon;
    this.subtitleText = subtitleText;
    this.summaryText = summaryText;
    this.thirdIcon = thirdIcon;
    this.topBarInfoText = topBarInfoText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Looks up the children in a fixed order, from contentText to topBarInfoText; when several are
   * absent, that order decides which one the exception names.
   */
  @NonNull
  public static DialogForumSettingBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break it still names exactly the view
    // that was not found.
    int id;
    // Any break out of this labeled block skips the return and falls through to the throw, so only
    // a pass where all fourteen lookups succeed returns a binding.
    missingId: {
      id = R.id.contentText;
      // findChildViewById searches the children of rootView, not rootView itself, and yields null
      // when no child carries the ID.
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.fifthIcon;
      AppCompatImageView fifthIcon = ViewBindings.findChildViewById(rootView, id);
      if (fifthIcon == null) {
        break missingId;
      }

      id = R.id.firstIcon;
      AppCompatImageView firstIcon = ViewBindings.findChildViewById(rootView, id);
      if (firstIcon == null) {
        break missingId;
      }

      id = R.id.footerText;
      TextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.firstSection;
      LinearLayoutCompat firstSection = ViewBindings.findChildViewById(rootView, id);
      if (firstSection == null) {
        break missingId;
      }

      id = R.id.secondSection;
      LinearLayoutCompat secondSection = ViewBindings.findChildViewById(rootView, id);
      if (secondSection == null) {
        break missingId;
      }

      id = R.id.thirdSection;
      LinearLayoutCompat thirdSection = ViewBindings.findChildViewById(rootView, id);
      if (thirdSection == null) {
        break missingId;
      }

      id = R.id.fourthSection;
      LinearLayoutCompat fourthSection = ViewBindings.findChildViewById(rootView, id);
      if (fourthSection == null) {
        break missingId;
      }

      id = R.id.secondIcon;
      AppCompatImageView secondIcon = ViewBindings.findChildViewById(rootView, id);
      if (secondIcon == null) {
        break missingId;
      }

      id = R.id.subtitleText;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.summaryText;
      TextView summaryText = ViewBindings.findChildViewById(rootView, id);
      if (summaryText == null) {
        break missingId;
      }

      id = R.id.thirdIcon;
      AppCompatImageView thirdIcon = ViewBindings.findChildViewById(rootView, id);
      if (thirdIcon == null) {
        break missingId;
      }

      id = R.id.topBarInfoText;
      TextView topBarInfoText = ViewBindings.findChildViewById(rootView, id);
      if (topBarInfoText == null) {
        break missingId;
      }

      // The cast requires the bound view to be a FrameLayout; any other root type fails here with
      // ClassCastException even after every child was found.
      return new DialogForumSettingBinding((FrameLayout) rootView, contentText, fifthIcon,
          firstIcon, footerText, icon, firstSection, secondSection, thirdSection, fourthSection,
          secondIcon, subtitleText, summaryText, thirdIcon, topBarInfoText);
    }
    // Turns the numeric ID into its resource name, such as "com.jalnelor.app:id/icon", so the message
    // is readable instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller of bind never receives a partly filled
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * parent may be null only when attachToParent is false; with true, addView is called on it.
   */
  @NonNull
  public static DialogForumSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the inflater use parent to build the root's layout params while attaching
    // stays under this method's control.
    View root = inflater.inflate(R.layout.dialog_forum_setting, parent, false);
    if (attachToParent) {
      // Attaching comes before bind, but bind searches only below root, so other children of
      // parent are never matched.
      parent.addView(root);
    }
    return bind(root);
  }
}
