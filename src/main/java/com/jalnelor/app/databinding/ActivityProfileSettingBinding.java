/*
 * Abstract data-binding base with a container FrameLayout, a toolbar and a public LiveData
 * variable mData; subclasses implement setData to store the LiveData and observe it, as
 * ActivityProfileSettingBindingImpl does.
 */
package com.jalnelor.app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

public abstract class ActivityProfileSettingBinding extends ViewDataBinding {
  public LiveData mData;

  public final FrameLayout container;

  public final Toolbar toolbar;

  public ActivityProfileSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout container, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.toolbar = toolbar;
  }

  public abstract void setData(LiveData Data);
}
