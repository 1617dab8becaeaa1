/*
 * Only prints the failure's stack trace; ads keep their stream flags.
 */
package com.jalnelor.app.profile.data.viewmodel

internal fun onCheckPostsHasStreamError(error: Throwable) {
    error.printStackTrace()
}
