/*
 * Gives typed access to the comment input field and its enclosing TextInputLayout from the
 * add_comment layout. The non-deprecated inflate and bind overloads only supply DataBindingUtil's
 * default component and forward to the deprecated ones. Those pass R.layout.add_comment to
 * ViewDataBinding. Because this class is abstract, what comes back is a subclass instance that
 * fills the two fields through the protected constructor.
 */
package com.jalnelor.app.databinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.jalnelor.app.R;
import java.lang.Deprecated;
import java.lang.Object;

public abstract class AddCommentBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.textfield.TextInputEditText commentInput;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout inputLayout;

  /**
   * Both views are stored as passed; AddCommentBindingImpl supplies them from slots 1 and 2 of its
   * mapped array.
   */
  protected AddCommentBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount,
      com.google.android.material.textfield.TextInputEditText commentInput, com.google.android.material.textfield.TextInputLayout inputLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commentInput = commentInput;
    this.inputLayout = inputLayout;
  }

  @NonNull
  public static AddCommentBinding inflate(@NonNull android.view.LayoutInflater inflater,
      @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddCommentBinding inflate(@NonNull android.view.LayoutInflater inflater,
      @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates by layout id; attachToRoot true adds the result to root, false only
    // borrows root's layout parameters.
    return ViewDataBinding.<AddCommentBinding>inflateInternal(inflater, R.layout.add_comment, root, attachToRoot, component);
  }

  @NonNull
  public static AddCommentBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddCommentBinding inflate(@NonNull android.view.LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false give a detached tree that the caller must attach itself.
    return ViewDataBinding.<AddCommentBinding>inflateInternal(inflater, R.layout.add_comment, null, false, component);
  }

  public static AddCommentBinding bind(@NonNull android.view.View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AddCommentBinding bind(@NonNull android.view.View view, @Nullable Object component) {
    // The cast holds only when the binding built for add_comment is an AddCommentBinding.
    return (AddCommentBinding)bind(component, view, R.layout.add_comment);
  }
}
