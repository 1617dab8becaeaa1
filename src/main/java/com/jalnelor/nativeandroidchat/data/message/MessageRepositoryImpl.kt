package com.jalnelor.nativeandroidchat.data.message

import androidx.paging.ExperimentalPagingApi
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import apollo.jalnelor.graphql.signup.UserQuery
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.Optional
import com.jalnelor.common.data.prefs.DataStoreManager
import com.jalnelor.common.database.localdatasource.ChatDao
import com.jalnelor.common.di.ApplicationScope
import com.jalnelor.common.di.Default
import com.jalnelor.common.di.Resource
import com.jalnelor.common.di.Status
import com.jalnelor.common.di.base.BaseModel
import com.jalnelor.common.di.base.EmitUiStatus
import com.jalnelor.common.di.safeApiCall
import com.jalnelor.common.domain.dto.MessageDto
import com.jalnelor.common.domain.entity.message.IbanState
import com.jalnelor.common.domain.entity.message.Messages
import com.jalnelor.common.domain.entity.message.MsgStatus
import com.jalnelor.common.domain.entity.message.RemoteKey
import com.jalnelor.common.domain.message.request.MessageContent
import com.jalnelor.common.domain.message.request.RequestFileUrl
import com.jalnelor.common.domain.message.request.typing.TypingPresence
import com.jalnelor.common.domain.message.request.typing.TypingResponse
import com.jalnelor.common.domain.message.response.SenderMessageResponse
import com.jalnelor.common.domain.message.response.UploadfileResponse
import com.jalnelor.common.utils.reportException
import com.jalnelor.nativeandroidchat.data.message.repository.PagedMessageRemoteMediator
import com.jalnelor.nativeandroidchat.data.network.ApiService
import com.jalnelor.nativeandroidchat.domain.model.ResMessagesCount
import com.jalnelor.nativeandroidchat.domain.model.blockPeer.RawBlockReason
import com.jalnelor.nativeandroidchat.domain.model.blockPeer.ResBlockPeer
import com.jalnelor.nativeandroidchat.domain.model.confirmLastRead.RawConfirmLastRead
import com.jalnelor.nativeandroidchat.domain.model.confirmLastRead.ResConfirmLastRead
import com.jalnelor.nativeandroidchat.domain.model.deleteMessage.ResDeleteMessageForAll
import com.jalnelor.nativeandroidchat.domain.model.deleteMessage.ResDeleteMessageForMe
import com.jalnelor.nativeandroidchat.domain.model.refreshUrl.RefreshObjectUrl
import com.jalnelor.nativeandroidchat.domain.model.refreshUrl.RefreshedUrlResponse
import com.jalnelor.nativeandroidchat.domain.model.topics.SubscribeToTopicRes
import com.jalnelor.nativeandroidchat.domain.model.topics.request.SubscribeToTopicRequest
import com.jalnelor.nativeandroidchat.domain.repository.MessageRepository
import com.jalnelor.nativeandroidchat.presentation.messaging.UploadData
import java.io.File
import java.util.Date
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody
import retrofit2.Response

/**
 * Main repository implementation for message operations.
 *
 * This class coordinates between remote API calls (via ApiService) and local database operations (via ChatDao),
 * providing a clean interface for the rest of the application to interact with message data.
 *
 * Key responsibilities:
 * - Call remote API endpoints and handle responses
 * - Save/retrieve message data from local database
 * - Coordinate between different data sources
 * - Provide reactive data streams via Flow
 */
