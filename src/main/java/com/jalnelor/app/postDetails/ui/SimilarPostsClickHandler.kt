/*
 * Opens the similar posts list screen at the tapped ad. It copies the ads, then picks a start
 * index three before the tap, so the tapped ad sits at index 3 of the window. If opening the list
 * screen throws, the error goes to Crashlytics, and the tapped ad opens on its own details screen
 * instead.
 */
package com.jalnelor.app.postDetails.ui

import android.content.Intent
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.jalnelor.app.main.ads.model.Ad

internal class SimilarPostsClickHandler(private val activity: PostDetailsActivity) : (List<Ad>, Int) -> Unit {
    override fun invoke(t: List<Ad>, position: Int) {

        val adList = arrayListOf<Ad>()
        adList.addAll(t)
        val subListEndIndex: Int
        val indexToSearch: Int
        // Example: position 10 gives start 7 and index 3, and 7 + 3 is 10, the tapped ad. Position
        // 2 gives start 0 and index 2.
        if (position > 3) {
            subListEndIndex = position - 3
            indexToSearch = 3
        } else {
            subListEndIndex = 0
            indexToSearch = position
        }
        try {
            // Lists over 15 ads are cut to a window of up to 15 ads; shorter lists go whole with the
            // original position.
            if (adList.size > 15) {
                val subList: MutableList<Ad> =
                    adList.subList(subListEndIndex, minOf(subListEndIndex + 15, adList.size))
                activity.startActivity(Intent(activity, PostsListActivity::class.java).putExtras(PostsListActivity.createPostsBundle(ArrayList(subList), indexToSearch, null)))
            } else
                activity.startActivity(Intent(activity, PostsListActivity::class.java).putExtras(PostsListActivity.createPostsBundle(adList, position, null)))
        } catch (e:Throwable){
            FirebaseCrashlytics.getInstance().recordException(e)
            PostDetailsActivity.start(activity,adList[position],"similar")

        }


    }
}
