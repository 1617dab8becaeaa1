package com.jalnelor.nativeandroidchat.utils

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.ContentResolver
import android.content.Context
import android.content.res.Resources
import android.graphics.Point
import android.graphics.Rect
import android.graphics.RectF
import android.net.Uri
import android.os.Environment
import android.provider.OpenableColumns
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.jalnelor.common.di.Resource
import com.jalnelor.common.di.Status
import com.jalnelor.common.di.base.BaseModel
import com.jalnelor.common.utils.loadLocalImage
import com.jalnelor.common.utils.showAlerterFragmentMessage
import com.jalnelor.nativeandroidchat.R
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

// Hold a reference to the current animator,
// so that it can be canceled mid-way.
private var currentAnimator: Animator? = null

// Duration of the zoom animation, in milliseconds.
private const val animationDuration: Int = 200

fun String.hoursBetweenNowAnd(): Long {
    val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm")
    val date = dateFormat.parse(this)

    val now = Date()
    // Positive when the parsed time is in the future and negative when it is past. The value is
    // truncated toward zero to whole hours.
    val diffInMillis = (date?.time ?: 0L) - now.time

    return TimeUnit.MILLISECONDS.toHours(diffInMillis)
}

fun dpToPx(dp: Int): Float {
    // Uses the system density, e.g. 16 dp at density 2.0 gives 32f.
    return dp * Resources.getSystem().displayMetrics.density
}

// The string is not parsed; the current time is always returned.
fun String.parseDate(pattern: String): Date {
    return Calendar.getInstance().time
}

// Method to format a time
@SuppressLint("SimpleDateFormat")
fun Date.formatTime(isArabic: Boolean): String {
    // 12-hour clock with an AM/PM marker, using Arabic or English symbols.
    val formatter =
        SimpleDateFormat("hh:mm a", Locale.forLanguageTag(if (isArabic) "ar" else "en"))
    return try {
        formatter.format(this)
    } catch (e: Exception) {
        e.printStackTrace()
        ""
    }
}

// Method to format a date
@SuppressLint("SimpleDateFormat")
fun Date.formatDate(pattern: String = "MMMM dd, yyyy", isArabic: Boolean): String {
    val formatter =
        SimpleDateFormat(pattern, Locale.forLanguageTag(if (isArabic) "ar" else "en"))// Create a SimpleDateFormat instance
    return try {
        formatter.format(this)
    } catch (e: Exception) {
        ""
    } // Format the date
}

fun formatDuration(millis: Long): String {
    val minutes = TimeUnit.MINUTES.convert(millis, TimeUnit.MILLISECONDS)
    // Seconds are the remainder after whole minutes. 125000 ms gives 2 min and 125 - 120 = 5 s, so
    // "02:05". Minutes are not capped at 60, so 3725000 ms gives "62:05".
    val seconds = TimeUnit.SECONDS.convert(millis, TimeUnit.MILLISECONDS) - TimeUnit.SECONDS.convert(1L, TimeUnit.MINUTES) * minutes

    return minutes.toString().padStart(2, '0') + ":" + seconds.toString().padStart(2, '0')
}

fun getFileName(context: Context, uri: Uri): String {
    val result: String? = if (uri.scheme == "content") {
        context.contentResolver.query(uri, null, null, null, null)?.use { cursor ->
            if (cursor.moveToFirst()) {
                val nameIndex = cursor.getColumnIndexOrThrow(OpenableColumns.DISPLAY_NAME)
                cursor.getString(nameIndex)
            } else {
                null
            }
        }
    } else {
        null
    }
    // File.name keeps only the last path segment, so a display name can never carry directory
    // parts into the output path.
    val name = File(result ?: uri.lastPathSegment ?: "file").name
    // An empty name, "." or ".." would resolve to a directory rather than a file, so "file" is
    // used instead.
    return if (name.isEmpty() || name == "." || name == "..") "file" else name
}

fun Context.createVideoFile(): File {
    val storageDir = File(cacheDir, "capture/videos")
    if (!storageDir.exists()) {
        storageDir.mkdirs()
    }
    // Both timestamps go into the name. The nanoTime part keeps files distinct when several are
    // created within the same second.
    val nanoTimeStamp = System.nanoTime()
    val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(Date())
    return File(storageDir.path + File.separator + "videos" + timeStamp + nanoTimeStamp + ".mp4")
}

fun Context.createImageFile(): File {
    val storageDir = File(cacheDir, "images")
    if (!storageDir.exists()) {
        storageDir.mkdirs()
    }
    val nanoTimeStamp = System.nanoTime()
    val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(Date())
    return File(storageDir.path + File.separator + "image" + timeStamp + nanoTimeStamp + ".jpeg")
}

fun decodeEmoji(emoji: String): String {
    return try {
        // The first two characters are dropped as a prefix. The rest must be hexadecimal digits of
        // a code point, and a code point above 0xFFFF yields a two-char surrogate pair.
        String(Character.toChars(emoji.substring(2).toInt(16)))
    } catch (e: NumberFormatException) {
        ""
    }
}

