/*
 * Picasso transformation that resizes a loaded bitmap to fit a bounding box while keeping its
 * aspect ratio. It recycles the source bitmap, and returns a blank 1x1 bitmap when no image can be
 * made.
 */
package com.jalnelor.app.story.custom

import android.graphics.Bitmap

import com.squareup.picasso.Transformation

class StoryImageTransformation(
    val maxWidth: Int,
    val maxHeight: Float
) : Transformation {

    override fun transform(source: Bitmap?): Bitmap {
        val bitmap: Bitmap? = source?.run {

            val result = source.copy(Bitmap.Config.ARGB_8888, true)?.let { copyBitmap ->

                val copyWidth = copyBitmap.width
                val copyHeight = copyBitmap.height
                // Scale down to fit inside maxWidth x maxHeight, keeping the aspect ratio
                val widthRatio = (maxWidth / copyWidth.toFloat())
                val heightRatio = (maxHeight / copyHeight.toFloat())
                // The smaller ratio keeps both sides inside the box. For example, 2000x1000 into
                // 1000x800 gives 0.5 and 0.8, so 0.5 is used and the result is 1000x500. A ratio
                // above 1 enlarges smaller images.
                val sizeRatio = widthRatio.coerceAtMost(heightRatio)
                Bitmap.createScaledBitmap(
                    copyBitmap,
                    (copyWidth.times(sizeRatio).toInt()),
                    (copyHeight.times(sizeRatio).toInt()),
                    true
                ).also {
                    // Recycles the source bitmap, the receiver of run, once the scaled copy
                    // exists.
                    recycle()
                }
            }
            result
        }
        // A null source or a failed copy yields a 1x1 ARGB_8888 bitmap.
        return bitmap
            ?: Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)
    }

    override fun key(): String {
        return "story"
    }

}
