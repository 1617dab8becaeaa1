/*
 * Draws a 35 dp circular avatar loaded from the URL built from the user id, showing a bitmap of
 * the name's first letter while loading or on error, or a default drawable when no name is given.
 */
package com.jalnelor.stream.ui

import android.graphics.drawable.BitmapDrawable
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import coil3.request.ImageRequest
import coil3.request.crossfade
import coil3.request.error
import coil3.request.placeholder
import coil3.request.transformations
import coil3.transform.CircleCropTransformation
import com.jalnelor.common.R
import com.jalnelor.common.utils.createInitialsBitmap
import com.jalnelor.common.utils.getAvatarUrl

@Composable
fun userImage(
    modifier: Modifier,
    userId:Int,
    username:String?
){

    val view = LocalContext.current
    
    // Trimming comes first, so " sara" gives "s", while a null, empty or all-space name gives the
    // fixed fallback letter.
    val name = username?.trim()?.firstOrNull()?.toString() ?: "ح"
    
    val context = LocalContext.current
    val bitmap = context.applicationContext.createInitialsBitmap( name)
    // A name of only spaces counts as non-empty here, so it gets the fallback-letter bitmap rather
    // than the default drawable.
    val placeholder = if(!username.isNullOrEmpty()) BitmapDrawable(view.applicationContext.resources, bitmap) else view.getDrawable(R.drawable.default_user_image)

    AsyncImage(
        model = ImageRequest.Builder(context)
            .data(getAvatarUrl(userId))
            .crossfade(true)
            .placeholder(placeholder)
            .transformations(CircleCropTransformation())
            .error(placeholder)
            .build(),
        contentDescription = "streamer image",
        modifier = modifier.size(35.dp)
    )
}
