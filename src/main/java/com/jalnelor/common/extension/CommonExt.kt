/*
 * Extension helpers for Android UI and image work: an Alerter banner from a fragment, a
 * Coil-loaded video frame in an ImageView, EXIF-based photo rotation saved through
 * saveBitmapToFile, and persisted read access to content URIs. The functions share no state and
 * each works through the Context, Fragment or ImageView it extends.
 */
package com.jalnelor.common.extension

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.media.ExifInterface
import android.net.Uri
import android.os.Build
import android.widget.ImageView

import androidx.fragment.app.Fragment

import coil3.ImageLoader
import coil3.SingletonImageLoader
import coil3.decode.Decoder
import coil3.fetch.SourceFetchResult
import coil3.request.ErrorResult
import coil3.request.ImageRequest
import coil3.request.Options
import coil3.request.SuccessResult
import coil3.request.crossfade
import coil3.request.target
import coil3.size.Scale
import coil3.video.VideoFrameDecoder

import com.jalnelor.common.R
import com.jalnelor.common.utils.getColorCompat
import com.jalnelor.common.utils.getDrawableCompat
import com.jalnelor.common.utils.reportException
import com.tapadoo.alerter.Alerter

import java.io.File
import java.io.FileOutputStream

/**
 * If the fragment has no view, the let block and so the alert are null, and nothing is shown;
 * title, message and icon are resource ids.
 */
fun Fragment.showAlert(title: Int, message: Int, icon: Int) {
     val alert =   view?.context?.let {
            val alertColor = it.getColorCompat( R.color.v)
            Alerter.create(requireActivity())
                .setTitle(title)
                .setText(message)
                .setBackgroundColorInt(alertColor)
                .setIcon(icon)
        }

    alert?.show()
}


/**
 * The URI is opened twice, once for pixels and once for EXIF, because each reader consumes its
 * stream. Only the 90, 180 and 270 degree tags add a rotation; any other orientation, flips
 * included, keeps the identity matrix and copies pixels unchanged. Example: a 4000x3000 image
 * tagged ROTATE_90 becomes 3000x4000 before being written as JPEG.
 */
fun Context.rotateImageAndSave(imageUri: Uri, filePath: String): Uri? {
    val inputStream = contentResolver?.openInputStream(imageUri)
    val bitmap = inputStream.use { BitmapFactory.decodeStream(it) }
    val exif = contentResolver?.openInputStream(imageUri)!!.use { ExifInterface(it) }
    val orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)
    val matrix = Matrix()
    when (orientation) {
        ExifInterface.ORIENTATION_ROTATE_90 -> matrix.postRotate(90f)
        ExifInterface.ORIENTATION_ROTATE_180 -> matrix.postRotate(180f)
        ExifInterface.ORIENTATION_ROTATE_270 -> matrix.postRotate(270f)
    }
    val rotatedBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
    return saveBitmapToFile(rotatedBitmap, filePath)

}

/**
 * When shouldShow is false, no load happens and only the fallback drawable is set as background.
 * Otherwise the request is enqueued asynchronously, decoded as a video frame fitted to 600x600,
 * and the listener acts only on errors, setting that same background.
 */
fun ImageView.loadVideoThumbnails(videoPath: String, shouldShow: Boolean) {
    if (shouldShow) {
        val imageLoader = SingletonImageLoader.get(context)

        val request = ImageRequest.Builder(context).data(videoPath).target(this)
        request.decoderFactory { result, options, loader ->
                createVideoFrameDecoder(request, result, options, loader)
            }.scale(Scale.FIT).size(600, 600).scale(Scale.FIT)
        // Not attached to the request
        val placeholderDecoderFactory = Decoder.Factory { result, options, loader ->
            createPlaceholderDecoder(result, options, loader)
        }
        request.listener(object :
                ImageRequest.Listener {
                override fun onStart(request: ImageRequest) {
                }

                override fun onSuccess(request: ImageRequest, result: SuccessResult) {
                }

                override fun onError(request: ImageRequest, result: ErrorResult) {
                    this@loadVideoThumbnails.background = this@loadVideoThumbnails.context.getDrawableCompat(R.drawable.b)
                }

                override fun onCancel(request: ImageRequest) {
                }
            })

        imageLoader.enqueue(request.build())
    } else {
        background = this.context.getDrawableCompat(R.drawable.b)
    }
}


/**
 * Sets crossfade on the given builder, then returns a VideoFrameDecoder over the fetched source
 * with the request's options.
 */
private fun createVideoFrameDecoder(
    builder: ImageRequest.Builder,
    result: SourceFetchResult,
    options: Options,
    loader: ImageLoader
): Decoder {
    return builder
        .crossfade(true)
        .crossfade(500)
        .let {
            VideoFrameDecoder(
                source = result.source,
                options = options
            )
        }
}

private fun createPlaceholderDecoder(
    result: SourceFetchResult,
    options: Options,
    loader: ImageLoader
): Decoder {
    return VideoThumbnailPlaceholderDecoder
}


/**
 * Does nothing below API 33 or for a null list. The try wraps the whole loop, so the first URI
 * that throws skips the rest and the exception is reported, not rethrown.
 */
fun Context.takePersistableUriPermissions(imageUris: List<Uri>?) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        try {
            imageUris?.forEach { uri ->
                contentResolver?.takePersistableUriPermission(
                    uri,
                    Intent.FLAG_GRANT_READ_URI_PERMISSION
                )
            }
        } catch (e: Exception) {
            e.reportException()
        }
    }
}


/**
 * Writes JPEG at quality 100, replacing any file already at filePath, and returns a file-scheme
 * Uri.
 */
fun saveBitmapToFile(bitmap: Bitmap, filePath: String): Uri {
    val file = File(filePath)
    val outputStream = FileOutputStream(file)

    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)
    outputStream.close()

    return Uri.fromFile(file)
}
