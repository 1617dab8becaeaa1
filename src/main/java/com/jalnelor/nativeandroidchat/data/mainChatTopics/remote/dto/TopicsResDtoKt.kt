/*
 * Converts the topics response into the domain TopicsRes, mapping each topic through toTopicDomain
 * and passing lastKey and userId unchanged.
 */
@file:JvmName("TopicsResDtoKt")

package com.jalnelor.nativeandroidchat.data.mainChatTopics.remote.dto

import com.jalnelor.nativeandroidchat.domain.model.topics.Topic
import com.jalnelor.nativeandroidchat.domain.model.topics.TopicsRes

/**
 * A null topics list stays null, and the safe cast as? also yields null if the mapped list is not
 * an ArrayList.
 */
fun TopicsResDto.toTopicsRes(): TopicsRes {
    return TopicsRes(
        lastKey = lastKey,
        topics = topics?.map { it.toTopicDomain() } as? ArrayList<Topic>,
        userId = userId
    )
}
