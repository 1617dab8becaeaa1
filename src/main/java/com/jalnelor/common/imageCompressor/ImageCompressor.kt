/*
 * Shrinks a photo for upload by decoding it at a reduced power-of-two scale, turning it upright
 * from its EXIF orientation, and re-encoding it as JPEG at falling quality until it fits a size
 * limit. The result is written back over the same path. readExifData and writeExifData let
 * selected EXIF tags be read before compression and set again afterwards, because compressImage
 * restores only the tags it is given. All of compressImage runs on the injected dispatcher.
 */
package com.jalnelor.common.imageCompressor

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import androidx.exifinterface.media.ExifInterface
import com.jalnelor.common.utils.reportException
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.IOException
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

@Singleton
class ImageCompressor(
    private val ioDispatcher: CoroutineDispatcher
) {

    companion object
    private val simpleName = ImageCompressor::class.java.simpleName

    /**
     * Doubles the factor while the halved sides divided by it still reach the request. For
     * example, 4000x3000 with a 900x900 request gives halves of 2000x1500; at factor 1 both reach
     * 900, so the factor becomes 2, and at factor 2 they give 1000x750, where 750 < 900 stops the
     * loop at 2. An image already within the request gets 1.
     */
    private fun calculateInSampleSize(options: BitmapFactory.Options, reqWidth: Int, reqHeight: Int): Int {
        val height: Int = options.outHeight
        val width: Int = options.outWidth
        var inSampleSize = 1

        if (height > reqHeight || width > reqWidth) {
            val halfHeight: Int = height / 2
            val halfWidth: Int = width / 2

            // Calculate the largest inSampleSize value that is a power of 2 and keeps both
            // height and width larger than the requested height and width.
            while ((halfHeight / inSampleSize) >= reqHeight && (halfWidth / inSampleSize) >= reqWidth) {
                inSampleSize *= 2
            }
        }

        return inSampleSize
    }

    suspend fun compressImage(
        filePath: String,
        exif: Map<String, String?>? = null,
        maxSize: Int = 200,
        minWidth: Int = 900,
        minHeight: Int = 900,
        deleteSourceFile: Boolean = true

    ):File? = withContext (ioDispatcher){
        try {
            val readExif = readExifData(filePath)
            // The bounds-only decode fills outWidth and outHeight without allocating pixels.
            val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
            BitmapFactory.decodeFile(filePath, options)
            options.inSampleSize = calculateInSampleSize(options, minWidth, minHeight)

            options.inJustDecodeBounds = false
            // An undecodable file yields null here, and the first use of it throws, so the outer
            // catch returns null.
            var bitmap = BitmapFactory.decodeFile(filePath, options)

            bitmap = rotateByExif(bitmap, filePath)

            val outputStream = ByteArrayOutputStream()

            var quality = 90

            // Quality steps down from 90 by 5 to at most 10. The loop stops once size / 1024 is at
            // most maxSize (with 200, anything under 201 KiB passes) or after the pass at 10, even
            // if that pass is still too large.
            do {
                outputStream.reset()
                bitmap.compress(Bitmap.CompressFormat.JPEG, quality, outputStream)
                quality -= 5
            } while (outputStream.toByteArray().size / 1024 > maxSize && quality > 5)

            // The compressed bytes overwrite the file at filePath itself; an empty path gives
            // null.
            val newFile = try {
                if (filePath.isNotEmpty()) {
                    File(filePath)
                } else {
                     null
                }
            } catch (e: Exception) {
                e.reportException()
                null
            }
            if (newFile?.exists() == true){
                newFile.outputStream().use {
                    it.write(outputStream.toByteArray())
                }
                // Tags are written back only when deleteSourceFile is true and a map was passed.
                if (deleteSourceFile && exif != null){
                    writeExifData(exif, newFile)
                }
            }
            return@withContext newFile
        }catch (e: Exception){
            e.reportException()
            return@withContext null
        }

    }

    /**
     * Collects up to seven date, GPS and camera tags and skips absent ones; an unreadable file
     * gives an empty or partial map instead of an exception.
     */
    fun readExifData(filePath: String): HashMap<String, String> {
        val exifData = HashMap<String, String>()
        val attributes = listOf(
            ExifInterface.TAG_DATETIME,
            ExifInterface.TAG_GPS_ALTITUDE,
            ExifInterface.TAG_GPS_DATESTAMP,
            ExifInterface.TAG_GPS_LATITUDE,
            ExifInterface.TAG_GPS_LONGITUDE,
            ExifInterface.TAG_MAKE,
            ExifInterface.TAG_MODEL
        )

        try {
            val exif = ExifInterface(filePath)
            for (attr in attributes) {
                val value = exif.getAttribute(attr)
                if (value != null) {
                    exifData[attr] = value
                }
            }
        } catch (e: IOException) {
            e.printStackTrace()

        }

        return exifData
    }

    /**
     * Only the three plain rotations are applied; mirrored orientations leave the bitmap as
     * decoded, and an ExifInterface failure reaches compressImage's catch.
     */
    private fun rotateByExif(bitmap: Bitmap, filePath: String): Bitmap {
        val ei = ExifInterface(filePath).getAttributeInt(
            ExifInterface.TAG_ORIENTATION,
            ExifInterface.ORIENTATION_NORMAL
        )

        var rotationDegrees = 0

        // Determine the rotation degrees
        when (ei) {
            ExifInterface.ORIENTATION_ROTATE_90 -> rotationDegrees = 90
            ExifInterface.ORIENTATION_ROTATE_180 -> rotationDegrees = 180
            ExifInterface.ORIENTATION_ROTATE_270 -> rotationDegrees = 270
        }

        if (rotationDegrees != 0) {
            return try {
                // Create a rotation matrix
                val matrix = Matrix().apply {
                    postRotate(rotationDegrees.toFloat())
                }

                // Create a new rotated bitmap
                Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
            } catch (e: Exception) {
                e.printStackTrace()
                bitmap // Return the original bitmap if an exception is thrown
            }
        }

        return bitmap // Return the original bitmap if no rotation is needed
    }

    /**
     * Null values are skipped, and saveAttributes rewrites the file; IO errors propagate.
     */
    fun writeExifData(exif: Map<String, String?>, targetFile: File) {
        val exifInterface = ExifInterface(targetFile.absolutePath)
        for ((key, value) in exif) {
            value?.let {
                exifInterface.setAttribute(key, it)
            }
        }
        exifInterface.saveAttributes()
    }

}
