/*
 * Binds the similar-posts card layout. It has a CardView root holding an inner LinearLayoutCompat,
 * a progress bar, a RecyclerView for the posts and two text views for a title and a view-all
 * label. inflate builds the tree and passes its root to bind. bind finds every child by id and
 * throws NullPointerException naming the first one it cannot find.
 */
package com.jalnelor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnelor.app.R;

public final class SimilarPostItemLayoutBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  /**
   * This is an inner LinearLayoutCompat found by id, not the root CardView held in rootView.
   */
  @NonNull
  public final LinearLayoutCompat cardView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvSimilarPosts;

  @NonNull
  public final AppCompatTextView tvTitleSimilar;

  @NonNull
  public final AppCompatTextView tvViewAllSimilar;

  public SimilarPostItemLayoutBinding(@NonNull CardView rootView,
      @NonNull LinearLayoutCompat cardView, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView rvSimilarPosts, @NonNull AppCompatTextView tvTitleSimilar,
      @NonNull AppCompatTextView tvViewAllSimilar) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.progressBar = progressBar;
    this.rvSimilarPosts = rvSimilarPosts;
    this.tvTitleSimilar = tvTitleSimilar;
    this.tvViewAllSimilar = tvViewAllSimilar;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SimilarPostItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached, then added by hand when attachToParent is true, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.similar_post_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SimilarPostItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with id still set
    // to the missing view.
    missingId: {
      id = R.id.card_view_0274;
      LinearLayoutCompat cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.progress_bar_0470;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rv_similar_posts;
      RecyclerView rvSimilarPosts = ViewBindings.findChildViewById(rootView, id);
      if (rvSimilarPosts == null) {
        break missingId;
      }

      id = R.id.tv_title_similar;
      AppCompatTextView tvTitleSimilar = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleSimilar == null) {
        break missingId;
      }

      id = R.id.tvViewAllSimilar;
      AppCompatTextView tvViewAllSimilar = ViewBindings.findChildViewById(rootView, id);
      if (tvViewAllSimilar == null) {
        break missingId;
      }

      // Casting the root to CardView assumes the layout's top element is one. Otherwise it throws
      // ClassCastException.
      return new SimilarPostItemLayoutBinding((CardView) rootView, cardView, progressBar,
          rvSimilarPosts, tvTitleSimilar, tvViewAllSimilar);
    }
    // Reached only when a lookup returned null. For example, if no view has R.id.rv_similar_posts,
    // the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
