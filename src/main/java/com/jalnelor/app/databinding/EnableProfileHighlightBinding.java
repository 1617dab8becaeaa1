/*
 * Exposes the enable_profile_highlight layout as a binding object with final, typed references to
 * its eighteen id-bearing views: nine TextViews, four ImageViews, three plain Views and two
 * Buttons. Every static inflate and bind factory ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.enable_profile_highlight. The concrete subclass then takes
 * each view from the mapped bindings array and passes it to the protected constructor. The layout
 * declares no variables, so these view fields are the whole public surface and are fixed once
 * construction finishes.
 */
package com.jalnelor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalnelor.app.R;

public abstract class EnableProfileHighlightBinding extends ViewDataBinding {
  @NonNull
  public final TextView addAvatarDescription;

  @NonNull
  public final TextView addAvatarTitle;

  @NonNull
  public final Button cancelNewProfile;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final Button enableProfileButton;

  @NonNull
  public final ImageView locationCircleIcon;

  @NonNull
  public final View locationIconSeparator;

  @NonNull
  public final TextView moreContactsDescription;

  @NonNull
  public final TextView moreContactsTitle;

  @NonNull
  public final TextView morePostsDescription;

  @NonNull
  public final TextView morePostsTitle;

  @NonNull
  public final ImageView phoneCircleIcon;

  @NonNull
  public final View phoneIconSeparator;

  @NonNull
  public final TextView pinLocationDescription;

  @NonNull
  public final TextView pinLocationTitle;

  @NonNull
  public final ImageView postsCircleIcon;

  @NonNull
  public final ImageView userCircleIcon;

  @NonNull
  public final View userIconSeparator;

  /**
   * Only a subclass calls this, with views it has already found in the inflated tree. The first
   * three arguments go to ViewDataBinding, where _localFieldCount is the number of observable
   * fields the binding will track. Each view argument is then stored in the field of the same
   * name, and the constructor does no null check.
   */
  protected EnableProfileHighlightBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addAvatarDescription, TextView addAvatarTitle, Button cancelNewProfile,
      TextView dialogTitle, Button enableProfileButton, ImageView locationCircleIcon,
      View locationIconSeparator, TextView moreContactsDescription, TextView moreContactsTitle,
      TextView morePostsDescription, TextView morePostsTitle, ImageView phoneCircleIcon,
      View phoneIconSeparator, TextView pinLocationDescription, TextView pinLocationTitle,
      ImageView postsCircleIcon, ImageView userCircleIcon, View userIconSeparator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addAvatarDescription = addAvatarDescription;
    this.addAvatarTitle = addAvatarTitle;
    this.cancelNewProfile = cancelNewProfile;
    this.dialogTitle = dialogTitle;
    this.enableProfileButton = enableProfileButton;
    this.locationCircleIcon = locationCircleIcon;
    this.locationIconSeparator = locationIconSeparator;
    this.moreContactsDescription = moreContactsDescription;
    this.moreContactsTitle = moreContactsTitle;
    this.morePostsDescription = morePostsDescription;
    this.morePostsTitle = morePostsTitle;
    this.phoneCircleIcon = phoneCircleIcon;
    this.phoneIconSeparator = phoneIconSeparator;
    this.pinLocationDescription = pinLocationDescription;
    this.pinLocationTitle = pinLocationTitle;
    this.postsCircleIcon = postsCircleIcon;
    this.userCircleIcon = userCircleIcon;
    this.userIconSeparator = userIconSeparator;
  }

  /**
   * Supplies the default component so callers need not pass one. With attachToRoot true the
   * inflated tree is added to root; with false, root only supplies layout parameters, as with
   * LayoutInflater.
   */
  @NonNull
  public static EnableProfileHighlightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EnableProfileHighlightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The other three-argument overload ends here too; inflateInternal inflates the layout id
    // through DataBindingUtil and returns the binding made for it.
    return ViewDataBinding.<EnableProfileHighlightBinding>inflateInternal(inflater, R.layout.enable_profile_highlight, root, attachToRoot, component);
  }

  /**
   * For a tree that will be attached somewhere later: no parent is used, so the root's layout
   * parameters are not resolved against one.
   */
  @NonNull
  public static EnableProfileHighlightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EnableProfileHighlightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent together with false means the returned root view is not attached to anything.
    return ViewDataBinding.<EnableProfileHighlightBinding>inflateInternal(inflater, R.layout.enable_profile_highlight, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from enable_profile_highlight instead of inflating a
   * new tree.
   */
  public static EnableProfileHighlightBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EnableProfileHighlightBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the layout id passed here selects this binding class.
    return (EnableProfileHighlightBinding)bind(component, view, R.layout.enable_profile_highlight);
  }
}
