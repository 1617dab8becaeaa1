package com.jalnelor.nativeandroidchat.presentation.messaging

import android.content.Context
import android.media.MediaMetadataRetriever
import android.net.Uri
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.media3.common.MediaItem
import androidx.media3.transformer.EditedMediaItem
import androidx.media3.transformer.Transformer
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.map
import com.jalnelor.common.data.prefs.DataStoreManager
import com.jalnelor.common.data.prefs.HJSession
import com.jalnelor.common.di.ApplicationScope
import com.jalnelor.common.di.Resource
import com.jalnelor.common.di.Status
import com.jalnelor.common.di.base.BaseModel
import com.jalnelor.common.di.base.EmitUiStatus
import com.jalnelor.common.domain.dto.MessageDto
import com.jalnelor.common.domain.dto.MessageDto.Companion.toMessages
import com.jalnelor.common.domain.entity.message.Content
import com.jalnelor.common.domain.entity.message.Messages
import com.jalnelor.common.domain.entity.message.MsgStatus
import com.jalnelor.common.domain.entity.message.PinnedAd
import com.jalnelor.common.domain.message.request.MessageContent
import com.jalnelor.common.domain.message.request.typing.TypingPresence
import com.jalnelor.common.domain.message.response.SenderMessageResponse
import com.jalnelor.common.imageCompressor.ImageCompressor
import com.jalnelor.common.utils.NetworkStatusTracker
import com.jalnelor.common.utils.SingleLiveEvent
import com.jalnelor.common.utils.State
import com.jalnelor.common.utils.reportException
import com.jalnelor.common.websocket.domain.deleteForAll.DeleteForAll
import com.jalnelor.common.websocket.domain.read.Reads
import com.jalnelor.nativeandroidchat.domain.model.ChatParams
import com.jalnelor.nativeandroidchat.domain.model.confirmLastRead.RawConfirmLastRead
import com.jalnelor.nativeandroidchat.domain.model.topics.request.SubscribeToTopicRequest
import com.jalnelor.nativeandroidchat.domain.repository.MainChatRepository
import com.jalnelor.nativeandroidchat.domain.repository.MessageRepository
import com.jalnelor.nativeandroidchat.presentation.messaging.ibanUi.IBanStepFlow
import com.jalnelor.nativeandroidchat.presentation.messaging.state.DownloadRequest
import com.jalnelor.nativeandroidchat.presentation.messaging.state.RecordingState
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import java.io.File
import java.util.Date
import java.util.Locale
import javax.inject.Inject

/**
 * State and work of one conversation: the topic's messages as pages with day headers, sending
 * text, media, voice, location, contact and IBAN messages (media are compressed and uploaded
 * first, each kept as a pending row until the server answers), reads, deletes, block, and the
 * new messages, reads and deletes that the websocket brings.
 *
 * It lives in the activity's store (ChatActivity sets the shared content on it), so the messaging
 * screen and the activity see the same instance.
 */
