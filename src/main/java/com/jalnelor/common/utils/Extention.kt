/*
 * Collects top-level helpers used across the app: launching map, web and settings intents,
 * building random strings, checking and formatting text, dates and digits, loading images through
 * Coil's shared loader, saving bitmaps, showing, hiding and animating views, paging RecyclerViews,
 * handling back presses, showing Alerter banners, guarding Navigation calls and collecting flows
 * with the lifecycle. The functions share no mutable state; the only file-level values are the
 * compiled phone pattern and permission arrays chosen once from the platform level. Every image
 * helper builds an ImageRequest and enqueues it, so loading is asynchronous, and its catch block
 * only sees errors raised while the request is built or enqueued. Load failures show the error
 * drawable where one is set, or reach the caller's callback. Fragment helpers that read
 * viewLifecycleOwner must be called while the fragment has a view.
 */
package com.jalnelor.common.utils

import android.Manifest
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.provider.Settings
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.Transformation
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.activity.OnBackPressedCallback
import androidx.activity.SystemBarStyle
import androidx.activity.enableEdgeToEdge
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.IdRes
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.NavOptions
import androidx.navigation.Navigator
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import coil3.SingletonImageLoader
import coil3.request.CachePolicy
import coil3.request.ErrorResult
import coil3.request.ImageRequest
import coil3.request.SuccessResult
import coil3.request.allowHardware
import coil3.request.crossfade
import coil3.request.error
import coil3.request.placeholder
import coil3.request.target
import coil3.request.transformations
import coil3.size.Scale
import coil3.size.Size
import coil3.toBitmap
import coil3.transform.CircleCropTransformation
import coil3.video.VideoFrameDecoder
import coil3.video.videoFrameMillis
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.jalnelor.common.R
import com.jalnelor.common.jalnelorAlertDialog.ALERT_TYPE
import com.jalnelor.common.jalnelorAlertDialog.showInActivity
import com.tapadoo.alerter.Alerter
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.io.OutputStream
import java.security.SecureRandom
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import kotlin.random.asKotlinRandom
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

// Opens the location in Google Maps, then Petal Maps, then the browser
fun openMapsNavigation(context: Context, lati: Double, long: Double) {
    // 1. Google Maps
    val gmmIntentUri = Uri.parse("geo:0,0?q=${lati},${long}")
    // setPackage binds the intent to that one app, so resolveActivity below returns null when the
    // app cannot be resolved, and the next option is tried instead of a chooser being shown.
    val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri).apply { setPackage("com.google.android.apps.maps") }

    // 2. Petal Maps (Huawei)
    val petalUri = Uri.parse("petalmaps://navigation?daddr=${lati},${long}")
    // The second choice uses that app's own navigation URI with the coordinates as the
    // destination, bound to its package in the same way.
    val petalIntent = Intent(Intent.ACTION_VIEW, petalUri).apply {
        setPackage("com.huawei.maps.app")
    }

    // The first package that resolves wins. The web URL is used only when neither app resolves or
    // a start throws. Example: lati 24.5 and long 46.7 give the query geo:0,0?q=24.5,46.7.
    try {
        if (mapIntent.resolveActivity(context.packageManager) != null) {
            context.startActivity(mapIntent)
        } else if (petalIntent.resolveActivity(context.packageManager) != null) {
            context.startActivity(petalIntent)
        } else {
            // Fallback: open the map URL in the default browser
            val fallbackIntent = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.google.com/maps/search/?q=${lati},${long}"))
            context.startActivity(fallbackIntent)
        }
    } catch (e: Exception) {
        // Any exception in the steps above, including a failed start of an app that did resolve,
        // lands here and retries with the same web search URL.
        e.printStackTrace()
        val finalFallback = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.google.com/maps/search/?q=${lati},${long}"))
        context.startActivity(finalFallback)
    }
}

/**
 * Returns at once with a LiveData that holds null. The launched coroutine later replaces that
 * value with a 12-character password, so observers see null first. The value is assigned through
 * the value property, so the scope must run on the main thread.
 */
fun generateStrongPassword(scope: CoroutineScope): LiveData<String?> {
    val passwordLiveData = MutableLiveData<String?>(null)

    scope.launch {
        try {

            val lowercase = "abcdefghijklmnopqrstuvwxyz"
            val uppercase = "ABCDEFGHIJKLMNOPQRSTUVWXYZ"
            val digits = "0123456789"
            // The filler pool holds 62 characters. The three guaranteed characters also come from
            // classes inside it, so every class can appear in any later position.
            val allChars = uppercase + lowercase + digits

            val passwordLength = 12
            // SecureRandom is wrapped as a kotlin.random.Random, so the String.random and shuffle
            // calls below draw from it.
            val random = SecureRandom().asKotlinRandom()

            // Create password with at least one character from each required set
            val passwordBuilder = StringBuilder().apply {
                append(uppercase.random(random))  // Ensure at least 1 uppercase
                append(lowercase.random(random))  // Ensure at least 1 lowercase
                append(digits.random(random))    // Ensure at least 1 digit
            }

            // Fill the remaining characters randomly
            while (passwordBuilder.length < passwordLength) {
                // Runs nine times, because three characters are already in the builder when the
                // loop starts.
                passwordBuilder.append(allChars.random(random))
            }

            // Convert to string and shuffle for randomness
            val password = passwordBuilder.toString().toCharArray().apply { shuffle(random) }.concatToString()

            // Shuffling before this point moves the guaranteed upper-case, lower-case and digit
            // characters, so they are not always the first three.
            passwordLiveData.value = password
        } catch (e: Exception) {
            // On any exception the LiveData is set to null, which observers must treat as no
            // password.
            passwordLiveData.value = null
        }
    }

    return passwordLiveData
}
/**
 * Accepts one or more letters, digits or + _ . - before a single @, then letters, digits, dots or
 * hyphens after it. No dot is required after the @, so a@b passes, while a space or a second @
 * fails.
 */
fun String.isValidEmail(): Boolean = matches("^[A-Za-z0-9+_.-]+@[A-Za-z0-9.-]+$".toRegex())
/**
 * Compiled once at file level and reused by isValidPhone. A number must be one of the listed
 * prefixes, then one digit from the class (2 is excluded), then exactly seven digits. Example:
 * 0551234567 splits into 05, 5 and 1234567 and matches; 0521234567 fails on the 2.
 */
val phonePattern = "^(009665|9665|\\+9665|05|5)[013456789]\\d{7}$".toRegex()
/**
 * matches needs the whole string to fit the pattern, so spaces, dashes or one extra digit make the
 * result false.
 */
fun String.isValidPhone(): Boolean {
   return matches(phonePattern)
}
/**
 * Multiplies by the display density and truncates toward zero. Example: 16 at density 2.625 gives
 * 42, and 3 at density 1.5 gives 4.5, truncated to 4.
 */
fun Int.dpToPx(displayMetrics: DisplayMetrics): Int =
    (this * displayMetrics.density).toInt()
/**
 * Picks the largest non-zero unit of the time elapsed since date and returns one localized string
 * for it. A date in the future gives a negative difference, so no unit is positive and the result
 * is the now string.
 */
