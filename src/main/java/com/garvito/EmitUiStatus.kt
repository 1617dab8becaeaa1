/*
 * Carries one UI state for a value of type T: a loading flag, the data, an error flag, and either
 * a string-resource message id or raw API error text. The companion factories build each state,
 * and both fromException overloads turn a failure into a resource-id error.
 */
package com.garvito

import com.apollographql.apollo.exception.ApolloException
import com.jalnelor.app.R
import com.jalnelor.app.backend.NoInternetException

data class EmitUiStatus<T>(
    val isLoading: Boolean = true,
    val data: T? = null,
    val hasError: Boolean? = null,
    val message: Int? = null,
    val apiErrorMessage: String? = null
) {

    companion object{
        fun<T> loading(): EmitUiStatus<T>{
            return EmitUiStatus(true)
        }

        fun<T> dataReceived(data: T): EmitUiStatus<T>{
            return EmitUiStatus(false, data, false)
        }

        fun<T> error(errorMessage: Int?): EmitUiStatus<T>{
            return EmitUiStatus(false, null, true, errorMessage)
        }

        /**
         * The message id is left null, so only the API text describes this error.
         */
        fun<T> apiResultError(errorMessage: String?): EmitUiStatus<T>{
            return EmitUiStatus(false, null, true, null, errorMessage)
        }

        /**
         * NoInternetException and ApolloException both give the no-connection message, and
         * anything else gives the server-error message.
         */
        fun<T> fromException(e: Exception): EmitUiStatus<T>{
            return when{
                e is NoInternetException -> error(R.string.no_internet_connection)
                e is ApolloException -> error(R.string.no_internet_connection)
                else -> error(R.string.server_error)
            }

        }

        fun<T> fromException(e: Throwable): EmitUiStatus<T>{
            return when{
                e is NoInternetException -> error(R.string.no_internet_connection)
                e is ApolloException -> error(R.string.no_internet_connection)
                else -> error(R.string.server_error)
            }

        }
    }
}
