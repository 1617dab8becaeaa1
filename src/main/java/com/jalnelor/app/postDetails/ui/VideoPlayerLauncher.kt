/*
 * Opens VideoPlayerActivity with the stored URL as its videoUrl extra, through Anko's
 * startActivity helper.
 */
package com.jalnelor.app.postDetails.ui

import org.jetbrains.anko.startActivity

internal class VideoPlayerLauncher(
    private val activity: PostDetailsActivity,
    private val videoUrl: String
) : () -> Unit {

    override fun invoke() {
        activity.startActivity<VideoPlayerActivity>("videoUrl" to videoUrl)
    }
}
