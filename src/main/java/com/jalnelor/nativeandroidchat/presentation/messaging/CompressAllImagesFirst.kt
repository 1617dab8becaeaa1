/*
 * Compresses each selected image on the default dispatcher. For each non-empty result it inserts a
 * temporary message that points at the compressed file, and collects the file, content, temp
 * sequence id and source uri. Images are handled one at a time, so the returned list keeps input
 * order and drops any image that fails or comes out empty. An exception on one image is reported,
 * and the loop moves on to the next.
 */
package com.jalnelor.nativeandroidchat.presentation.messaging

import android.net.Uri
import com.jalnelor.common.domain.entity.message.MessageTypes
import com.jalnelor.common.utils.reportException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext

/**
 * Compresses the selected images one after another and saves each as a pending message
 */
internal suspend fun MessagingViewModel.compressAllImagesFirst(
    selectedUris: List<Uri>
): List<CompressedImageData> = coroutineScope {
    val results = mutableListOf<CompressedImageData>()
    // The index advances for every uri, including skipped ones, so the third uri is always
    // compressed with index 2.
    var index = 0
    for (selectedUri in selectedUris) {
        try {
            // Compress image
            val compressed = withContext(Dispatchers.Default) {
                val compressedFile = compressImage(selectedUri, index)
                // A null, missing or zero-length output gets no temp message and no entry in the
                // results.
                if (compressedFile != null && compressedFile.exists() && compressedFile.length() > 0) {
                    val content = MessageTypes.imageMessage(compressedFile.length().toInt())
                    withContext(Dispatchers.Default) {
                        // Save temp message in DB
                        val currentUser = userName.value ?: ""
                        val chatId = selectedChatId.value ?: 0
                        val tempSeq = insertTempMessage(currentUser, chatId, content, compressedFile.absolutePath)

                        CompressedImageData(
                            file = compressedFile,
                            content = content,
                            tempSeqId = tempSeq,
                            imageUri = selectedUri
                        )
                    }
                } else {
                    null
                }
            }
            // withContext returns before the next uri starts, which keeps compression sequential and
            // results in input order.
            compressed?.let { results.add(it) }
        } catch (e: Exception) {
            e.reportException()
        }
        index++
    }
    results
}