fun Context.getRelativeTimeString(
    date: Date,
    isEnglish: Boolean,
): String {
    val calendar = Calendar.getInstance()
    val now = Date(System.currentTimeMillis())
    calendar.timeInMillis = now.time - date.time
    Calendar.getInstance().time = now
    Calendar.getInstance().time = date
    // Difference in milliseconds between the device clock and date; it is negative when date lies
    // in the future.
    val diffInMillis = now.time - date.time

    val second = 1000L
    val minute = second * 60
    val hour = minute * 60
    val day = hour * 24
    val week = day * 7
    // A month is taken as exactly 28 days and a year as 12 such months, which is 336 days, so
    // calendar months are not followed.
    val month = week * 4 // Approx. month
    val year = month * 12 // Approx. year

    // Each unit is the remainder left by the larger unit, divided by the unit's own size. Example:
    // 40 days gives years 0, then months 40 % 336 / 28 = 1, so the one-month string is returned.
    // 10 days gives months 0 and weeks 10 % 28 / 7 = 1.
    val years = diffInMillis / year
    val months = (diffInMillis % year) / month
    val weeks = (diffInMillis % month) / week
    val days = (diffInMillis % week) / day
    val hours = (diffInMillis % day) / hour
    val minutes = (diffInMillis % hour) / minute

    // Only the first positive unit is used, so 1 month and 5 days reads as one month. Counts of 1
    // and 2 have their own strings; other counts are formatted into a string with a placeholder,
    // chosen by isEnglish.
    return when {
        // Years
        years > 0 ->
            when (years) {
                1L -> getString(R.string.time_ago_one_year_ar)
                2L -> getString(R.string.time_ago_two_years_ar)
                else ->
                    if (isEnglish) {
                        // English
                        getString(R.string.time_ago_years_ar, years)
                    } else {
                        getString(R.string.time_ago_years, years)
                    }
            }
        // Months
        months > 0 ->
            when (months) {
                1L -> getString(R.string.time_ago_one_month_ar)
                2L -> getString(R.string.time_ago_two_months_ar)
                else ->
                    if (isEnglish) {
                        // English
                        getString(R.string.time_ago_months_ar, months)
                    } else {
                        getString(R.string.time_ago_months, months)
                    }
            }
        // Weeks
        weeks > 0 ->
            when (weeks) {
                1L -> getString(R.string.time_ago_one_week_ar)
                2L -> getString(R.string.time_ago_two_weeks_ar)
                else ->
                    if (isEnglish) {
                        // English
                        getString(R.string.time_ago_weeks_ar, weeks)
                    } else {
                        getString(R.string.time_ago_weeks, weeks)
                    }
            }
        // Days
        days > 0 ->
            when (days) {
                1L -> getString(R.string.time_ago_one_day_ar)
                2L -> getString(R.string.time_ago_two_days_ar)
                else ->
                    if (isEnglish) {
                        // English
                        getString(R.string.time_ago_days_ar, days)
                    } else {
                        getString(R.string.time_ago_days, days)
                    }
            }
        // Hours
        hours > 0 ->
            when (hours) {
                1L -> getString(R.string.time_ago_one_hour_ar)
                2L -> getString(R.string.time_ago_two_hours_ar)
                else ->
                    if (isEnglish) {
                        // English
                        getString(R.string.time_ago_hours_ar, hours)
                    } else {
                        getString(R.string.time_ago_hours, hours)
                    }
            }
        // Minutes
        minutes > 0 ->
            when (minutes) {
                1L -> getString(R.string.time_ago_one_minute_ar)
                2L -> getString(R.string.time_ago_two_minutes_ar)
                else ->
                    if (isEnglish) {
                        getString(R.string.time_ago_minutes_ar, minutes)
                    } else {
                        getString(R.string.time_ago_minutes_ar, minutes)
                    }
            }
        // less than a minute
        else -> getString(R.string.time_ago_now)
    }
}
/**
 * Loads a file path into this view, filled and cropped to the given pixel size. R.drawable.k is
 * shown while loading and R.drawable.j on failure.
 */
public fun ImageView.loadLocalImage(
    path: String,
    width: Int,
    height: Int,
) {
    try {
        // SingletonImageLoader.get returns the application's shared loader, so every helper here
        // shares the same memory and disk caches.
        val imageLoader = SingletonImageLoader.get(context)
        // The disk cache is disabled for this request, so a repeat load comes either from the
        // memory cache or from a fresh decode of the file.
        val request =
            ImageRequest
                .Builder(context)
                .data(path)
                .target(this)
                .defaults(
                    ImageRequest.Defaults(
                        fetcherCoroutineContext = Dispatchers.IO,
                        decoderCoroutineContext = Dispatchers.Default,
                    ),
                )
                .fetcherCoroutineContext(Dispatchers.IO)
                .decoderCoroutineContext(Dispatchers.Default)
                .crossfade(true)
                .placeholder(R.drawable.k)
                .allowHardware(true)
                .size(width, height)
                .scale(Scale.FILL)
                .diskCachePolicy(CachePolicy.DISABLED)
                .diskCacheKey(path)
                .error(R.drawable.j)
                .build()
        // enqueue returns immediately and the image is applied later on the main thread. The
        // returned Disposable is dropped; Coil ties the request to this view, which cancels it
        // when the view detaches or when another request targets the same view.
        imageLoader.enqueue(request)
    } catch (e: Exception) {
        // reportException sends the message to Crashlytics, and the view keeps whatever it showed
        // before.
        e.reportException()
    }
}
/**
 * Loads a Uri at up to 900 by 900 pixels by default. The caller may turn off memory caching or
 * change the scale.
 */
fun ImageView.loadUriWithCachePolicy(
    imageUri: Uri,
    width: Int = 900,
    height: Int = 900,
    memoryCache: CachePolicy = CachePolicy.ENABLED,
    scale: Scale = Scale.FILL,
) {
    try {
        val imageLoader = SingletonImageLoader.get(context)
        // crossfade(true) is followed by crossfade(500). The later call sets a 500 ms fade, which
        // replaces the default duration.
        val request =
            ImageRequest
                .Builder(context)
                .data(imageUri)
                .target(this)
                .fetcherCoroutineContext(Dispatchers.IO)
                .decoderCoroutineContext(Dispatchers.Default)
                .crossfade(true)
                .crossfade(500)
                .allowHardware(true)
                .placeholder(R.drawable.k)
                .size(width, height)
                .scale(scale)
                .memoryCachePolicy(memoryCache)
                .error(R.drawable.j)
                .build()
        imageLoader.enqueue(request)
    } catch (e: Exception) {
        e.reportException()
    }
}
/**
 * Crops the image to a circle at a Size chosen by the caller. Hardware bitmaps are off for this
 * request, and no placeholder or error drawable is set.
 */
fun ImageView.loadCircleImageSized(
    url: String,
    scale: Scale = Scale.FIT,
    size: Size,
) {
    try {
        val imageLoader = SingletonImageLoader.get(context)
        val request =
            ImageRequest
                .Builder(context)
                .data(url)
                .target(this)
                .fetcherCoroutineContext(Dispatchers.IO)
                .decoderCoroutineContext(Dispatchers.Default)
                .crossfade(true)
                .size(size)
                .scale(scale)
                .allowHardware(false)
                .transformations(CircleCropTransformation())
                .build()
        imageLoader.enqueue(request)
    } catch (e: Exception) {
        e.reportException()
    }
}
/**
 * Circle-cropped load that neither reads nor writes the memory cache, so every call decodes again.
 * The caller chooses the placeholder and error drawables.
 */
fun ImageView.loadCircleImage(
    url: String,
    scale: Scale = Scale.FIT,
    error: Int = R.drawable.j,
    placeHolder: Int = R.drawable.k,
    width: Int = 200,
    height: Int = 200,
) {
    try {
        val imageLoader = SingletonImageLoader.get(context)

        val request =
            ImageRequest
                .Builder(context)
                .data(url)
                .target(this)
                .fetcherCoroutineContext(Dispatchers.IO)
                .decoderCoroutineContext(Dispatchers.Default)
                .crossfade(true)
                .size(width, height)
                .scale(scale)
                .memoryCachePolicy(CachePolicy.DISABLED)
                .allowHardware(true)
                .transformations(CircleCropTransformation())
                .placeholder(placeHolder)
                .error(error)
                .build()
        imageLoader.enqueue(request)
    } catch (e: Exception) {
        e.reportException()
    }
}
/**
 * Keeps the original image size by default and uses the URL string as the disk cache key, so the
 * same URL reuses the same cache entry across calls. When the request fails, onError runs and the
 * error drawable is shown.
 */