fun formatDateTime(timeStamp: Long): String {
    val date = Date(timeStamp)
    // 24-hour clock in the device's default locale.
    val dateFormat =
        SimpleDateFormat("yyyy.MM.dd HH:mm")
    return dateFormat.format(date)
}

/**
 * Up to two fraction digits with English symbols, so the separator is '.' whatever the device
 * locale. 3.456 gives "3.46" and 2.0 gives "2".
 */
val decimalFormat =
    DecimalFormat("#.##", DecimalFormatSymbols.getInstance(Locale.ENGLISH))

fun Fragment.copyUriToExternalFile(uri: Uri): String? {
    try {
        val contentResolver: ContentResolver = requireContext().contentResolver
        val fileName =
            getFileName(requireContext(), uri)

        // Open an InputStream for the given Uri
        val inputStream: InputStream? = contentResolver.openInputStream(uri)

        if (inputStream != null) {
            // Create a file in the external storage directory
            val file = File(Environment.getExternalStorageDirectory(), fileName)

            // Open an OutputStream for the new file; use closes both streams, also on an error
            inputStream.use {
                FileOutputStream(file).use { outputStream ->

                    val buffer = ByteArray(1024)
                    var read: Int

                    // Read from the InputStream and write to the OutputStream
                    while (inputStream.read(buffer).also { read = it } != -1) {
                        outputStream.write(buffer, 0, read)
                    }
                }
            }

            // Return the path to the created file
            return file.absolutePath
        }
    } catch (e: IOException) {
        e.printStackTrace()
    }
    // Null when the Uri yields no stream or an IOException occurs while copying.
    return null
}

/**
 * "Zooms" in a thumbnail view by animating a hidden "zoomed-in" image view from the bounds of
 * the thumbnail to the bounds of the container. More specifically:
 *
 *  1. If requested, assign the high-res image to the hidden "zoomed-in" (expanded) image view.
 *  2. Calculate the thumbnail's bounds in the coordinate system of the content view.
 *  3. Calculate the "zoomed-in" view's bounds as above, keeping it's aspect ratio intact.
 *  4. Position the "zoomed-in" (expanded) view at the position and size of the thumbnail
 *     (startBounds).
 *  5. Animate the expanded view's position to the container's origin while its X and Y scale
 *     factors animate up to 1. This works without gaps because of the fixed aspect ratio of
 *     the startBounds rectangle.
 */

lateinit var startBounds: RectF
/**
 * These file-level values hold only the most recent zoom. thumbView and expandedImage throw if
 * read before zoomImageFromThumb has assigned them.
 */
lateinit var finalBounds: RectF
lateinit var thumbView: View
lateinit var expandedImage: View
private var overlayView: View? = null
private var scaleFactor = 0F

fun Fragment.zoomImageFromThumb(
    thumbnail: View,
    container: View,
    imagePath: String,
    imageview: View,
    loadImage: Boolean,
    onDismiss: () -> Unit
) {
    // If there's an animation in progress, cancel it
    // immediately and proceed with this one.
    currentAnimator?.cancel()

    // Load the high-resolution "zoomed-in" image.
    thumbView = thumbnail
    expandedImage = imageview
    if (loadImage) (expandedImage as ImageView).loadLocalImage(imagePath, 900, 900)

    // Calculate the starting and ending bounds for the zoomed-in image.
    val startBoundsInt = Rect()
    val finalBoundsInt = Rect()
    val globalOffset = Point()

    // The start bounds are the global visible rectangle of the thumbnail,
    // and the final bounds are the global visible rectangle of the container
    // view. Also set the container view's offset as the origin for the
    // bounds, since that's the origin for the positioning animation
    // properties (X, Y).
    thumbView.getGlobalVisibleRect(startBoundsInt)
    container.getGlobalVisibleRect(finalBoundsInt, globalOffset)
    startBoundsInt.offset(-globalOffset.x, -globalOffset.y)
    finalBoundsInt.offset(-globalOffset.x, -globalOffset.y)

    startBounds = RectF(startBoundsInt)
    finalBounds = RectF(finalBoundsInt)

    // Adjust the start bounds to be the same aspect ratio as the final
    // bounds using the "center crop" technique. This prevents undesirable
    // stretching during the animation. Also calculate the start scaling
    // factor (the end scaling factor is always 1.0).
    if ((finalBounds.width() / finalBounds.height() > startBounds.width() / startBounds.height())
    ) {
        // Extend start bounds horizontally
        scaleFactor = startBounds.height() / finalBounds.height()

        val startWidth: Float = scaleFactor * finalBounds.width()
        val deltaWidth: Float = (startWidth - startBounds.width()) / 2
        startBounds.apply {
            // Deltas are truncated to whole pixels, so an odd difference leaves the start ratio
            // off by under a pixel.
            left -= deltaWidth.toInt()
            right += deltaWidth.toInt()
        }
    } else {
        // Extend start bounds vertically
        scaleFactor = startBounds.width() / finalBounds.width()

        val startHeight: Float = scaleFactor * finalBounds.height()
        val deltaHeight: Float = (startHeight - startBounds.height()) / 2
        startBounds.apply {
            top -= deltaHeight.toInt()
            bottom += deltaHeight.toInt()
        }
    }
    // Keep the thumbnail visible; the animation positions the zoomed-in
    // view in the place of the thumbnail.
    thumbView.alpha = 1f

    animateToBounds(
        expandedImage, startBounds, finalBounds, scaleFactor
    )
}

