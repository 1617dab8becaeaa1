/*
 * Wraps the post_image_view layout. inflate builds the view tree, adds it to the parent if asked,
 * and passes it to bind, which finds the image card and the image by id and returns a holder. The
 * root LinearLayoutCompat fills both rootView and contentLayout, so these two fields point to the
 * same view. If a child is missing, bind throws a NullPointerException that names its resource.
 */
package com.jalnelor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnelor.app.R;

public final class PostImageViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final CardView imageCard;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final LinearLayoutCompat contentLayout;

  public PostImageViewBinding(@NonNull LinearLayoutCompat rootView, @NonNull CardView imageCard,
      @NonNull AppCompatImageView image, @NonNull LinearLayoutCompat contentLayout) {
    this.rootView = rootView;
    this.imageCard = imageCard;
    this.image = image;
    this.contentLayout = contentLayout;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static PostImageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than the parent,
    // which is the view bind needs. The parent still supplies the root's layout params, and
    // attaching is done by hand below.
    View root = inflater.inflate(R.layout.post_image_view, parent, false);
    if (attachToParent) {
      // parent must not be null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostImageViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.image_card;
      CardView imageCard = ViewBindings.findChildViewById(rootView, id);
      if (imageCard == null) {
        break missingId;
      }

      id = R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // contentLayout is the root itself, not a child looked up by id, so it can never be reported
      // as missing.
      LinearLayoutCompat contentLayout = (LinearLayoutCompat) rootView;

      return new PostImageViewBinding((LinearLayoutCompat) rootView, imageCard, image,
          contentLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
