/*
 * Loads user avatars into an ImageView through Coil's singleton loader. The image comes from
 * getAvatarUrl(userId), is fetched on the IO dispatcher, decoded on Default, circle-cropped and
 * crossfaded. The three functions differ only in what is shown while loading and on error: a
 * caller-chosen drawable, an initials bitmap or fixed resources.
 */
package com.jalnelor.common

import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.annotation.DrawableRes
import coil3.SingletonImageLoader
import coil3.request.ImageRequest
import coil3.request.crossfade
import coil3.request.error
import coil3.request.placeholder
import coil3.request.target
import coil3.request.transformations
import coil3.transform.CircleCropTransformation
import com.jalnelor.common.utils.createInitialsBitmap
import com.jalnelor.common.utils.getAvatarUrl
import kotlinx.coroutines.Dispatchers

fun ImageView.loadUserAvatar(
    context: Context,
    userId: Int,
    userName: String?,
    @DrawableRes drawableRes: Int? = R.drawable.default_avatar
) {
    // Takes the first character of the trimmed name; for example, "  ann" gives "a". A null or
    // blank name falls back to the fixed letter.
    val initial = userName?.trim()?.firstOrNull()?.toString() ?: "ح"
    val bitmap = context.applicationContext.createInitialsBitmap(initial)
    // drawableRes defaults to a resource, so the initials bitmap is used only when the caller
    // passes null or getDrawable returns null.
    val drawable: Drawable = drawableRes?.let { context.getDrawable(it) } ?: BitmapDrawable(context.resources, bitmap)


    val url = getAvatarUrl(userId)

    // The loader and request use the view's own context, not the context parameter.
    val loader = SingletonImageLoader.get(this.context)
    val request = ImageRequest.Builder(this.context)
        .data(url)
        .target(this)
        .fetcherCoroutineContext(Dispatchers.IO)
        .decoderCoroutineContext(Dispatchers.Default)
        .crossfade(true)
        .transformations(CircleCropTransformation())
        .placeholder(drawable)
        .error(drawable)
        .build()

    // Returns immediately; the result is set on the view when the request completes.
    loader.enqueue(request)

}

/**
 * Same request as above, but placeholder and error are given as resource ids, and both default to
 * default_avatar.
 */
fun ImageView.loadCircleImage(
    userId: Int,
    @DrawableRes placeholder: Int = R.drawable.default_avatar,
    @DrawableRes errorImage: Int = R.drawable.default_avatar,
) {
    val url = getAvatarUrl(userId)
    val loader = SingletonImageLoader.get(context)
    val request = ImageRequest.Builder(context)
        .data(url)
        .target(this)
        .fetcherCoroutineContext(Dispatchers.IO)
        .decoderCoroutineContext(Dispatchers.Default)
        .crossfade(true)
        .placeholder(placeholder)
        .transformations(CircleCropTransformation())
        .error(errorImage)
        .build()
    loader.enqueue(request)
}

fun ImageView.loadUserAvatarPlaceholder(
    context: Context,
    userId: Int,
    userName: String?,
    @DrawableRes placeholder: Int = R.drawable.default_avatar
) {
    val initial = userName?.trim()?.firstOrNull()?.toString() ?: "ح"
    context.createInitialsBitmap(initial)

    val url = getAvatarUrl(userId)
    val loader = SingletonImageLoader.get(this.context)
    val request = ImageRequest.Builder(this.context)
        .data(url)
        .target(this)
        .fetcherCoroutineContext(Dispatchers.IO)
        .decoderCoroutineContext(Dispatchers.Default)
        .crossfade(true)
        .transformations(CircleCropTransformation())
        .placeholder(placeholder)
        .error(placeholder)
        .build()

    loader.enqueue(request)
}
