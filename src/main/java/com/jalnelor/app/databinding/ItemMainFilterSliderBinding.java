/*
 * Abstract data binding over item_main_filter_slider that exposes a Material RangeSlider, its
 * minimum and maximum value texts and a title text. The inflate overloads pass
 * R.layout.item_main_filter_slider to ViewDataBinding, which creates the concrete binding.
 * ItemMainFilterSliderBindingImpl is such a subclass and assigns the fields through this
 * constructor.
 */
package com.jalnelor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.slider.RangeSlider;
import com.jalnelor.app.R;

public abstract class ItemMainFilterSliderBinding extends ViewDataBinding {
  @NonNull
  public final RangeSlider rangeSlider;

  @NonNull
  public final AppCompatTextView minValueText;

  @NonNull
  public final AppCompatTextView maxValueText;

  @NonNull
  public final AppCompatTextView titleText;

  /**
   * Three of the four views are AppCompatTextView, so the compiler cannot catch minValueText,
   * maxValueText and titleText being passed in the wrong order.
   */
  public ItemMainFilterSliderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RangeSlider rangeSlider, AppCompatTextView minValueText, AppCompatTextView maxValueText,
      AppCompatTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rangeSlider = rangeSlider;
    this.minValueText = minValueText;
    this.maxValueText = maxValueText;
    this.titleText = titleText;
  }

  @NonNull
  public static ItemMainFilterSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMainFilterSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMainFilterSliderBinding>inflateInternal(inflater, R.layout.item_main_filter_slider, root, attachToRoot, component);
  }
}
