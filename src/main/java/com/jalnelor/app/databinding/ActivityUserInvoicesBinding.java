/*
 * Holds typed references to the app bar, header image, invoice list, toolbar and title of the
 * activity_user_invoices layout, on top of ViewDataBinding's binding machinery. Callers get an
 * instance through either inflate overload, which inflates that layout with no parent. The view
 * fields are set once in the constructor and never change.
 */
package com.jalnelor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.jalnelor.app.R;

public abstract class ActivityUserInvoicesBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final AppCompatImageView headerImage;

  @NonNull
  public final RecyclerView invoicesList;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView titleText;

  /**
   * The first three arguments go unchanged to ViewDataBinding; each view argument is stored as a
   * final field with no lookup or null check here.
   */
  public ActivityUserInvoicesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, AppCompatImageView headerImage, RecyclerView invoicesList,
      Toolbar toolbar, AppCompatTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.headerImage = headerImage;
    this.invoicesList = invoicesList;
    this.toolbar = toolbar;
    this.titleText = titleText;
  }

  @NonNull
  public static ActivityUserInvoicesBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies DataBindingUtil's default component, so this is the usual entry point when no
    // custom component is needed.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityUserInvoicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attach false mean the returned root is detached, and the caller must add
    // it, for example through setContentView.
    return ViewDataBinding.<ActivityUserInvoicesBinding>inflateInternal(inflater, R.layout.activity_user_invoices, null, false, component);
  }
}
