/*
 * Gson maps a peer id and a request id; the companion helpers build those id strings.
 */
package com.jalnelor.common.websocket.domain.listen

import com.google.gson.annotations.SerializedName

data class Listen(
    @SerializedName("peer_id") val peerId: Int,
    @SerializedName("id") val id: String,
) {
    companion object {
        /**
         * Peer 7 yields "listen peer 7".
         */
        fun getListenId(peerId: Int) = "listen peer $peerId"

        fun getUnListenId(peerId: Int) = "unlisten peer $peerId"
    }
}
