/*
 * Wraps a Listen under the JSON key "listen" for Gson serialization.
 */
package com.jalnelor.common.websocket.domain.listen

import com.google.gson.annotations.SerializedName

data class RawListenPeerOnline(
    @SerializedName("listen") val listen: Listen,
)