fun ImageView.loadImageWithFallback(
    imageUrl: String,
    memoryCache: CachePolicy = CachePolicy.ENABLED,
    scale: Scale = Scale.FILL,
    size: Size = Size.ORIGINAL,
    placeHolder: Int = R.drawable.k,
    error: Int = R.drawable.j,
    onError: () -> Unit = {},
) {
    try {
        val imageLoader = SingletonImageLoader.get(context)
        val request =
            ImageRequest
                .Builder(context)
                .data(imageUrl)
                .target(this)
                .fetcherCoroutineContext(Dispatchers.IO)
                .decoderCoroutineContext(Dispatchers.Default)
                .crossfade(true)
                .crossfade(500)
                .placeholder(placeHolder)
                .allowHardware(true)
                .diskCachePolicy(CachePolicy.ENABLED)
                .diskCacheKey(imageUrl)
                .size(size)
                .scale(scale)
                .listener(
                    onError = { _, _ ->
                        onError()
                    },
                ).memoryCachePolicy(memoryCache)
                .error(error)
                .build()
        imageLoader.enqueue(request)
    } catch (e: Exception) {
        e.reportException()
    }
}
/**
 * Loads into an anonymous Target instead of the view itself, so no placeholder or error drawable
 * is applied. On success the Image becomes a Bitmap set on this view; on failure only onError
 * runs. The request is built with the context parameter, not with the view's own context.
 */
fun ImageView.loadImageWithTarget(
    context: Context,
    imageUrl: Uri,
    width: Int = 600,
    height: Int = 600,
    memoryCache: CachePolicy = CachePolicy.ENABLED,
    scale: Scale = Scale.FIT,
    onError: () -> Unit = {},
) {
    try {
        val imageLoader = SingletonImageLoader.get(context)
        val request =
            ImageRequest
                .Builder(context)
                .data(imageUrl)
                .size(width, height)
                .scale(scale)
                .decoderCoroutineContext(Dispatchers.Default)
                .fetcherCoroutineContext(Dispatchers.IO)
                .defaults(
                    ImageRequest.Defaults(
                        fetcherCoroutineContext = Dispatchers.IO,
                        decoderCoroutineContext = Dispatchers.Default,
                    ),
                )
                .crossfade(false)
                .memoryCachePolicy(memoryCache)
                .diskCachePolicy(CachePolicy.ENABLED)
                .allowHardware(false)
                .target(object : coil3.target.Target {
                      // The error image, if there is one, is ignored, and only the callback fires.
                      override fun onError(error: coil3.Image?) {
                        onError.invoke() // Trigger the error callback here
                    }

                      // Left empty, so the view keeps its previous image while the request runs.
                      override fun onStart(placeholder: coil3.Image?) {
                    }

                      // Coil calls the target on the main thread, so the view can be updated
                      // directly here. Hardware bitmaps are off for this request, so toBitmap
                      // returns a software bitmap.
                      override fun onSuccess(result: coil3.Image) {
                        // Convert the Image to a Bitmap
                        val bitmap: Bitmap = result.toBitmap()

                        // Set the Bitmap to the ImageView
                        this@loadImageWithTarget.setImageBitmap(bitmap)
                    }
                })
                .build()
        imageLoader.enqueue(request)
    } catch (e: Exception) {
        e.reportException()
    }
}
/**
 * Both the transformation and the placeholder are optional. A null transformation adds none, and a
 * null placeHolder leaves the placeholder unset. The defaults fit the image into 800 by 800
 * without cropping.
 */
fun ImageView.loadImageTransformed(
    imageUrl: String,
    scale: Scale = Scale.FIT,
    size: Size = Size(800, 800),
    transformation: coil3.transform.Transformation? = null,
    memoryCache: CachePolicy = CachePolicy.ENABLED,
    @DrawableRes placeHolder: Int? = R.drawable.k,
) {
    try {
        val imageLoader = SingletonImageLoader.get(context)
        val request =
            ImageRequest
                .Builder(context)
                .data(imageUrl)
                .target(this)
                .fetcherCoroutineContext(Dispatchers.IO)
                .decoderCoroutineContext(Dispatchers.Default)
                .crossfade(false)
                .size(size)
                .scale(scale)
                .allowHardware(true)
                .apply {
                    // let skips the call on null, so the builder keeps its empty list of
                    // transformations.
                    transformation?.let {
                        transformations(it)
                    }
                }
                .diskCachePolicy(CachePolicy.ENABLED)
                .memoryCachePolicy(memoryCache)
                .diskCacheKey(imageUrl)
                .apply {
                    // Bound reference to this builder's placeholder(Int). With null the call is
                    // skipped and no placeholder is set.
                    placeHolder?.let(this::placeholder)
                }
                .scale(scale)
                .error(R.drawable.j)
                .build()
        imageLoader.enqueue(request)
    } catch (e: Exception) {
        e.reportException()
    }
}
/**
 * Shows the video frame at one second, sized to 400 by 400, with R.drawable.o as both placeholder
 * and error. No decoder is set on this request, unlike loadVideoFrameWithCallbacks, so decoding
 * relies on the decoders the shared loader has.
 */
fun ImageView.loadVideoThumbnail(url: String) {
    try {
        val imageLoader = SingletonImageLoader.get(context)
        val request =
            ImageRequest
                .Builder(context)
                .videoFrameMillis(1000)
                .data(url)
                .target(this)
                .fetcherCoroutineContext(Dispatchers.IO)
                .decoderCoroutineContext(Dispatchers.Default)
                .crossfade(true)
                .size(400, 400)
                .diskCachePolicy(CachePolicy.ENABLED)
                .allowHardware(true)
                .placeholder(R.drawable.o)
                .error(R.drawable.o)
                .build()
        imageLoader.enqueue(request)
    } catch (e: Exception) {
        e.reportException()
    }
}
/**
 * Loads the frame at one second of the video with VideoFrameDecoder set on the request, fitted to
 * 300 by 300, bypassing the memory cache. The result is reported through onSuccess or onError.
 */
fun ImageView.loadVideoFrameWithCallbacks(path: String,
                                onSuccess:()->Unit,
                                onError: () -> Unit ) {
    try {
            val imageLoader = SingletonImageLoader.get(context)
            // Settings given twice take the later value: crossfade ends up enabled, and the frame
            // time stays at 1000 ms.
            val request = ImageRequest.Builder(context)
                .data(path) // Set the frame source
                .target(this)
                .fetcherCoroutineContext(Dispatchers.IO)
                .decoderCoroutineContext(Dispatchers.Default)
                .videoFrameMillis(1000)
                .crossfade(false)
                .size(300, 300)
                .scale(Scale.FIT)
                .decoderFactory { result, options, _ -> VideoFrameDecoder(result.source, options) }
                .videoFrameMillis(1000)
                .crossfade(true)
                .allowHardware(true)
                .memoryCachePolicy(CachePolicy.DISABLED)
                .listener(object : ImageRequest.Listener {
                    override fun onStart(request: ImageRequest) {
                        // Called when the request starts
                    }

                    override fun onSuccess(request: ImageRequest, result: SuccessResult) {
                        // Called when the image is successfully loaded
                        onSuccess.invoke()
                    }

                    override fun onError(request: ImageRequest, result: ErrorResult) {
                        // Called when the image fails to load
                        onError.invoke()
                    }

                    // A cancelled request calls neither callback. A request is cancelled, for
                    // example, when the view detaches or another request targets it.
                    override fun onCancel(request: ImageRequest) {
                        // Called when the request is canceled
                    }
                })
                .build()

            // Enqueue the image request
            imageLoader.enqueue(request)

    } catch (e: Exception) {
        e.reportException()
    }
}

/**
 * Works like loadImageWithFallback, but takes a size in pixels, has no crossfade and shows no
 * placeholder by default. On failure onError fires while the error drawable, R.drawable.j unless
 * another is given, is shown.
 */
