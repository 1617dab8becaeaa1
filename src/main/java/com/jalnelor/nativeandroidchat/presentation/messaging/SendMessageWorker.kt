/*
 * Sends one locally stored chat message in the background. It looks the message up by the sequence
 * id in the input data and prepares any attached file by content type: JPEG images and MP4 videos
 * are compressed first, while PDF and AAC files are used as stored. uploadFile uploads the file,
 * then calls sendMessage with content that points at the uploaded URL. Messages without a file go
 * straight to sendMessage. Results are written back to the local database as SENT or FAILED,
 * followed by invalidateChatSource. Every return path reports success, so a failure shows up only
 * as the stored FAILED status.
 */
package com.jalnelor.nativeandroidchat.presentation.messaging

import android.content.Context
import android.net.Uri
import android.util.Log
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.jalnelor.common.database.localdatasource.ChatDao
import com.jalnelor.common.di.Status
import com.jalnelor.common.domain.entity.message.Content
import com.jalnelor.common.domain.entity.message.Messages
import com.jalnelor.common.domain.entity.message.MsgStatus
import com.jalnelor.common.domain.entity.message.Payload
import com.jalnelor.common.domain.message.request.MessageContent
import com.jalnelor.common.imageCompressor.ImageCompressor
import com.jalnelor.common.utils.VideoCompressor
import com.jalnelor.common.utils.reportException
import com.jalnelor.nativeandroidchat.domain.repository.MessageRepository
import com.jalnelor.nativeandroidchat.utils.createVideoFile
import com.jalnelor.nativeandroidchat.utils.parseDate
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import java.io.File
import javax.inject.Named

/**
 * WorkManager supplies the context and parameters through assisted injection, and Hilt supplies
 * the repository, image compressor and DAO.
 */
