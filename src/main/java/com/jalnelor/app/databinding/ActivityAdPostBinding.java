/*
 * Holds the ad post screen's app bar, an image view, a fragment container, the toolbar and two
 * text views. It also holds two bindable variables, a click listener and an AdPostViewModel, whose
 * setters subclasses implement. The static inflate methods create the binding from
 * R.layout.activity_ad_post without a parent.
 */
package com.jalnelor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.appbar.AppBarLayout;
import com.jalnelor.app.R;
import com.jalnelor.app.adPost.data.AdPostViewModel;

public abstract class ActivityAdPostBinding extends ViewDataBinding {
  public final AppBarLayout appBar;

  public final AppCompatImageView imageViewB;

  public final FragmentContainerView fragmentContainer;

  public final Toolbar toolbar;

  public final AppCompatTextView textViewM;

  public final AppCompatTextView textViewQ;

  /**
   * Holds the last value passed to setClickListener; the implementation reads it on rebind.
   */
  public View.OnClickListener mClickListener;

  /**
   * Holds the title's source; the implementation observes its titleInput LiveData.
   */
  public AdPostViewModel mViewModel;

  public ActivityAdPostBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, AppCompatImageView imageViewB, FragmentContainerView fragmentContainer,
      Toolbar toolbar, AppCompatTextView textViewM, AppCompatTextView textViewQ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.imageViewB = imageViewB;
    this.fragmentContainer = fragmentContainer;
    this.toolbar = toolbar;
    this.textViewM = textViewM;
    this.textViewQ = textViewQ;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  public abstract void setViewModel(@Nullable AdPostViewModel viewModel);

  @NonNull
  public static ActivityAdPostBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the global DataBindingComponent, which is null if none was ever set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAdPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attach set to false, so the caller must add the root view to a
    // hierarchy itself.
    return ViewDataBinding.<ActivityAdPostBinding>inflateInternal(inflater, R.layout.activity_ad_post, null, false, component);
  }
}
