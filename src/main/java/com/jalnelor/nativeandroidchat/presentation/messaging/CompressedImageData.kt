package com.jalnelor.nativeandroidchat.presentation.messaging

import android.net.Uri
import com.jalnelor.common.domain.entity.message.Content
import java.io.File

/**
 * One picked image after compression: the file to upload, its message content and the pending row
 * (tempSeqId) that stands for it until the upload is sent.
 */
data class CompressedImageData(
    val file: File,
    val content: Content,
    val tempSeqId: Long,
    val imageUri: Uri
)