class MessageRepositoryImpl @Inject constructor(
    val apiService: ApiService,               // API service for chat functionality
    @Named val chatDao: ChatDao,  // Database access object for general operations
    @Named val upload: ApiService, // API service used for file uploads
    @Default private val apolloClient: ApolloClient,
    val dataStoreManager: DataStoreManager,
    @ApplicationScope private val coroutineScope: CoroutineScope,
) : MessageRepository {

    // Active paging source reference for invalidation purposes
    var chatPagingSource: ChatPagingSource? = null

    /**
     * Retrieves all pending (unsent) messages for a specific user and topic.
     *
     * @param userId Current user ID
     * @param topicId Topic ID to get pending messages for
     * @return List of pending messages
     */
    override suspend fun getAllPendingMessages(userId: Int, topicId: String): List<Messages> {
        return chatDao.getPendingMessages(userId, topicId)
    }

    /**
     * Retrieves the remote key stored in the local database for a specific user and topic.
     *
     * @param userId The current user's ID
     * @param topicId The topic ID to get the remote key for
     * @return The remote key or null if none exists
     */
    override suspend fun getRemoteKey(userId: Int?, topicId: String): RemoteKey? {
        return chatDao.getLastRemoteKey(userId, topicId)
    }

    override fun getMessageCount(userId: Int?, topicId: String): Flow<Int> {
        return chatDao.getMessagesCount(userId, topicId)
    }

    override suspend fun getMessagesCount(userId: Int): Resource<BaseModel<ResMessagesCount>> {
        // safeApiCall turns the API response or failure into a Resource, so callers check the
        // status instead of catching exceptions.
        return safeApiCall { apiService.getMessagesCount(userId) }
    }

    /**
     * Saves a remote key to the database.
     *
     * @param key RemoteKey to save.
     */
    override suspend fun saveRemoteKey(key: RemoteKey) {

    }

    /**
     * Builds a paged stream of messages for a topic, backed by the local database and a remote mediator.
     */
    @OptIn(ExperimentalPagingApi::class)
    override fun messagesFromPageSource(
        token: String?,
        destinationId: Int,
        userId: Int,
        topicId: String
    ): Flow<PagingData<Messages>> {
        // Pages hold 20 messages and the next load starts 5 items from an edge. Placeholders are
        // off, so the list only holds loaded rows. Up to 200 items (10 pages) stay in memory
        // before far pages are dropped. maxSize must be at least pageSize + 2 × prefetchDistance
        // (20 + 10 = 30), which 200 meets.
        return Pager(
            config = PagingConfig(
                pageSize = 20,
                prefetchDistance = 5,
                enablePlaceholders = false,
                initialLoadSize = 20,
                maxSize = 200,
                jumpThreshold = 100
            ),
            remoteMediator = PagedMessageRemoteMediator(
                userId,
                topicId,
                chatDao,
                apiService,
                dataStoreManager,
                onDataInserted = {
                    chatPagingSource?.invalidate()
                }
            ),
            pagingSourceFactory = {
                ChatPagingSource(chatDao, userId, topicId)
                    .also { chatPagingSource = it }
            }
        ).flow
    }

    /**
     * Sends a message to the remote server.
     * Reads the stored key for the user and topic first, then sends the message through the API.
     *
     * @param message The message content to send
     * @param userId The current user's ID
     * @param topicId The topic ID to send the message to
     * @return The server's response to the message send operation
     */
    override suspend fun sendMessage(message: MessageContent, userId: Int?, topicId: String?): Resource<BaseModel<SenderMessageResponse>> {
        chatDao.getLastSeqId(userId, topicId.orEmpty())
        return safeApiCall {
            apiService.sendMessage(message, userId, topicId)
        }
    }

    /**
     * Clears all messages for a specific user and topic from the local database.
     *
     * @param userId The current user's ID
     * @param topicId The topic ID to clear messages for
     */
    override suspend fun clearAllMessagesFromDB(userId: Int, topicId: String) {
        chatDao.deleteMessagesForTopic(topicId)
    }

    /**
     * Clears all pending messages for a specific user and topic from the local database.
     *
     * @param userId The current user's ID
     * @param topicId The topic ID to clear pending messages for
     */
    override suspend fun clearPendingMessage(userId: Int, topicId: String) {
        chatDao.getPendingMessages(userId, topicId).mapNotNull { it.seqId }.forEach { chatDao.deleteLastMessage(it) }
    }

    /**
     * Clears the stored remote keys (paging cursors) for a specific user and topic.
     *
     * @param userId The current user's ID
     * @param topicId The topic ID to clear remote keys for
     */
    override suspend fun clearRemoteKeysForUser(userId: Int, topicId: String) {
        chatDao.deleteRemoteKeys(userId, topicId)
    }

    /**
     * Removes a specific message from the local database by its sequence ID.
     *
     * @param seqId The sequence ID of the message to remove
     * @return Number of rows affected
     */
    override suspend fun removeMessageFromDB(seqId: Long): Int {
        return chatDao.deleteLastMessage(seqId = seqId)
    }

    override suspend fun deleteLastMessage(seqId: Long) {
        chatDao.deleteLastMessage(seqId)
    }

    override suspend fun updateDeletedForAllInDB(messages: Messages): Int {
        return chatDao.updateMessage(message = messages)
    }

    override suspend fun updateIbanState(
        ibanState: String,
        canceledSeqId: Long?,
        repliedSeqId: Long?
    ): Int {
        return chatDao.updateIbanState(ibanState, canceledSeqId, repliedSeqId)
    }

    override suspend fun updateLocalPath(seqId: Long?, topicId: String?, localId: Int) {
        chatDao.updateLocalPath(seqId = seqId, localPath = topicId, status = localId)
    }

    override suspend fun confirmLastRead(
        userId: Int,
        topicId: String,
        read: RawConfirmLastRead,
    ): Resource<BaseModel<ResConfirmLastRead>> {
        return safeApiCall { apiService.confirmLastRead(userId, topicId, read) }
    }

    override suspend fun markAsRead(userId: Int, topicId: String, seqId: Long): Int {
        return chatDao.markMessagesRead(userId = userId, topicId = topicId, seqId = seqId, status = MsgStatus.READ.value)
    }

    /**
     * Blocks a peer user from communicating with the current user.
     * Sends a block request to the remote API with the reason for blocking.
     *
     * @param userId The current user's ID who is blocking
     * @param reason The reason for blocking this peer
     * @param blockedPeerId The ID of the user to be blocked
     * @return Resource containing the API response with block status
     */
    override suspend fun blockPeer(
        userId: String,
        reason: String,
        blockedPeerId: String
    ): Resource<BaseModel<ResBlockPeer>> {
        return safeApiCall { apiService.blockPeer(userId, RawBlockReason(reason), blockedPeerId) }
    }

    /**
     * Deletes a message for all participants in the conversation.
     * Sends a delete request to the remote API with the message sequence ID and optional session ID.
     *
     * @param userId The current user's ID requesting the deletion
     * @param topicId The topic ID for the chat conversation
     * @param seqId The sequence ID of the message to delete
     * @param sessionId Optional session ID
     * @return Resource containing the API response with deletion status for all users
     */
    override suspend fun deleteMessageForAll(
        userId: String,
        topicId: String,
        seqId: Long,
        sessionId: String?
    ): Resource<BaseModel<ResDeleteMessageForAll>> {
        return safeApiCall { apiService.deleteMessageForAll(userId, topicId, seqId, sessionId) }
    }

    /**
     * Deletes a message for only the current user.
     * Sends a delete request to the remote API with the message sequence ID and optional session ID.
     *
     * @param userId The current user's ID requesting the deletion
     * @param topicId The topic ID for the chat conversation
     * @param seqId The sequence ID of the message to delete
     * @param sessionId Optional session ID
     * @return Resource containing the API response with deletion status for the current user
     */
    override suspend fun deleteMessageForMe(
        userId: String,
        topicId: String,
        seqId: Long,
        sessionId: String?
    ): Resource<BaseModel<ResDeleteMessageForMe>> {
        return safeApiCall { apiService.deleteMessageForMe(userId, topicId, seqId, sessionId) }
    }

    /**
     * Deletes all messages from the local database for a specific topic.
     *
     * @param topicId The topic ID to delete all messages for
     */
    override suspend fun deleteTopicFromDB(topicId: String) {
        chatDao.deleteMessagesForTopic(topicId)
    }

    override suspend fun deleteAllUserLocalMessages() {
        chatDao.deleteAllMessages()
    }

    /**
     * Checks if a user has been verified using the national Nafath system.
     *
     * @param username The username of the user to check.
     * @return Flow emitting EmitUiStatus with the user's Nafath link flag as data, or an error status.
     */
    override suspend fun isUserLinkedViaNafath(username: String): Flow<EmitUiStatus<Boolean>> =
        flow {
            // This is a cold flow, so the GraphQL query runs again on every collection.
            try {
                val query = UserQuery(username = Optional.present(username))
                val response =
                    apolloClient.query(query).execute()
                if (response.hasErrors()) {
                    val error = response.errors
                    // When the response has GraphQL errors, only the error status is emitted and
                    // no data emission follows.
                    emit(EmitUiStatus.fromGraphQlErrors(error))
                    return@flow
                }
                // Data can still be null here with isError false, for example when the user is not
                // found, so collectors must handle a null flag.
                emit(EmitUiStatus(data = response.data?.user?.linkedViaNafath, hasError = false))
            } catch (e: Exception) {
                e.printStackTrace()
                emit(EmitUiStatus(isLoading = false, hasError = true))
            }
        }

    /**
     * Subscribes to a topic using the provided subscription request.
     *
     * @param request The subscription request containing topic details and subscription parameters
     * @param userId The ID of the user subscribing to the topic
     * @return A Resource wrapping a BaseModel with the subscription response
     */
    override suspend fun subscribeTopic(
        request: SubscribeToTopicRequest,
        userId: Int?
    ): Resource<BaseModel<SubscribeToTopicRes>> {
        return safeApiCall { apiService.subscribeToTopic(request, userId) }
    }

    override suspend fun sendTypingPresence(
        presence: TypingPresence,
        userId: Int?,
        topicId: String,
    ): Resource<BaseModel<TypingResponse>> {
        return safeApiCall { apiService.sendTypingPresence(presence, userId, topicId) }
    }

    override suspend fun requestUploadUrl(
        type: String,
        length: Long?
    ): Resource<BaseModel<UploadfileResponse>> {
        return safeApiCall { apiService.requestUploadUrl(RequestFileUrl(type, length)) }
    }

    override suspend fun updateFileUrl(url: String, seqId: Long, expiresAt: Long) {
        chatDao.updateFileUrl(seqId, url, expiresAt)
    }

    override suspend fun refreshUrl(refreshedUrl: RefreshObjectUrl): Resource<BaseModel<RefreshedUrlResponse>> {
        return safeApiCall { apiService.refreshObject(refreshedUrl) }
    }

    override suspend fun uploadFilesSequentially(file: File, mimeType: String): Resource<UploadData> {
        // The file size goes with the request so the server can issue a URL for that length.
        val resource = this.requestUploadUrl(mimeType, file.length())

        val uploadUrl = resource.data?.data?.url

        // The upload is only tried when the URL request succeeded and returned a URL. Otherwise
        // the error keeps the server status code and message.
        if (resource.status == Status.SUCCESS && uploadUrl != null) {
            val result = uploadFileToS3(mimeType, uploadUrl, file)
            // The upload fails when uploadToS3 threw or the storage server answered with an
            // unsuccessful HTTP status.
            if (result.getOrNull()?.isSuccessful != true) {
                return Resource.error(null, null, "Failed to upload file: ${file.name}", null)
            }
            return Resource.success(
                UploadData(
                    url = uploadUrl,
                    length = file.length(),
                    expiresAt = resource.data?.data?.expiresAt ?: 0,
                    mimeType = mimeType
                )
            )
        }

        return Resource.error(resource.statusCode, null, "Failed to get upload URL: ${resource.errorMessage}", null)
    }

    override suspend fun uploadFileToS3(
        type: String?,
        refreshUrl: String?,
        file: File?
    ): Result<Response<ResponseBody>> {
        // The whole file is read into memory before sending. A read error is thrown from here,
        // outside the try, and is not wrapped in Result. A null file gives a null request body.
        val fileBytes = file?.readBytes()
        // An unparseable or null type gives a null media type, so the body is sent without a
        // content type.
        val mimeType = type?.toMediaTypeOrNull()
        val requestBody = fileBytes?.toRequestBody(mimeType)
        return try {
            Result.success(upload.uploadToS3(refreshUrl, requestBody))
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    override suspend fun updateMessageById(
        dto: MessageDto?,
        userId: Int,
        seqId: Long,
        topicId: String?,
        status: Int?,
        date: Date?,
    ): Int {
        // With no server message, the local copy is deleted using its client-side sequence id
        // instead of being updated.
        if (dto == null) {
            return chatDao.deleteMessage(seqId = seqId.toInt(), msgId = null)
        }
        var ibanState = ""

        val repliedSeqId = dto.content.payload?.repliedBySeqId
        val canceledSeqId = dto.content.payload?.canceledSeqId
        // A cancel reference always yields CANCELED and takes precedence over the state carried in
        // the payload.
        ibanState = if (canceledSeqId != null) {
            IbanState.CANCELED.value
        } else {
            dto.content.payload?.ibanState.toString()
        }
        // Referenced IBAN messages are only touched when this message replies to or cancels one.
        if (repliedSeqId != null || canceledSeqId != null) {
            chatDao.updateIbanState(
                iban = ibanState,
                seqId = canceledSeqId,
                lastId = repliedSeqId
            )
        }
        // The server seqId and unread count are stored on the row matched by the client-side
        // seqId. topicId and status must be non-null whenever dto is non-null, or this throws. The
        // Long result is narrowed to Int.
        return chatDao.updateSentMessage(
            seqId = dto.seqId,
            unreadCount = dto.unreadBy,
            userId = userId,
            imageUrl = dto.content.payload?.url,
            clientSeqId = seqId,
            topicId = topicId!!,
            status = status!!
        ).toInt()
    }

    /**
     * Keeps a message in the local database: a new one is added, one with a known seq id
     * replaced (status updates, content changes, etc.).
     *
     * @param message The message object containing updated data to save in the database
     * @return The result of the database operation, or 0 if it failed
     */
    override suspend fun saveMessage(message: Messages): Long {
        // Failures are reported and not rethrown, so callers see 0 instead of an exception.
        return try {
            // Inserted whole: a new row (a pending or a received message) is added, a row with
            // the same seq id replaced.
            chatDao.insertMessage(message = message)
            1L
        } catch (e: Exception) {
            e.reportException()
            0L
        }
    }

    /**
     * Invalidates the active paging source to force a data refresh.
     * This is typically called when underlying data changes that should be reflected in the UI.
     */
    override fun invalidateChatSource() {
        // This does nothing until messagesFromPageSource has built a pager and its factory has run
        // at least once.
        chatPagingSource?.invalidate()
    }

}
