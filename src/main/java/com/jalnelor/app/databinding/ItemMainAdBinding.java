/*
 * View binding for the item_main_ad layout, with a RelativeLayout root, five plain images, one
 * square image, a tag row, seven text views and a container field. inflate builds the view tree
 * from R.layout.item_main_ad and hands it to bind. bind looks up fourteen children by id in a
 * fixed order and, at the first one missing, throws with that id's resource name. The result is
 * one constructor call whose sixteen arguments must keep the order of the fields.
 */
package com.jalnelor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnelor.app.R;
import com.jalnelor.nativeandroidchat.utils.SquareImageView;

public final class ItemMainAdBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final AppCompatImageView image1;

  @NonNull
  public final AppCompatImageView image2;

  /**
   * Filled from the view with id image_main_ad, not an id matching the field name.
   */
  @NonNull
  public final SquareImageView squareImage;

  @NonNull
  public final AppCompatImageView image3;

  @NonNull
  public final AppCompatImageView image4;

  @NonNull
  public final AppCompatImageView image5;

  @NonNull
  public final LinearLayoutCompat tagLayout;

  /**
   * Holds the same object as root, because bind casts the root view into both.
   */
  @NonNull
  public final RelativeLayout container;

  /**
   * Several text fields are found under ids that differ from their names. The pairs are set in
   * bind; for example, title comes from text_user and count from text_title.
   */
  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatTextView price;

  @NonNull
  public final AppCompatTextView time;

  @NonNull
  public final AppCompatTextView location;

  @NonNull
  public final AppCompatTextView category;

  @NonNull
  public final AppCompatTextView status;

  @NonNull
  public final AppCompatTextView count;

  /**
   * Sixteen parameters, one per field, in the order of the field declarations. From bind, root and
   * container receive the same view.
   */
  public ItemMainAdBinding(@NonNull RelativeLayout root, @NonNull AppCompatImageView image1,
      @NonNull AppCompatImageView image2, @NonNull SquareImageView squareImage,
      @NonNull AppCompatImageView image3, @NonNull AppCompatImageView image4,
      @NonNull AppCompatImageView image5, @NonNull LinearLayoutCompat tagLayout,
      @NonNull RelativeLayout container, @NonNull AppCompatTextView title,
      @NonNull AppCompatTextView price, @NonNull AppCompatTextView time,
      @NonNull AppCompatTextView location, @NonNull AppCompatTextView category,
      @NonNull AppCompatTextView status, @NonNull AppCompatTextView count) {
    this.root = root;
    this.image1 = image1;
    this.image2 = image2;
    this.squareImage = squareImage;
    this.image3 = image3;
    this.image4 = image4;
    this.image5 = image5;
    this.tagLayout = tagLayout;
    this.container = container;
    this.title = title;
    this.price = price;
    this.time = time;
    this.location = location;
    this.category = category;
    this.status = status;
    this.count = count;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemMainAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, with parent used only for layout params, then adds the view by hand.
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_main_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainAdBinding bind(@NonNull View rootView) {
    // id is assigned before each lookup, so when a lookup returns null and the block is left, id
    // still holds that view's id for the error message. Views later in the order are not checked.
    int id;
    missingId: {
      id = R.id.image1;
      AppCompatImageView image1 = ViewBindings.findChildViewById(rootView, id);
      if (image1 == null) {
        break missingId;
      }

      id = R.id.image2;
      AppCompatImageView image2 = ViewBindings.findChildViewById(rootView, id);
      if (image2 == null) {
        break missingId;
      }

      // findChildViewById is generic, so the result is cast to SquareImageView on assignment. A
      // view of another class under this id throws ClassCastException here.
      id = R.id.image_main_ad;
      SquareImageView squareImage = ViewBindings.findChildViewById(rootView, id);
      if (squareImage == null) {
        break missingId;
      }

      id = R.id.image3;
      AppCompatImageView image3 = ViewBindings.findChildViewById(rootView, id);
      if (image3 == null) {
        break missingId;
      }

      id = R.id.image4;
      AppCompatImageView image4 = ViewBindings.findChildViewById(rootView, id);
      if (image4 == null) {
        break missingId;
      }

      id = R.id.image5;
      AppCompatImageView image5 = ViewBindings.findChildViewById(rootView, id);
      if (image5 == null) {
        break missingId;
      }

      id = R.id.labelLayout;
      LinearLayoutCompat tagLayout = ViewBindings.findChildViewById(rootView, id);
      if (tagLayout == null) {
        break missingId;
      }

      // The text fields are named for other roles than they show (AdsAsyncAdapter sets count to
      // the title, title to the author, price to the city, location to the price, time to the
      // comments, status to the time and category to the live badge), so each is looked up under
      // the id of what it shows.
      // There is no lookup here. container is the root itself, so a root that is not a
      // RelativeLayout throws ClassCastException at this cast.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.text_user;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.text_location;
      AppCompatTextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.text_count;
      AppCompatTextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.text_price;
      AppCompatTextView location = ViewBindings.findChildViewById(rootView, id);
      if (location == null) {
        break missingId;
      }

      id = R.id.text_status;
      AppCompatTextView category = ViewBindings.findChildViewById(rootView, id);
      if (category == null) {
        break missingId;
      }

      id = R.id.text_time;
      AppCompatTextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.text_title;
      AppCompatTextView count = ViewBindings.findChildViewById(rootView, id);
      if (count == null) {
        break missingId;
      }

      // Arguments follow the constructor order. title through count are passed in field order, not
      // in the order their ids were looked up.
      return new ItemMainAdBinding((RelativeLayout) rootView, image1, image2, squareImage, image3,
          image4, image5, tagLayout, container, title, price, time, location, category, status,
          count);
    }
    // getResourceName turns the numeric id into its package:type/name form, and throws
    // Resources.NotFoundException if the id is not a resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
