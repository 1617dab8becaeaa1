/*
 * Holds the favorites list and its swipe-to-refresh wrapper under a RelativeLayout root. inflate
 * builds the layout and calls bind, which requires both views and names the first one missing in
 * its exception.
 */
package com.jalnelor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.jalnelor.app.R;

public final class FragmentFavoritesBinding
implements ViewBinding {
    public final RecyclerView listPostFavorite;
    public final SwipeRefreshLayout swipeRefresh;
    public final RelativeLayout root;

    public FragmentFavoritesBinding(RelativeLayout root, RecyclerView listPostFavorite, SwipeRefreshLayout swipeRefresh) {
        this.root = root;
        this.listPostFavorite = listPostFavorite;
        this.swipeRefresh = swipeRefresh;
    }

    /**
     * id follows the current lookup, so a missing swipeRefresh leaves id at R.id.swipeRefresh for
     * the message below.
     */
    public static FragmentFavoritesBinding bind(View view) {
        int id = R.id.list_post_favorite;
        RecyclerView recyclerView = (RecyclerView)ViewBindings.findChildViewById(view, R.id.list_post_favorite);
        if (recyclerView != null) {
            id = R.id.swipeRefresh;
            SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout)ViewBindings.findChildViewById(view, R.id.swipeRefresh);
            if (swipeRefreshLayout != null) {
                // The root cast throws ClassCastException if the layout root is not a
                // RelativeLayout.
                return new FragmentFavoritesBinding((RelativeLayout)view, recyclerView, swipeRefreshLayout);
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static FragmentFavoritesBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Inflated without attaching so the parent can supply layout params; addView then needs a
        // non-null viewGroup when attachToParent is true.
        View view = layoutInflater.inflate(R.layout.fragment_favorites, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return FragmentFavoritesBinding.bind(view);
    }

    @Override
    public RelativeLayout getRoot() {
        return this.root;
    }
}
