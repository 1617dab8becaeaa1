/*
 * WorkManager job that clears cached media on Dispatchers.IO: it calls deleteOldVideoFiles, then
 * empties the cached video and temp image folders, and reports success unless an exception
 * escapes.
 */
package unnamed

import android.content.Context
import android.util.Log
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.garvito.deleteOldVideoFiles
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CacheCleanupWorker(context: Context, workerParams: WorkerParameters) : CoroutineWorker(context, workerParams) {
    override suspend fun doWork(): Result = withContext(Dispatchers.IO) {
        try {
            val results = mutableListOf<String>()

            deleteOldVideoFiles(applicationContext)

            val videoResult = deleteCachedVideos(applicationContext)
            results.add(videoResult)

            val imageResult = deleteAllCachedImages(applicationContext)
            results.add(imageResult)

            results.joinToString(", ")
            Result.success()
        } catch (e: Exception) {
            // Both folder helpers catch their own exceptions, so a failure reaching here comes
            // from another step; failure() ends this work without a retry.
            Log.e("CacheCleanup", "Cache cleanup failed", e)
            Result.failure()
        }
    }
}
