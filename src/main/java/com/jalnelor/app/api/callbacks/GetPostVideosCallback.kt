package com.jalnelor.app.api.callbacks

import com.jalnelor.app.api.APIError

interface GetPostVideosCallback {
	/**
	 * The list may be null and its elements are untyped, requiring casts.
	 */
	fun onSuccess(response: List<*>?)

	fun onError(error: APIError?)
}
