/*
 * A Room row keyed jointly on seqId, userId and topicId, holding a nullable nextKey.
 */
package com.jalnelor.common.domain.entity.message

import androidx.room.Entity

@Entity(primaryKeys = ["seqId", "userId", "topicId"])
data class RemoteKey(val seqId: Long, val userId: Int,
    val topicId: String, val nextKey: String?)
