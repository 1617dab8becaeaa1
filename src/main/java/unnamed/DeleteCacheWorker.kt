/*
 * Helpers that empty fixed cache subfolders and return a short summary string with the deleted
 * count, logging and returning an error label instead of throwing.
 */
package unnamed

import android.content.Context
import android.util.Log
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Utility functions for Worker
fun deleteAllFiles(directory: File): Int {
    return deleteFilesInFolder(directory)
}

/**
 * Switches to Dispatchers.IO itself, while deleteCachedVideos runs on whatever thread calls it.
 */
suspend fun deleteAllCachedImages(context: Context): String = try {
    val count = withContext(Dispatchers.IO) {
        deleteAllFiles(File(context.cacheDir, "temp_image_folder"))
    }
    "Images: $count files deleted"
} catch (e: Exception) {
    Log.e("CacheCleanup", "Error deleting cached images", e)
    "Images: Error occurred"
}

fun deleteCachedVideos(context: Context): String {
    return try {
        val count = deleteFilesInFolder(File(context.cacheDir, "cached_video_media"))
        "Videos: $count files deleted"
    } catch (e: Exception) {
        Log.e("CacheCleanup", "Error deleting cached videos", e)
        "Videos: Error occurred"
    }
}

/**
 * Deletes only top-level plain files, so subfolders and their contents stay; a missing folder or a
 * null listFiles result gives 0, and files that fail to delete are not counted.
 */
fun deleteFilesInFolder(directory: File): Int {
    if (!directory.exists()) return 0
    var count = 0
    directory.listFiles()?.forEach { file ->
        if (file.isFile && file.delete()) count++
    }
    return count
}
