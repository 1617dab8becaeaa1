/*
 * Runs a tag search from a post. It first logs a tag_clicked event with the user id and the source
 * post, then asks the activity to search for the tag within the tag list.
 */
package com.jalnelor.app.postDetails.ui

import androidx.core.os.bundleOf

import com.jalnelor.common.data.prefs.HJSession
import com.jalnelor.app.HJUtilities

internal class TagSearchAction(
    private val activity: PostDetailsActivity,
    private val tagsList: List<String>,
    private val tag: String
) : () -> Unit {
    override fun invoke() {
        // Any exception while logging is swallowed, so the search below still runs.
        try {
            HJUtilities.logEvent(
                activity,
                "tag_clicked",
                bundleOf(
                    "user_id" to HJSession.getSession().userId,
                    "source" to "post"
                )
            )
        } catch ( e : Exception){}


        activity.searchForTag(tagsList.toMutableList() as ArrayList<String>, tag)
    }
}
