/*
 * Forwards a tapped hashtag string from a text view to the activity's hashtag search.
 */
package com.jalnelor.app.postDetails.ui

import android.widget.TextView

class HashTagSearchAction(private val activity: PostDetailsActivity) : Function2<TextView, String, Unit> {
    override fun invoke(view: TextView, s: String) {
        activity.searchForHashTag(s)
    }
}
