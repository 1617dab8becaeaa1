/*
 * Holds one state of a request's result: data with an optional warning, an error with an optional
 * message, or a loading flag. Each secondary constructor sets loading false, except the loading
 * one, and nulls the fields of other states.
 */
package com.jalnelor.app.profile.models

import com.jalnelor.app.api.APIError
import com.jalnelor.app.api.APIWarn

data class Response <T>(
    var data: T? = null,
    val loading: Boolean,
    val error: APIError?,
    val warn: APIWarn?,
    val errorMessage: String?
) {
    /**
     * Data may be null here while a warning is still carried.
     */
    constructor(data: T?, warn: APIWarn) : this(
        data = data,
        loading = false,
        error = null,
        warn = warn,
        errorMessage = null
    )
    constructor(data: T) : this(
        data = data,
        loading = false,
        error = null,
        warn = null,
        errorMessage = null
    )
    constructor(error: APIError, errorMessage: String?) : this(
        data = null,
        loading = false,
        error = error,
        warn = null,
        errorMessage = errorMessage
    )
    constructor(error: APIError) : this(
        data = null,
        loading = false,
        error = error,
        warn = null,
        errorMessage = null
    )
    /**
     * Passing false gives an object with every field null or false.
     */
    constructor(loading: Boolean) : this(
        data = null,
        loading = loading,
        error = null,
        warn = null,
        errorMessage = null
    )
}
