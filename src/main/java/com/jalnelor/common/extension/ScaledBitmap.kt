package com.jalnelor.common.extension

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.media.ExifInterface
import android.net.Uri

/**
 * Returns the largest power of two that keeps both halved sides at or above the request, or 1 when
 * the image already fits. Example: 4000x3000 with 1000x750 requested gives halves 2000x1500; the
 * loop reaches 4 and decodes 1000x750.
 */
fun calculateInSampleSize(
    options: BitmapFactory.Options,
    reqWidth: Int,
    reqHeight: Int
): Int {
    // If the bounds pass read nothing, both values are 0 or -1, so the branch is skipped and 1 is
    // returned.
    val (height: Int, width: Int) = options.let { it.outHeight to it.outWidth }
    var inSampleSize = 1

    if (height > reqHeight || width > reqWidth) {

        val halfHeight: Int = height / 2
        val halfWidth: Int = width / 2

        // Calculate the largest inSampleSize value that is a power of 2 and keeps both
        // height and width larger than the requested height and width.
        while (halfHeight / inSampleSize >= reqHeight && halfWidth / inSampleSize >= reqWidth) {
            inSampleSize *= 2
        }
    }
    return inSampleSize
}

/**
 * Efficiently decodes a scaled [Bitmap] from a [Uri] based on desired dimensions.
 * This method also respects the image's orientation (EXIF data) by applying a [Matrix] transform
 * after decoding the sampled bitmap.
 *
 * Logic flow:
 * 1. Query only the image boundaries (dimensions) using `inJustDecodeBounds = true`.
 * 2. determine `inSampleSize` using `calculateInSampleSize`.
 * 3. Decode the actual bitmap with the calculated sample size.
 * 4. Read EXIF orientation tag and rotate the bitmap if necessary.
 *
 * @param uri            The URI of the image (content:// or file://).
 * @param reqWidth       The desired width (pixels) to approximate.
 * @param reqHeight      The desired height (pixels) to approximate.
 * @return The decoded and rotated [Bitmap], or null if decoding fails.
 */
fun Context.decodeSampledBitmap(
    uri: Uri,
    reqWidth: Int,
    reqHeight: Int
): Bitmap? {
    val resolver = contentResolver

    // 1) Get bounds only
    val options = BitmapFactory.Options().apply {
        // A bounds-only decode returns no bitmap and only fills outWidth and outHeight, so no
        // pixel memory is allocated.
        inJustDecodeBounds = true
    }
    resolver.openInputStream(uri)?.use { ins ->
        BitmapFactory.decodeStream(ins, null, options)
    }

    // 2) Compute inSampleSize
    val inSampleSize = calculateInSampleSize(options, reqWidth, reqHeight)

    // 3) Real decode with inSampleSize
    options.apply {
        inJustDecodeBounds = false
        this.inSampleSize = inSampleSize
    }
    // The first stream was consumed by the bounds pass, so a new one is opened. A null stream or a
    // failed decode returns null.
    val decoded = resolver.openInputStream(uri)?.use { ins ->
        BitmapFactory.decodeStream(ins, null, options)
    } ?: return null

    // 4) Fix rotation using EXIF
    return rotateBitmapByExif(this, uri, decoded)
}

/**
 * Rotates or flips the given bitmap based on the orientation stored in the EXIF metadata of the image source.
 *
 * @param context The context used to open the source URI.
 * @param uri The source URI to read EXIF data from.
 * @param bitmap The bitmap to rotate.
 *
 * @return The transformed bitmap, or the given bitmap if no transform is needed.
 */
fun rotateBitmapByExif(context: Context, uri: Uri, bitmap: Bitmap): Bitmap {
    val resolver = context.contentResolver
    // EXIF is read from a separate stream. If it cannot be opened, the orientation stays normal.
    val exif = resolver.openInputStream(uri)?.use { ins -> ExifInterface(ins) }

    val orientation = exif?.getAttributeInt(
        ExifInterface.TAG_ORIENTATION,
        ExifInterface.ORIENTATION_NORMAL
    ) ?: ExifInterface.ORIENTATION_NORMAL

    val matrix = Matrix().apply {
        // Only these five orientations are handled. TRANSPOSE, TRANSVERSE and any other value
        // return the bitmap unchanged.
        when (orientation) {
            ExifInterface.ORIENTATION_FLIP_HORIZONTAL -> postScale(-1f, 1f)
            ExifInterface.ORIENTATION_ROTATE_180 -> postRotate(180f)
            ExifInterface.ORIENTATION_FLIP_VERTICAL -> postScale(1f, -1f)
            ExifInterface.ORIENTATION_ROTATE_90 -> postRotate(90f)
            ExifInterface.ORIENTATION_ROTATE_270 -> postRotate(270f)
            else -> return bitmap
        }
    }

    // For 90 and 270 the result has width and height swapped. Filtering smooths the transform, and
    // the input bitmap is not recycled here.
    return Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
}
