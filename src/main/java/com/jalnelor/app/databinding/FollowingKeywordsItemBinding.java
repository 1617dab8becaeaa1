/*
 * Declares the typed views of one followed-keyword row, held in a card, and binds an existing view
 * to that layout.
 */
package com.jalnelor.app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.jalnelor.app.R;

public abstract class FollowingKeywordsItemBinding extends ViewDataBinding {
  public final CardView card;

  public final ProgressBar progressBar;

  public final TextView subtitleText;

  public final TextView titleText;

  /**
   * Views are passed as card, title, subtitle, progress; a subclass must follow this order, since
   * each argument is assigned by position.
   */
  public FollowingKeywordsItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView card, TextView titleText, TextView subtitleText, ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.card = card;
    this.progressBar = progressBar;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }

  public static FollowingKeywordsItemBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FollowingKeywordsItemBinding bind(View view,
      Object bindingComponent) {
    // The following_keywords_item layout id selects the implementation, and the cast narrows the
    // result to this type.
    return (FollowingKeywordsItemBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.following_keywords_item);
  }
}
