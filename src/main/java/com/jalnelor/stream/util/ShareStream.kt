package com.jalnelor.stream.util

import android.content.Context
import android.content.Intent

/** Opens the system share sheet with the link of the live stream [streamId]. */
fun shareStreamLink(context: Context, streamId: Int) {
    val intent = Intent(Intent.ACTION_SEND).apply {
        type = "text/plain"
        putExtra(Intent.EXTRA_TEXT, streamLink(streamId))
    }
    context.startActivity(Intent.createChooser(intent, null))
}

/** The web link of a live stream. */
fun streamLink(streamId: Int) = "$siteUrl/stream/$streamId"

private val siteUrl = "https://marketplace.example"
