/*
 * Binds the fragment_campaign_payment layout, whose root is a single ComposeView, and exposes that
 * one view under two names.
 */
package com.jalnelor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;

import com.jalnelor.app.R;

public final class FragmentCampaignPaymentBinding implements ViewBinding {
  @NonNull
  public final ComposeView rootView;

  @NonNull
  public final ComposeView bsDialog;

  public FragmentCampaignPaymentBinding(@NonNull ComposeView rootView,
      @NonNull ComposeView bsDialog) {
    this.rootView = rootView;
    this.bsDialog = bsDialog;
  }

  @Override
  @NonNull
  public ComposeView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCampaignPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_campaign_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCampaignPaymentBinding bind(@NonNull View rootView) {
    // No child lookup happens here, so this explicit check is the only validation; a null root
    // throws with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast requires the root to be a ComposeView; the same object then fills both rootView and
    // bsDialog, so getRoot() and bsDialog refer to one view.
    ComposeView bsDialog = (ComposeView) rootView;

    return new FragmentCampaignPaymentBinding(bsDialog, bsDialog);
  }
}
