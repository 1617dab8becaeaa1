package com.jalnelor.nativeandroidchat.data.mainChatTopics

import android.util.Log
import com.jalnelor.common.database.TopicEntity
import com.jalnelor.common.database.localdatasource.ChatDao
import com.jalnelor.common.database.localdatasource.TopicDao
import com.jalnelor.common.di.Resource
import com.jalnelor.common.di.base.BaseModel
import com.jalnelor.common.di.base.EmitUiStatus
import com.jalnelor.common.di.errorMessageResId
import com.jalnelor.common.di.safeApiCall
import com.jalnelor.nativeandroidchat.data.mainChatTopics.mapper.toTopic
import com.jalnelor.nativeandroidchat.data.mainChatTopics.remote.dto.toTopicEntity
import com.jalnelor.nativeandroidchat.data.mainChatTopics.remote.dto.TopicsResDto
import com.jalnelor.nativeandroidchat.data.mainChatTopics.remote.dto.toTopicsRes
import com.jalnelor.nativeandroidchat.data.network.ApiService
import com.jalnelor.nativeandroidchat.domain.model.ResDeleteTopic
import com.jalnelor.nativeandroidchat.domain.model.topics.Topic
import com.jalnelor.nativeandroidchat.domain.model.topics.TopicsRes
import com.jalnelor.nativeandroidchat.domain.model.users.UsersRes
import com.jalnelor.nativeandroidchat.domain.repository.MainChatRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.Response

/**
 * Implementation of [MainChatRepository] that coordinates data between the remote REST API
 * service and the local Room database cache.
 *
 *
 * @constructor Creates a repository instance.
 * @param apiService The Retrofit REST service handler.
 * @param chatDao The local chat messages DAO (cleared locally when topics are deleted).
 * @property topicDao The local topics DAO used to store/retrieve user topics.
 */
