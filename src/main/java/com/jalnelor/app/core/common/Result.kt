/*
 * Outcome wrapper carrying success data, a DataSourceException error, or a loading state.
 */
package com.jalnelor.app.core.common

sealed class Result<out T> {

    data class Success<T>(val data: T) : Result<T>()

    data class Error(val exception : DataSourceException) : Result<Nothing>()

    object Loading : Result<Nothing>()


}
