/*
 * Coil transformation that scales a mutable copy of the decoded bitmap by one uniform factor and
 * recycles the input. If the copy or the scaling yields null, it returns a 1×1 bitmap instead.
 */
package com.jalnelor.app.story.custom

import android.graphics.Bitmap
import coil3.size.Size
import coil3.transform.Transformation

/**
 * A [Transformation] that scales the image to fit within the given width and height
 */
class StoryImageTransformations(private val size: Int,private val maxRatio: Float) : Transformation() {

    override val cacheKey: String
        get() = "story"

    override suspend fun transform(bitmap: Bitmap, size: Size): Bitmap {
        val bitmapTransform = bitmap.copy(Bitmap.Config.ARGB_8888, true)

        bitmapTransform?.let {
            val ratioX = this.size / bitmapTransform.width.toFloat()
            val ratioY = maxRatio / bitmapTransform.height.toFloat()
            // Taking the smaller ratio keeps the aspect ratio within both limits; for example, a
            // 1000×2000 bitmap with size 500 and maxRatio 800 gives 0.5 and 0.4, so it becomes
            // 400×800.
            val ratio = ratioX.coerceAtMost(ratioY)
            val newWidth = (bitmapTransform.width * ratio).toInt()
            val newHeight = (bitmapTransform.height * ratio).toInt()
            val processedBitmap = Bitmap.createScaledBitmap(
                bitmapTransform, newWidth, newHeight, true
            )
            // The input bitmap is recycled here, so callers must not use it after transform
            // returns.
            bitmap.recycle()

            processedBitmap?.let {
                return it
            }
        }
        return Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)
    }
}
