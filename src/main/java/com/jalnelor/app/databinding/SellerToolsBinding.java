/*
 * Holds the five views of the seller_tools layout as public fields and offers the static inflate
 * and bind entry points for that layout. The layout declares no bindable variables, so callers
 * only read these view fields. SellerToolsBindingImpl fills them from the mapped view array.
 */
package com.jalnelor.app.databinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.jalnelor.app.R;
import java.lang.Deprecated;
import java.lang.Object;

public abstract class SellerToolsBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView actionIcon;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView actionTitle;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView closeButton;

  @NonNull
  public final androidx.appcompat.widget.LinearLayoutCompat container;

  @NonNull
  public final android.widget.ProgressBar progressBar;

  protected SellerToolsBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatImageView actionIcon, androidx.appcompat.widget.AppCompatTextView actionTitle, androidx.appcompat.widget.AppCompatImageView closeButton, androidx.appcompat.widget.LinearLayoutCompat container, android.widget.ProgressBar progressBar) {
    // SellerToolsBindingImpl passes 0 here, since nothing observable is bound in this layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionIcon = actionIcon;
    this.actionTitle = actionTitle;
    this.closeButton = closeButton;
    this.container = container;
    this.progressBar = progressBar;
  }

  @NonNull
  public static SellerToolsBinding inflate(@NonNull android.view.LayoutInflater inflater,
      @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SellerToolsBinding inflate(@NonNull android.view.LayoutInflater inflater,
      @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the caller must add the
    // returned root view.
    return ViewDataBinding.<SellerToolsBinding>inflateInternal(inflater, R.layout.seller_tools, root, attachToRoot, component);
  }

  @NonNull
  public static SellerToolsBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SellerToolsBinding inflate(@NonNull android.view.LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the root view is attached nowhere and gets no layout parameters
    // from a container.
    return ViewDataBinding.<SellerToolsBinding>inflateInternal(inflater, R.layout.seller_tools, null, false, component);
  }

  public static SellerToolsBinding bind(@NonNull android.view.View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SellerToolsBinding bind(@NonNull android.view.View view, @Nullable Object component) {
    // The cast holds only for a view inflated from seller_tools. The layout id selects which
    // binding class the library builds.
    return (SellerToolsBinding)bind(component, view, R.layout.seller_tools);
  }
}
