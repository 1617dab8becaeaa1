/*
 * Gson model holding a post id and device state under the keys post_id and device; a new
 * StreamDeviceState is the default when the constructor omits it.
 */
package com.jalnelor.stream.domain.models.startStream.raw

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.jalnelor.stream.domain.models.StreamDeviceState

@Keep
data class RawStartStream(
    @SerializedName("post_id")
    val postId: Int,
    @SerializedName("device")
    val deviceState: StreamDeviceState? = StreamDeviceState()
)
