/*
 * Holds process-wide image state: processedImages maps each id to its ProcessedImage, and
 * allowedUris records permitted Uris. Entries come from picked Uris via addUriImages or from
 * compressed files via createProcessedImage. markUploaded replaces an entry with an uploaded copy,
 * and entries are removed by Uri or cleared.
 */
package com.jalnelor.common.imageCompressor

import android.graphics.BitmapFactory
import android.net.Uri
import com.jalnelor.common.utils.generateRandomString
import com.jalnelor.common.utils.getUserFilesPath
import java.io.File

object ImageProcessor {
    var processedImages: MutableMap<Long, ProcessedImage> = mutableMapOf()
        private set
    private var allowedUris: HashSet<Uri> = hashSetOf()

    fun isUriAllowed(uri: Uri): Boolean {
        return allowedUris.contains(uri)
    }

    fun clearProcessedImages() {
        processedImages.clear()
    }

    fun clearAllowedUris() {
        allowedUris.clear()
    }

    fun createProcessedImage(newImagePath: String, time: Long, file: File, uri: Uri): ProcessedImage {
        try {
            val bitmap = BitmapFactory.decodeFile(newImagePath)
            // The decode serves only to size the name, which looks like 1200x900-1_- plus 14
            // random characters and .jpg and goes into remotePath. localPath keeps newImagePath.
            val localPath = "${bitmap.width}x${bitmap.height}-1_-${generateRandomString(14)}.jpg"
            val remotePath = "${getUserFilesPath()}$localPath"
            val image = ProcessedImage(
                id = time,
                file = file,
                contentLength = file.length(),
                localPath = newImagePath,
                remotePath = remotePath,
                uri = uri,
                isImageCompressed = true,
                fullPath = com.jalnelor.common.utils.backendUrl("https://s3-eu-west-1.amazonaws.com/img6.classifieds.example/$remotePath")
            )
            putProcessedImage(image)
            return image

        } catch (e: Exception) {
            // On any failure, such as an undecodable file, a placeholder with a null id is
            // returned and nothing is stored.
            return ProcessedImage(id = null, remotePath = null, fullPath = "", localPath = "")
        }
    }

    /**
     * Only the first entry with this Uri is removed.
     */
    fun removeByUri(uri: Uri) {
        processedImages.values.find { it.uri == uri }?.id?.let {
            processedImages.remove(it)
        }
    }

    fun removeAllByUri(uri: Uri) {
        processedImages.values.removeIf { it.uri == uri }
    }


    /**
     * Ids are the current time plus the index, so they stay distinct within one call. Uris
     * starting with https are marked compressed, uploaded and display-only.
     */
    fun addUriImages(uris: List<Uri>) {
        // An image already held (the first step's view made again) is not added twice.
        uris.filter { uri -> processedImages.values.none { it.uri == uri } }.mapIndexed { index, uri ->
            val alreadyUploadedUri = uri.toString().startsWith("https")
            val path = uri.toString()
            val processedImage = ProcessedImage(
                id = System.currentTimeMillis() + index,
                fullPath = path,
                uri = uri,
                isImageCompressed = alreadyUploadedUri,
                isUploaded = alreadyUploadedUri,
                isDisplayOnly = alreadyUploadedUri
            )
            putProcessedImage(processedImage)
            path
        }
    }

    fun allowUris(uri: List<Uri>) {
        allowedUris.addAll(uri)
    }

    /**
     * An entry with a null id is ignored, and an equal id replaces the earlier entry.
     */
    fun putProcessedImage(image: ProcessedImage) {
        image.id?.let { processedImages[it] = image }
    }

    /**
     * Updates only ids already present, storing a copy of the argument, not of the held entry.
     */
    fun markUploaded(imageData: ProcessedImage) {
        try {
            val index = processedImages.values.indexOfFirst { it.id == imageData.id }
            if (index != -1) {
                imageData.id?.let { processedImages.put(it, imageData.copy(isUploaded = true)) }
            }
        } catch (e: Exception) {
            // Do Nothing
        }
    }
}
