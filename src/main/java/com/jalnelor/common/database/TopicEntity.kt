/*
 * Room row for one chat topic, keyed by topicId. The var fields lastMessage, unread, typing and
 * isOnline can be changed in place on a loaded object.
 */
package com.jalnelor.common.database

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class TopicEntity(
    @PrimaryKey
    val topicId: String,
    val userId: Int?,
    val lastKey: String?,
    val isMuted: Boolean?,
    val lastId: Long?,
    var lastMessage: LastMessageEntity,

    val lastUpdated: String?,
    val pinnedAdId: Int?,
    val title: String?,
    var unread: Int?,
    val withId: Int?,
    var typing: Boolean,
    var isOnline: Boolean,
)