class MainChatRepoImpl @Inject constructor (
    val apiService: ApiService, val chatDao: ChatDao, val topicDao: TopicDao) : MainChatRepository {
    val TAG = "MainChatRepoImpl"

    /**
     * Fetches a paginated list of user topics from the API and stores the received topics
     * in the local [TopicDao].
     *
     *
     * @param userId The user ID association.
     * @param lastKey The cursor pagination key.
     * @param forceFetcFromApi Not used.
     * @return A [Flow] of status wrappers describing the request result.
     */
    override suspend fun getUserTopics(
        userId: String,
        lastKey: String,
        forceFetcFromApi: Boolean
    ): Flow<EmitUiStatus<TopicsRes>> = flow {
        var successRes: TopicsRes? = null
        try {
            val response: Response<BaseModel<TopicsResDto>> =
                apiService.getUserTopics(userId, lastKey)

            if (response.isSuccessful) {
                val rootBody = response.body()
                val dto = rootBody?.data

                // A missing body or data still counts as success with no topics, and nothing is
                // written locally. A non-numeric userId makes toInt() throw, so the catch below
                // emits an error instead.
                if (rootBody == null || dto == null) {
                    // Emit an empty result when the body or its data is missing.
                    successRes = TopicsRes(
                        null,
                        emptyList(),
                        userId.toInt()
                    )
                } else {
                    // 1. Convert API DTOs into persistable entity rows
                    val topicDtoList = dto.topics ?: emptyList()
                    val entities: MutableList<TopicEntity> = ArrayList<TopicEntity>()

                    for (topicDto in topicDtoList) {
                        // Owner and key come from the page, not from each topic, so every row of
                        // one page shares them. A missing userId is stored as 0 and a missing key
                        // as "".
                        val topicUserId = dto.userId ?: 0
                        val savedLastKey = dto.lastKey ?: ""

                        val topicEntity: TopicEntity = topicDto.toTopicEntity(
                            topicUserId,
                            savedLastKey
                        )
                        entities.add(topicEntity)
                    }

                    // 2. Write results into the local database cache
                    if (!entities.isEmpty()) {
                        // Existing rows are never cleared here, so topics the server no longer
                        // returns stay in the cache.
                        topicDao.insertAll(entities)
                    }

                    // 3. Convert the API representation to the domain model. The emitted result is
                    // mapped from the DTO, not read back from the database.
                    successRes = dto.toTopicsRes()
                }
            } else {
                // Only the HTTP code is used for the message; the error body is not read.
                val msgError = errorMessageResId(response.code())
                emit(
                    EmitUiStatus(
                        message = msgError,
                        statusCode = response.code()
                    )
                )
            }
        } catch (e: Exception) {
            // This also catches failures from insertAll and the mappers, so a local write error is
            // emitted as an error even after a successful response.
            emit(EmitUiStatus.fromException<TopicsRes>(e))
        }
        successRes?.let { emit(EmitUiStatus.success(it)) }
    }

    /**
     * Resolves the user's topics (conversations) entirely from the local Room cache.
     *
     *
     * @param userId The user ID association string.
     * @return The [TopicsRes] stored locally.
     */
    override suspend fun getUserTopicsFromDB(userId: String): TopicsRes {
        // A non-numeric userId throws NumberFormatException here, and this function does not catch
        // it.
        val entities = topicDao.getByUserId(userId.toInt())

        var apiKey: String? = null
        if (entities.isNotEmpty()) {
            // The cursor is taken from the first row getByUserId returns. When rows from different
            // pages are cached, the key depends on that query's order. An empty cache yields a
            // null key.
            apiKey = entities[0].lastKey
        }

        val topics: MutableList<Topic> = ArrayList<Topic>()
        for (entity in entities) {
            topics.add(entity.toTopic())
        }

        val topicsRes = TopicsRes(
            lastKey = apiKey,
            topics = topics,
            userId = userId.toInt()
        )
        return topicsRes
    }

    /**
     * Deletes a user topic from the server and, on success, from the local DB.
     *
     * Execution Flow:
     * 1. Deletes the remote item first.
     * 2. If the API call is not successful, local data is left untouched.
     * 3. Otherwise the topic's chat messages and the topic entry are deleted locally.
     */
    override suspend fun deleteTopic(
        userId: String,
        topicId: String
    ): Resource<BaseModel<ResDeleteTopic>> = safeApiCall {
        val response = apiService.deleteTopic(
            userId,
            topicId
        )

        Log.d(TAG, "let's see delete response from API = $response")

        // Local rows are removed only after the server confirms deletion, so a failed call leaves
        // the cache matching the server. Messages are deleted before the topic row.
        if (response.isSuccessful) {
            // Wipe all history messages corresponding to this topic ID
            chatDao.deleteMessagesForTopic(topicId)
            // Wipe out the topic record
            topicDao.deleteById(topicId)
        }
        // The response is returned whether or not it succeeded, and safeApiCall turns it into the
        // Resource.
        response
    }

    /**
     * Deletes the locally cached chat messages of a topic.
     *
     *
     * @param topicId The topic identifier.
     */
    override suspend fun deleteTopicFromDB(topicId: String) {
        // Failures are only printed, so the caller cannot tell whether the messages were deleted.
        try {
            chatDao.deleteMessagesForTopic(topicId)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Purges a single topic entity locally from Room.
     *
     *
     * @param topicId The topic identifier.
     */
    override suspend fun clearUserTopicFromDB(topicId: String) {
        try {
            topicDao.deleteById(topicId)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Deletes all locally stored topics.
     */
    override suspend fun deleteAllTopicsFromDB() {
        try {
            topicDao.deleteAll()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Queries users available for starting topics.
     *
     *
     * @param usernameKey The user name search text.
     * @return The resource wrapping the API response.
     */
    override suspend fun getUsers(usernameKey: String): Resource<BaseModel<UsersRes>> {
        return safeApiCall {
            apiService.getUsers(
                usernameKey
            )
        }
    }
}
