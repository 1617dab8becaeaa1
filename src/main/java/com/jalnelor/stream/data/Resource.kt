/*
 * Result of a one-shot API call: success() sets only data, while error() may also carry a message,
 * a string resource id and an HTTP status code.
 */
package com.jalnelor.stream.data

import androidx.annotation.Keep

@Keep
data class Resource<T>(
    val status: Status,
    val data: T?,
    val errorMessage: String?,
    val errorMessageId: Int?,
    val statusCode: Int?

) {
    companion object {
        fun <T> success(data: T?): Resource<T> = Resource(Status.SUCCESS, data, null, null, null)
        fun <T> error(
            statusCode: Int?,
            errorMessageId: Int?,
            message: String?,
            data: T?
        ): Resource<T> =
            Resource(Status.ERROR, data, message, errorMessageId, statusCode)

    }
}