fun ImageView.loadImageWithErrorCallback(
    imageUrl: String,
    width: Int = 600,
    height: Int = 600,
    memoryCache: CachePolicy = CachePolicy.ENABLED,
    scale: Scale = Scale.FILL,
    @DrawableRes placeHolder: Int? = null,
    @DrawableRes error: Int = R.drawable.j,
    onError: () -> Unit = {},
) {
    try {
        val imageLoader = SingletonImageLoader.get(context)
        val request =
            ImageRequest
                .Builder(context)
                .data(imageUrl)
                .target(this)
                .fetcherCoroutineContext(Dispatchers.IO)
                .decoderCoroutineContext(Dispatchers.Default)
                .crossfade(false)
                .size(width, height)
                .scale(scale)
                .listener(
                    onError = { _, _ ->
                        onError()
                    },
                ).apply {
                    placeHolder?.let(this::placeholder)
                }.memoryCachePolicy(memoryCache)
                .allowHardware(true)
                .diskCachePolicy(CachePolicy.ENABLED)
                .error(error)
                .build()
        imageLoader.enqueue(request)
    } catch (e: Exception) {
        e.reportException()
    }
}
/**
 * Loads a Uri with the memory cache enabled. A null onError is skipped through the safe call.
 */
fun ImageView.loadUriWithErrorCallback(
    url: Uri,
    width: Int,
    height: Int,
    scale: Scale = Scale.FILL,
    onError: (() -> Unit)? = null,
) {
    try {
        val imageLoader = SingletonImageLoader.get(context)
        val request =
            ImageRequest
                .Builder(context)
                .data(url)
                .target(this)
                .fetcherCoroutineContext(Dispatchers.IO)
                .decoderCoroutineContext(Dispatchers.Default)
                .crossfade(true)
                .placeholder(R.drawable.k)
                .allowHardware(true)
                .size(width, height)
                .scale(scale)
                .memoryCachePolicy(CachePolicy.ENABLED)
                .listener(
                    onError = { _, _ ->
                        onError?.invoke()
                    },
                ).error(R.drawable.j)
                .build()
        imageLoader.enqueue(request)
    } catch (e: Exception) {
        e.reportException()
    }
}
/**
 * Builds the avatar address by placing userId in the path as a segment. The id is not checked, so
 * a negative id is inserted as it is.
 */
fun getAvatarUrl(userId: Int): String {
    return "https://media.example/$userId/avatar.jpg"
}
// Loads the image scaled to the screen size
fun ImageView.loadUri(
    uri: Uri,
    scale: Scale = Scale.FILL,
) {
    // Sizes the request to the display's pixel width and height, so a large image is scaled to
    // about the screen size under the given scale. The Uri string is used as the disk cache key.
    try {
        val width = getScreenWidth(context)
        val height = getScreenHeight(context)
        val imageLoader = SingletonImageLoader.get(context)
        val request =
            ImageRequest
                .Builder(context)
                .data(uri)
                .target(this)
                .fetcherCoroutineContext(Dispatchers.IO)
                .decoderCoroutineContext(Dispatchers.Default)
                .crossfade(true)
                .placeholder(R.drawable.k)
                .size(width, height)
                .scale(scale)
                .allowHardware(true)
                .diskCachePolicy(CachePolicy.ENABLED)
                .diskCacheKey(uri.toString())
                .error(R.drawable.j)
                .build()
        imageLoader.enqueue(request)
    } catch (e: Exception) {
        e.reportException()
    }
}
/**
 * Returns a path in a cache subfolder without creating the file; only the folder is made. The name
 * joins a yyyyMMdd_HHmmss stamp with the System.nanoTime digits, so two calls in the same second
 * still differ. The US locale keeps the digits ASCII.
 */
fun Context.createTempImageFile(name: String = "hjImages"): File {
    val imagesDir = File(cacheDir, name).apply {
        if (!exists()) mkdirs() // Ensure the folder exists
    }

    val timeStamp = System.nanoTime()
    val currentDateTime =
        SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(Date())

    return File("${imagesDir.path}${File.separator}$currentDateTime${timeStamp}.jpg")
}
/**
 * Writes the bitmap as a JPEG at quality 100 into DCIM/AppImages as name.jpg and reports the
 * result through onSaved. From Android 10 on it inserts a MediaStore row and writes through that
 * row's stream. Below Android 10 it writes the file directly into the public folder, which needs
 * the legacy write-storage permission.
 */
fun Activity.saveToGallery(bitmap: Bitmap, name: String, onSaved: (Boolean) -> Unit) {

    val fos: OutputStream = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        val resolver = contentResolver
        val contentValues = ContentValues().apply {
            put(MediaStore.MediaColumns.DISPLAY_NAME, "$name.jpg")
            put(MediaStore.MediaColumns.MIME_TYPE, "image/jpg")
            put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_DCIM + "/AppImages")
        }

        val imageUri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)!!
        resolver.openOutputStream(imageUri)!!


    } else {

        val imagesDir = Environment.getExternalStoragePublicDirectory(
            Environment.DIRECTORY_DCIM
        ).toString() + File.separator + "AppImages"


        if (!File(imagesDir).exists()) {
            File(imagesDir).mkdir()
        }
        val imageFile = File(imagesDir, "$name.jpg")
        // FileOutputStream replaces any existing file that has the same name.
        FileOutputStream(imageFile)
    }
    try {
        // compress runs on the calling thread. flush and close come before onSaved(true), so the
        // image is complete when the callback runs.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos)
        fos.flush()
        fos.close()
        onSaved(true)
    } catch (e: Exception) {
        onSaved(false)
        e.printStackTrace()
        fos.close()
    }
}
/**
 * Dispatches a back press through the activity's OnBackPressedDispatcher. Enabled callbacks run
 * newest first, and the default handling runs only if none is enabled. An activity that is not a
 * FragmentActivity gets nothing.
 */
fun Activity.triggerBackPress() {
    val callback = (this as? FragmentActivity)?.onBackPressedDispatcher
    callback?.onBackPressed()
}
/**
 * Registers a callback tied to the activity's lifecycle. The lambda returns true when it handled
 * the press. On false the callback removes itself and dispatches again, so the same press reaches
 * the next callback or the default behaviour, and later presses skip this lambda for good.
 */
fun Activity.setOnBackPressed(callback: () -> Boolean) {
    val activityCallback = (this as? FragmentActivity)?.onBackPressedDispatcher
    activityCallback?.addCallback(this as LifecycleOwner, object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            val handled = callback.invoke()
            if (!handled) {
                // Removal must come before triggerBackPress. Otherwise the new dispatch would
                // reach this enabled callback again and repeat without end.
                remove()
                triggerBackPress()
            }
        }
    })
}
/**
 * Maps each ASCII digit to the Arabic-Indic digit of the same value, U+0660 to U+0669, and leaves
 * all other characters alone. Example: a12b becomes a, U+0661, U+0662, b.
 */
fun String.toArabicDigits(): String = map {
    when (it) {
        '0' -> 0x0660.toChar()
        '1' -> 0x0661.toChar()
        '2' -> 0x0662.toChar()
        '3' -> 0x0663.toChar()
        '4' -> 0x0664.toChar()
        '5' -> 0x0665.toChar()
        '6' -> 0x0666.toChar()
        '7' -> 0x0667.toChar()
        '8' -> 0x0668.toChar()
        '9' -> 0x0669.toChar()
        else -> it
    }
}.joinToString("")
/**
 * Formats the current time as wall-clock text in the zone named UTC-3, then parses that text back
 * as UTC. The returned Date therefore differs from the real instant by that zone's offset. It is
 * null only if the parse fails.
 */
fun getCurrentDateUtc3(): Date? {
    val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
    dateFormat.timeZone = TimeZone.getTimeZone("UTC-3")

    val formattedDate = dateFormat.format(Date())
    return formattedDate.parseDate("yyyy-MM-dd HH:mm:ss")
}
/**
 * Parses in UTC with the default locale and SimpleDateFormat's default lenient mode. Only a
 * leading match is needed, so text after the pattern is ignored. Text that fails to parse prints a
 * stack trace and gives null.
 */
fun String.parseDate(pattern: String): Date? {
    val formatter = SimpleDateFormat(pattern)
    formatter.timeZone = TimeZone.getTimeZone("UTC")
    try {
        return formatter.parse(this)
    } catch (e: ParseException) {
        e.printStackTrace()
    }
    return null
}

