/*
 * Builds a PostsInfoState in which blocked fills isFavourite, ads fills favoriteCount, and a null
 * location becomes a default Location().
 */
package com.jalnelor.app.story.ui.viewmodels

import com.jalnelor.app.story.domain.Location

internal fun VideoStoryViewModel.buildState(
    followed: Boolean,
    blocked: Boolean,
    ads: Int,
    location: Location?
): PostsInfoState =
    PostsInfoState(
        isFollowing = followed,
        isFavourite = blocked,
        favoriteCount = ads,
        location = location ?: Location()
    )
