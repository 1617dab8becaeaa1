/*
 * Gson-parsed payload with a required id, nullable status and viewer count, and camera and mic
 * flags.
 */
package com.jalnelor.stream.domain.models.sse

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ResSSEData(
    @SerializedName("id")
    val id: Int,
    @SerializedName("status")
    val status: String?,
    @SerializedName("viewer_count")
    val viewerCount: Int?,
    @SerializedName("camera_state")
    val cameraOn: Boolean? = true,
    @SerializedName("mic_state")
    val micOn: Boolean? = true
) {
    /**
     * Known value that the status field may hold.
     */
    companion object {
        const val STATUS_INTERRUPTED = "INTERRUPTED"
    }
}
