/*
 * Gson maps this class to a JSON object holding a single string under the key "reason".
 */
package com.jalnelor.nativeandroidchat.domain.model.blockPeer

import com.google.gson.annotations.SerializedName

data class RawBlockReason(
    @SerializedName("reason")
    val reason: String
)
