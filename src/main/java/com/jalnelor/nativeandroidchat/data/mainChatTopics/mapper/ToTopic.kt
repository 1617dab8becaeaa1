/*
 * Converts a stored TopicEntity into the domain Topic by copying each field one to one and
 * rebuilding the nested last message as a domain LastMessage.
 */
package com.jalnelor.nativeandroidchat.data.mainChatTopics.mapper

import com.jalnelor.common.database.TopicEntity
import com.jalnelor.nativeandroidchat.domain.model.topics.LastMessage
import com.jalnelor.nativeandroidchat.domain.model.topics.Topic

/**
 * The entity's userId and lastKey, which toTopicEntity fills in, are not passed to Topic, so they
 * are dropped on the way back to the domain model.
 */
fun TopicEntity.toTopic(): Topic {
    return Topic(
        isMuted = this.isMuted,
        lastId = this.lastId,
        lastMessage = LastMessage(
            duration = lastMessage.duration,
            fromId = lastMessage.fromId,
            name = lastMessage.name,
            short = lastMessage.short,
            type = lastMessage.type,
            unreadBy = lastMessage.unreadBy as ArrayList<Int>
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
