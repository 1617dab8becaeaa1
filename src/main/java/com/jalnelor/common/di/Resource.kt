/*
 * Wraps an outcome in a status, optional data and error details (a message, a string resource id
 * and a status code). The two factories fill these for each case.
 */
package com.jalnelor.common.di

import androidx.annotation.Keep

@Keep
data class Resource<out T>(
    val status: Status,
    val data: T?,
    val errorMessage: String?,

    val errorMessageId: Int?,
    val statusCode: Int?
) {
    companion object {
        fun <T> success(data: T?): Resource<T> {
            return Resource(Status.SUCCESS, data, null, null, null)
        }

        fun <T> error(
            code: Int?,
            resId: Int?,
            errDetail: String?,
            data: T?
        ): Resource<T> {
            // The argument order differs from the constructor's: `resId` becomes `errorMessageId`
            // and `code` becomes `statusCode`.
            return Resource(Status.ERROR, data, errDetail, resId, code)
        }
    }
}
