/*
 * Turns a string into a QR code bitmap in chosen colours and can stamp a smaller image in its
 * centre. generateQrCode encodes through ZXing into a bit matrix, paints each module into a pixel
 * array and copies that into a new bitmap. When an overlay is given, it passes the result to
 * overlayCenter, which draws onto that same bitmap.
 */
package com.jalnelor.app.shareProfileDialog

import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.MultiFormatWriter
import com.google.zxing.WriterException
import com.google.zxing.common.BitMatrix
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel

fun Bitmap.overlayCenter(overlayBitmap: Bitmap): Bitmap {

    val bottomImageWidth = width

    val bottomImageHeight = height

    val newImageWidth = overlayBitmap.width

    val newImageHeight = overlayBitmap.height

    // Centres the overlay: a 1080 px base with a 275 px overlay gives 540 - 137.5 = 402.5.
    val marginLeft = (bottomImageWidth * 0.5 - newImageWidth * 0.5).toFloat()

    val marginTop = (bottomImageHeight * 0.5 - newImageHeight * 0.5).toFloat()

    val canvas = Canvas(this)

    canvas.drawBitmap(this, Matrix(), null)

    canvas.drawBitmap(overlayBitmap, marginLeft, marginTop, null)

    // Returns the receiver itself, drawn on in place; Canvas needs it to be mutable.
    return this

}


fun Int.dpToPx(): Int {
    // Truncates toward zero, so 100 dp at density 2.75 gives 275 px.
    return (this * Resources.getSystem().displayMetrics.density).toInt()
}

@Throws(WriterException::class)
fun String.generateQrCode(width: Int,overlayBitmap: Bitmap?,foregroundColor:Int,backgroundColor:Int): Bitmap? {
    val hintMap = mapOf(
        EncodeHintType.ERROR_CORRECTION to ErrorCorrectionLevel.H,
    )
    val bitMatrix: BitMatrix = try {
        MultiFormatWriter().encode(this, BarcodeFormat.QR_CODE, width, width, hintMap)
    } catch (e: IllegalArgumentException) {
        // This error type gives null, while a WriterException still reaches the caller.
        return null
    }

    val bitMatrixWidth: Int = bitMatrix.width
    val bitMatrixHeight: Int = bitMatrix.height
    val pixels = IntArray(bitMatrixWidth * bitMatrixHeight)

    for (y in 0 until bitMatrixHeight) {
        val offset: Int = y * bitMatrixWidth
        for (x in 0 until bitMatrixWidth) {
            pixels[offset + x] =
                if (bitMatrix.get(x, y)) foregroundColor else backgroundColor
        }
    }

    val bitmap = Bitmap.createBitmap(
        bitMatrixWidth,
        bitMatrixHeight,
        Bitmap.Config.ARGB_8888
    )
    bitmap.setPixels(pixels, 0, width, 0, 0, bitMatrixWidth, bitMatrixHeight)

    return if (overlayBitmap != null) bitmap.overlayCenter(overlayBitmap) else bitmap
}