fun animateToBounds(view: View, fromBounds: RectF, toBounds: RectF, startScale: Float) {
    view.visibility = View.VISIBLE
    // Pivot at the top-left corner so scaling grows from the same point that View.X and View.Y
    // move. A centered pivot would shift the image while it scales.
    view.pivotX = 0f
    view.pivotY = 0f

    currentAnimator = AnimatorSet().apply {
        play(ObjectAnimator.ofFloat(view, View.X, fromBounds.left, toBounds.left)).apply {
            with(ObjectAnimator.ofFloat(view, View.Y, fromBounds.top, toBounds.top))
            with(ObjectAnimator.ofFloat(view, View.SCALE_X, startScale, 1f))
            with(ObjectAnimator.ofFloat(view, View.SCALE_Y, startScale, 1f))
        }
        duration = animationDuration.toLong()
        interpolator = DecelerateInterpolator()
        addListener(object : AnimatorListenerAdapter() {
            // Clearing the shared animator on cancel or end makes the next zoom's cancel() a no-op
            // once this one is finished.
            override fun onAnimationCancel(animation: Animator) {
                currentAnimator = null
            }

            override fun onAnimationEnd(animation: Animator) {
                currentAnimator = null
            }
        })
        start()
    }
}

// Clicks on the expanded image are consumed without further action.
fun setDismissListener(onDismiss: () -> Unit) {
    expandedImage.setOnClickListener {
    }
}

private class DismissLargeImageListener(private val onDismiss: () -> Unit) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        thumbView.alpha = 1f
        expandedImage.visibility = View.GONE
        overlayView?.visibility = View.GONE
        onDismiss()
        currentAnimator = null
    }

    /**
     * Unlike onAnimationEnd, a cancel leaves the expanded image and overlay visibility unchanged.
     * It only restores the thumbnail and reports the dismissal.
     */
    override fun onAnimationCancel(animation: Animator) {
        thumbView.alpha = 1f
        onDismiss()
        currentAnimator = null
    }
}

fun Fragment.handleResource(
    response: Resource<BaseModel<*>>, onSuccess: (Any) -> Unit, onFailure: () -> Unit
) {
    when (response.status) {
        Status.LOADING -> {}
        Status.SUCCESS -> {
            (response.data)?.data?.let { onSuccess(it) }
        }

        Status.ERROR -> {
            // For ERROR, errorMessageId is used as a string resource id, with the general message
            // as a fallback. onFailure runs after any message is shown.
            if (response.errorMessage.isNullOrEmpty()) {
                val message = response.errorMessageId?.let {
                    this@handleResource.getString(it.toInt())
                } ?: getString(R.string.general_error_message)
                this@handleResource.showAlerterFragmentMessage(message)
            } else {
                response.errorMessage?.let {
                    this@handleResource.showAlerterFragmentMessage(it)
                }
            }
            onFailure()
        }
    }
}

/**
 * threshold is a ratio, not a difference. For current 10, target 30, threshold 2 and factor 4:
 * 30/10 = 3 > 2, so the result is 10 + 20/4 = 15.
 */
fun dampenValue(currentValue: Float, targetValue: Float, threshold: Float, dampeningFactor: Float ): Float {
    // A zero factor would divide by zero below, so the current value is returned as is.
    if (dampeningFactor == 0f) return currentValue

    // Calculate the absolute difference between targetValue and currentValue
    val diff = currentValue.coerceAtLeast(targetValue) - currentValue.coerceAtMost(targetValue)

    // Check if the target is significantly different from the current value
    if (targetValue > currentValue && targetValue / currentValue > threshold ) {
        // Dampen the target value
        return currentValue + diff / dampeningFactor
    } else if(currentValue > targetValue && currentValue / targetValue > threshold ){
        // Dampen the target value
        return currentValue - diff / dampeningFactor
    }

    // If it's not significantly different, return the current value unchanged
    return currentValue
}

fun EditText.showKeyboard() {
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
}

inline fun <reified T> Fragment.collectFlow(
    flow: Flow<T>, crossinline collectAction: (T) -> Unit
) {
    lifecycleScope.launch {
        // Collection runs while the fragment lifecycle is at least CREATED, and stops when it is
        // destroyed. It follows the fragment's lifecycle, not its view's.
        repeatOnLifecycle(Lifecycle.State.CREATED) {
            flow.collect { value ->
                collectAction(value)
            }
        }
    }
}

inline fun <reified T> Fragment.collectWithLifecycle(flow: StateFlow<T>, crossinline collectAction: (T) -> Unit) {
    lifecycleScope.launch {
        repeatOnLifecycle(Lifecycle.State.CREATED) {
            flow.collect {value ->
                collectAction(value)
            }
        }
    }
}
