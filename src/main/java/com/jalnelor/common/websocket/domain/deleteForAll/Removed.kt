/*
 * Holds the pinned_ad_id value from the removed object nested inside a delete-for-all event.
 */
package com.jalnelor.common.websocket.domain.deleteForAll

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Removed(
    @SerializedName("pinned_ad_id")
    val pinnedAdId: Int
):Parcelable
