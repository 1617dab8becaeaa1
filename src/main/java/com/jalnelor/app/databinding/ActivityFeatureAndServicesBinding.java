/*
 * Holds the features and services screen's RecyclerView and the binding of an included custom
 * toolbar layout. The constructor sets both once.
 */
package com.jalnelor.app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityFeatureAndServicesBinding extends ViewDataBinding {
  public final RecyclerView recyclerView;

  public final CustomToolbarBinding toolbarBinding;

  public ActivityFeatureAndServicesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, CustomToolbarBinding toolbarBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.toolbarBinding = toolbarBinding;
  }
}
