/*
 * Holds typed references to the card views of pinned_ad_layout_item. inflate builds the tree and
 * passes its root to bind, which finds six children by id in order. bind stops at the first absent
 * one with a NullPointerException naming it, and casts the root to CardView only after all six are
 * found.
 */
package com.jalnelor.nativeandroidchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.jalnelor.nativeandroidchat.R;

public final class PinnedAdLayoutItemBinding implements ViewBinding {
    @NonNull
    public final CardView rootView;

    /**
     * Filled from the view with id ad_address.
     */
    @NonNull
    public final AppCompatTextView adAdres;

    @NonNull
    public final ShapeableImageView adImage;

    /**
     * Filled from the view with id icon_image, the same id PdfMessageLayoutBinding reads for its
     * thumbnail.
     */
    @NonNull
    public final AppCompatImageView adLocationIcon;

    @NonNull
    public final AppCompatTextView adPrice;

    /**
     * Filled from the view with id time_text.
     */
    @NonNull
    public final AppCompatTextView adTime;

    @NonNull
    public final AppCompatTextView adTitle;

    /**
     * Stores the views as given; only bind guarantees they belong to one pinned_ad_layout_item
     * tree.
     */
    public PinnedAdLayoutItemBinding(
            @NonNull CardView rootView,
            @NonNull AppCompatTextView adAdres,
            @NonNull ShapeableImageView adImage,
            @NonNull AppCompatImageView adLocationIcon,
            @NonNull AppCompatTextView adPrice,
            @NonNull AppCompatTextView adTime,
            @NonNull AppCompatTextView adTitle) {
        this.rootView = rootView;
        this.adAdres = adAdres;
        this.adImage = adImage;
        this.adLocationIcon = adLocationIcon;
        this.adPrice = adPrice;
        this.adTime = adTime;
        this.adTitle = adTitle;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    /**
     * Inflates without attaching, so parent only lends layout params, then adds the view itself
     * when attachToParent is true; parent must then be non-null.
     */
    @NonNull
    public static PinnedAdLayoutItemBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.pinned_ad_layout_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PinnedAdLayoutItemBinding bind(@NonNull View rootView) {
        int id;
        // Left by a break with the id of the first missing view.
        missingId: {
            id = R.id.ad_address;
            AppCompatTextView adAdres = ViewBindings.findChildViewById(rootView, id);
            if (adAdres == null) {
                break missingId;
            }

            id = R.id.ad_image;
            // A ShapeableImageView is required here; a plain ImageView under ad_image throws
            // ClassCastException on this assignment.
            ShapeableImageView adImage = ViewBindings.findChildViewById(rootView, id);
            if (adImage == null) {
                break missingId;
            }

            id = R.id.icon_image;
            AppCompatImageView adLocationIcon = ViewBindings.findChildViewById(rootView, id);
            if (adLocationIcon == null) {
                break missingId;
            }

            id = R.id.ad_price;
            AppCompatTextView adPrice = ViewBindings.findChildViewById(rootView, id);
            if (adPrice == null) {
                break missingId;
            }

            id = R.id.time_text;
            AppCompatTextView adTime = ViewBindings.findChildViewById(rootView, id);
            if (adTime == null) {
                break missingId;
            }

            id = R.id.ad_title;
            AppCompatTextView adTitle = ViewBindings.findChildViewById(rootView, id);
            if (adTitle == null) {
                break missingId;
            }

            // Reached only when all six lookups found a view; a root that is not a CardView throws
            // ClassCastException here.
            return new PinnedAdLayoutItemBinding(
                    (CardView) rootView,
                    adAdres,
                    adImage,
                    adLocationIcon,
                    adPrice,
                    adTime,
                    adTitle);
        }
        // id holds the failed lookup, so an absent ad_price gives a message ending in id/ad_price.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
