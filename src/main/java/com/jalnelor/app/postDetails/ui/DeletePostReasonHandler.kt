/*
 * Turns the reason picked in the delete-post dialog into a delete request. The post id is read
 * from a shared IntRef at call time, so it reflects whatever value its owner set last, not the
 * value at construction. Each reason maps to its own string resource, which is sent as the reason
 * text.
 */
package com.jalnelor.app.postDetails.ui

import com.jalnelor.app.R
import com.jalnelor.app.SharedPref

import kotlin.jvm.internal.Ref
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

internal class DeletePostReasonHandler(
    private val activity: PostDetailsActivity,
    private val postId: Ref.IntRef
) : (DeletePostDialog.DeleteReasons) -> Unit {
    override fun invoke(reason: DeletePostDialog.DeleteReasons) {
        // The reload flag is set before the delete is issued, whatever the reason, in a coroutine
        // tied to the activity lifecycle.
        activity.lifecycleScope.launch { SharedPref.saveInPreferences(activity, "shouldReloadDataFromApi", true) }
        // The branches differ only in the localized reason string; each sends the same post id.
        when (reason) {
            DeletePostDialog.DeleteReasons.SOLD_ON_JALNELOR -> {
                activity.viewModel.deletePost(
                    postId.element,
                    activity.getString(R.string.sold_on_jalnelor_delete_reason)
                )
            }
            DeletePostDialog.DeleteReasons.SOLD_OUTSIDE_JALNELOR -> {
                activity.viewModel.deletePost(
                    postId.element,
                    activity.getString(R.string.sold_outside_jalnelor_delete_reason)
                )
            }
            DeletePostDialog.DeleteReasons.NO_INTEREST -> {
                activity.viewModel.deletePost(
                    postId.element,
                    activity.getString(R.string.no_interest_delete_reason)
                )
            }
        }
    }
}
