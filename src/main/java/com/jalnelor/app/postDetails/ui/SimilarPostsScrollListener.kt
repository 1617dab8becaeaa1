/*
 * Shows the scroll-to-top button through showFabButton on every scroll state change while the
 * similar posts list has more than one entry, and calls hideFavButton otherwise. The list is read
 * at each change.
 */
package com.jalnelor.app.postDetails.ui

import androidx.recyclerview.widget.RecyclerView

import com.jalnelor.app.fetchAds.domain.models.SimilarPosts

internal class SimilarPostsScrollListener(
    private val similarPosts: ArrayList<SimilarPosts>,
    private val activity: PostDetailsActivity
) : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        if (similarPosts.size > 1)
            activity.showFabButton()
        else
            activity.hideFavButton()
    }
}
