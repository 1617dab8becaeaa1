/*
 * Holds typed references to the views of the pdf_message_layout layout so callers reach them
 * without their own id lookups. An instance comes from inflate, which builds the tree and then
 * hands its root to bind, or from bind directly on a tree that already exists. bind resolves each
 * required child by id in a fixed order and stops at the first one it cannot find, throwing a
 * NullPointerException that names that id. On success, every field points into the tree whose root
 * is rootView.
 */
package com.jalnelor.nativeandroidchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnelor.nativeandroidchat.R;

public final class PdfMessageLayoutBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Holds the same object as rootView, since bind passes the cast root for both arguments rather
     * than looking up a separate child.
     */
    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final AppCompatButton button;

    @NonNull
    public final Guideline guideline;

    @NonNull
    public final AppCompatImageView image;

    @NonNull
    public final ConstraintLayout layout;

    @NonNull
    public final AppCompatTextView text;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final AppCompatImageView thumbnail;

    @NonNull
    public final AppCompatButton title;

    @NonNull
    public final AppCompatTextView type;

    @NonNull
    public final AppCompatTextView userName;

    /**
     * Stores the views as given and checks nothing. Only bind ties them to the layout; there, for
     * example, userName is the time_text view and thumbnail is the icon_image view.
     */
    public PdfMessageLayoutBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout container,
            @NonNull AppCompatButton button,
            @NonNull Guideline guideline,
            @NonNull AppCompatImageView image,
            @NonNull ConstraintLayout layout,
            @NonNull AppCompatTextView text,
            @NonNull ProgressBar progressBar,
            @NonNull AppCompatImageView thumbnail,
            @NonNull AppCompatButton title,
            @NonNull AppCompatTextView type,
            @NonNull AppCompatTextView userName) {
        this.rootView = rootView;
        this.container = container;
        this.button = button;
        this.guideline = guideline;
        this.image = image;
        this.layout = layout;
        this.text = text;
        this.progressBar = progressBar;
        this.thumbnail = thumbnail;
        this.title = title;
        this.type = type;
        this.userName = userName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with attachToRoot false even when parent is given, so parent only supplies layout
     * params. The view is added afterwards only when attachToParent is true, which then needs a
     * non-null parent.
     */
    @NonNull
    public static PdfMessageLayoutBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.pdf_message_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // A layout that lacks a required child fails here with the same exception bind throws.
        return bind(root);
    }

    @NonNull
    public static PdfMessageLayoutBinding bind(@NonNull View rootView) {
        int id;
        // Left by a break with the id of the first missing view.
        missingId: {
            // The root is cast before any lookup, so a root that is not a ConstraintLayout throws
            // ClassCastException instead of the missing-view error.
            ConstraintLayout container = (ConstraintLayout) rootView;

            id = R.id.button;
            // The lookup's generic result is cast to the declared type on assignment, so a view
            // with this id but another class throws ClassCastException. A null result means no
            // view with this id was found.
            AppCompatButton button = ViewBindings.findChildViewById(rootView, id);
            if (button == null) {
                break missingId;
            }

            id = R.id.guideline;
            Guideline guideline = ViewBindings.findChildViewById(rootView, id);
            if (guideline == null) {
                break missingId;
            }

            id = R.id.image;
            AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            // The id content_layout fills the field named layout.
            id = R.id.content_layout;
            ConstraintLayout layout = ViewBindings.findChildViewById(rootView, id);
            if (layout == null) {
                break missingId;
            }

            id = R.id.pdf_text;
            AppCompatTextView text = ViewBindings.findChildViewById(rootView, id);
            if (text == null) {
                break missingId;
            }

            id = R.id.progress_bar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.icon_image;
            AppCompatImageView thumbnail = ViewBindings.findChildViewById(rootView, id);
            if (thumbnail == null) {
                break missingId;
            }

            id = R.id.title;
            AppCompatButton title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.type_text;
            AppCompatTextView type = ViewBindings.findChildViewById(rootView, id);
            if (type == null) {
                break missingId;
            }

            id = R.id.time_text;
            AppCompatTextView userName = ViewBindings.findChildViewById(rootView, id);
            if (userName == null) {
                break missingId;
            }

            // Reached only when all ten lookups returned a view.
            return new PdfMessageLayoutBinding(
                    (ConstraintLayout) rootView,
                    container,
                    button,
                    guideline,
                    image,
                    layout,
                    text,
                    progressBar,
                    thumbnail,
                    title,
                    type,
                    userName);
        }
        // id still holds the last id tried, so with button present and guideline absent the
        // message ends in id/guideline, because getResourceName returns the full
        // package:type/entry form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
