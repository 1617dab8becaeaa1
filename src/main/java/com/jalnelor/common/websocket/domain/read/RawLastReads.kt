/*
 * Gson model wrapping a single Reads object taken from the JSON key "reads".
 */
package com.jalnelor.common.websocket.domain.read

import com.google.gson.annotations.SerializedName

data class RawLastReads(
    @SerializedName("reads")
    val reads: Reads,
)
