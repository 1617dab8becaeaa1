/*
 * Declares the view fields of a data-binding class for the dialog_share_profile layout: an avatar,
 * a close image, a share icon, a card, a RecyclerView and five text views. Both inflate overloads
 * end in ViewDataBinding.inflateInternal with R.layout.dialog_share_profile, and the shorter
 * overload supplies DataBindingUtil's default component.
 */
package com.jalnelor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalnelor.app.R;

public abstract class DialogShareProfileBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView avatar;

  @NonNull
  public final CardView cardActionView;

  @NonNull
  public final AppCompatImageView close;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatImageView shareIcon;

  @NonNull
  public final AppCompatTextView txtActionText;

  @NonNull
  public final AppCompatTextView txtUserName;

  @NonNull
  public final AppCompatTextView userAnswers;

  @NonNull
  public final AppCompatTextView userReviews;

  @NonNull
  public final AppCompatTextView userStars;

  /**
   * Parameter order starts with cardActionView and then avatar, close, shareIcon and recyclerView,
   * which differs from the field order; callers must pass views by this order, since swapping
   * same-typed image or text views would compile but bind the wrong ones.
   */
  public DialogShareProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardActionView, AppCompatImageView avatar, AppCompatImageView close,
      AppCompatImageView shareIcon, RecyclerView recyclerView, AppCompatTextView txtActionText,
      AppCompatTextView txtUserName, AppCompatTextView userAnswers, AppCompatTextView userReviews,
      AppCompatTextView userStars) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.cardActionView = cardActionView;
    this.close = close;
    this.recyclerView = recyclerView;
    this.shareIcon = shareIcon;
    this.txtActionText = txtActionText;
    this.txtUserName = txtUserName;
    this.userAnswers = userAnswers;
    this.userReviews = userReviews;
    this.userStars = userStars;
  }

  @NonNull
  public static DialogShareProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Fills in DataBindingUtil.getDefaultComponent() and forwards to the four-argument overload.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogShareProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // parent and attachToParent are passed on unchanged to inflateInternal.
    return ViewDataBinding.<DialogShareProfileBinding>inflateInternal(inflater, R.layout.dialog_share_profile, parent, attachToParent, component);
  }
}
