/*
 * Defines the Room row for one chat message; Content's fields are embedded as columns prefixed
 * with content_, and unreadBy is stored as JSON text through IntegerConverter. id stays 0 until
 * Room generates it on insert.
 */
package com.jalnelor.common.domain.entity

import androidx.annotation.Keep
import androidx.room.ColumnInfo
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import com.google.gson.annotations.SerializedName
import com.jalnelor.common.domain.Content

import java.util.Date

@Entity(tableName = "message")
@Keep
data class Messages(
  @PrimaryKey(autoGenerate = true)
  @ColumnInfo(name = "id")
  var id: Long = 0,
  @Embedded(prefix = "content_")
  var content: Content?,
  @ColumnInfo(name = "local_path")
  var localPath: String? = null,
  @ColumnInfo(name = "from_id")
  var fromId: Int? = null,
  @ColumnInfo(name = "name")
  var name: String? = null,
  @ColumnInfo(name = "seq_id")
  val seqId: Long = 0,
  @ColumnInfo(name = "timeStamp")
  var timeStamp: Date? = null,
  @ColumnInfo(name = "unread_by")
  @field:TypeConverters(IntegerConverter::class)
  var unreadBy: List<Int>? = emptyList(),
  @ColumnInfo(name = "topic_id")
  val topicId: String,
  @ColumnInfo(name = "topic_title")
  val topicTitle: String? = null,
  @ColumnInfo(name = "with_id")
  val withId: Int? = null,
  @ColumnInfo
  @SerializedName("user_id")
  val userId: Int,
  @ColumnInfo(name = "status")
  var status: Int = 3,
  @ColumnInfo(name = "is_me")
  var isMe: Boolean = false,
  @ColumnInfo
  var is_deleted: Boolean = false,
  @ColumnInfo
  var markedAsRead: Boolean = false,
) {
  /**
   * A null fromId never equals senderId, so such a message counts as RECEIVER; with fromId 7,
   * senderId 7 gives SENDER and senderId 8 gives RECEIVER.
   */
  fun getMessageSource(senderId: Int) =
      if (senderId == fromId) MessageSource.SENDER else MessageSource.RECEIVER
}