@HiltViewModel
class MessagingViewModel @Inject constructor(
    val messageRepository: MessageRepository,
    private val mainRepository: MainChatRepository,
    private val tracker: NetworkStatusTracker,
    val session: HJSession,
    private val compressor: ImageCompressor,
    val dataStoreManager: DataStoreManager,
    @ApplicationScope val applicationScope: CoroutineScope,
    @ApplicationContext val context: Context,
) : ViewModel() {

    /** The open topic; null until the conversation is opened or subscribed to. */
    val topicId = MutableStateFlow<String?>(null)

    /** The peer's user id (withId of the topic). */
    val selectedChatId = MutableStateFlow<Int?>(null)

    /** The current user's name, written as the sender name of pending rows. */
    val userName = MutableStateFlow<String?>(session.userName)

    val chatTitle = MutableLiveData<String?>()
    val transitionName = SingleLiveEvent<String>()
    val showSendButton = MutableLiveData(false)
    val showVoiceRecording = MutableLiveData(false)
    val recordingState = MutableLiveData(RecordingState.Idle)
    val uploadInProgress = MutableLiveData(false)

    /** Images or a video shared into the app (ChatActivity), sent once the conversation opens. */
    val snackbarEvent = MutableLiveData<List<Uri>?>()

    /** A PDF shared into the app (ChatActivity). */
    val dialogEvent = MutableLiveData<Uri?>()

    /** Shared text: first = already consumed, second = the text. */
    val resultPair = MutableLiveData<Pair<Boolean, String?>>()

    /** True while fewer than 10 images are picked, so more may be attached. */
    val attachmentsState = MutableStateFlow(true)
    val selectedImagesCount = MutableStateFlow(0)

    val compressionResultFlow = MutableStateFlow(VideoCompressionResult())
    val refreshEvent = MutableStateFlow(VideoCompressionResult())

    /** A file whose signed URL was refreshed and that should now be downloaded. */
    val networkStatus = MutableStateFlow<DownloadRequest?>(null)

    /** The list rows (messages with day headers) of the open topic. */
    val sheetVisible = MutableSharedFlow<PagingData<ListElement>>(replay = 1)

    /** The answer of every send, read by the screen to report failures. */
    val sendErrorFlow = MutableSharedFlow<EmitUiStatus<Resource<BaseModel<SenderMessageResponse>>>>(extraBufferCapacity = 8)

    val ibanStep = MutableStateFlow(Pair(false, IBanStepFlow.INITIAL_SCREEN_CHAT))
    val isBlocked = MutableStateFlow(false)
    val isMuted = MutableStateFlow<Boolean?>(null)
    val peerTyping = MutableStateFlow(false)
    private val refreshSignal = MutableSharedFlow<Unit>(extraBufferCapacity = 1)

    val networkState: Flow<State> = NetworkStateFlow(tracker.networkStatus)

    /** Day headers are written in Arabic when the app runs in Arabic. */
    val messagesReady: Boolean
        get() = Locale.getDefault().language == "ar"

    private var paging: Job? = null

    /** The post a chat from a post view pins; the first message sent carries it. */
    var pinnedAd: PinnedAd? = null

    /**
     * The chat last started. Its view made again (back from a photo's screen) keeps what is left
     * of its post.
     */
    private var started: ChatParams? = null

    fun start(params: ChatParams) {
        params.topicId?.let { selectTopic(it) }
        // A chat from a post is with the post's author.
        val withId = params.withId ?: params.pinnedAd?.authorId
        if (params != started) pinnedAd = params.pinnedAd
        started = params
        selectedChatId.value = withId
        isBlocked.value = params.blocked
        setChatTitle(params.topicTitle ?: params.pinnedAd?.authorUsername)
        transitionName.value = "chat_${params.topicId ?: withId}"
        if (params.topicId.isNullOrEmpty()) {
            subscribeTopic(withId)
        }
        fetchMessages()
        checkIsLinkedViaNafath()
    }

    fun selectTopic(topicId: String) {
        if (this.topicId.value != topicId) synchronized(this) { lastReadSeqId = 0L }
        this.topicId.value = topicId
    }

    fun setChatTitle(title: String?) {
        chatTitle.value = title
    }

    fun setResultPair(pair: Pair<Boolean, String?>) {
        resultPair.value = pair
    }

    fun setUploadInProgress(inProgress: Boolean) {
        uploadInProgress.postValue(inProgress)
    }

    fun setRecordingState(state: RecordingState) {
        recordingState.value = state
        showVoiceRecording.value = state != RecordingState.Idle
    }

    fun onTextChanged(text: CharSequence?) {
        showSendButton.value = !text.isNullOrBlank()
    }

    fun showIbanStepFlow(show: Boolean, step: IBanStepFlow) {
        ibanStep.value = Pair(show, step)
    }

    /** Opens a topic with the peer when the conversation starts from a profile or an ad. */
    private fun subscribeTopic(withId: Int?) {
        viewModelScope.launch(Dispatchers.IO) {
            val response = messageRepository.subscribeTopic(
                SubscribeToTopicRequest(type = "p2p", withId = withId),
                session.userId
            )
            val subscribed = response?.data?.data ?: return@launch
            withContext(Dispatchers.Main) {
                applySubscribedTopic(subscribed.subscribeToTopic)
                isMuted.value = subscribed.isMuted
            }
        }
    }

    /**
     * Pages of the open topic: each message becomes an Item and a Header is put between two
     * messages of different days. Each opening of the conversation starts them again, so they first
     * load the server's newest messages (the view model outlives the screen within the activity).
     */
    private fun fetchMessages() {
        paging?.cancel()
        paging = viewModelScope.launch {
            val source = topicId.filterNotNull().flatMapLatest { topic ->
                messageRepository.messagesFromPageSource(
                    session.accessToken,
                    selectedChatId.value ?: 0,
                    session.userId,
                    topic
                ).map { page -> page.map { mapMessageItem(it) as ListElement } }
            }.cachedIn(this)
            PagingDataMapFlow(source, this, this@MessagingViewModel)
                .catch { FetchMessagesErrorHandler(this@MessagingViewModel)(this, it) }
                .collect(FetchMessagesCollector(this, this@MessagingViewModel))
        }
    }

    fun pagingData(): Flow<PagingData<ListElement>> = sheetVisible

    fun refreshSignals(): Flow<Unit> = refreshSignal

    fun refreshList() {
        messageRepository.invalidateChatSource()
        refreshSignal.tryEmit(Unit)
    }

    private fun checkIsLinkedViaNafath() {
        val name = session.userName ?: return
        viewModelScope.launch(Dispatchers.IO) {
            messageRepository.isUserLinkedViaNafath(name)
                ?.catch { handleCheckLinkedError(this, it) }
                ?.collect(NafathStatusCollector(this@MessagingViewModel))
        }
    }

    /**
     * Keeps a message as a pending row of the open topic until the server answers; the returned
     * seq id (negative, so it never meets a server seq id) names the row.
     */
    suspend fun insertTempMessage(
        senderId: String,
        chatId: Int,
        content: Content,
        cachePaths: String?,
    ): Long {
        val tempSeqId = -System.currentTimeMillis()
        val message = Messages(
            content = content,
            localPath = cachePaths,
            fromId = session.userId,
            name = senderId,
            seqId = tempSeqId,
            timeStamp = Date(),
            topicId = topicId.value ?: "",
            withId = chatId,
            userId = session.userId,
            msgStatus = MsgStatus.Pending.value,
        )
        messageRepository.saveMessage(message)
        messageRepository.invalidateChatSource()
        return tempSeqId
    }

    /** Keeps a text, location, contact or IBAN message as a pending row and returns its seq id. */
    suspend fun insertMessage(
        text: String,
        conversationId: Int,
        content: Content,
        mediaBlobs: List<String>?,
    ): Long = insertTempMessage(
        senderId = userName.value ?: "",
        chatId = conversationId,
        content = content,
        cachePaths = mediaBlobs?.firstOrNull(),
    )

    /** Sends the pending row messageId and links it to the server's answer. */
    fun updateMessageId(messageContent: MessageContent, messageId: Long) {
        sendMessage(messageContent, messageId)
    }

    /**
     * Sends content for the pending row tempSeqId. On success the row takes the server's seq id
     * and time; on failure it is marked FAILED so it can be sent again.
     */
    fun sendMessage(content: MessageContent, tempSeqId: Long) {
        val topic = topicId.value ?: return
        applicationScope.launch(Dispatchers.IO) {
            val response = messageRepository.sendMessage(
                content.copy(sessionId = session.sessionId),
                session.userId,
                topic
            )
            sendErrorFlow.emit(EmitUiStatus(isLoading = false, data = response, hasError = response.status != Status.SUCCESS))
            if (response.status == Status.SUCCESS) {
                updateLocalMessage(tempSeqId, response.data?.data?.messageDto, MsgStatus.SENT.value)
            } else {
                updateLocalMessage(tempSeqId, null, MsgStatus.FAILED.value)
            }
        }
    }

    fun sendText(text: String) {
        sendContent(MessageContent(com.jalnelor.common.domain.entity.message.MessageTypes.textMessage(text)), text)
    }

    /** Keeps content as a pending row, then sends it. */
    fun sendContent(messageContent: MessageContent, text: String = "") {
        viewModelScope.launch(Dispatchers.IO) {
            val messageId = insertMessage(
                text = text,
                conversationId = selectedChatId.value ?: 0,
                content = messageContent.content,
                mediaBlobs = null
            )
            updateMessageId(messageContent, messageId)
        }
    }

    /** Sends again every pending row of the topic (after a reconnect). */
    fun syncPendingMessages() {
        val topic = topicId.value ?: return
        viewModelScope.launch(Dispatchers.IO) {
            messageRepository.getAllPendingMessages(session.userId, topic)
                .filter { it.content != null }
                .forEach { syncPendingMessage(it) }
        }
    }

    fun sendImages(uris: List<Uri>) {
        viewModelScope.launch(Dispatchers.IO) {
            setUploadInProgress(true)
            compressImageThenUpload(uris)
            setUploadInProgress(false)
        }
    }

    fun sendVideo(uri: Uri) {
        viewModelScope.launch {
            setUploadInProgress(true)
            compressVideoJob(this@MessagingViewModel, uri)
            setUploadInProgress(false)
        }
    }

    /** Uploads a voice note, a PDF or a video that needs no compression. */
    fun sendFile(file: File, mimeType: String, content: Content) {
        viewModelScope.launch(Dispatchers.IO) {
            setUploadInProgress(true)
            val tempSeqId = insertTempMessage(userName.value ?: "", selectedChatId.value ?: 0, content, file.absolutePath)
            uploadFilesSequentially(file, mimeType, content, tempSeqId, isImage = false)
            setUploadInProgress(false)
        }
    }

    /** Compresses the image at uri into the cache; index keeps the files of one pick apart. */
    suspend fun compressImage(uri: Uri, index: Int): File? = withContext(Dispatchers.IO) {
        val input = context.contentResolver.openInputStream(uri) ?: return@withContext null
        val source = File(context.cacheDir, "chat_image_${System.currentTimeMillis()}_$index.jpg")
        input.use { stream -> source.outputStream().use { stream.copyTo(it) } }
        compressor.compressImage(source.absolutePath)
    }

    /**
     * Uploads file to a signed URL, then sends the message with the file's URL and size and
     * removes the pending row's local state. A failed upload marks the row FAILED.
     */
    suspend fun uploadFilesSequentially(
        file: File,
        mimeType: String,
        content: Content,
        tempSeqId: Long,
        isImage: Boolean,
        onUploaded: (() -> Unit)? = null,
    ) {
        try {
            val upload = messageRepository.uploadFilesSequentially(file, mimeType)
            val data = upload.data
            if (upload.status != Status.SUCCESS || data == null) {
                updateLocalMessage(tempSeqId, null, MsgStatus.FAILED.value)
                return
            }
            val payload = content.payload ?: com.jalnelor.common.domain.entity.message.Payload()
            payload.url = data.url
            payload.fileSize = data.length.toInt()
            payload.expiresAt = data.expiresAt
            if (isImage) payload.fileName = file.name
            val uploaded = content.copy(payload = payload, type = mimeType)
            saveLocalFilePath(file.absolutePath, tempSeqId, 0)
            onUploaded?.invoke()
            sendMessage(MessageContent(uploaded), tempSeqId)
        } catch (e: Exception) {
            e.reportException()
            updateLocalMessage(tempSeqId, null, MsgStatus.FAILED.value)
        }
    }

    /** Non-suspending form for callbacks: stores the local file of the row localId. */
    fun updateLocalFilePath(localId: Long, filePath: String, index: Int) {
        applicationScope.launch(Dispatchers.IO) {
            updateLocalFilePath(filePath, localId, index)
        }
    }

    /**
     * Re-encodes the video at videoUri to H.264 at a bitrate that keeps it near 5 MB, writing
     * outputPath. onProgress gets the output size at the end; onError runs on failure.
     */
    suspend fun compressVideoTo5MB(
        videoUri: Uri,
        outputPath: String,
        onProgress: ((Long) -> Unit)?,
        onError: () -> Unit,
    ): Result<String> = try {
        val info = readVideoInfo(videoUri)
        val originalSize = context.contentResolver.openAssetFileDescriptor(videoUri, "r")?.use { it.length } ?: 0L
        val targetBits = 5L * 1024 * 1024 * 8
        val durationSeconds = (info.duration / 1000).coerceAtLeast(1)
        val videoBitrate = (targetBits / durationSeconds).toInt().coerceAtMost(info.bitrate.takeIf { it > 0 } ?: Int.MAX_VALUE)
        val path = suspendCancellableCoroutine { continuation ->
            val transformer = Transformer.Builder(context)
                .setVideoMimeType(androidx.media3.common.MimeTypes.VIDEO_H264)
                .addListener(
                    TransformerListener(
                        originalSize,
                        info.frameRate.toInt(),
                        videoBitrate,
                        onProgress,
                        continuation,
                        outputPath,
                        onError
                    )
                )
                .build()
            continuation.invokeOnCancellation(VideoTransformCancelHandler(transformer))
            transformer.start(EditedMediaItem.Builder(MediaItem.fromUri(videoUri)).build(), outputPath)
        }
        Result.success(path)
    } catch (e: Exception) {
        e.reportException()
        Result.failure(e)
    }

    private fun readVideoInfo(uri: Uri): VideoInfo {
        val retriever = MediaMetadataRetriever()
        return try {
            retriever.setDataSource(context, uri)
            fun read(key: Int) = retriever.extractMetadata(key)?.toLongOrNull() ?: 0L
            VideoInfo(
                width = read(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH).toInt(),
                height = read(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT).toInt(),
                duration = read(MediaMetadataRetriever.METADATA_KEY_DURATION),
                bitrate = read(MediaMetadataRetriever.METADATA_KEY_BITRATE).toInt(),
                frameRate = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_CAPTURE_FRAMERATE)?.toFloatOrNull() ?: 30f
            )
        } finally {
            retriever.release()
        }
    }

    private var lastReadSeqId = 0L

    /** Marks everything up to seqId read, here and on the server; an older seq id changes nothing. */
    fun markAsRead(seqId: Long) {
        val topic = topicId.value ?: return
        synchronized(this) {
            if (seqId <= lastReadSeqId) return
            lastReadSeqId = seqId
        }
        viewModelScope.launch(Dispatchers.IO) {
            messageRepository.markAsRead(session.userId, topic, seqId)
            messageRepository.confirmLastRead(session.userId, topic, RawConfirmLastRead(seqId))
        }
    }

    fun sendTyping(start: Boolean) {
        val topic = topicId.value ?: return
        viewModelScope.launch(Dispatchers.IO) {
            messageRepository.sendTypingPresence(TypingPresence(start = start), session.userId, topic)
        }
    }

    fun deleteMessage(message: Messages, forAll: Boolean) {
        val topic = topicId.value ?: return
        val seqId = message.seqId ?: return
        viewModelScope.launch(Dispatchers.IO) {
            // A row that never reached the server is only removed here.
            if (seqId < 0) {
                messageRepository.deleteLastMessage(seqId)
            } else if (forAll) {
                val response = messageRepository.deleteMessageForAll(session.userId.toString(), topic, seqId, session.sessionId)
                if (response?.status == Status.SUCCESS) {
                    messageRepository.updateDeletedForAllInDB(message.copy(is_deleted = true))
                }
            } else {
                val response = messageRepository.deleteMessageForMe(session.userId.toString(), topic, seqId, session.sessionId)
                if (response?.status == Status.SUCCESS) {
                    messageRepository.deleteLastMessage(seqId)
                }
            }
            messageRepository.invalidateChatSource()
        }
    }

    /** Blocks the peer with reason; onBlocked runs on success. */
    fun blockPeer(reason: String, onBlocked: () -> Unit) {
        val peer = selectedChatId.value ?: return
        viewModelScope.launch(Dispatchers.IO) {
            val response = messageRepository.blockPeer(session.userId.toString(), reason, peer.toString())
            if (response.status == Status.SUCCESS) {
                withContext(Dispatchers.Main) {
                    isBlocked.value = true
                    onBlocked()
                }
            }
        }
    }

    /** A message of the open topic came over the websocket: keep it and show it as read. */
    fun onSocketMessage(dto: MessageDto) {
        val topic = topicId.value ?: return
        if (dto.topicId != topic) return
        viewModelScope.launch(Dispatchers.IO) {
            messageRepository.saveMessage(dto.toMessages(session.userId, topic))
            messageRepository.invalidateChatSource()
            if (dto.fromId != session.userId) {
                markAsRead(dto.seqId)
            }
            refreshSignal.tryEmit(Unit)
        }
    }

    /** The peer read the topic up to some seq id: refresh the read marks. */
    fun onSocketReads(reads: Reads) {
        refreshList()
    }

    fun onSocketDeleteForAll(deleteForAll: DeleteForAll) {
        refreshList()
    }

    /** The signed URL of a file message expired: ask a fresh one and download the file. */
    fun refreshFileUrl(url: String, seq: Long, type: String, expectedFileSize: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            runRefreshObjectUrl(
                com.jalnelor.nativeandroidchat.domain.model.refreshUrl.RefreshObjectUrl(url),
                seq,
                type,
                expectedFileSize
            )
        }
    }

    /** The peer stops seeing "typing" when the conversation goes away. */
    override fun onCleared() {
        val topic = topicId.value
        if (topic != null) {
            applicationScope.launch(Dispatchers.IO) {
                messageRepository.sendTypingPresence(TypingPresence(start = false), session.userId, topic)
            }
        }
        super.onCleared()
    }
}
