/*
 * Provides typed access to the seven views of the bottom_sheet_relogin_nafath layout: a back
 * image, a next button, displayNumberText and llDisplayNumber, the phone input field with its
 * TextInputLayout, and a progress bar. It declares no bindable values, so it only holds views. The
 * inflate and bind overloads all resolve through ViewDataBinding with this layout id and return a
 * subclass instance built through the protected constructor.
 */
package com.jalnelor.app.databinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.jalnelor.app.R;
import java.lang.Deprecated;
import java.lang.Object;

public abstract class BottomSheetReloginNafathBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView backButton;

  @NonNull
  public final androidx.appcompat.widget.AppCompatButton btnNext;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView displayNumberText;

  @NonNull
  public final androidx.appcompat.widget.LinearLayoutCompat llDisplayNumber;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText phoneEditText;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout phoneLayout;

  @NonNull
  public final android.widget.ProgressBar progressBar;

  /**
   * Parameter order matters: BottomSheetReloginNafathBindingImpl passes its mapped slots 1 to 7 in
   * exactly this order, so reordering one side without the other mismatches the casts.
   */
  protected BottomSheetReloginNafathBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatImageView backButton, androidx.appcompat.widget.AppCompatButton btnNext, androidx.appcompat.widget.AppCompatTextView displayNumberText, androidx.appcompat.widget.LinearLayoutCompat llDisplayNumber, com.google.android.material.textfield.TextInputEditText phoneEditText, com.google.android.material.textfield.TextInputLayout phoneLayout, android.widget.ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.btnNext = btnNext;
    this.displayNumberText = displayNumberText;
    this.llDisplayNumber = llDisplayNumber;
    this.phoneEditText = phoneEditText;
    this.phoneLayout = phoneLayout;
    this.progressBar = progressBar;
  }

  @NonNull
  public static BottomSheetReloginNafathBinding inflate(@NonNull android.view.LayoutInflater inflater,
      @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, null unless the app set one, then forwards.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetReloginNafathBinding inflate(@NonNull android.view.LayoutInflater inflater,
      @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated sheet is added to root or only sized by root's
    // layout parameters.
    return ViewDataBinding.<BottomSheetReloginNafathBinding>inflateInternal(inflater, R.layout.bottom_sheet_relogin_nafath, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetReloginNafathBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetReloginNafathBinding inflate(@NonNull android.view.LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflate: no parent and nothing attached.
    return ViewDataBinding.<BottomSheetReloginNafathBinding>inflateInternal(inflater, R.layout.bottom_sheet_relogin_nafath, null, false, component);
  }

  public static BottomSheetReloginNafathBinding bind(@NonNull android.view.View view) {
    // Uses the default component to wrap an existing view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetReloginNafathBinding bind(@NonNull android.view.View view, @Nullable Object component) {
    // Succeeds only if the view's layout maps to a BottomSheetReloginNafathBinding; otherwise the
    // cast fails.
    return (BottomSheetReloginNafathBinding)bind(component, view, R.layout.bottom_sheet_relogin_nafath);
  }
}
