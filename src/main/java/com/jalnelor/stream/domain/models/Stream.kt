/*
 * Models one stream for Gson, which fills each field from the JSON key in its SerializedName, and
 * for Parcelize, which lets it travel in Android bundles. Keep holds the class against code
 * shrinking so those mappings stay. Its streamer field nests a Streamer.
 */
package com.jalnelor.stream.domain.models

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
@Keep
data class Stream(
    @SerializedName("cover_url")
    val coverUrl: String,
    @SerializedName("id")
    val id: Int,
    @SerializedName("num_messages")
    val numMessages: Int,
    @SerializedName("num_viewers")
    val numViewers: Int,
    @SerializedName("started_at")
    val startedAt: Int,
    @SerializedName("status")
    val status: String,
    @SerializedName("streamer")
    val streamer: Streamer,
    @SerializedName("title")
    val title: String
) : Parcelable {
    companion object {
        /**
         * getStreamFromPost stamps this status on every stream it builds. It also sets startedAt
         * and both counts to zero and leaves the streamer handler empty.
         */
        const val STATUS_OPEN = "OPEN"

        // Builds an open stream with no messages or viewers from a post's author and stream id.
        fun getStreamFromPost(authorUsername: String, authorId: Int, id: Int, title: String, coverUrl: String = "") =
            Stream(
                coverUrl = coverUrl,
                id = id,
                numMessages = 0,
                numViewers = 0,
                startedAt = 0,
                status = STATUS_OPEN,
                streamer = Streamer(handler = "", id = authorId, name = authorUsername),
                title = title
            )
    }
}
