/*
 * Logs an analytics event, opens the reviews screen for the given author expecting a result, then
 * dismisses the activity's alert dialog.
 */
package com.jalnelor.app.postDetails.ui

import androidx.core.os.bundleOf
import com.jalnelor.common.data.prefs.HJSession
import com.jalnelor.app.HJUtilities
import com.jalnelor.app.profile.reviews.UserReviewsActivity
import org.jetbrains.anko.intentFor

class OpenReviewsAction(private val activity: PostDetailsActivity, private val authorName: String, private val authorId: Int?) : Function0<Unit> {
    override fun invoke() {
        // Any failure while building or logging the event is swallowed, so the reviews screen
        // still opens.
        try {
            val bundle =  bundleOf(
                "is_post_owner" to activity.viewModel.isOwnPost.value,
                "user_id" to HJSession.getSession().userId
            )
            HJUtilities.logEvent(
                activity,
                "post_3dots_report",
                bundle
            )
        } catch (ex: Exception) {
        }
        // The result returns under RATING_REQUEST_CODE; the author id passed in the intent may be
        // null.
        activity.startActivityForResult(
            activity.intentFor<UserReviewsActivity>("username" to authorName,
                "user_id" to authorId),
            activity.RATING_REQUEST_CODE
        )
        activity
            .alertDialog
            .dismiss()
    }
}
