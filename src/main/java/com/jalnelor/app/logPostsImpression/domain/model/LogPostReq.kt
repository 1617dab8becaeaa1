/*
 * Generic Gson request body that pairs an event name with typed parameters.
 */
package com.jalnelor.app.logPostsImpression.domain.model

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class LogPostReq<T>(
    @SerializedName("event_name") val eventName : String = "list_impression",
    @SerializedName("parameters")val paramters : T,
)
