/*
 * Maps a network TopicDto in two directions: into the domain Topic for display and into a
 * TopicEntity for local storage. Both copy fields one to one and rebuild the nested last message.
 * The entity form also records the user id and last key that the caller passes in. @file:JvmName
 * fixes the generated Java class name as TopicKt.
 */
@file:JvmName("TopicKt")

package com.jalnelor.nativeandroidchat.data.mainChatTopics.remote.dto

import com.jalnelor.common.database.LastMessageEntity
import com.jalnelor.common.database.TopicEntity
import com.jalnelor.nativeandroidchat.domain.model.topics.LastMessage
import com.jalnelor.nativeandroidchat.domain.model.topics.Topic
import java.util.UUID

/**
 * unreadBy is copied into a new list, so later edits to the domain list do not reach the DTO, and
 * a null list stays null.
 */
fun TopicDto.toTopicDomain(): Topic {
    return Topic(
        isMuted = this.isMuted,
        lastId = this.lastId,
        lastMessage = LastMessage(
            duration = this.lastMessage.duration,
            fromId = this.lastMessage.fromId,
            name = this.lastMessage.name,
            short = this.lastMessage.short,
            type = this.lastMessage.type,
            unreadBy = this.lastMessage.unreadBy?.toMutableList() as ArrayList<Int>?
        ),
        lastUpdated = this.lastUpdated,

        pinnedAdId = this.pinnedAdId,
        title = this.title,
        topicId = this.topicId,
        unread = this.unread,
        withId = this.withId,
        typing = this.typing,
        isOnline = this.isOnline
    )
}

/**
 * A null unreadBy becomes an empty list here, unlike the domain mapping, which keeps null. Because
 * a missing topicId is replaced by a fresh UUID, one id-less topic stored twice gets two different
 * ids.
 */
fun TopicDto.toTopicEntity(userId: Int, lastKey: String): TopicEntity {
    return TopicEntity(
        // Topics without an id get a random one so they can still be stored
        topicId = this.topicId ?: UUID.randomUUID().toString(),
        userId = userId,
        lastKey = lastKey,
        isMuted = this.isMuted,
        lastId = this.lastId,
        typing = this.typing,
        lastMessage = LastMessageEntity(
            duration = this.lastMessage.duration,
            fromId = this.lastMessage.fromId,
            name = this.lastMessage.name,
            short = this.lastMessage.short,
            type = this.lastMessage.type,
            unreadBy = this.lastMessage.unreadBy?.toMutableList() ?: emptyList()
        ),
        lastUpdated = this.lastUpdated,
        pinnedAdId = this.pinnedAdId,
        title = this.title,
        unread = this.unread,
        withId = this.withId,
        isOnline = this.isOnline
    )
}
