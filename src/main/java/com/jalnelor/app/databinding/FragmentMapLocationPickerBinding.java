/*
 * Exposes the six views of the fragment_map_location_picker layout through a ViewDataBinding
 * subclass. Both inflate overloads end in ViewDataBinding.inflateInternal, which inflates the
 * layout and returns the concrete binding, cast here to this abstract type. The shorter overload
 * supplies DataBindingUtil's default component.
 */
package com.jalnelor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.jalnelor.app.R;

/**
 * A view holder binder of {@code fragment_map_location_picker.xml}.
 */
@SuppressWarnings("Unused")
abstract public class FragmentMapLocationPickerBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton confirmButton;

  @NonNull
  public final ConstraintLayout mapContainer;

  @NonNull
  public final FrameLayout overlayFrame;

  @NonNull
  public final AppCompatImageView pinIcon;

  @NonNull
  public final AppCompatTextView addressText;

  @NonNull
  public final AppCompatTextView hintText;

  /**
   * Forwards the binding component, root view and local field count to ViewDataBinding, then
   * stores the views without null checks.
   */
  public FragmentMapLocationPickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton confirmButton, ConstraintLayout mapContainer, FrameLayout overlayFrame,
      AppCompatImageView pinIcon, AppCompatTextView addressText, AppCompatTextView hintText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.mapContainer = mapContainer;
    this.overlayFrame = overlayFrame;
    this.pinIcon = pinIcon;
    this.addressText = addressText;
    this.hintText = hintText;
  }

  @NonNull
  public static FragmentMapLocationPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, so callers that never configured one get the same
    // result as with the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMapLocationPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The cast holds only if this layout ID maps to a binding of this type. With attachToRoot true
    // the inflated tree is added to root.
    return (FragmentMapLocationPickerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_map_location_picker, root, attachToRoot, bindingComponent);
  }
}
