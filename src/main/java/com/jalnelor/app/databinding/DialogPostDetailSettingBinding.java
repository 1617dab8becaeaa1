/*
 * Holds references to the thirteen named child views of the dialog_post_detail_setting layout and
 * to its FrameLayout root. Compared with DialogForumSettingBinding, the middle sections use the
 * IDs postSecondSection and postThirdSection, there is no subtitleText, and the text views are
 * AppCompatTextView. inflate creates the tree and calls bind, which finds each child by ID, throws
 * with the resource name of the first one missing, and otherwise hands them all to the
 * constructor.
 */
package com.jalnelor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnelor.app.R;

public final class DialogPostDetailSettingBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned unchanged by getRoot.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView contentText;

  @NonNull
  public final AppCompatImageView fifthIcon;

  @NonNull
  public final AppCompatImageView firstIcon;

  @NonNull
  public final AppCompatTextView footerText;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final LinearLayoutCompat firstSection;

  /**
   * Looked up by R.id.postSecondSection, not secondSection, so a layout that uses the forum
   * dialog's section IDs fails bind here.
   */
  @NonNull
  public final LinearLayoutCompat postSecondSection;

  @NonNull
  public final LinearLayoutCompat postThirdSection;

  @NonNull
  public final LinearLayoutCompat fourthSection;

  @NonNull
  public final AppCompatImageView secondIcon;

  @NonNull
  public final AppCompatTextView summaryText;

  @NonNull
  public final AppCompatImageView thirdIcon;

  @NonNull
  public final AppCompatTextView topBarInfoText;

  public DialogPostDetailSettingBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView contentText, @NonNull AppCompatImageView fifthIcon,
      @NonNull AppCompatImageView firstIcon, @NonNull AppCompatTextView footerText,
      @NonNull AppCompatImageView icon, @NonNull LinearLayoutCompat firstSection,
      @NonNull LinearLayoutCompat postSecondSection, @NonNull LinearLayoutCompat postThirdSection,
      @NonNull LinearLayoutCompat fourthSection, @NonNull AppCompatImageView secondIcon,
      @NonNull AppCompatTextView summaryText, @NonNull AppCompatImageView thirdIcon,
      @NonNull AppCompatTextView topBarInfoText) {
    this.rootView = rootView;
    this.contentText = contentText;
    this.fifthIcon = fifthIcon;
    this.firstIcon = firstIcon;
    this.footerText = footerText;
    this.icon = icon;
    this.firstSection = firstSection;
    this.postSecondSection = postSecondSection;
    this.postThirdSection = postThirdSection;
    this.fourthSection = fourthSection;
    this.secondIcon = secondIcon;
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
   * Searches for the children in a fixed order from contentText to topBarInfoText; if several are
   * missing, the first in that order is the one reported.
   */
  @NonNull
  public static DialogPostDetailSettingBinding bind(@NonNull View rootView) {
    // Tracks the ID of the current lookup so that after a break it still names the view that
    // failed.
    int id;
    // Every null result breaks out of this block to the throw below; the return inside is reached
    // only when all thirteen lookups succeed.
    missingId: {
      id = R.id.contentText;
      // findChildViewById looks among the children of rootView, not at rootView itself, and yields
      // null when no child has the ID.
      AppCompatTextView contentText = ViewBindings.findChildViewById(rootView, id);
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
      AppCompatTextView footerText = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.postSecondSection;
      LinearLayoutCompat postSecondSection = ViewBindings.findChildViewById(rootView, id);
      if (postSecondSection == null) {
        break missingId;
      }

      id = R.id.postThirdSection;
      LinearLayoutCompat postThirdSection = ViewBindings.findChildViewById(rootView, id);
      if (postThirdSection == null) {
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

      id = R.id.summaryText;
      AppCompatTextView summaryText = ViewBindings.findChildViewById(rootView, id);
      if (summaryText == null) {
        break missingId;
      }

      id = R.id.thirdIcon;
      AppCompatImageView thirdIcon = ViewBindings.findChildViewById(rootView, id);
      if (thirdIcon == null) {
        break missingId;
      }

      id = R.id.topBarInfoText;
      AppCompatTextView topBarInfoText = ViewBindings.findChildViewById(rootView, id);
      if (topBarInfoText == null) {
        break missingId;
      }

      // The cast demands a FrameLayout root; any other type throws ClassCastException here even
      // though all children were found.
      return new DialogPostDetailSettingBinding((FrameLayout) rootView, contentText, fifthIcon,
          firstIcon, footerText, icon, firstSection, postSecondSection, postThirdSection,
          fourthSection, secondIcon, summaryText, thirdIcon, topBarInfoText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resource name from getResourceName rather than the bare integer ID.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * parent may be null only with attachToParent false; with true, addView is called on it.
   */
  @NonNull
  public static DialogPostDetailSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false lets the inflater derive the root's layout params from parent without attaching it.
    View root = inflater.inflate(R.layout.dialog_post_detail_setting, parent, false);
    if (attachToParent) {
      // Attaching before bind does not widen the search, because bind only looks below root.
      parent.addView(root);
    }
    return bind(root);
  }
}