// Converts a code such as "U+1F600" to the emoji it stands for
fun getEmojiByUnicode(emoji: String): String {
    return try {
        // Drops the first two characters, reads the rest as hexadecimal and turns the code point
        // into one or two UTF-16 chars. Example: U+1F600 gives 1F600, which is 128512, and that
        // becomes a surrogate pair. Text that is not hex returns an empty string.
        String(Character.toChars(emoji.substring(2).toInt(16)))
    } catch (e: NumberFormatException) {
        ""
    }
}

/**
 * Both permissions must be granted for hasPermissions(cameraAudioPermissions) to return true.
 */
val cameraAudioPermissions = arrayOf(
    Manifest.permission.CAMERA,
    Manifest.permission.RECORD_AUDIO,
)

/**
 * The day is zero-padded, but the month is not, because M is a single letter: day 5 of month 3
 * gives 05/3/ followed by the year. The default locale and time zone are used.
 */
fun getCurrentDateAsString(): String {
    val simpleDate = SimpleDateFormat("dd/M/yyyy")
    return simpleDate.format(Date())
}
/**
 * Counts whole days elapsed and truncates: 47 hours gives 1. A time in the future gives 0 for less
 * than a day ahead and a negative count beyond that.
 */
fun getDaysSince(millis: Long): Int {
    val diffInMillis = System.currentTimeMillis() - millis
    return TimeUnit.MILLISECONDS.toDays(diffInMillis).toInt()
}

/**
 * Builds a folder name from today's local date with no zero padding: day 5 of month 3 gives -3-5/
 * after the year.
 */
fun getUserFilesPath(): String {
    val currentTime: Calendar = Calendar.getInstance()
    val year: Int = currentTime.get(Calendar.YEAR)
    val month: Int = currentTime.get(Calendar.MONTH) + 1 // Note: zero based!
    val day: Int = currentTime.get(Calendar.DAY_OF_MONTH)
    return "userfiles30/" + year.toString() + "-" + month.toString() + "-" + day.toString() + "/"
}

/**
 * Draws each character uniformly from 62 letters and digits. A length of 0 or less returns an
 * empty string.
 */
fun generateRandomString(length: Int): String {
    val chars = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789"
    val result = StringBuilder()
    val random = java.util.Random()
    for (i in 0 until length) {
        result.append(chars[random.nextInt(chars.length)])
    }
    return result.toString()
}

/**
 * Deletes ASCII digits anywhere in the text, then trims the ends. Example: a 12 b becomes a  b,
 * with both inner spaces kept.
 */
fun String.removeDigits(): String {
    return replace(Regex("[0-9]"), "").trim() // Removes all digits
}

/**
 * Keeps only the ASCII digits 0 to 9, so (012) 34-5 becomes 012345.
 */
fun String.keepDigitsOnly(): String {
    return replace(Regex("[^0-9]"), "").trim() // Keeps only digits
}

// checks whether the text contains any special character
fun String.containsSpecialChars(): Boolean {
    // Matches any single ASCII punctuation or symbol character, and ${'$'} puts a literal dollar
    // sign inside the raw string. Letters, digits, spaces and non-ASCII symbols do not count, so
    // hello world gives false and a-b gives true.
    val regex = """[!"#${'$'}%&'()*+,\-./:;\\<=>?\[\]^_`{|}~]""".toRegex()
    return regex.containsMatchIn(this)
}


// copy message to clipboard
fun Context.copyToClipboard(label: String, text: String, onSuccess: (() -> Unit)? = null): Boolean {
    // Sets the clip, then reads the primary clip back. The copy counts as good only if the first
    // item has non-empty text, and onSuccess runs only then. Copying an empty text therefore
    // returns false even though the clip was set.
    val clipboardManager = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    val clip = ClipData.newPlainText(label, text)
    var goodToCopy = false

    clipboardManager.setPrimaryClip(clip)
    try {
        val item = clipboardManager.primaryClip?.getItemAt(0)
        val pasteData = (item?.text)
        goodToCopy = !pasteData.isNullOrEmpty()
        if (goodToCopy) {
            onSuccess?.invoke()
        }
    } catch (e: Exception) {
        e.printStackTrace()
        goodToCopy = false
    }

    return goodToCopy
}

// <editor-fold desc="View Extensions">

fun Context.openUrl(
    url: String,
    newTask: Boolean = false,
): Boolean {
    // Uri.parse does not validate, so any string is tried. The result is false only when no
    // activity handles the intent. Pass newTask = true when this is not an Activity context,
    // because starting an activity from other contexts needs FLAG_ACTIVITY_NEW_TASK.
    try {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse(url)
        if (newTask) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        startActivity(intent)
        return true
    } catch (exc: ActivityNotFoundException) {
        exc.printStackTrace()
        return false
    }
}
/**
 * Returns an empty string for null or empty text; otherwise it returns the text without leading or
 * trailing whitespace.
 */
fun EditText.getTrimmedText(): String {
    if (this.text.isNullOrEmpty())
        return ""
    return this.text.toString().trim()
}
fun EditText.clearText() {
    this.setText("")
}
/**
 * SHOW_IMPLICIT marks this as an implicit request. The view should already have focus, which
 * focusAndShowKeyboard provides.
 */
fun EditText.showKeyboard() {
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
}
fun View.focusAndShowKeyboard() {
    // Focus is requested first because the input method is shown for the focused view.
    requestFocus()
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
}
/**
 * Uses the view's window token, so it works only while the view is attached. Flags 0 hide the
 * keyboard however it was shown.
 */
