/*
 * A parcelable ad summary whose fields are read from JSON through Gson names and stored as Room
 * columns. Room skips authorUsername because of @Ignore, so the five-argument constructor is the
 * one that matches the stored columns.
 */
package com.jalnelor.common.domain.entity.message

import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Ignore
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Only id is var, so it is the one field that can be reassigned after construction.
 */
@Parcelize
data class AdPreview(
    @SerializedName("author_id")
    @field:ColumnInfo
    val authorId: Int,
    @SerializedName("body")
    @field:ColumnInfo
    val body: String,
    @SerializedName("id")
    @field:ColumnInfo
    var id: Int,
    @SerializedName("thumb_url")
    @field:ColumnInfo
    val thumbUrl: String,
    @SerializedName("title")
    @field:ColumnInfo
    val title: String,

    @Ignore
    @SerializedName("author_username")
    val authorUsername: String?
) : Parcelable {
    // Used where the author's username is not stored; it defaults to an empty string.
    constructor(authorId: Int, body: String, id: Int, thumbUrl: String, title: String) :
        this(authorId, body, id, thumbUrl, title, "")
}
