package com.jalnelor.app.forum.postDetails.presentation

import com.jalnelor.app.api.APIError
import com.jalnelor.app.api.VideoUploader.Models.GetPostVideos
import com.jalnelor.app.api.callbacks.GetPostVideosCallback

/**
 * Receives the post's video list and uses only its first entry.
 */
class ForumPostDetailsVideoCallback(private val model: ForumPostDetailsViewModel) :
    GetPostVideosCallback {
    override fun onError(error: APIError) {
        // Errors are ignored; no video is shown
    }

    override fun onSuccess(data: List<GetPostVideos.Response.Data>) {
        // The first successful result wins. Later callbacks are ignored once pendingResultLiveData
        // holds a value.
        if (data.isNotEmpty() && model.pendingResultLiveData.value == null) {
            val gifURL = data[0].video
            // Skipped if the first entry has no thumb.
            data[0].thumb?.let { model.setTranslatedBody(it) }
            model.pendingResultLiveData.value = gifURL
        }
    }
}
