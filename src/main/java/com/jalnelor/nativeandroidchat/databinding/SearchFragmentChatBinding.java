/*
 * Holds typed references to the views of search_fragment_chat. inflate builds the tree and passes
 * the root to bind, which looks up four children by id in order. bind stops at the first absent
 * one with a NullPointerException naming its id, and casts the root to ConstraintLayout only after
 * all four are found.
 */
package com.jalnelor.nativeandroidchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnelor.nativeandroidchat.R;

public final class SearchFragmentChatBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView backImage;

    @NonNull
    public final LinearLayoutCompat messagesFoundFilter;

    @NonNull
    public final RecyclerView messagesFoundRecyclerView;

    /**
     * This is the AppCompat SearchView, so a platform android.widget.SearchView under search_view
     * throws ClassCastException in bind.
     */
    @NonNull
    public final SearchView searchView;

    /**
     * The constructor checks nothing; bind is what verifies that each view exists.
     */
    public SearchFragmentChatBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView backImage,
            @NonNull LinearLayoutCompat messagesFoundFilter,
            @NonNull RecyclerView messagesFoundRecyclerView,
            @NonNull SearchView searchView) {
        this.rootView = rootView;
        this.backImage = backImage;
        this.messagesFoundFilter = messagesFoundFilter;
        this.messagesFoundRecyclerView = messagesFoundRecyclerView;
        this.searchView = searchView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates detached, so parent only supplies layout params, then adds the view when
     * attachToParent is true, which needs a non-null parent.
     */
    @NonNull
    public static SearchFragmentChatBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.search_fragment_chat, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SearchFragmentChatBinding bind(@NonNull View rootView) {
        int id;
        // Left by a break with the id of the first missing view.
        missingId: {
            id = R.id.back_image;
            // A null result means no view with id back_image was found; a view of another class
            // there throws ClassCastException on this assignment.
            AppCompatImageView backImage = ViewBindings.findChildViewById(rootView, id);
            if (backImage == null) {
                break missingId;
            }

            id = R.id.messages_found_filter;
            LinearLayoutCompat messagesFoundFilter = ViewBindings.findChildViewById(rootView, id);
            if (messagesFoundFilter == null) {
                break missingId;
            }

            id = R.id.messages_found_recycler_view;
            RecyclerView messagesFoundRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (messagesFoundRecyclerView == null) {
                break missingId;
            }

            id = R.id.search_view;
            SearchView searchView = ViewBindings.findChildViewById(rootView, id);
            if (searchView == null) {
                break missingId;
            }

            // All four views were found; a root that is not a ConstraintLayout fails with
            // ClassCastException at this cast.
            return new SearchFragmentChatBinding(
                    (ConstraintLayout) rootView,
                    backImage,
                    messagesFoundFilter,
                    messagesFoundRecyclerView,
                    searchView);
        }
        // With back_image present and messages_found_filter absent, id holds the filter id, so the
        // message ends in id/messages_found_filter.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
