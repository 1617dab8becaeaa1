/*
 * Defines one chat message as a Room table row that Gson can also read, where the JSON key
 * "user_id" fills userId. The fields of Content are embedded as columns of the same table.
 * msgStatus stores the Int code of a MsgStatus and defaults to SENT. Fields marked @Ignore exist
 * only in memory.
 */
package com.jalnelor.common.domain.entity.message

import androidx.room.ColumnInfo
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import com.google.gson.annotations.SerializedName
import java.util.Date
import java.util.UUID

/**
 * seqId is the primary key and may be null. id is a separate column that defaults to the high 64
 * bits of a random UUID, so it is not the row key.
 */
@Entity
data class Messages(
    @ColumnInfo
    var id: Long = UUID.randomUUID().mostSignificantBits,

    @Embedded
    var content: Content?,

    var localPath: String? = null,

    @ColumnInfo
    var fromId: Int? = null,

    @ColumnInfo
    var name: String? = null,

    @ColumnInfo
    @PrimaryKey
    var seqId: Long? = null,

    @ColumnInfo
    @TypeConverters
    var timeStamp: Date? = null,

    @ColumnInfo
    @TypeConverters
    var unreadBy: List<Int>? = emptyList(),

    @ColumnInfo
    var topicId: String,

    @ColumnInfo
    var topicTitle: String? = null,

    @ColumnInfo
    var withId: Int? = null,

    @SerializedName("user_id")
    var userId: Int,

    @ColumnInfo
    var msgStatus: Int = MsgStatus.SENT.value,

    @ColumnInfo
    var is_deleted: Boolean = false,

    @ColumnInfo
    @javax.annotation.Nullable
    var markedAsRead: Boolean? = false,

    // Kept in memory only (no column): the text a message was sent with, the IBAN request
    // state and whether the "seen" label shows.
    @Ignore
    var textContent: String? = null,

    @Ignore
    var requestState: Int? = null,

    @Ignore
    var showSeenLabel: Boolean = false
)
