/*
 * Gson maps this class to a nested JSON object with one integer id under "pinned_ad_id".
 */
package com.jalnelor.nativeandroidchat.domain.model.deleteMessage

import com.google.gson.annotations.SerializedName

data class Removed(
    @SerializedName("pinned_ad_id")
    val pinnedAdId: Int
)
