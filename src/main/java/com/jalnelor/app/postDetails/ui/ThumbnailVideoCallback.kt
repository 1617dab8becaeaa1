/*
 * Picasso callback for the video thumbnail load. On success it shows the video container and the
 * play button and hides the progress bar; on any error it hides all three. Each view is nullable
 * and is skipped when null.
 */
package com.jalnelor.app.postDetails.ui

import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar

import com.jalnelor.common.utils.setViewGone
import com.jalnelor.common.utils.showView
import com.joanzapata.iconify.widget.IconButton
import com.squareup.picasso.Callback

internal class ThumbnailVideoCallback(
    private val videoContainer: View?,
    private val progressBar: ProgressBar?,
    private val imagePlayButton: IconButton?,
    private val activity: PostDetailsActivity,
    private val videoThumbnailView: ImageView?
) : Callback {
    override fun onSuccess() {
        videoContainer?.showView()
        progressBar?.setViewGone()
        imagePlayButton?.showView()
    }

    override fun onError(e: Exception?) {
        videoContainer?.setViewGone()
        progressBar?.setViewGone()
        imagePlayButton?.setViewGone()
        // Only an error whose message is exactly HTTP 403 starts another thumbnail load through
        // the activity; any other failure leaves the video area hidden.
        if (e?.message == "HTTP 403") {
            activity.loadThumbnailVideo(
                videoContainer,
                imagePlayButton,
                videoThumbnailView,
                progressBar
            )
        }
    }
}
