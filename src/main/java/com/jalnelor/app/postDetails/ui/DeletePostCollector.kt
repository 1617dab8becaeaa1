/*
 * Collects the delete-post status while the activity is started: a progress dialog shows while
 * loading, errors become an alert, and a result either triggers onPostDeletedRequested or shows an
 * alert.
 */
package com.jalnelor.app.postDetails.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.jalnelor.app.R
import com.jalnelor.app.postDetails.ui.viewmodel.ResDeletePost
import com.jalnelor.common.di.base.EmitUiStatus
import com.jalnelor.common.utils.dismissActivityDialog
import com.jalnelor.common.utils.showAlerterMessage
import com.jalnelor.common.utils.showDialog

internal suspend fun PostsListActivity.collectDeletePost(postId: String, index: Int) {
    // The block reruns on every return to STARTED, so loadPostDetails is requested again each
    // time.
    repeatOnLifecycle(Lifecycle.State.STARTED) {
        postDetailsModel.loadPostDetails(postId, index).collect { dataState: EmitUiStatus<*> ->

            if (dataState.isLoading){
                this@collectDeletePost.showDialog()
            } else{
                this@collectDeletePost.dismissActivityDialog()
            }

            if (dataState.hasError == true){
                // A message is turned into an Int and resolved as a string resource; without a
                // message, the API error text is used.
                val message = dataState.message?.toInt()?.let { getString(it) } ?: dataState.apiErrorMessage

                if(message != null)
                    this@collectDeletePost.showAlerterMessage(message)
                return@collect
            }
            val result = dataState.data as ResDeletePost?

            result?.let {
                if (it.isPostDeleted) {
                    onPostDeletedRequested(index)
                } else {
                    // A null or empty errorMessage falls back to the generic something-wrong
                    // string.
                    this@collectDeletePost.showAlerterMessage(it.errorMessage?.ifEmpty { getString(R.string.message_something_wrong) } ?: getString(R.string.message_something_wrong))
                }
            }
        }
    }
}
