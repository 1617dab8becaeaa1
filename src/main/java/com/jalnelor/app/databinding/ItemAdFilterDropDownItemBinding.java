/*
 * Holds a drop-down item's text view root for ViewBinding; callers must assign rootView, since
 * nothing here sets it.
 */
package com.jalnelor.app.databinding;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

public final class ItemAdFilterDropDownItemBinding implements ViewBinding {
  public AppCompatTextView rootView;

  @Override
  public AppCompatTextView getRoot() {
    return rootView;
  }
}
