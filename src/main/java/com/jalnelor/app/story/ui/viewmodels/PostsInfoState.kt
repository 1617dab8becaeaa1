/*
 * Holds a post's follow and favourite flags, counts and location, defaulting to false, zero and a
 * default Location.
 */
package com.jalnelor.app.story.ui.viewmodels

import androidx.annotation.Keep
import com.jalnelor.app.story.domain.Location

@Keep
data class PostsInfoState(
    val isFollowing: Boolean = false,
    val isFavourite: Boolean = false,
    val favoriteCount: Int = 0,
    val commentsCount: Int = 0,
    val location: Location = Location(),
)