fun View.hideKeyboard() {
    (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(
        windowToken,
        0
    )
}
/**
 * Masks the size bits of screenLayout. SMALL, NORMAL and undefined count as small; LARGE and
 * XLARGE do not.
 */
fun Activity.isSmallScreen(): Boolean {
    val size = resources.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK
    return size < Configuration.SCREENLAYOUT_SIZE_LARGE
}
/**
 * Pixel width of the default display taken from WindowManager. loadUri uses this and
 * getScreenHeight to size its requests.
 */
fun getScreenWidth(context: Context): Int {
    return (context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay.width
}
fun getScreenHeight(context: Context): Int {
    return (context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay.height
}
fun View.showView(){
    visibility = View.VISIBLE
}
fun View.setViewGone(){
    visibility = View.GONE
}
fun View.setViewInvisible() {
    visibility = View.INVISIBLE
}
/**
 * false uses GONE, not INVISIBLE, so the view also gives up its space in the layout.
 */
fun View.setVisibleOrHidden(visible: Boolean) {
    if (visible) showView()
    else setViewGone()
}
// Measures the view's wrap-content height and animates it open from 1px
fun View.expand() {
    // Measures with the parent's width as an exact width and an unspecified height to get the
    // natural height. The parent must be a View, or the cast throws.
    measure(
        View.MeasureSpec.makeMeasureSpec((parent as View).width, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
    )
    layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
    val targetHeight = measuredHeight
    // Collapsed to 1 pixel before being shown, so the first frame does not show the full height.
    layoutParams.height = 1
    showView()
    val animation = object : Animation() {
        // Height grows in step with interpolatedTime. Example: targetHeight 300 at
        // interpolatedTime 0.5 gives 150. On the last frame the height switches back to
        // WRAP_CONTENT, so later changes in content resize the view.
        override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
            this@expand.layoutParams.height =
                if (interpolatedTime == 1.0f) ViewGroup.LayoutParams.WRAP_CONTENT else (targetHeight * interpolatedTime).toInt()
            this@expand.requestLayout()
        }

        // true tells the framework that the animation changes the layout bounds.
        override fun willChangeBounds(): Boolean {
            return true
        }
    }
    // One millisecond per dp of height: 300 px at density 3.0 is 100 dp, so the animation takes
    // 100 ms.
    animation.duration = (targetHeight / context.resources.displayMetrics.density).toInt().toLong()
    startAnimation(animation)
}

/**
 * setColorFilter with only a color uses SRC_ATOP, so the color tints the drawable's opaque pixels.
 * It takes a color int, not a resource id.
 */
fun ImageView.setImageTint(color: Int) {
    this.setColorFilter(color)
}
/**
 * Takes a color int, not a resource id; use getColorCompat first to resolve a resource.
 */
fun TextView.setTextViewColor(color: Int) {
    this.setTextColor(color)
}
fun AppCompatTextView.setAppTextViewColor(color: Int) {
    this.setTextColor(color)
}
//----------------------- colors ------------------------//
fun Context.getColorCompat(@ColorRes colorResId: Int): Int {
    // Resolved through ContextCompat against this context's theme. An unknown id throws
    // Resources.NotFoundException.
    return ContextCompat.getColor(this, colorResId)
}
fun Context.getDrawableCompat(@DrawableRes drawableResId: Int): Drawable? {
    return ContextCompat.getDrawable(this, drawableResId)
}
// </editor-fold>

// <editor-fold desc="RecyclerView Extensions">

fun RecyclerView.setGridLayout(spanCount: Int) {
    // Replaces any current layout manager.
    layoutManager = GridLayoutManager(context, spanCount)
}
fun RecyclerView.setLinearLayout(orientation: Int = RecyclerView.VERTICAL) {
    // reverseLayout is false, so items start at the top, or at the left when horizontal.
    layoutManager = LinearLayoutManager(context, orientation, false)
}
fun RecyclerView.addDividerDecoration(orientation: Int = RecyclerView.VERTICAL) {
    val divider = DividerItemDecoration(context, orientation)
    // The default divider drawable is replaced with R.drawable.a.
    divider.setDrawable(context.getDrawableCompat(R.drawable.a)!!)
    addItemDecoration(divider)
}
/**
 * Calls onScrolledToEnd at most once per batch. A latch is set when the end is near and cleared
 * once the adapter's item count grows past the count recorded at the last clear. Only downward
 * scrolls are checked, and only with a LinearLayoutManager or a subclass such as
 * GridLayoutManager.
 */
fun RecyclerView.setOnLoadMoreListener(onScrolledToEnd: () -> Unit) {
    addOnScrollListener(object : RecyclerView.OnScrollListener() {
        // true from a trigger until the next observed growth in itemCount.
        private var isLoading = false
        // Count recorded at the last clear. It starts at 0, so the first latch clears on the next
        // downward scroll whenever the list has any items.
        private var lastItemCount = 0
        // Number of positions before the end that still count as near the end.
        private val THRESHOLD = 5
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            // Upward scrolls and horizontal-only scroll events are ignored.
            if (dy <= 0) return
            val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return
            val visibleItemCount = layoutManager.childCount
            val itemCount = layoutManager.itemCount
            val firstVisibleItem = layoutManager.findFirstVisibleItemPosition()
            if (isLoading && itemCount > lastItemCount) {
                isLoading = false
                lastItemCount = itemCount
            }
            // Example: itemCount 20, 8 attached children and first visible position 7 give 20 - 8
            // = 12, which is at most 7 + 5, so the call triggers.
            if (!isLoading && itemCount - visibleItemCount <= firstVisibleItem + THRESHOLD) {
                isLoading = true
                onScrolledToEnd()
            }
        }
    })
}
/**
 * Unlike setOnLoadMoreListener this has no latch, so onScrolledToEnd runs on every downward scroll
 * event while the last visible position is within 5 of the end. The layout manager must be a
 * LinearLayoutManager or a subclass, or the cast throws.
 */
fun RecyclerView.setOnScrolledToEnd(onScrolledToEnd: () -> Unit) {
    addOnScrollListener(object : RecyclerView.OnScrollListener() {

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            if (dy <= 0) return
            val layoutManager = recyclerView.layoutManager as LinearLayoutManager
            val itemCount = layoutManager.itemCount
            val visibleItemCount = layoutManager.findLastVisibleItemPosition()
            // Example: 30 items with last visible position 25 give 25 + 5 >= 30, so the callback
            // fires. An empty list never fires.
            if ((visibleItemCount + 5 >= itemCount) && itemCount > 0) {
                onScrolledToEnd()
            }
        }
    })
}


// </editor-fold>

// <editor-fold desc="Logger Extensions">
fun Exception.reportException(){
    // Wraps only the message in a new Exception, so Crashlytics records this helper's stack trace
    // rather than the original one. A null message is written as null.
    val showLog = Exception("caught - ${this.message}")
    FirebaseCrashlytics.getInstance().recordException(showLog)
}
fun Throwable.reportThrowable(){
    // Same as reportException, for any Throwable, including errors.
    val showLog = Exception("caught - ${this.message}")
    FirebaseCrashlytics.getInstance().recordException(showLog)
}
// </editor-fold>
fun ComponentActivity.setupEdgeToEdge() {
    // Reads the orientation only at call time. An undefined orientation leaves the window
    // unchanged.
    when (resources.configuration.orientation) {
        Configuration.ORIENTATION_LANDSCAPE -> {
            // In landscape the status bar style uses R.color.q for both light and dark scrims.
            // Both system bars are then hidden, and a swipe shows them for a short time.
            enableEdgeToEdge(
                statusBarStyle = SystemBarStyle.auto(
                    getColorCompat(R.color.q),
                    getColorCompat(R.color.q)
                )
            )
            val windowInsetsController =
                WindowCompat.getInsetsController(window, window.decorView)
            windowInsetsController.apply {
                // Hide the status bar.
                windowInsetsController.hide(WindowInsetsCompat.Type.statusBars())
                // Hide the navigation bar.
                windowInsetsController.hide(WindowInsetsCompat.Type.navigationBars())
                // Configure the behavior of the hidden system bars.
                systemBarsBehavior =
                    WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
            }
        }

        Configuration.ORIENTATION_PORTRAIT -> {
            // Portrait uses the default edge-to-edge styles and shows the status bar again.
            enableEdgeToEdge()
            var windowInsetsController =
                WindowCompat.getInsetsController(window, window.decorView)
            windowInsetsController.apply {
                // Show the status bar.
                show(WindowInsetsCompat.Type.statusBars())
            }

        }
    }
}

/**
 * Registers against viewLifecycleOwner, so it must run while the fragment has a view, and the
 * callback is removed when the view is destroyed. It is always enabled, so it takes every back
 * press while the view exists. With no activity, nothing is registered.
 */
fun Fragment.addFragmentBackCallback(onBackPress: () -> Unit) {
    this.activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner,object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            onBackPress.invoke()
        }
    })
}
/**
 * requireActivity throws when the fragment is not attached. isEnabled only sets the starting
 * state, and the callback is not returned, so it cannot be switched on or off later.
 */
fun Fragment.addOnBackPressedCallback(isEnabled: Boolean, onBack: () -> Unit) {
    this.requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner,object : OnBackPressedCallback(isEnabled) {
        override fun handleOnBackPressed() {
            onBack.invoke()
        }
    })
}
///----------- Activity Helpers ---------///
fun Fragment.getMissingLocationPermissions(): List<String> {
    val permissions = arrayOf(
        Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.ACCESS_COARSE_LOCATION
    )
    // Returns only the permissions not granted; an empty list means both are granted.
    return permissions.filter {
        ContextCompat.checkSelfPermission(requireContext(), it) != PackageManager.PERMISSION_GRANTED
    }
}
/**
 * An empty array returns true.
 */
fun Context.hasPermissions(permissions: Array<String>): Boolean {
    for (permission in permissions) {
        if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
            return false
        }
    }
    return true
}
/**
 * True when the active network reports a Wi-Fi or cellular transport, with or without a VPN. Other
 * transports alone give false, and internet validation is not checked. Any exception gives false.
 */
