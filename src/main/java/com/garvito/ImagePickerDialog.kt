package com.garvito

import android.app.Activity
import androidx.appcompat.app.AlertDialog
import com.jalnelor.app.R

/**
 * Asks where the picture (or, with [isVideo], the video) comes from: a list dialog with the
 * gallery, the camera and a cancel row. Cancelling, by the row, back or a tap outside, calls
 * [onCloseClick].
 */
fun Activity.showImagePickerDialog(
    isVideo: Boolean = false,
    onGalleryClick: () -> Unit,
    onCameraClick: () -> Unit,
    onCloseClick: () -> Unit = {},
) {
    val items = arrayOf<CharSequence>(
        getString(R.string.choose_from_gallery),
        getString(R.string.choose_from_camera),
        getString(R.string.cancel),
    )
    AlertDialog.Builder(this)
        .setTitle(if (isVideo) R.string.add_video else R.string.add_photo)
        .setItems(items) { dialog, which ->
            when (which) {
                0 -> onGalleryClick()
                1 -> onCameraClick()
                else -> dialog.cancel()
            }
        }
        .setOnCancelListener { onCloseClick() }
        .show()
}
