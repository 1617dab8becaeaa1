/*
 * Summary of a topic's latest message, held in TopicEntity.lastMessage.
 */
package com.jalnelor.common.database

data class LastMessageEntity(
    val duration: Int?,
    val fromId: Int,
    val name: String,
    val short: String?,
    val type: String?,
    val unreadBy: List<Int>?,
)
