/*
 * Copies content from URIs into subfolders of the app cache directory, with file names built so
 * repeated calls don't clash. The suspending variants copy on Dispatchers.IO, and
 * copyImageToCacheParallel turns a null from copyImageToCacheSafely into an IOException. A copier
 * returns the new File if it exists afterwards, and null if the stream can't be opened or an
 * exception occurs.
 */
package com.jalnelor.common.extension

import android.app.Activity
import android.content.Context
import android.net.Uri
import android.util.Log

import com.jalnelor.common.utils.generateRandomString

import java.io.File
import java.io.FileOutputStream
import java.io.IOException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext

/**
 * The async block is awaited at once inside coroutineScope, so the caller suspends until the copy
 * ends and gets either a File or the exception.
 */
suspend fun Context.copyImageToCacheParallel(
    uri: Uri,
    index: Int,
    destinationFolderName: String = "temp_image_folder"
): File {
    return coroutineScope {
        val deferred = async(Dispatchers.IO) {
            copyImageToCacheSafely(uri, index, destinationFolderName)
                ?: throw IOException("Failed to copy image to cache")
        }
        deferred.await()
    }
}

suspend fun Context.copyImageToCacheSafely(
    uri: Uri,
    index: Int,
    destinationFolderName: String
): File? = withContext(Dispatchers.IO) {
    try {
        // Check if URI is already a file we own
        if (uri.toString().startsWith("data/user/0/com.jalnelor.app")) {
            uri.path?.let { path ->
                val file = File(path)
                // A URI with that prefix is returned as-is only if its path exists under cacheDir;
                // otherwise it falls through and is copied.
                if (file.exists() && path.startsWith(cacheDir.absolutePath)) {
                    return@withContext file
                }
            }
        }

        val destinationFolder = File(cacheDir, destinationFolderName).apply {
            if (!exists()) mkdirs()
        }

        // Example: index 3 at time t with random 42 gives cached_imgs<t>_3_42.jpg; the random part
        // runs from 0 to 9999.
        val fileName =
            "cached_imgs${System.currentTimeMillis()}_${index}_${(Math.random() * 10000).toInt()}.jpg"
        val outFile = File(destinationFolder, fileName)

        // If openInputStream returns null, nothing is written, outFile doesn't exist, and null is
        // returned.
        contentResolver.openInputStream(uri)?.use { input ->
            FileOutputStream(outFile).use { output ->
                input.copyTo(output)
            }
        }

        if (outFile.exists()) outFile else null
    } catch (e: Exception) {
        Log.e("FileOps", "Error copying file: ${e.message}")
        null
    }

}

/**
 * Runs on the caller's thread. Two calls with the same index in one millisecond resolve to one
 * path, and the second overwrites the first.
 */
fun Context.copyImageToCache(
    uri: Uri,
    index: Int,
    destinationFolderName: String = "temp_image_folder"
): File? {
    val destinationFolder = File(cacheDir, destinationFolderName)

    if (!destinationFolder.exists()) {
        destinationFolder.mkdirs()
    }

    // Millis and index both go into the name: at time t, index 2 gives cached_imgs<t>_2.jpg.
    val uniqueName = "cached_imgs${System.currentTimeMillis()}_${index}.jpg"
    val outFile = File(destinationFolder, uniqueName)

    return try {
        contentResolver.openInputStream(uri)?.use { input ->
            FileOutputStream(outFile).use { output ->
                input.copyTo(output)
            }
        }

        if (outFile.exists()) outFile else null
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }
}
suspend fun Context.copyVideoFileToCache(uri: Uri, destinationFolderName: String = "cached_video_media"): File? {
    return withContext(Dispatchers.IO) {
        try {
            val destinationFolder = File(cacheDir, destinationFolderName)

            if (!destinationFolder.exists()) {
                destinationFolder.mkdirs()
            }

            // The name uses millis and a random UUID, so calls in the same millisecond get separate files.
            val uniqueName = "cached_video_${System.currentTimeMillis()}_${java.util.UUID.randomUUID()}.mp4"
            val outFile = File(destinationFolder, uniqueName)

            contentResolver.openInputStream(uri)?.use { input ->
                FileOutputStream(outFile).use { output ->
                    input.copyTo(output)
                }
            }

            if (outFile.exists()) outFile else null
        } catch (e: Exception) {
            e.toString()
            e.printStackTrace()
            null
        }
    }
}

/**
 * Creates the folder but not the file; the name is a local timestamp to the second, then
 * generateRandomString(5) between plus signs, then .jpg.
 */
suspend fun getFileOutput(activity: Activity): File {
    return withContext(Dispatchers.IO) {
        val timeStamp = java.text.SimpleDateFormat("yyyy-MM-dd_HH-mm-ss", java.util.Locale.getDefault()).format(java.util.Date())
        val storageDir = File(activity.cacheDir, "edited image cache")
        if (!storageDir.exists()) {
            storageDir.mkdirs()
        }
        val fileName = timeStamp + "+${generateRandomString(5)}+" + ".jpg"
        File(storageDir, fileName)
    }
}
