/*
 * Only prints the stack trace; the last location stays unchanged.
 */
package com.jalnelor.app.profile.data.viewmodel

internal fun onLocationError(error: Throwable) {
    error.printStackTrace()
}
