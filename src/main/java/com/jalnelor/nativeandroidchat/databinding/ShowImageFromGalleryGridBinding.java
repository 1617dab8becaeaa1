/*
 * Holds typed references to a layout's caption text, close image, grid list, number text and ok
 * area. Its only factory is bind, applied to a view tree the caller has already inflated. bind
 * finds the five children by id in order, stops at the first absent one with a
 * NullPointerException naming its id, and casts the root to ConstraintLayout only after all are
 * found.
 */
package com.jalnelor.nativeandroidchat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnelor.nativeandroidchat.R;

public final class ShowImageFromGalleryGridBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Filled from grid_caption_text, not from caption_text as in PhotoEditLayoutBinding.
     */
    @NonNull
    public final AppCompatTextView captionText;

    /**
     * Filled from the view with id grid_close_image.
     */
    @NonNull
    public final AppCompatImageView closeImage;

    @NonNull
    public final RecyclerView gridRecyclerView;

    @NonNull
    public final AppCompatTextView numberText;

    @NonNull
    public final ConstraintLayout okLayout;

    public ShowImageFromGalleryGridBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull AppCompatTextView captionText,
            @NonNull AppCompatImageView closeImage,
            @NonNull RecyclerView gridRecyclerView,
            @NonNull AppCompatTextView numberText,
            @NonNull ConstraintLayout okLayout) {
        this.rootView = rootView;
        this.captionText = captionText;
        this.closeImage = closeImage;
        this.gridRecyclerView = gridRecyclerView;
        this.numberText = numberText;
        this.okLayout = okLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Expects rootView to be the ConstraintLayout root of a tree holding these ids. Lookups run in
     * order, and the first null ends them.
     */
    @NonNull
    public static ShowImageFromGalleryGridBinding bind(@NonNull View rootView) {
        int id;
        // Left by a break with the id of the first missing view.
        missingId: {
            id = R.id.grid_caption_text;
            AppCompatTextView captionText = ViewBindings.findChildViewById(rootView, id);
            if (captionText == null) {
                break missingId;
            }

            id = R.id.grid_close_image;
            AppCompatImageView closeImage = ViewBindings.findChildViewById(rootView, id);
            if (closeImage == null) {
                break missingId;
            }

            id = R.id.grid_recycler_view;
            RecyclerView gridRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (gridRecyclerView == null) {
                break missingId;
            }

            id = R.id.number_text;
            AppCompatTextView numberText = ViewBindings.findChildViewById(rootView, id);
            if (numberText == null) {
                break missingId;
            }

            id = R.id.ok_layout;
            // okLayout must be a ConstraintLayout; any other ViewGroup class under ok_layout
            // throws ClassCastException on this assignment.
            ConstraintLayout okLayout = ViewBindings.findChildViewById(rootView, id);
            if (okLayout == null) {
                break missingId;
            }

            // Reached only when all five lookups found a view.
            return new ShowImageFromGalleryGridBinding(
                    (ConstraintLayout) rootView,
                    captionText,
                    closeImage,
                    gridRecyclerView,
                    numberText,
                    okLayout);
        }
        // id names the failed lookup; for example, an absent number_text gives a message ending in
        // id/number_text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
