/*
 * Keeps one server-sent events connection to a stream's events endpoint and hands each event to
 * the caller's callback as an EmitUiStatus. start builds the URL from getBaseUrl, the stream id
 * and the token, cancels any connection held in eventSource, then opens a new one whose listener
 * wraps the callback, while stop only cancels. Each event is parsed twice, once as JSON to read
 * its name and once by Gson into a typed Base. Failures and closes reach the callback as errors,
 * except failures whose message mentions cancel.
 */
package com.jalnelor.stream.data.sse

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.jalnelor.common.di.base.EmitUiStatus
import com.jalnelor.stream.R
import com.jalnelor.stream.di.getBaseUrl
import com.jalnelor.stream.domain.models.comments.ResComment
import com.jalnelor.stream.domain.models.sse.Base
import com.jalnelor.stream.domain.models.sse.ResSSEData
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.sse.EventSource
import okhttp3.sse.EventSourceListener
import okhttp3.sse.EventSources
import org.json.JSONObject

object SSEClient {

    private var eventSource: EventSource? = null

    /**
     * A read timeout of zero disables it, so the connection stays open while no events arrive.
     */
    private val client = OkHttpClient.Builder()
        .readTimeout(0, TimeUnit.SECONDS)
        .build()

    fun start(streamId: Long, sseToken: String, onEvent: (EmitUiStatus<*>) -> Unit) {
        val requestUrl = "${getBaseUrl()}streams/$streamId/events?sse_token=$sseToken"

        val request = Request.Builder()
            .url(requestUrl)
            .build()

        val listener = object : EventSourceListener() {

            override fun onOpen(eventSource: EventSource, response: Response) {}

            override fun onEvent(eventSource: EventSource, id: String?, type: String?, data: String) {
                val json = JSONObject(data)
                val eventName = json.getString("name")

                // Only NEW_COMMENT maps to Base<ResComment>; any other name, including unknown
                // ones, is parsed as Base<ResSSEData>.
                if (eventName == "NEW_COMMENT") {
                    val mapType = object : TypeToken<Base<ResComment>>() {}.type
                    val base = Gson().fromJson<Base<ResComment>>(data, mapType)
                    onEvent.invoke(EmitUiStatus.success(base))
                } else {
                    val mapType = object : TypeToken<Base<ResSSEData>>() {}.type
                    val base = Gson().fromJson<Base<ResSSEData>>(data, mapType)
                    onEvent.invoke(EmitUiStatus.success(base))
                }
            }

            override fun onFailure(eventSource: EventSource, t: Throwable?, response: Response?) {
                t?.printStackTrace()
                if (t == null) {
                    onEvent.invoke(EmitUiStatus.ofErrorRes<Any>(R.string.j))
                }
                // Failures caused by cancelling the stream are not reported
                t?.let { error ->
                    val message = error.message
                    // Errors with a null message are reported as well.
                    if (message == null || !message.contains("cancel", ignoreCase = true)) {
                        onEvent.invoke(EmitUiStatus.fromThrowable<Any>(error))
                    }
                }
            }

            override fun onClosed(eventSource: EventSource) {
                onEvent.invoke(EmitUiStatus.ofErrorRes<Any>(R.string.j))
            }
        }

        // Cancelling first means a second call to start replaces the connection instead of leaving
        // the previous one open.
        stop()
        eventSource = EventSources.createFactory(client).newEventSource(request, listener)
    }

    fun stop() {
        eventSource?.cancel()
    }
}
