/*
 * Declares the Retrofit endpoints the chat client calls for topics, messages, file uploads, users,
 * sessions, typing presence, read confirmation and blocking. Each method is suspend and returns a
 * Retrofit Response, so HTTP error codes come back as a non-successful Response, and all but the
 * direct upload wrap their payload in BaseModel. Relative paths resolve against the base URL,
 * while paths starting with a slash resolve from the host root.
 */
package com.jalnelor.nativeandroidchat.data.network

import com.jalnelor.common.di.base.BaseModel
import com.jalnelor.common.domain.message.request.MessageContent
import com.jalnelor.common.domain.message.request.RequestFileUrl
import com.jalnelor.common.domain.message.request.typing.TypingPresence
import com.jalnelor.common.domain.message.request.typing.TypingResponse
import com.jalnelor.common.domain.message.response.MessageResponse
import com.jalnelor.common.domain.message.response.SenderMessageResponse
import com.jalnelor.common.domain.message.response.UploadfileResponse
import com.jalnelor.nativeandroidchat.data.mainChatTopics.remote.dto.TopicsResDto
import com.jalnelor.nativeandroidchat.domain.model.ResDeleteTopic
import com.jalnelor.nativeandroidchat.domain.model.ResMessagesCount
import com.jalnelor.nativeandroidchat.domain.model.blockPeer.RawBlockReason
import com.jalnelor.nativeandroidchat.domain.model.blockPeer.ResBlockPeer
import com.jalnelor.nativeandroidchat.domain.model.confirmLastRead.RawConfirmLastRead
import com.jalnelor.nativeandroidchat.domain.model.confirmLastRead.ResConfirmLastRead
import com.jalnelor.nativeandroidchat.domain.model.deleteMessage.ResDeleteMessageForAll
import com.jalnelor.nativeandroidchat.domain.model.deleteMessage.ResDeleteMessageForMe
import com.jalnelor.nativeandroidchat.domain.model.login.LoginBody
import com.jalnelor.nativeandroidchat.domain.model.login.LoginResponse
import com.jalnelor.nativeandroidchat.domain.model.refreshUrl.RefreshObjectUrl
import com.jalnelor.nativeandroidchat.domain.model.refreshUrl.RefreshedUrlResponse
import com.jalnelor.nativeandroidchat.domain.model.topics.SubscribeToTopicRes
import com.jalnelor.nativeandroidchat.domain.model.topics.request.SubscribeToTopicRequest
import com.jalnelor.nativeandroidchat.domain.model.users.UsersRes
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

interface ApiService {
    @POST("users/{user_id}/topics")
    suspend fun subscribeToTopic(
        @Body request: SubscribeToTopicRequest,
        @Path("user_id") userId: Int?
    ): Response<BaseModel<SubscribeToTopicRes>>

    @POST("uploads")
    suspend fun requestUploadUrl(
        @Body request: RequestFileUrl
    ): Response<BaseModel<UploadfileResponse>>




    /**
     * The leading slash makes this /chat/uploads from the host root, not uploads under the base
     * URL's path as in requestUploadUrl.
     */
    @PUT("/chat/uploads")
    suspend fun refreshObject(
        @Body request: RefreshObjectUrl
    ): Response<BaseModel<RefreshedUrlResponse>>

    /**
     * Cursor-style paging: a null lastKey or limit is simply omitted from the query string.
     */
    @GET("users/{user_id}/topics/{topic_id}/messages")
    suspend fun getMessages(
        @Path("user_id") userId: Int?,
        @Path("topic_id") topicId :String?,
        @Query("last_key") lastKey :String?,
        @Query("limit") limit:Int?,

        ): Response<BaseModel<MessageResponse>>

    @POST("users/{user_id}/topics/{topic_id}/messages")
    suspend fun sendMessage(
        @Body request: MessageContent,
        @Path("user_id") userId: Int?,
        @Path("topic_id") topicId :String?,
        ): Response<BaseModel<SenderMessageResponse>>

    /**
     * limit falls back to 30 when the caller passes none, and lastKey is non-null here, so a
     * cursor must always be supplied.
     */
    @GET("users/{user_id}/topics")
    suspend fun getUserTopics(
        @Path("user_id") userId: String,
        @Query("last_key") lastKey:String,
        @Query("limit") limit: Int = 30
    ): Response<BaseModel<TopicsResDto>>

    @DELETE("users/{user_id}/topics/{topic_id}")
    suspend fun deleteTopic(
        @Path("user_id") userId: String,
        @Path("topic_id") topicId :String,
    ): Response<BaseModel<ResDeleteTopic>>

    /**
     * seqId selects the message within the topic, and a null sessionId drops the session_id query
     * parameter.
     */
    @DELETE("users/{user_id}/topics/{topic_id}/messages/{seq_id}")
    suspend fun deleteMessageForMe(
        @Path("user_id") userId: String,
        @Path("topic_id") topicId: String,
        @Path("seq_id") seqId: Long,
        @Query("session_id") sessionId: String?
    ): Response<BaseModel<ResDeleteMessageForMe>>

    @DELETE("users/{user_id}/topics/{topic_id}/messages/{seq_id}/all")
    suspend fun deleteMessageForAll(
        @Path("user_id") userId: String,
        @Path("topic_id") topicId: String,
        @Path("seq_id") seqId: Long,
        @Query("session_id") sessionId: String?
    ): Response<BaseModel<ResDeleteMessageForAll>>

    /**
     * All names travel in one usernames query value, so joining several names is left to the
     * caller.
     */
    @GET("users")
    suspend fun getUsers(@Query("usernames") userNames:String): Response<BaseModel<UsersRes>>

    @GET("/chat/users/{user_id}/unreads")
    suspend fun getMessagesCount(
        @Path("user_id") userId: Int
    ): Response<BaseModel<ResMessagesCount>>


    @POST("sessions")
    suspend fun loginUser(@Body body:LoginBody): Response<BaseModel<LoginResponse>>

    /**
     * Posts to the single-topic path, the same resource deleteTopic removes, while
     * subscribeToTopic posts to the collection path without a topic id.
     */
    @POST("users/{user_id}/topics/{topic_id}")
    suspend fun sendTypingPresence(
        @Body request: TypingPresence,
        @Path("user_id") userId: Int?,
        @Path("topic_id") topicId :String,
        ): Response<BaseModel<TypingResponse>>


    /**
     * Uses PUT on the messages path from the host root, whereas sendMessage POSTs to the relative
     * messages path.
     */
    @PUT("/chat/users/{user_id}/topics/{topic_id}/messages")
    suspend fun confirmLastRead(
        @Path("user_id") userId: Int,
        @Path("topic_id") topicId :String,
        @Body rawConfirmLastRead:RawConfirmLastRead
    ): Response<BaseModel<ResConfirmLastRead>>


    /**
     * Retrofit binds parameters by annotation, so the body sitting between the two path values
     * does not change the URL.
     */
    @PUT("users/{user_id}/blocked/{peer_id}")
    suspend fun blockPeer(
        @Path("user_id") userId: String,
        @Body blockReasonRaw: RawBlockReason,
        @Path("peer_id") peerId :String
    ): Response<BaseModel<ResBlockPeer>>


    @PUT("")
    @Headers("isAuthorizable:false")
    suspend fun uploadToS3(
        @Url s3Url: String?,
        @Body body: RequestBody?
    ): Response<ResponseBody>


}
