/*
 * Exposes a CardView held in a public, non-final field as the binding's root.
 */
package com.jalnelor.app.databinding;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

public final class ItemMapImageBinding implements ViewBinding {
  public CardView rootView;

  @Override
  public CardView getRoot() {
    return rootView;
  }
}
