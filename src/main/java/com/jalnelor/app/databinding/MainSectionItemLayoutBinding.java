/*
 * Declares the abstract data-binding holder for main_section_item_layout, exposing a
 * LinearLayoutCompat container and a title text view. The static inflate methods delegate to
 * ViewDataBinding.inflateInternal, which returns the concrete subclass. That subclass supplies the
 * two views through the constructor in container-then-title order.
 */
package com.jalnelor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalnelor.app.R;

public abstract class MainSectionItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat container;

  @NonNull
  public final AppCompatTextView titleText;

  public MainSectionItemLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayoutCompat container, AppCompatTextView titleText) {
    // _localFieldCount tells the base class how many observable fields the subclass watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.titleText = titleText;
  }

  @UiThread
  @NonNull
  public static MainSectionItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so both overloads produce the same binding type.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @UiThread
  @NonNull
  public static MainSectionItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast depends on the binding created for R.layout.main_section_item_layout extending this
    // class.
    return (MainSectionItemLayoutBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.main_section_item_layout, root, attachToRoot, component);
  }
}
