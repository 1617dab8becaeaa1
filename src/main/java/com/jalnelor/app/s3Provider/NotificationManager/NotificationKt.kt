/*
 * Builds the upload notification and removes the default one. buildUploadNotification registers a
 * high-importance channel and returns an ongoing notification whose cancel action fires a
 * WorkManager cancel intent for the given work id, leaving the posting to the caller.
 * cancelNotification removes whatever is shown under MessageHandler.defaultNotificationId.
 */
@file:JvmName("NotificationKt")

package com.jalnelor.app.s3Provider.NotificationManager

import android.app.Notification
import android.content.Context
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.work.WorkManager
import com.google.android.exoplayer2.util.NotificationUtil
import com.jalnelor.app.R
import com.jalnelor.app.pushNotificationServices.MessageHandler
import java.util.UUID

/**
 * Only a notification posted under MessageHandler.defaultNotificationId is removed by this call.
 */
fun Context.cancelNotification(){
    NotificationManagerCompat.from(this).cancel(MessageHandler.defaultNotificationId)
}


/**
 * The progress value only ends up in the text, appended after a space, so description "Uploading"
 * with progress 40 shows "Uploading 40"; the default of 1 shows "Uploading 1".
 */
fun Context.buildUploadNotification(
    title: String,
    textDescription: String,
    notificaionId: String,
    cancelId: UUID,
    progress: Int = 1
): Notification {
    val text = applicationContext.getString(R.string.text_uploading_data)
    // This PendingIntent can be used to cancel the worker
    val intent = WorkManager.getInstance(applicationContext)
        .createCancelPendingIntent(cancelId)
    val channelId = "video_upload_channel"

    val notificationBuilder = NotificationCompat.Builder(
        applicationContext,
        channelId
    )

    // Calling this on every build is harmless because re-creating an existing channel id only
    // updates its name and description.
    NotificationUtil.createNotificationChannel(
        this,
        notificaionId,
        R.string.channel_name_uploading_data,
        R.string.channel_description_uploading_data,
        NotificationUtil.IMPORTANCE_HIGH
    )
    // The bar is indeterminate, so the 100 and 50 values are not shown as a fraction; ongoing with
    // auto-cancel off keeps the notification until it is cancelled in code.
    val notification = notificationBuilder
        .setContentTitle(title) // Title for notification
        .setContentText(textDescription + " " + progress) // Message for notification
        .setProgress(100, 50, true)
        .setSmallIcon(R.drawable.video_uploading_icon)
        .setOngoing(true)
        .setAutoCancel(false)
        .addAction(android.R.drawable.ic_delete, applicationContext.getString(android.R.string.cancel), intent)
        .setPriority(NotificationCompat.PRIORITY_HIGH)
        .build()
    return notification
}
