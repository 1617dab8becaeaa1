/*
 * Declares the view fields and factory methods for an ad-post screen's data binding, leaving the
 * view-model setter to a concrete subclass. inflate goes through ViewDataBinding.inflateInternal,
 * which returns the binding class registered for the layout. That class supplies every view to the
 * constructor and stores the model in mViewModel.
 */
package com.jalnelor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalnelor.app.R;
import com.jalnelor.app.adPost.data.AdPostViewModel;
import com.jalnelor.app.adPost.presentation.customviews.CustomProgressIndicator;

public abstract class FragmentMainAdPostBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton actionButton;

  @NonNull
  public final LinearLayoutCompat containerLayout;

  @NonNull
  public final AppCompatEditText editText;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final CustomProgressIndicator progressIndicator;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final RecyclerView listRecyclerView;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final AppCompatTextView captionText;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final TextView counterText;

  @NonNull
  public final View divider;

  /**
   * Public and written by the subclass setter; executeBindings reads it on each rebind.
   */
  public AdPostViewModel mViewModel;

  /**
   * Arguments arrive in a different order from the field declarations: divider comes before
   * progressIndicator, and progressIndicator comes after the three text views. Callers must
   * therefore follow this signature, not the field list.
   */
  public FragmentMainAdPostBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton actionButton, LinearLayoutCompat containerLayout,
      AppCompatEditText editText, ProgressBar progressBar, LinearLayout linearLayout,
      RecyclerView listRecyclerView, AppCompatTextView titleText, AppCompatTextView subtitleText,
      AppCompatTextView captionText, View divider, CustomProgressIndicator progressIndicator,
      TextView errorText, TextView counterText) {
    // _localFieldCount tells the base class how many observable slots updateLiveDataRegistration
    // may use.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.containerLayout = containerLayout;
    this.editText = editText;
    this.progressBar = progressBar;
    this.linearLayout = linearLayout;
    this.listRecyclerView = listRecyclerView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.captionText = captionText;
    this.divider = divider;
    this.progressIndicator = progressIndicator;
    this.errorText = errorText;
    this.counterText = counterText;
  }

  @NonNull
  public static FragmentMainAdPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the process-wide default DataBindingComponent held by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMainAdPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is passed straight to inflation. The cast relies on the binding registered for
    // fragment_main_ad_post extending this class.
    return (FragmentMainAdPostBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_main_ad_post, root, attachToRoot, component);
  }

  /**
   * FragmentMainAdPostBindingImpl stores the model, marks bit 0x4 dirty and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable AdPostViewModel viewModel);
}
