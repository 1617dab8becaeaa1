/*
 * Launches the camera to capture a photo, or a video when videoMode is true, into a Uri the caller
 * supplies. It returns whether the capture succeeded, paired with that Uri. createIntent stores
 * the Uri in pendingUri and parseResult reads it back, so a result is only meaningful after
 * createIntent has run on the same instance.
 */
package com.garvito

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import androidx.activity.result.contract.ActivityResultContract

class TakePictureWithUriReturnContract(val videoMode: Boolean = false) : ActivityResultContract<Uri, Pair<Boolean, Uri>>() {
    /**
     * Stays Uri.EMPTY until createIntent runs.
     */
    private var pendingUri = Uri.EMPTY
    override fun createIntent(context: Context, input: Uri): Intent {
        pendingUri = input
        return if (videoMode) Intent(MediaStore.ACTION_VIDEO_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, input)
            .putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1) // 1 is a high quality video. 0 is for the lowest quality.
            .putExtra(MediaStore.EXTRA_DURATION_LIMIT, 59) // Limit video recording duration to 59 seconds.
            .putExtra("android.intent.extras.CAMERA_FACING", 1) // if 1 , CAMERA_FACING_FRONT or 0 CAMERA_FACING_BACK
        else Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, input)
    }

    override fun parseResult(resultCode: Int, intent: Intent?): Pair<Boolean, Uri> {
        // The returned intent is ignored; success depends only on resultCode.
        return Pair(resultCode == Activity.RESULT_OK, pendingUri)
    }

    /**
     * Returning null means there is never a shortcut result, so the camera is always launched.
     */
    override fun getSynchronousResult(context: Context, input: Uri): SynchronousResult<Pair<Boolean, Uri>>? {
        return null
    }
}
