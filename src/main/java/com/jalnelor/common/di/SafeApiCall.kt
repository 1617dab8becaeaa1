/*
 * Runs a Retrofit call and turns every outcome into a `Resource`. Success requires both an HTTP
 * success and a body whose own `statusCode` is 200. Every other result becomes an error carrying a
 * code and/or message resource. A `CancellationException` is rethrown so coroutine cancellation
 * still propagates.
 */
package com.jalnelor.common.di

import androidx.annotation.Keep
import com.jalnelor.common.R
import com.jalnelor.common.di.base.BaseModel
import java.net.SocketTimeoutException
import kotlin.coroutines.cancellation.CancellationException
import org.json.JSONObject
import retrofit2.HttpException
import retrofit2.Response

@Keep
suspend fun <T> safeApiCall(apiCall: suspend () -> Response<BaseModel<T>>): Resource<BaseModel<T>> {
    return try {
        val response = apiCall()
        if (response.isSuccessful) {
            // A null body gives a null `statusCode`, which is not 200, so it yields an error with
            // null details. For example, HTTP 200 with a body `statusCode` of 404 gives
            // `error(404, null, body message, null)`.
            if (response.body()?.statusCode == 200) {
                Resource.success(response.body())
            } else {
                Resource.error(response.body()?.statusCode, null, response.body()?.errorMessage, null)
            }
        } else {
            // The error body is read as JSON with an "err" key; if it is not JSON or lacks the
            // key, the message is null and the HTTP code is still reported.
            val errorJson = runCatching { response.errorBody()?.string()?.let { JSONObject(it) } }.getOrNull()
            // For example, HTTP 503 reports code 503 with `R.string.c0`.
            Resource.error(response.code(), errorMessageResId(response.code()), errorJson?.optString("err", null), null)
        }
    } catch (throwable: Throwable) {
        when (throwable) {
            is CancellationException -> throw throwable
            is HttpException -> {
                Resource.error(throwable.code(), errorMessageResId(throwable.code()), throwable.message, null)
            }
            is SocketTimeoutException -> {
                // Timeouts carry no status code and get their own message resource.
                Resource.error(null, R.string.M, throwable.message, null)
            }
            else -> {
                Resource.error(null, R.string.N, throwable.message, null)
            }
        }
    }
}

/**
 * Both 401 and 404 map to `R.string.E0`. Any unlisted code, 500 included, falls back to
 * `R.string.N`, the same resource used for unexpected exceptions.
 */
fun errorMessageResId(statusCode: Int): Int = when (statusCode) {
    401 -> R.string.E0
    409 -> R.string.H
    403 -> R.string.E
    404 -> R.string.E0
    502 -> R.string.L
    503 -> R.string.c0
    else -> R.string.N
}
