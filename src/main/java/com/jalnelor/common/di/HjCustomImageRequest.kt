/*
 * Loads an image from a URL with Coil and hands the decoded result to callbacks as a Bitmap. Two
 * request shapes exist: a circle-cropped one built from scratch, and a sized one built from the
 * injected base ImageRequest. `loadImage` is the shortest path and delegates to the sized loader
 * with all its defaults. Each loader builds the request, attaches a listener that converts the
 * result `Image` to a Bitmap and calls the caller's lambda, then enqueues the request from a
 * coroutine on the main dispatcher. The returned Job only covers that enqueue call, while the
 * listener reports the load's outcome.
 */
package com.jalnelor.common.di

import android.content.Context
import android.graphics.Bitmap
import coil3.ImageLoader
import coil3.request.CachePolicy
import coil3.request.ErrorResult
import coil3.request.ImageRequest
import coil3.request.SuccessResult
import coil3.request.allowHardware
import coil3.request.transformations
import coil3.size.Scale
import coil3.size.Size
import coil3.toBitmap
import coil3.transform.CircleCropTransformation
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * `imageLoader` runs every request. `imageRequest` serves only as the template for
 * `loadImageEfficiently`. `context` is handed to both request builders.
 */
@Singleton
class HjCustomImageRequest(
    private val imageLoader: ImageLoader,
    private val imageRequest: ImageRequest,
    private val context: Context
) {


    /**
     * The memory cache is disabled, so every call decodes the image again rather than reusing an
     * earlier bitmap. No explicit size is set, so the builder's own default sizing applies.
     */
    fun loadImageCircleEfficiently(
        imageUrl: String,
        onSuccess: (Bitmap) -> Unit,
        onError: (Bitmap?) -> Unit,
        scale: Scale = Scale.FILL,
        allowHardware: Boolean = false,
    ): Job {
        val request = ImageRequest.Builder(context)
            .data(imageUrl)
            .scale(scale)
            .memoryCachePolicy(CachePolicy.DISABLED)
            .transformations(CircleCropTransformation())
            .allowHardware(allowHardware)
            .listener(object: ImageRequest.Listener{
                // `result.image` is absent when the failure carries no image, and the caller then
                // receives null.
                override fun onError(request: ImageRequest, result: ErrorResult) {
                    super.onError(request, result)
                    onError.invoke(result.image?.toBitmap())
                }
                override fun onSuccess(request: ImageRequest, result: SuccessResult) {
                    super.onSuccess(request, result)
                    // With `allowHardware` left false the bitmap stays a software bitmap, whose
                    // pixels can be read and drawn into. Hardware bitmaps do not allow this.
                    val bitmap = result.image.toBitmap()
                    onSuccess.invoke(bitmap)
                }
                // `onCancel` and `onStart` only call the defaults. Cancellation reaches neither
                // caller callback, so neither `onSuccess` nor `onError` fires for it.
                override fun onCancel(request: ImageRequest) {
                    super.onCancel(request)
                }
                override fun onStart(request: ImageRequest) {
                    super.onStart(request)
                }
            })
            .build()

        // Each call creates a new scope that no lifecycle owns. `enqueue` returns at once, so the
        // Job completes well before the image arrives.
        return CoroutineScope(Dispatchers.Main).launch {
            imageLoader.enqueue(request)
        }
    }


    /**
     * `newBuilder` starts from the injected template's settings, then overrides data, size, scale,
     * cache policy and hardware use. The default target is 400x400 px with `Scale.FILL`, so the
     * image is sized to cover that box.
     */
    fun loadImageEfficiently(
        imageUrl: String,
        size: Size = Size(400, 400),
        onSuccess: (Bitmap) -> Unit,
        onError: (Bitmap?) -> Unit,
        scale: Scale = Scale.FILL,
        memoryCachePolicy: CachePolicy = CachePolicy.DISABLED,
        allowHardware: Boolean = false,
    ): Job {
        // The listener set here replaces any listener that came with the template.
        val request = imageRequest.newBuilder(context)
            .data(imageUrl)
            .size(size)
            .scale(scale)
            .memoryCachePolicy(memoryCachePolicy)
            .allowHardware(allowHardware)
            .listener(object: ImageRequest.Listener{
                override fun onError(request: ImageRequest, result: ErrorResult) {
                    super.onError(request, result)
                    onError.invoke(result.image?.toBitmap())
                }
                override fun onSuccess(request: ImageRequest, result: SuccessResult) {
                    super.onSuccess(request, result)
                    val bitmap = result.image.toBitmap()
                    onSuccess.invoke(bitmap)
                }
                override fun onCancel(request: ImageRequest) {
                    super.onCancel(request)

                }
                override fun onStart(request: ImageRequest) {
                    super.onStart(request)
                }
            })
            .build()

        // As in the circle loader, this Job finishes once the request is enqueued, not when
        // loading ends.
        return CoroutineScope(Dispatchers.Main).launch {
            imageLoader.enqueue(request)

        }
    }

    /**
     * The defaults apply here: a 400x400 target, `FILL`, no memory cache and a software bitmap.
     */
    fun loadImage(
        imageUrl: String,
        onSuccess: (Bitmap) -> Unit,
        onError: (Bitmap?) -> Unit) : Job{
        return loadImageEfficiently(imageUrl = imageUrl, onSuccess = onSuccess, onError = onError)
    }
}
