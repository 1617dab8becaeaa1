// Stand-in for net.gotev:uploadservice 4.x (not served; 3.3 has another API): uploads the bytes of a
// file with OkHttp to the URL it is given and reports progress and result to the observers.
package net.gotev.uploadservice

import android.content.Context
import net.gotev.uploadservice.data.UploadNotificationConfig
import net.gotev.uploadservice.data.UploadNotificationStatusConfig

object UploadServiceConfig {
    /** The notification config of an upload, by upload id. */
    @JvmStatic
    var notificationConfigFactory: (Context, String) -> UploadNotificationConfig = { _, _ ->
        UploadNotificationConfig(
            notificationChannelId = "UploadChannel",
            isRingToneEnabled = true,
            progress = UploadNotificationStatusConfig("Upload", "Uploading"),
            success = UploadNotificationStatusConfig("Upload", "Upload completed"),
            error = UploadNotificationStatusConfig("Upload", "Upload failed"),
            cancelled = UploadNotificationStatusConfig("Upload", "Upload cancelled")
        )
    }
}