fun Context.isNetworkAvailable(): Boolean {
    try {
        val connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetwork = connectivityManager.activeNetwork ?: return false
        val capabilities = connectivityManager.getNetworkCapabilities(activeNetwork) ?: return false
        return (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) && capabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN)) ||
            (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) && capabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN)) ||
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
    } catch (e: Exception) {
        e.printStackTrace()
        return false
    }
}
/**
 * Copies the content behind contentUri into cacheDir under its display name and returns the copy's
 * absolute path. It returns null if the query, the name check or the streams fail. An existing
 * cached file with the same name is overwritten.
 */
fun Context.copyUriToCache(contentUri: Uri): String? {
    return try {
        contentResolver.query(
            contentUri,
            arrayOf(MediaStore.Images.ImageColumns._ID, MediaStore.Images.ImageColumns.TITLE, MediaStore.Images.ImageColumns.SIZE, MediaStore.Images.ImageColumns.DATE_ADDED, MediaStore.Images.ImageColumns.DISPLAY_NAME), null,
            null,
            null
        )?.use { iCursor ->
            iCursor.moveToFirst()
            // An empty cursor or a null name makes this throw, and the outer catch turns that into
            // null.
            val name = iCursor.getString(iCursor.getColumnIndexOrThrow(MediaStore.Images.ImageColumns.DISPLAY_NAME))
            // File(name).name keeps only the last path segment, so ../x.jpg becomes x.jpg.
            val sourceFile = File(cacheDir, File(name).name)
            // The canonical path must lie inside cacheDir plus a separator. A name such as ..
            // resolves to the parent folder and returns null.
            if (!sourceFile.canonicalPath.startsWith(cacheDir.canonicalPath + File.separator)) {
                return@use null
            }
            val iStream: InputStream = contentResolver.openInputStream(contentUri) ?: return@use null
            iStream.use {
                FileOutputStream(sourceFile).use { outputStream ->
                    // return smaller of the 2 values
                    val read = 1024 * 1024
                    // The buffer is the available byte count, capped at 1 MiB and at least 1 byte.
                    // Example: 300 available gives 300, 5 MB gives 1048576, and 0 gives 1.
                    val buffersize = Integer.min(iStream.available(), read).coerceAtLeast(1)
                    iStream.copyTo(outputStream, buffersize)
                }
            }
            // Returned from inside use, so the cursor is closed before the caller sees the path.
            sourceFile.absolutePath
        }
    } catch (e: Exception) {
        null
    }
}
/**
 * Reads the DATA column for the Uri. It returns null when the fragment has no context, the query
 * returns null or the cursor is empty. Returning from inside use still closes the cursor.
 */
fun Fragment.getRealPathFromUri(uri: Uri): String? {
    val proj = arrayOf(MediaStore.Images.Media.DATA)
    context?.contentResolver?.query(uri, proj, null, null, null)?.use { cursor ->
        if (cursor.moveToFirst()) {
            if (cursor.count > 0) {
                return cursor.getString(cursor.getColumnIndex(proj[0]))
            }
        }
    }

    return null
}
/**
 * Same lookup as the Fragment version, but any exception from the query or the read returns null.
 */
fun Context.getRealPathFromUri(uri: Uri): String? {
    val proj = arrayOf(MediaStore.Images.Media.DATA)
    try {
        contentResolver?.query(uri, proj, null, null, null)?.use { cursor ->
            if (cursor.moveToFirst()) {
                if (cursor.count > 0) {
                    // A missing column gives index -1. The exception that getString then throws is
                    // caught below and gives null.
                    return cursor.getString(cursor.getColumnIndex(proj[0]))
                }
            }
        }
    } catch (e: Exception) {
        return null
    }

    return null
}

/**
 * Delegates to showAlerterMessage. The Fragment overload below goes through
 * showAlerterFragmentMessage, which also checks that the fragment is attached.
 */
fun Activity.showMessage(message: String) {
    showAlerterMessage(message)
}
fun Fragment.showMessage(message: String) {
    showAlerterFragmentMessage(message)
}

// <editor-fold desc="Alerter Extensions">
fun Fragment.showAlerterFragmentMessage(message: String){
    // The banner is shown only while the fragment is added and has an activity. Otherwise the
    // message is dropped without any error.
    val mActivity: Activity? = this.activity
    if (mActivity != null && isAdded) {
        // Shows a top banner for 2000 ms on a dark gray background, with swipe-to-dismiss off and
        // R.style.a as the title appearance. The helpers below use the same settings.
        Alerter.create(mActivity)
            .setText(message)
            .setDuration(2000)
            .enableSwipeToDismiss(false)
            .setTitleAppearance(R.style.a)
            .setBackgroundColorInt(Color.DKGRAY)
            .setGravity(Gravity.TOP)
            .show()
    }
}
fun Fragment.showAlerterFragmentWithResId(@StringRes messageId: Int){
    val mActivity: Activity? = this.activity
    if (mActivity != null && isAdded) {
        Alerter.create(mActivity)
            .setText(messageId)
            .setDuration(2000)
            .enableSwipeToDismiss(false)
            .setTitleAppearance(R.style.a)
            .setBackgroundColorInt(Color.DKGRAY)
            .setGravity(Gravity.TOP)
            .show()
    }
}

/**
 * Same banner for a string resource id, shown on this activity without any state check.
 */
fun Activity.showAlerterWithResId(@StringRes messgeId: Int){
    Alerter.create(this)
        .setText(messgeId)
        .setDuration(2000)
        .enableSwipeToDismiss(false)
        .setTitleAppearance(R.style.a)
        .setBackgroundColorInt(Color.DKGRAY)
        .setGravity(Gravity.TOP)
        .show()
}
fun Activity.showAlerterMessage(message: String){
    Alerter.create(this)
        .setText(message)
        .setDuration(2000)
        .enableSwipeToDismiss(false)
        .setTitleAppearance(R.style.a)
        .setBackgroundColorInt(Color.DKGRAY)
        .setGravity(Gravity.TOP)
        .show()
}
/**
 * onDismiss runs from the hide listener when the banner hides.
 */
fun Activity.showAlerterWithDismiss(message: String, onDismiss: () -> Unit){
    Alerter.create(this)
        .setText(message)
        .setDuration(2000)
        .enableSwipeToDismiss(false)
        .setTitleAppearance(R.style.a)
        .setBackgroundColorInt(Color.DKGRAY)
        .setGravity(Gravity.TOP)
        .setOnHideListener { onDismiss.invoke() }
        .show()
}
/**
 * When the fragment is not added, neither the banner nor onDismiss runs.
 */
fun Fragment.showAlerterFragmentWithDismiss(message: String, onDismiss: () -> Unit) {
    val mActivity: Activity? = this.activity
    if (mActivity != null && isAdded) {
        Alerter.create(mActivity)
            .setText(message)
            .setDuration(2000)
            .enableSwipeToDismiss(false)
            .setTitleAppearance(R.style.a)
            .setBackgroundColorInt(Color.DKGRAY)
            .setGravity(Gravity.TOP)
            .setOnHideListener { onDismiss.invoke() }
            .show()
    }
}

// </editor-fold>

// <editor-fold desc="Navigation Extensions">
/**
 * A helper to navigate safely by ID.
 */
fun NavController.navigateIfNotCurrent(
    @IdRes destId: Int,
    args: Bundle? = null,
    navOptions: NavOptions? = null,
    navigatorExtras: Navigator.Extras? = null,
) {
    // Looks for destId first on the current destination, then as a global action on the graph.
    // destId must be an action id: a plain destination id finds no action, and nothing happens.
    val action = currentDestination?.getAction(destId) ?: graph.getAction(destId)
    // Only navigate if the action exists and we aren't already at the destination
    if (action != null && currentDestination?.id != action.destinationId) {
        // Skipping when the action already targets the current destination stops a repeated tap
        // from pushing the same screen twice.
        navigate(destId, args, navOptions, navigatorExtras)
    }
}

/**
 * Type-safe navigation using your existing Directions objects.
 */
