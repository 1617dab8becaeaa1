/*
 * Checks the delete-video preference key and, when the check passes, hides the video details view
 * and sets the post video and video data to null.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.jalnelor.app.postDetails.ui

import android.content.Context
import com.jalnelor.app.SharedPref
import com.jalnelor.common.utils.setViewGone

/**
 * Clear deleted video if flag is set
 */
internal suspend fun clearDeletedVideo(
    context: Context,
    fragment: PostsItemDetailsFragment,
) {
    val shouldDelete = SharedPref.isExistInPreferences(context, "DELETE_VEDIO")
    if (shouldDelete) {
        fragment.getBinding()?.metaBodyBinding?.videoDetailsView?.root?.setViewGone()
        fragment.getViewModel().getPostVideo().setValue(null)
        fragment.getViewModel().getVideoData().setValue(null)
    }
    // Runs on both branches, so false is written to the key whether or not the view was hidden.
    SharedPref.saveInPreferences(context, "DELETE_VEDIO", false)
}
