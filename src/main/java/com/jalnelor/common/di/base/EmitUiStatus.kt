/*
 * Holds a screen's state: a loading flag, the payload, an error flag, and either a string-resource
 * message or a server error text with a status code. Companion factories build it from results,
 * GraphQL errors or exceptions. Every error factory sets hasError true and isLoading false, and
 * only fromGraphQlErrors fills statusCode.
 */
package com.jalnelor.common.di.base

import androidx.annotation.StringRes
import androidx.annotation.Keep

import com.apollographql.apollo3.api.Error
import com.apollographql.apollo3.exception.ApolloException
import com.jalnelor.common.R

@Keep
data class EmitUiStatus<out T>(
    val isLoading: Boolean = true,
    val data: T? = null,
    val hasError: Boolean? = null,
    @StringRes val message: Int? = null,
    val statusCode: Int? = null,
    val apiErrorMessage: String? = null
) {

    companion object {
        fun <T> success(data: T?) = EmitUiStatus<T>(isLoading = false, data = data, hasError = false, message = null)
        fun <T> ofApiError(data: String?) = EmitUiStatus<T>(isLoading = false, apiErrorMessage = data, hasError = true)
        /**
         * Unlike the constructor default, idle is not loading, and it leaves hasError null, so it
         * reads as neither success nor failure.
         */
        fun <T> idle() = EmitUiStatus<T>(isLoading = false)
        fun <T> loading() = EmitUiStatus<T>(isLoading = true)
        const val NOT_VALID_REASON = "notValidReason"
        const val STATUS_CODE = "httpStatus"
        const val EXTENSION = "extensions"
        fun <T> ofErrorRes(message: Int?) = EmitUiStatus<T>(isLoading = false, message = message, hasError = true)

        /**
         * Only the first error is read. For extensions {notValidReason: "expired", httpStatus:
         * 403}, the result carries "expired" and 403. Without those keys, the error's message is
         * used and the code defaults to 500. A null list gives a null message.
         */
        fun <T> fromGraphQlErrors(errors: List<Error?>?): EmitUiStatus<T> {
            try {
                val notValidErrors = errors?.firstOrNull()?.extensions
                val reason = if (notValidErrors?.containsKey(NOT_VALID_REASON) == true) {
                    notValidErrors[NOT_VALID_REASON]?.toString()
                } else {
                    null
                }
                val statusCode = if (notValidErrors?.containsKey(STATUS_CODE) == true) {
                    // A value whose text is not an integer, such as "403.0" or a null entry,
                    // throws here and falls to the general-error catch.
                    notValidErrors[STATUS_CODE].toString().toInt()
                } else {
                    500
                }

                val apiError = (reason ?: errors?.firstOrNull()?.message)
                return EmitUiStatus(isLoading = false, hasError = true, apiErrorMessage = apiError, statusCode = statusCode)
            } catch (e: Exception) {
                e.printStackTrace()
                return ofErrorRes(R.string.error_general)
            }
        }

        fun <T> fromException(e: Exception): EmitUiStatus<T> {
            e.printStackTrace()
            if (e is NoInternetException) {
                return ofErrorRes(R.string.error_no_internet)
            }
            return ofErrorRes(R.string.error_general)
        }

        /**
         * Only NoInternetException gets the no-internet message, and every other throwable maps to
         * the general error.
         */
        fun <T> fromThrowable(e: Throwable): EmitUiStatus<T> {
            e.printStackTrace()
            if (e is NoInternetException) {
                return ofErrorRes(R.string.error_no_internet)
            } else if (e is ApolloException) {
                return ofErrorRes(R.string.error_general)
            }
            return ofErrorRes(R.string.error_general)
        }

    }
}
