/*
 * Adds a Picasso helper that loads a user's avatar by id, fitted and cut to a circle, with a
 * letter avatar from the username shown while loading or on error.
 */
package com.jalnelor.app.util

import android.content.Context
import android.graphics.drawable.BitmapDrawable

import com.jalnelor.app.MapPosts.CircleTransform
import com.jalnelor.app.profile.util.Util
import com.squareup.picasso.Picasso
import com.squareup.picasso.RequestCreator

fun Picasso.loadUserPicture(
    context: Context,
    userId: Int,
    username: String
): RequestCreator {
    // The first character left after trimming chooses the default avatar. An empty or blank
    // username falls back to "-".
    val fistCharacter = username.trim().firstOrNull()?.let { "$it" } ?: "-"
    val defaultProfileAvatar = Util.getDefaultProfileAvatar(context.applicationContext, fistCharacter)
    val drawable =
        BitmapDrawable(context.applicationContext.resources, defaultProfileAvatar)

    return load(Util.getAvatarUrl(userId))
        .fit()
        .centerInside()
        .placeholder(drawable)
        .error(drawable)
        .transform(CircleTransform())
}
