/*
 * Server paging cursor: whether a next page exists and the key to fetch it, Parcelable for Android
 * bundles.
 */
package com.jalnelor.stream.domain.models

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class PageInfo(
    @SerializedName("has_next_page")
    val hasNextPage: Boolean,
    @SerializedName("next_last_key")
    val nextLastKey: String
) : Parcelable
