/*
 * Listens for Image_Upload broadcasts and refreshes the activity's post images adapter so the
 * image list is redrawn.
 */
package com.jalnelor.app.postDetails.ui

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

internal class ImageUploadReceiver(private val activity: PostDetailsActivity) : BroadcastReceiver() {

    override fun onReceive(contxt: Context?, intent: Intent?) {
        // Null intents and any other action fall through and are ignored.
        when (intent?.action) {
            "Image_Upload" -> {
                val imageUrl = intent.extras?.getString("imageUrl")
                activity.postImagesAdapter?.notifyDataSetChanged()
            }
        }
    }
}
