/*
 * Exposes the six id'd views of the video_comment_dialog layout as final fields and creates
 * bindings for that layout. Each inflate or bind overload without a component argument passes
 * DataBindingUtil.getDefaultComponent() to its deprecated component overload. That overload hands
 * the layout id to ViewDataBinding, so the library builds the concrete binding, whose constructor
 * fills the fields once from views it has already found.
 */
package com.jalnelor.app.databinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.jalnelor.app.R;
import java.lang.Deprecated;
import java.lang.Object;

public abstract class VideoCommentDialogBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatButton btnAddComment;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView btnshowMoreComments;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivClose;

  @NonNull
  public final android.widget.ProgressBar pbLoading;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvComments;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvCommentCount;

  /**
   * Called by the generated subclass with views it has already found in one inflated tree; every
   * field is final, so a binding always refers to the views of that single layout instance.
   */
  protected VideoCommentDialogBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatButton btnAddComment, androidx.appcompat.widget.AppCompatTextView btnshowMoreComments, androidx.appcompat.widget.AppCompatImageView ivClose, android.widget.ProgressBar pbLoading, androidx.recyclerview.widget.RecyclerView rvComments, androidx.appcompat.widget.AppCompatTextView tvCommentCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddComment = btnAddComment;
    this.btnshowMoreComments = btnshowMoreComments;
    this.ivClose = ivClose;
    this.pbLoading = pbLoading;
    this.rvComments = rvComments;
    this.tvCommentCount = tvCommentCount;
  }

  @NonNull
  public static VideoCommentDialogBinding inflate(@NonNull android.view.LayoutInflater inflater,
      @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideoCommentDialogBinding inflate(@NonNull android.view.LayoutInflater inflater,
      @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters and the caller adds the view itself.
    return ViewDataBinding.<VideoCommentDialogBinding>inflateInternal(inflater, R.layout.video_comment_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static VideoCommentDialogBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideoCommentDialogBinding inflate(@NonNull android.view.LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the returned root view has no parent until
    // the caller adds it.
    return ViewDataBinding.<VideoCommentDialogBinding>inflateInternal(inflater, R.layout.video_comment_dialog, null, false, component);
  }

  public static VideoCommentDialogBinding bind(@NonNull android.view.View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VideoCommentDialogBinding bind(@NonNull android.view.View view, @Nullable Object component) {
    // Creates the binding for a view already inflated from this layout; the layout id selects the
    // binding class, and the cast narrows the library's ViewDataBinding result.
    return (VideoCommentDialogBinding)bind(component, view, R.layout.video_comment_dialog);
  }
}
