/*
 * Finds the required child views of the comments bottom-sheet layout and holds them, along with
 * its RelativeLayout root, in one immutable object. inflate builds the layout and calls bind. bind
 * casts the root, then looks up each view by id in a fixed order, failing on the first one that is
 * missing. The root view also fills the container field.
 */
package com.jalnelor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.jalnelor.app.R;

public final class FragmentCommentsBottomSheetBinding
implements ViewBinding {
    public final RelativeLayout container;
    /**
     * Bound from R.id.image_view_l.
     */
    public final AppCompatImageView closeButton;
    public final RecyclerView commentList;
    public final AppCompatTextView commentsSizeText;
    public final ProgressBar loadMoreBar;
    public final ProgressBar loading;
    public final AppCompatTextView sheetTitle;
    public final RelativeLayout root;

    /**
     * Two progress bars are taken in order: loading, then loadMoreBar, matching their lookup order
     * in bind.
     */
    public FragmentCommentsBottomSheetBinding(RelativeLayout root, RelativeLayout container, AppCompatImageView closeButton, ProgressBar loading, ProgressBar loadMoreBar, RecyclerView commentList, AppCompatTextView sheetTitle, AppCompatTextView commentsSizeText) {
        this.root = root;
        this.container = container;
        this.closeButton = closeButton;
        this.loading = loading;
        this.loadMoreBar = loadMoreBar;
        this.commentList = commentList;
        this.sheetTitle = sheetTitle;
        this.commentsSizeText = commentsSizeText;
    }

    public static FragmentCommentsBottomSheetBinding bind(View view) {
        // The root is cast before any lookup, so a root that is not a RelativeLayout fails with
        // ClassCastException before any id is checked.
        RelativeLayout relativeLayout = (RelativeLayout)view;
        // id tracks the lookup in progress, so the exception below names the first view that is
        // missing. Example: if load_more_bar is absent, the message names load_more_bar even
        // though loading was found.
        int id = R.id.image_view_l;
        AppCompatImageView appCompatImageView = (AppCompatImageView)ViewBindings.findChildViewById(view, R.id.image_view_l);
        if (appCompatImageView != null) {
            id = R.id.loading;
            ProgressBar progressBar = (ProgressBar)ViewBindings.findChildViewById(view, R.id.loading);
            if (progressBar != null) {
                id = R.id.load_more_bar;
                ProgressBar progressBar2 = (ProgressBar)ViewBindings.findChildViewById(view, R.id.load_more_bar);
                if (progressBar2 != null) {
                    id = R.id.comment_list;
                    RecyclerView recyclerView = (RecyclerView)ViewBindings.findChildViewById(view, R.id.comment_list);
                    if (recyclerView != null) {
                        id = R.id.sheet_title;
                        AppCompatTextView appCompatTextView = (AppCompatTextView)ViewBindings.findChildViewById(view, R.id.sheet_title);
                        if (appCompatTextView != null) {
                            id = R.id.comments_size_text;
                            AppCompatTextView appCompatTextView2 = (AppCompatTextView)ViewBindings.findChildViewById(view, R.id.comments_size_text);
                            if (appCompatTextView2 != null) {
                                // The root is passed twice, filling both root and container.
                                return new FragmentCommentsBottomSheetBinding(relativeLayout, relativeLayout, appCompatImageView, progressBar, progressBar2, recyclerView, appCompatTextView, appCompatTextView2);
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static FragmentCommentsBottomSheetBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Inflated without attaching so the parent can supply layout params; a true attachToParent
        // then needs a non-null viewGroup for addView.
        View view = layoutInflater.inflate(R.layout.fragment_comments_bottom_sheet, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return FragmentCommentsBottomSheetBinding.bind(view);
    }

    @Override
    public RelativeLayout getRoot() {
        return this.root;
    }
}
