/*
 * Exposes the constraint-layout container and the title and body texts of the item_campaign_terms
 * layout as final fields of a data binding. An instance comes from the inflate overloads, which
 * pass the layout id to ViewDataBinding for inflation and construction.
 */
package com.jalnelor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalnelor.app.R;

public abstract class ItemCampaignTermsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView bodyText;

  public ItemCampaignTermsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout root, AppCompatTextView titleText, AppCompatTextView bodyText) {
    super(_bindingComponent, _root, _localFieldCount);
    // The root field is taken from its own constructor argument, separate from the _root handed to
    // super, and the constructor does not check that the two are the same view.
    this.root = root;
    this.titleText = titleText;
    this.bodyText = bodyText;
  }

  @NonNull
  public static ItemCampaignTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCampaignTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Here root is the parent ViewGroup parameter, not the root field, and a null component is
    // handed on unchanged.
    return ViewDataBinding.<ItemCampaignTermsBinding>inflateInternal(inflater, R.layout.item_campaign_terms, root, attachToRoot, component);
  }
}
