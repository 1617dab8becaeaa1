package com.jalnelor.app.profile.jalnelorBuyRequests.components.options

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Picture
import android.net.Uri
import androidx.core.content.FileProvider
import java.io.File

/**
 * Draws the recorded picture of a buy request's details onto a white bitmap of the same size.
 */
fun Picture.pictureToBitmap(): Bitmap {
    val bitmap = Bitmap.createBitmap(width.coerceAtLeast(1), height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
    val canvas = Canvas(bitmap)
    canvas.drawColor(Color.WHITE)
    canvas.drawPicture(this)
    return bitmap
}

/**
 * Writes the bitmap as a PNG named after the order into the app cache and returns a content uri
 * that can be shared, or null when the file cannot be written.
 */
fun saveBitmapToCache(context: Context, orderId: String, bitmap: Bitmap): Uri? {
    return try {
        val directory = File(context.cacheDir, "buy_requests").apply { mkdirs() }
        val file = File(directory, "buy_request_$orderId.png")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        FileProvider.getUriForFile(context, "${context.packageName}.provider", file)
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }
}
