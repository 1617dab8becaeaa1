package com.jalnelor.app.api.callbacks

import com.jalnelor.app.api.APIError
import com.jalnelor.app.api.VideoUploader.Models.GetPostVideos

interface GetPostVideosCallback {
	/**
	 * Receives the video data entries listed for the post.
	 */
	fun onSuccess(data: List<GetPostVideos.Response.Data>)

	fun onError(error: APIError)
}
