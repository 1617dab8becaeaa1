/*
 * Outcome type whose success value may be null and whose server error carries an optional message.
 */
package com.jalnelor.app.util

sealed class ResultResponse<out T> {
    data class Success<T>(var value: T? = null) : ResultResponse<T>()
    object NotConnected : ResultResponse<Nothing>()
    data class ServerError(var exception: String? = null) : ResultResponse<Nothing>()
}
