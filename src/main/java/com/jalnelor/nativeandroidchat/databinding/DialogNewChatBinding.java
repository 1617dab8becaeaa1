/*
 * Wraps the views of the dialog_new_chat layout in typed fields so callers do not repeat lookups.
 * inflate builds the view tree and passes it to bind, which finds each required child by id and
 * fails at once if any is absent. getRoot then exposes the ConstraintLayout at the top. The fields
 * are set once in the constructor, and the class keeps no other state.
 */
package com.jalnelor.nativeandroidchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.SearchView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnelor.nativeandroidchat.R;

public final class DialogNewChatBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SearchView searchView;

    @NonNull
    public final AppCompatTextView subtitleText;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final AppCompatTextView actionText;

    /**
     * Takes views that bind has already found and does no lookups or checks itself, so a direct
     * caller must pass children of rootView.
     */
    public DialogNewChatBinding(@NonNull ConstraintLayout rootView, @NonNull ProgressBar progressBar,
            @NonNull RecyclerView recyclerView, @NonNull SearchView searchView,
            @NonNull AppCompatTextView subtitleText, @NonNull AppCompatTextView titleText,
            @NonNull AppCompatTextView actionText) {
        this.rootView = rootView;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.searchView = searchView;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
        this.actionText = actionText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogNewChatBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the inflated root gets no layout parameters from a container and is
        // never attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogNewChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is fixed at false so inflate returns the layout's own root and not the
        // parent. A given parent still supplies layout parameters, and the code attaches the view
        // by hand afterwards.
        View root = inflater.inflate(R.layout.dialog_new_chat, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogNewChatBinding bind(@NonNull View rootView) {
        // Holds the last id looked up, so when a lookup fails and the block exits early the
        // exception below names exactly that view.
        int id;
        // Each failed lookup breaks out of this labeled block to the error path. Reaching the
        // return means every required view was found.
        missingId: {
            id = R.id.progress_bar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.new_chat_recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.search_view;
            SearchView searchView = ViewBindings.findChildViewById(rootView, id);
            if (searchView == null) {
                break missingId;
            }

            id = R.id.new_chat_subtitle_text;
            AppCompatTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            id = R.id.new_chat_title_text;
            AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.action_text;
            AppCompatTextView actionText = ViewBindings.findChildViewById(rootView, id);
            if (actionText == null) {
                break missingId;
            }

            // The cast assumes the inflated root is a ConstraintLayout; any other root type throws
            // ClassCastException here.
            return new DialogNewChatBinding((ConstraintLayout) rootView, progressBar, recyclerView, searchView,
                    subtitleText, titleText, actionText);
        }
        // Example: if search_view is absent, id still equals R.id.search_view when the block
        // exits, so the message ends with that resource's full name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
