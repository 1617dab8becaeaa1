/*
 * Domain contract for chat messages across three layers. The first is a paged Flow of Messages
 * backed by RemoteKey records. The second is local database work that saves, updates, marks read
 * or removes messages and pending entries. The third is remote calls for sending, deleting,
 * confirming reads, typing presence, blocking, topic subscription and file transfer. Remote
 * results come back as Resource around BaseModel, many of them nullable. The upload methods also
 * declare IOException.
 */
package com.jalnelor.nativeandroidchat.domain.repository

import androidx.paging.PagingData

import com.jalnelor.common.di.Resource
import com.jalnelor.common.di.base.BaseModel
import com.jalnelor.common.di.base.EmitUiStatus
import com.jalnelor.common.domain.dto.MessageDto
import com.jalnelor.common.domain.entity.message.Messages
import com.jalnelor.common.domain.entity.message.RemoteKey
import com.jalnelor.common.domain.message.request.MessageContent
import com.jalnelor.common.domain.message.request.typing.TypingPresence
import com.jalnelor.common.domain.message.request.typing.TypingResponse
import com.jalnelor.common.domain.message.response.SenderMessageResponse
import com.jalnelor.common.domain.message.response.UploadfileResponse
import com.jalnelor.nativeandroidchat.domain.model.ResMessagesCount
import com.jalnelor.nativeandroidchat.domain.model.blockPeer.ResBlockPeer
import com.jalnelor.nativeandroidchat.domain.model.confirmLastRead.RawConfirmLastRead
import com.jalnelor.nativeandroidchat.domain.model.confirmLastRead.ResConfirmLastRead
import com.jalnelor.nativeandroidchat.domain.model.deleteMessage.ResDeleteMessageForAll
import com.jalnelor.nativeandroidchat.domain.model.deleteMessage.ResDeleteMessageForMe
import com.jalnelor.nativeandroidchat.domain.model.refreshUrl.RefreshObjectUrl
import com.jalnelor.nativeandroidchat.domain.model.refreshUrl.RefreshedUrlResponse
import com.jalnelor.nativeandroidchat.domain.model.topics.SubscribeToTopicRes
import com.jalnelor.nativeandroidchat.domain.model.topics.request.SubscribeToTopicRequest
import com.jalnelor.nativeandroidchat.presentation.messaging.UploadData

import java.io.File
import java.io.IOException
import java.util.Date

import kotlinx.coroutines.flow.Flow

import okhttp3.ResponseBody

import retrofit2.Response

interface MessageRepository {
    /**
     * Builds a paged stream of Messages for one chat; here productId and chatId are Int, while
     * most other methods take chatId as a String.
     */
    fun messagesFromPageSource(
        userId: String?, productId: Int,
        chatId: Int,
        token: String,
    ): Flow<PagingData<Messages>>

    fun invalidateChatSource()
    /**
     * Both optional values default to null, so a caller can pass just ibanState or just status for
     * the given messageId.
     */
    suspend fun updateIbanState(
        messageId: String,
        ibanState: Long? = null,
        status: Long? = null,
    ): Int

    /**
     * Returns a Long; removeMessageFromDB, deleteLastMessage and updateFileUrl also take Long
     * message ids.
     */
    suspend fun saveMessage(message: Messages): Long

    suspend fun removeMessageFromDB(tempId: Long): Int

    /**
     * Pending entries are cleared by an Int local id within one chat, while getAllPendingMessages
     * reads them per user and chat.
     */
    suspend fun clearPendingMessage(localMessageId: Int, chatId: String,)

    suspend fun getAllPendingMessages(userId: Int, chatId: String,): List<Messages>

    /**
     * May return null. RemoteKey rows are read here, written by saveRemoteKey and cleared per user
     * and chat by clearRemoteKeysForUser.
     */
    suspend fun getRemoteKey(userId: Int?, chatId: String): RemoteKey?

