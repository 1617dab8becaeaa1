/*
 * Failure types for Result.Error, holding either an integer code or a server message in value.
 */
package com.jalnelor.app.core.common

sealed class DataSourceException(val value: Any?) : RuntimeException() {
    class Unexpected(code : Int?) : DataSourceException(code)
    class Server(error: String?) : DataSourceException(error)
}
