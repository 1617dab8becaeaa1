/*
 * Outcome of an operation: a value, no connection, or a server error.
 */
package com.jalnelor.app.util

sealed class Result<out T> {
    data class Success<T>(val value: T) : Result<T>()
    object NotConnected : Result<Nothing>()
    object ServerError : Result<Nothing>()
}
