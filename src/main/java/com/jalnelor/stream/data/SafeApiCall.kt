/*
 * Wraps Retrofit calls returning Response<ResBase<T>> so that no failure reaches the caller as a
 * raw exception: safeApiCallAsFlow emits a loading state and then one outcome as EmitUiStatus,
 * while safeApiCall returns a single Resource. On a failed response, both read the error body as
 * JSON with ok, ts, msg and err keys and rebuild it as a ResBase with no data. Without such a
 * body, errorMessageResId turns the status code into a string resource.
 */
package com.jalnelor.stream.data

import android.util.Log
import androidx.annotation.Keep
import com.jalnelor.common.R
import com.jalnelor.common.di.base.EmitUiStatus
import com.jalnelor.stream.domain.models.ResBase
import java.net.SocketTimeoutException
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import org.json.JSONObject
import retrofit2.HttpException
import retrofit2.Response

/**
 * Codes not listed, such as 500, fall to error_unknown, and 404 maps there too.
 */
fun errorMessageResId(code: Int): Int = when (code) {
    401 -> R.string.error_unauthorized
    404 -> R.string.error_unknown
    403 -> R.string.error_forbidden      // Forbidden
    409 -> R.string.error_conflict   // Conflict
    502 -> R.string.error_bad_gateway // Server error
    503 -> R.string.error_service_unavailable   // Service unavailable
    else -> R.string.error_unknown
}


suspend fun <T> safeApiCallAsFlow(
    call: suspend () -> Response<ResBase<T>>?,
): Flow<EmitUiStatus<ResBase<T>>> {
    // The call runs only when the flow is collected, after the loading state; a null Response
    // fails the !! below and ends up in the catch at the bottom.
    return flow {
        emit(EmitUiStatus.loading())
        val response = call()!!
        if (!response.isSuccessful) {
            // A non-JSON error body counts as none, so its status code picks the message.
            val errorBody = runCatching { response.errorBody()?.run { JSONObject(string()) } }.getOrNull()
            if (errorBody != null) {
                try {
                    val ok = errorBody.getBoolean("ok")
                    val ts = errorBody.getLong("ts")
                    val msg = errorBody.getString("msg")
                    val err = errorBody.getString("err")
                    val resBase = ResBase<T>(ok, ts, null, err, msg)
                    // The failed response still goes out with the rebuilt ResBase as data next to
                    // hasError, so observers get the server's msg and its other fields.
                    emit(
                        EmitUiStatus(
                            isLoading = false,
                            data = resBase,
                            hasError = true,
                            apiErrorMessage = msg
                        )
                    )
                } catch (ex: Exception) {
                    // Reached when any of the four keys is missing or has the wrong type.
                    emit(EmitUiStatus.fromException(ex))
                }
            } else {
                emit(
                    EmitUiStatus.ofErrorRes(
                        errorMessageResId(response.code())
                    )
                )
            }
        } else {
            val body = response.body()
            if (body == null) {
                // An empty successful body becomes an error here, whereas safeApiCall passes a
                // null body on as success.
                emit(EmitUiStatus.fromException(NullPointerException()))
            } else {
                try {
                    emit(EmitUiStatus.success(body))
                } catch (ex: Exception) {
                    emit(EmitUiStatus.fromException(ex))
                }
            }
        }
    }.catch {
        // Catches exceptions thrown upstream of this operator, including those from call(), and
        // emits them as an error state so the collector does not fail.
        emit(EmitUiStatus.fromThrowable(it))
    }
}


@Keep
suspend fun <T : Any> safeApiCall(
    call: suspend () -> Response<ResBase<T>>?,
): Resource<ResBase<T>> {
    return try {
        val response = call()!!
        if (response.isSuccessful) {
            Resource.success(response.body())
        } else {
            // A non-JSON body counts as none; a missing key throws JSONException, which the outer
            // catch maps to error_unknown.
            val errorBody = runCatching { response.errorBody()?.run { JSONObject(string()) } }.getOrNull()
            val tag = "safeApiCall"
            Log.e(tag, "call ${response.raw().request.url} - safeApiCall: $errorBody")
            if (errorBody != null) {
                // The API's own error payload is handed on as successful data
                val ok = errorBody.getBoolean("ok")
                val ts = errorBody.getLong("ts")
                val msg = errorBody.getString("msg")
                val err = errorBody.getString("err")
                val resBase = ResBase<T>(ok, ts, null, err, msg)
                Resource.success(resBase)
            } else {
                // Only reached when errorBody is null, so the message passed is null and the UI
                // uses the mapped resource, e.g. 503 gives error_service_unavailable.
                Resource.error(
                    response.code(),
                    errorMessageResId(response.code()),
                    errorBody?.getString("msg"),
                    null
                )
            }
        }
    } catch (e: Throwable) {
        // Cancellation is rethrown so the calling coroutine still stops instead of getting an
        // error Resource.
        when (e) {
            is CancellationException -> throw e

            is HttpException -> {
                // The HttpException's status code is mapped the same way as a response code.
                Resource.error(
                    e.code(),
                    errorMessageResId(e.code()),
                    e.message,
                    null
                )
            }

            is SocketTimeoutException ->
                Resource.error(
                    null,
                    R.string.error_timeout,
                    e.message,
                    null
                )

            else ->
                Resource.error(
                    null,
                    R.string.error_unknown,
                    e.message,
                    null
                )
        }
    }
}
