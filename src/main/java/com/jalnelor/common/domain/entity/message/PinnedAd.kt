/*
 * Holds a pinned ad's author id, body, id, thumbnail URL and title, read from snake_case JSON keys
 * through Gson, and can be passed between Android components as a Parcelable.
 */
package com.jalnelor.common.domain.entity.message

import android.os.Parcelable
import androidx.room.Ignore
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class PinnedAd(
    @SerializedName("author_id")
    val authorId: Int,
    @SerializedName("body")
    val body: String,
    @SerializedName("id")
    var id: Int,
    @SerializedName("thumb_url")
    val thumbUrl: String,
    @SerializedName("title")
    val title: String,
    @Ignore
    val authorUsername: String?
) : Parcelable {
    /**
     * Lets callers build an instance without authorUsername, which is then set to an empty string
     * rather than null.
     */
    constructor(
        authorId: Int,
        body: String,
        id: Int,
        thumbUrl: String,
        title: String
    ) : this(
        authorId,
        body,
        id,
        thumbUrl,
        title,
        ""
    )
}
