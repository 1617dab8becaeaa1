/*
 * Deletes a comment by id through the view model, then sets the shouldReloadDataFromApi preference
 * to true in a coroutine tied to the activity lifecycle.
 */
package com.jalnelor.app.postDetails.ui

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import com.jalnelor.app.SharedPref

internal class DeleteCommentHandler(private val activity: PostDetailsActivity) : (Int) -> Unit {
    override fun invoke(id: Int) {
        activity.viewModel.deleteComment(id)
        activity.lifecycleScope.launch { SharedPref.saveInPreferences(activity, "shouldReloadDataFromApi", true) }
    }
}