fun NavController.navigateToDirections(directions: NavDirections) {
    // Same checks as navigateIfNotCurrent. It resolves the action id carried by directions and
    // passes that object's own arguments.
    val action = currentDestination?.getAction(directions.actionId) ?: graph.getAction(directions.actionId)

    if (action != null && currentDestination?.id != action.destinationId) {
        navigate(directions.actionId, directions.arguments)
    }
}
/**
 * Type-safe navigation and pass the arguments.
 */
fun NavController.navigateToDirectionsWithArgs(directions: NavDirections,args: Bundle?) {
    // The caller's args replace directions.arguments; a null args navigates with no arguments.
    val action = currentDestination?.getAction(directions.actionId) ?: graph.getAction(directions.actionId)

    if (action != null && currentDestination?.id != action.destinationId) {
        navigate(directions.actionId, args)
    }
}
// </editor-fold>

// <editor-fold desc="Common Alerts Dialogs">
fun FragmentActivity.showErrorAlert(
    @StringRes messageResId: Int,
    onCancel: () -> Unit = {},
) {
    // R.string.Y and R.string.U supply the title and the confirm text; the message comes from the
    // caller.
    val title = getString(R.string.Y)
    val message = getString(messageResId)
    val confirmButtonText = resources.getString(R.string.U)
    // Opens this app's system settings page
    val onPositiveClick = {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        val uri =  Uri.fromParts("package", packageName,  null)
        intent.data = uri
        startActivity(intent)
    }
    // The negative action only forwards to onCancel. The positive action opens this app's settings
    // page with FLAG_ACTIVITY_NEW_TASK.
    val onNegativeClick = {
        onCancel.invoke()
    }
    showInActivity(
        title = title,
        message = message,
        actionText = confirmButtonText,
        cancelable = true,
        alertType = ALERT_TYPE.ERROR,
        action = onPositiveClick,
        cancel = onNegativeClick,
    )
}
// </editor-fold>
fun Fragment.hasLocationPermission(): Boolean {
    // Either fine or coarse location is enough to return true, unlike
    // getMissingLocationPermissions, which lists each permission not granted.
    return ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED ||
        ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
}
/**
 * The same WindowManager service that getScreenWidth and getScreenHeight query.
 */
fun Context.getWindowManager(): WindowManager {
    return getSystemService(Context.WINDOW_SERVICE) as WindowManager
}
// <editor-fold desc="Lifecycle Collectors Extensions">
fun <T> Flow<T>.collectChannelFow(
    activity: AppCompatActivity,
    block: (T) -> Unit,
){
    // repeatOnLifecycle(CREATED) keeps collecting while the activity is stopped and cancels only
    // on destroy, so block can run while the UI is in the background.
    activity.lifecycleScope.launch {
        activity.repeatOnLifecycle(Lifecycle.State.CREATED) {
            this@collectChannelFow.collect { data ->
                block(data)
            }
        }
    }
}
fun <T> StateFlow<T>.collectStateFlow(
    activity: ComponentActivity,
    block: (T) -> Unit,
){
    // At STARTED, collection is cancelled on stop and restarts on start. The StateFlow then
    // delivers its current value again, so block must accept repeated values.
    activity.lifecycleScope.launch {
        activity.repeatOnLifecycle(Lifecycle.State.STARTED) {
            this@collectStateFlow.collect { data ->
                block(data)
            }
        }
    }
}
fun <T> Flow<T>.collectChannelFow(
    fragment: Fragment,
    block: (T) -> Unit,
){
    // viewLifecycleOwner is read at once, so this must be called while the view exists. The outer
    // coroutine ends with the view, while the repeat follows the fragment's own lifecycle states.
    val viewLifecycleOwner = fragment.viewLifecycleOwner
    viewLifecycleOwner.lifecycleScope.launch {
        fragment.repeatOnLifecycle(Lifecycle.State.CREATED) {
            this@collectChannelFow.collect { data ->
                block(data)
            }
        }
    }
}
fun <T> StateFlow<T>.collectStateFlow(
    fragment: Fragment,
    block: (T) -> Unit,
){
    // Collects while the fragment is started, inside the view's scope, so collection also ends
    // when the view is destroyed.
    val viewLifecycleOwner = fragment.viewLifecycleOwner
    viewLifecycleOwner.lifecycleScope.launch {
        fragment.repeatOnLifecycle(Lifecycle.State.STARTED) {
            this@collectStateFlow.collect { data ->
                block(data)
            }
        }
    }
}
fun <T> SharedFlow<T>.collectSharedFlow(
    fragment: Fragment,
    block: (T) -> Unit,
){
    // A SharedFlow without replay loses values emitted while the fragment is stopped, because no
    // collector is active then.
    val viewLifecycleOwner = fragment.viewLifecycleOwner
    viewLifecycleOwner.lifecycleScope.launch {
        fragment.repeatOnLifecycle(Lifecycle.State.STARTED) {
            this@collectSharedFlow.collect { data ->
                block(data)
            }
        }
    }
}
/**
 * body runs in a fresh coroutine scope each time the view lifecycle reaches STARTED and is
 * cancelled on stop, so several collections can be launched inside it.
 */
fun Fragment.collectStateFlow(body: suspend CoroutineScope.() -> Unit){
    viewLifecycleOwner.lifecycleScope.launch {
        viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            body()
        }
    }
}
// Emits the values from showUntil up to 64, one per second
fun timerFlow(showUntil: Int): Flow<Int> = flow {
    // The range is inclusive. Example: showUntil 60 emits 60 to 64, five values, with a one-second
    // delay after each one including the last, so collection lasts about five seconds. A showUntil
    // above 64 completes at once with nothing. The flow is cold, so each collector starts its own
    // count.
    for (i in showUntil..64) {
        emit(i)
        delay(1000L)
    }
}
// </editor-fold>
val storagePermissions = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
    // TIRAMISU is API 33, where reading images uses READ_MEDIA_IMAGES; earlier levels use the
    // legacy read and write storage permissions. The platform check runs once, when these
    // file-level values are first initialized.
    arrayOf(
        Manifest.permission.READ_MEDIA_IMAGES
    )
} else {
    arrayOf(
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE

    )
}
val cameraPermissions = arrayOf(
    Manifest.permission.CAMERA
)
val mediaPermissions = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
    // Images and video together on API 33 and up; below that, the same storage pair as
    // storagePermissions.
    arrayOf(
        Manifest.permission.READ_MEDIA_IMAGES,
        Manifest.permission.READ_MEDIA_VIDEO,
    )
} else {
    arrayOf(
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE
    )
}
val readImagePermissions = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
    arrayOf(
        Manifest.permission.READ_MEDIA_IMAGES,
    )
} else {
    arrayOf(
        Manifest.permission.READ_EXTERNAL_STORAGE,
    )
}
val readVideoPermissions = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
    arrayOf(
        Manifest.permission.READ_MEDIA_VIDEO,
    )
} else {
    arrayOf(
        Manifest.permission.READ_EXTERNAL_STORAGE,
    )
}
val cameraStoragePermissions = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
    // On API 33 and up only the camera permission is requested; below that, storage access is
    // added.
    arrayOf(
        Manifest.permission.CAMERA,
    )
} else {
    arrayOf(
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.CAMERA
    )
}
//Save Video Extensions
fun Fragment.createTempVideoFile(): File {
    // Uses a videos folder under the fragment's cache dir and creates it if missing. Only the
    // file's path is returned; nothing is written.
    val videosDir = File(context?.cacheDir, "videos").apply {
        if (!exists()) mkdirs() // Create the folder if it doesn't exist
    }

    val timeStamp = System.nanoTime()
    val currentTimestamp =
        SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(Date())

    // The name is videos, followed by the US-locale time stamp and the nanoTime digits, and ends
    // in .mp4, so names made in the same second still differ.
    return File("${videosDir.path}${File.separator}videos${currentTimestamp}${timeStamp}.mp4")
}
fun Context.getVideoFileById(id: String): File {
    // Looks in the video folder under cacheDir, which is not created here. The returned File may
    // not exist, and id is used exactly as given for the file name.
    val parentDir = File(cacheDir, "video")

    return File("${parentDir.path}${File.separator}$id")
}
