/*
 * Room row that holds a lastKey and an end flag for each user and topic; Room generates id when it
 * is 0.
 */
package com.jalnelor.common.domain.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class RemoteKey(
    @PrimaryKey(autoGenerate = true)
    val id: Long = 0,
    val lastKey: String? = null,
    val userId: Int?,
    val topicId: String?,
    val isReachedEnd: Boolean = false,
)
