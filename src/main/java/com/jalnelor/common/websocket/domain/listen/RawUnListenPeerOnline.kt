/*
 * Wraps a Listen under the JSON key "unlisten" instead of "listen".
 */
package com.jalnelor.common.websocket.domain.listen

import com.google.gson.annotations.SerializedName

data class RawUnListenPeerOnline(
    @SerializedName("unlisten") val listen: Listen,
)