@HiltWorker
class SendMessageWorker @AssistedInject constructor(
    @Assisted private val context: Context,
    @Assisted private val workerParams: WorkerParameters,
    private val messageRepo: MessageRepository,
    private val imageCompressor: ImageCompressor,
    @Named private val messageDao: ChatDao,

    ) : CoroutineWorker(context, workerParams) {

    /**
     * Created lazily, so only work for a video message builds a compressor.
     */
    private val compressor by lazy {
        VideoCompressor()
    }

    override suspend fun doWork(): Result {
        // If the key is missing, -1 is looked up. A null result then makes the !! below throw, and
        // the catch block marks that id FAILED.
        val seqIds = inputData.getLong("messageSeqId", -1)
        return try {
            val message = messageDao.getMessageBySeqId(seqIds)!!
            when (message.content?.type) {
                "image/jpeg" -> {
                    // With no local path, the work ends without changing the message status.
                    val originalFile = message.localPath ?: return Result.success()
                    // The source image is passed with deleteSourceFile set to true, so only the
                    // compressed result is meant to remain for upload.
                    val uploadFile = imageCompressor.compressImage(
                        originalFile,
                        minWidth = 900,
                        minHeight = 900,
                        deleteSourceFile = true
                    )
                    // A missing or zero-length compressed file is skipped without any status
                    // update, unlike the PDF/AAC branch.
                    if (uploadFile?.exists() == true) {
                        if (uploadFile.length() > 0) {
                            uploadFile(uploadFile, message, seqIds)
                        }
                    }
                    Result.success()
                }

                "video/mp4" -> {
                    // The output file is created before the path checks, so it exists even when
                    // the branch returns early.
                    val outputFile = context.createVideoFile()
                    val originalFile = message.localPath ?: return Result.success()
                    val videoUri = Uri.parse(originalFile) ?: return Result.success()
                    // The progress callback is empty. Only the final success flag decides whether
                    // anything is uploaded.
                    val result = compressor.compressVideo(context, videoUri, outputFile) { }
                    if (result.success) {
                        uploadFile(outputFile, message, seqIds)
                    }
                    Result.success()
                }

                "application/pdf", "audio/aac" -> {
                    val originalFile = message.localPath
                    if (originalFile != null) {
                        val uploadFile = File(originalFile)
                        // A file that is absent or empty is marked FAILED at once. A null path
                        // leaves the message untouched.
                        if (uploadFile.exists() && uploadFile.length() > 0) {
                            uploadFile(uploadFile, message, seqIds)
                        } else {
                            messageDao.updateMessageStatus(status = MsgStatus.FAILED.value, seqId = seqIds)
                            messageRepo.invalidateChatSource()
                        }
                    }

                    Result.success()
                }

                else -> {
                    // Messages without a file are sent with their content as is
                    val content = message.content ?: return Result.success()
                    sendMessage(MessageContent(content), message, seqIds)
                    Log.d("TAG", "doWork: $content")
                    Result.success()
                }
            }
        } catch (e: Exception) {
            // Any exception, including the !! failure above, marks the message FAILED and
            // refreshes the chat source.
            messageDao.updateMessageStatus(status = MsgStatus.FAILED.value, seqId = seqIds)
            messageRepo.invalidateChatSource()
            // The message is stored as FAILED, so the work itself still reports success.
            Result.success()
        }
    }

    private suspend fun sendMessage(
        messageContent: MessageContent,
        message: Messages,
        seqId: Long
    ) {
        val topicId = message.topicId
        val senderId = message.userId
        val response = messageRepo.sendMessage(messageContent, senderId, topicId)
        // On SUCCESS with no messageDto in the body, the method returns without changing the
        // status or invalidating.
        when (response.status) {
            Status.SUCCESS -> {
                val messageDto = response.data?.data?.messageDto ?: return
                // The pattern expects an ISO-style timestamp with milliseconds and a literal Z
                // suffix.
                val time = messageDto.timeStamp.parseDate("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
                messageRepo.updateMessageById(
                    messageDto,
                    MsgStatus.SENT.value,
                    seqId,
                    topicId,
                    senderId,
                    time
                )
                messageRepo.invalidateChatSource()
            }

            else -> {
                messageDao.updateMessageStatus(status = MsgStatus.FAILED.value, seqId = seqId)
                messageRepo.invalidateChatSource()
            }
        }
    }

    /**
     * Nothing is sent when the message content or its type is null. On failure, the path of the
     * prepared file (the compressed output for images and video) is stored with the FAILED status.
     */
    private suspend fun uploadFile(file: File, message: Messages, seqId: Long) {
        try {
            message.content?.type?.let { type ->
                val uploadFile = messageRepo.uploadFilesSequentially(file, type)
                when (uploadFile.status) {
                    Status.SUCCESS -> {
                        // The upload response supplies the size, expiry, URL and MIME type.
                        // Duration and file name are carried over from the local message.
                        val size = uploadFile.data?.length?.toInt()
                        val expiresAt = uploadFile.data?.expiresAt
                        val url = uploadFile.data?.url
                        val mimeType = uploadFile.data?.mimeType
                        val messageContent = MessageContent(
                            content = Content(
                                payload = Payload(
                                    duration = message.content?.payload?.duration,
                                    fileSize = size,
                                    url = url,
                                    expiresAt = expiresAt,
                                    fileName = message.content?.payload?.fileName
                                ),
                                type = mimeType
                            )
                        )

                        // The row to update is taken from message.seqId, falling back to -1,
                        // rather than from the seqId parameter.
                        sendMessage(messageContent, message, message.seqId ?: -1)

                    }

                    else -> {
                        messageRepo.updateLocalPath(
                            seqId,
                            file.absolutePath,
                            MsgStatus.FAILED.value
                        )
                        messageRepo.invalidateChatSource()
                    }
                }
            }
        } catch (e: Exception) {
            // Exceptions from the upload or the follow-up send are reported, and the message is
            // recorded as FAILED with its file path.
            e.reportException()
            messageRepo.updateLocalPath(seqId, file.absolutePath, MsgStatus.FAILED.value)
            messageRepo.invalidateChatSource()
        }
    }

    companion object

}
