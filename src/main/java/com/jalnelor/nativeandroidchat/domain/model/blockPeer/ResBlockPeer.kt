/*
 * Gson maps this class to a JSON object with two integer ids, read from "blocked_id" and
 * "user_id".
 */
package com.jalnelor.nativeandroidchat.domain.model.blockPeer

import com.google.gson.annotations.SerializedName

data class ResBlockPeer (
    @SerializedName("blocked_id")
    val blockedId: Int,
    @SerializedName("user_id")
    val userId: Int
)
