/*
 * Holds typed references to the eight views with ids in the fragment_absher_verification layout,
 * and offers static ways to get the binding: inflate the layout, or attach to a view already
 * inflated from it. The concrete subclass fills the final fields once, from the array of mapped
 * views, so callers read views through fields instead of looking them up by id. Each inflate or
 * bind overload without a component argument forwards to the matching overload that takes one,
 * passing DataBindingUtil's default component.
 */
package com.jalnelor.app.databinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.jalnelor.app.R;
import java.lang.Deprecated;
import java.lang.Object;

public abstract class FragmentAbsherVerificationBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView closeButton;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText codeEditText;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView hintMessage;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText idEditText;

  @NonNull
  public final android.widget.ProgressBar progressBar;

  @NonNull
  public final androidx.appcompat.widget.AppCompatButton resetButton;

  @NonNull
  public final androidx.appcompat.widget.AppCompatButton submitButton;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView successMessage;

  /**
   * The subclass passes each view already cast to its type. _localFieldCount is how many observed
   * objects the base class keeps slots for, and it is zero when nothing is observed.
   */
  protected FragmentAbsherVerificationBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatImageView closeButton, com.google.android.material.textfield.TextInputEditText codeEditText, androidx.appcompat.widget.AppCompatTextView hintMessage, com.google.android.material.textfield.TextInputEditText idEditText, android.widget.ProgressBar progressBar, androidx.appcompat.widget.AppCompatButton resetButton, androidx.appcompat.widget.AppCompatButton submitButton, androidx.appcompat.widget.AppCompatTextView successMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.codeEditText = codeEditText;
    this.hintMessage = hintMessage;
    this.idEditText = idEditText;
    this.progressBar = progressBar;
    this.resetButton = resetButton;
    this.submitButton = submitButton;
    this.successMessage = successMessage;
  }

  @NonNull
  public static FragmentAbsherVerificationBinding inflate(@NonNull android.view.LayoutInflater inflater,
      @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated tree is added to root. With false, root only supplies
    // layout parameters, as with LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAbsherVerificationBinding inflate(@NonNull android.view.LayoutInflater inflater,
      @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAbsherVerificationBinding>inflateInternal(inflater, R.layout.fragment_absher_verification, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAbsherVerificationBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAbsherVerificationBinding inflate(@NonNull android.view.LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view comes back detached and without parent layout
    // parameters.
    return ViewDataBinding.<FragmentAbsherVerificationBinding>inflateInternal(inflater, R.layout.fragment_absher_verification, null, false, component);
  }

  public static FragmentAbsherVerificationBinding bind(@NonNull android.view.View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAbsherVerificationBinding bind(@NonNull android.view.View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_absher_verification, whose layout id
    // the base bind uses to build the binding.
    return (FragmentAbsherVerificationBinding)bind(component, view, R.layout.fragment_absher_verification);
  }
}