    suspend fun updateFileUrl(url: String,messageId:Long, fileId:Long)

    suspend fun saveRemoteKey(remoteKey: RemoteKey)

    suspend fun clearRemoteKeysForUser(userId: Int, chatId: String)

    suspend fun clearAllMessagesFromDB(userId: Int, chatId: String)

    /**
     * This and deleteMessageForMe share one signature and differ only in scope and response type;
     * the token may be null.
     */
    suspend fun deleteMessageForAll(userId: String, chatId: String, messageId: Long, token: String?): Resource<BaseModel<ResDeleteMessageForAll>>?

    suspend fun deleteMessageForMe(userId: String, chatId: String, messageId: Long, token: String?): Resource<BaseModel<ResDeleteMessageForMe>>?

    suspend fun deleteAllUserLocalMessages()

    suspend fun deleteLastMessage(messageId: Long)

    suspend fun deleteTopicFromDB(topicId: String)

    suspend fun markAsRead(userId: Int, chatId: String, messageId: Long): Int

    /**
     * Every argument except userId and messageId is nullable, so a caller can leave out any field
     * it does not set.
     */
    suspend fun updateMessageById(
        messageDto: MessageDto?,
        userId: Int,
        messageId: Long,
        chatId: String?,
        status: Int?,
        timestamp: Date?,
    ): Int

    /**
     * Takes a whole Messages object rather than ids, unlike the other DB update methods.
     */
    suspend fun updateDeletedForAllInDB(message: Messages): Int

    /**
     * Returns a nullable Flow of UI status carrying a Boolean for the given user token.
     */
    suspend fun isUserLinkedViaNafath(userToken: String): Flow<EmitUiStatus<Boolean>>?

    suspend fun getMessagesCount(userId: Int): Resource<BaseModel<ResMessagesCount>>?

    fun getMessageCount(userId: Int?, chatId: String): Flow<Int>

    /**
     * RawConfirmLastRead is sent as the request body for the given user and chat.
     */
    suspend fun confirmLastRead(
        userId: Int,
        chatId: String,
        rawConfirmLastRead: RawConfirmLastRead,
    ): Resource<BaseModel<ResConfirmLastRead>>?

    suspend fun sendTypingPresence(
        typingPresence: TypingPresence,
        userId: Int?,
        chatId: String,
    ): Resource<BaseModel<TypingResponse>>?

    suspend fun requestUploadUrl(
        fileName: String,
        fileSize: Long?
    ): Resource<BaseModel<UploadfileResponse>>

    /**
     * Declares IOException for Java callers; a failure may also arrive inside the returned Result.
     * All three arguments are nullable.
     */
    @Throws(IOException::class)
    suspend fun uploadFileToS3(
        uploadUrl: String?,
        contentType: String?,
        file: File?
    ): Result<Response<ResponseBody>>

    suspend fun sendMessage(
        content: MessageContent,
        userId: Int?,
        token: String?
    ): Resource<BaseModel<SenderMessageResponse>>

    suspend fun updateLocalPath(
        id: Long?,
        path: String?,
        state: Int
    )

    suspend fun refreshUrl(body: RefreshObjectUrl): Resource<BaseModel<RefreshedUrlResponse>>

    suspend fun blockPeer(
        blockedPeerId: String,
        token: String,
        userId: String
    ): Resource<BaseModel<ResBlockPeer>>

    /**
     * Unlike requestUploadUrl and uploadFileToS3, this takes a non-null File and name and returns
     * UploadData wrapped in Resource without BaseModel.
     */
    @Throws(IOException::class)
    suspend fun uploadFilesSequentially(
        file: File,
        fileName: String
    ): Resource<UploadData>

    /**
     * userId is nullable, and the request's withId can also be null.
     */
    suspend fun subscribeTopic(request: SubscribeToTopicRequest ,userId: Int?,): Resource<BaseModel<SubscribeToTopicRes>>?
}
