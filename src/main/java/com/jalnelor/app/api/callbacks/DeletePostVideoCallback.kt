/*
 * Reports whether deleting a post video succeeded; the error passed may be null.
 */
package com.jalnelor.app.api.callbacks

import com.jalnelor.app.api.APIError

interface DeletePostVideoCallback {
	fun onSuccess()

	fun onError(error: APIError?)
}
