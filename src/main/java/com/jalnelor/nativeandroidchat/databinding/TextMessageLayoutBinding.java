/*
 * Holds typed references to the views of text_message_layout, where the root itself serves as the
 * bubble. inflate builds the tree and passes the root to bind. bind finds avatar first, then casts
 * the root to LinearLayoutCompat and keeps it as both rootView and bubble, then finds the
 * remaining six children by id in order. The first absent child ends the search with a
 * NullPointerException naming its id.
 */
package com.jalnelor.nativeandroidchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.jalnelor.nativeandroidchat.R;

public final class TextMessageLayoutBinding implements ViewBinding {
    @NonNull
    public final LinearLayoutCompat rootView;

    @NonNull
    public final ShapeableImageView avatar;

    /**
     * Never a separate child: bind assigns the root itself, so bubble and rootView are the same
     * object.
     */
    @NonNull
    public final LinearLayoutCompat bubble;

    /**
     * Filled from the view with id bubbleLayout.
     */
    @NonNull
    public final ConstraintLayout contentLayout;

    /**
     * Filled from the view with id statusIcon.
     */
    @NonNull
    public final AppCompatImageView deliveryStatusIndicator;

    @NonNull
    public final AppCompatTextView nameTextView;

    @NonNull
    public final ConstraintLayout timeLayout;

    /**
     * Filled from the view with id messageText.
     */
    @NonNull
    public final AppCompatTextView text;

    @NonNull
    public final AppCompatTextView timeTextView;

    public TextMessageLayoutBinding(
            @NonNull LinearLayoutCompat rootView,
            @NonNull ShapeableImageView avatar,
            @NonNull LinearLayoutCompat bubble,
            @NonNull ConstraintLayout contentLayout,
            @NonNull AppCompatImageView deliveryStatusIndicator,
            @NonNull AppCompatTextView nameTextView,
            @NonNull ConstraintLayout timeLayout,
            @NonNull AppCompatTextView text,
            @NonNull AppCompatTextView timeTextView) {
        this.rootView = rootView;
        this.avatar = avatar;
        this.bubble = bubble;
        this.contentLayout = contentLayout;
        this.deliveryStatusIndicator = deliveryStatusIndicator;
        this.nameTextView = nameTextView;
        this.timeLayout = timeLayout;
        this.text = text;
        this.timeTextView = timeTextView;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    /**
     * Inflates detached, so parent only lends layout params, then attaches only when
     * attachToParent is true, which needs a non-null parent.
     */
    @NonNull
    public static TextMessageLayoutBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.text_message_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TextMessageLayoutBinding bind(@NonNull View rootView) {
        int id;
        // Left by a break with the id of the first missing view.
        missingId: {
            id = R.id.avatar;
            // Looked up before the root cast, so a missing avatar reports its id even when the
            // root has the wrong class.
            ShapeableImageView avatar = ViewBindings.findChildViewById(rootView, id);
            if (avatar == null) {
                break missingId;
            }

            // From here on the root must be a LinearLayoutCompat; otherwise ClassCastException is
            // thrown before any later lookup.
            LinearLayoutCompat rootViewCasted = (LinearLayoutCompat) rootView;
            LinearLayoutCompat bubble = rootViewCasted;

            id = R.id.bubbleLayout;
            // The lookup result is cast to ConstraintLayout on assignment, so the view with id
            // bubbleLayout must be that class here.
            ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            // Ids shared with the other message layouts, which the adapter's bubble and status
            // helpers look up: bubbleLayout, statusIcon, messageText.
            id = R.id.statusIcon;
            AppCompatImageView deliveryStatusIndicator = ViewBindings.findChildViewById(rootView, id);
            if (deliveryStatusIndicator == null) {
                break missingId;
            }

            id = R.id.name_text;
            AppCompatTextView nameTextView = ViewBindings.findChildViewById(rootView, id);
            if (nameTextView == null) {
                break missingId;
            }

            id = R.id.time_layout;
            ConstraintLayout timeLayout = ViewBindings.findChildViewById(rootView, id);
            if (timeLayout == null) {
                break missingId;
            }

            id = R.id.messageText;
            AppCompatTextView text = ViewBindings.findChildViewById(rootView, id);
            if (text == null) {
                break missingId;
            }

            id = R.id.time_text;
            AppCompatTextView timeTextView = ViewBindings.findChildViewById(rootView, id);
            if (timeTextView == null) {
                break missingId;
            }

            // Reached when all seven lookups succeeded; the same root object fills both the
            // rootView and bubble arguments.
            return new TextMessageLayoutBinding(
                    rootViewCasted,
                    avatar,
                    bubble,
                    contentLayout,
                    deliveryStatusIndicator,
                    nameTextView,
                    timeLayout,
                    text,
                    timeTextView);
        }
        // With avatar found and name_text absent, id holds name_text, so the message ends in
        // id/name_text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
