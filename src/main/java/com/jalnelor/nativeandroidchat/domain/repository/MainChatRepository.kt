/*
 * Domain contract for a user's chat topic list. It covers remote fetches of topics and users, the
 * removal of a topic on the server, and a local database copy of topics. Remote calls return
 * Resource or Flow results that may be null. The DB methods read or clear the stored rows.
 */
package com.jalnelor.nativeandroidchat.domain.repository

import com.jalnelor.common.di.Resource
import com.jalnelor.common.di.base.BaseModel
import com.jalnelor.common.di.base.EmitUiStatus
import com.jalnelor.nativeandroidchat.domain.model.ResDeleteTopic
import com.jalnelor.nativeandroidchat.domain.model.topics.TopicsRes
import com.jalnelor.nativeandroidchat.domain.model.users.UsersRes

import kotlinx.coroutines.flow.Flow

interface MainChatRepository {
    suspend fun getUserTopics(userId: String, token: String, isNewLogin: Boolean = false): Flow<EmitUiStatus<TopicsRes>>?

    suspend fun getUsers(userId: String): Resource<BaseModel<UsersRes>>?

    suspend fun deleteTopic(userId: String, chatId: String): Resource<BaseModel<ResDeleteTopic>>?

    suspend fun getUserTopicsFromDB(userId: String): TopicsRes?

    suspend fun deleteAllTopicsFromDB()

    /**
     * Clears by user id, whereas deleteTopicFromDB removes a single topic by its own id.
     */
    suspend fun clearUserTopicFromDB(userId: String)

    suspend fun deleteTopicFromDB(topicId: String)
}
