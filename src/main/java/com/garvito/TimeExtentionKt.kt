package com.garvito

import android.content.Context
import android.text.format.DateUtils
import java.io.File

/**
 * Deletes regular files directly in cacheDir/video older than 3 days (3 × 86,400,000 = 259,200,000
 * ms). Subdirectories are not entered.
 */
internal fun deleteOldVideoFiles(context: Context) {
        // Specify the directory where your video files are located
        val videoDirectory = File(context.cacheDir, "video")

        // Calculate the threshold date (3 days ago)
        val threeDaysAgoMillis = System.currentTimeMillis() - (3 * DateUtils.DAY_IN_MILLIS)

        // Check if the directory exists
        if (videoDirectory.exists()) {
            // Get all video files in the directory
            val videoFiles = videoDirectory.listFiles()
            // Check if there are any files
            if (videoFiles != null) {
                // Delete files older than 3 days ago
                for (videoFile in videoFiles) {
                    if (videoFile.isFile) {
                        val lastModified = videoFile.lastModified()
                        // The comparison is strict, so a file modified exactly at the threshold is
                        // kept.
                        if (lastModified < threeDaysAgoMillis) {
                            videoFile.delete()
                        }
                    }
                }
            }
        }
    }
