/*
 * Returns "LANDSCAPE" when the video's frame is wider than tall, such as 1920x1080, and "PORTRAIT"
 * otherwise, including square frames. Any failure, such as a missing frame, yields null, and the
 * retriever is released in every case.
 */
package com.jalnelor.app.adPost.presentation.utils

import android.content.Context
import android.media.MediaMetadataRetriever
import android.net.Uri

fun Context.getVideoOrientation(selectedVideoUri: Uri): String ? {
    val retriever = MediaMetadataRetriever()
    return try {
        retriever.setDataSource(this, selectedVideoUri)
        val metaBitmap = retriever.frameAtTime

        if (metaBitmap!!.width > metaBitmap.height) {
            "LANDSCAPE"
        } else {
            "PORTRAIT"
        }
    }catch (e:Exception){
        null
    } finally {
        runCatching { retriever.release() }
    }
}
