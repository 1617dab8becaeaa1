/*
 * Bundles the five tag and search follow use cases into one value, so a consumer can receive the
 * follow, unfollow and is-following operations together.
 */
package com.jalnelor.app.fetchAds.domain.models

import com.jalnelor.app.fetchAds.domain.usecases.FollowingSearchUseCase
import com.jalnelor.app.fetchAds.domain.usecases.FollowingTagUseCase
import com.jalnelor.app.fetchAds.domain.usecases.IsFollowingTagUseCase
import com.jalnelor.app.fetchAds.domain.usecases.UnFollowingTagUseCase
import com.jalnelor.app.fetchAds.domain.usecases.unFollowingSearchUseCase

/**
 * As a data class, it compares and hashes by its five use-case references.
 */
data class ALLFollowingTagUseCases (
    val followingTagUseCase: FollowingTagUseCase,
    val unfollowTagUseCase: UnFollowingTagUseCase,
    val followsearchUseCase: FollowingSearchUseCase,
    val unfollowSearchUseCase: unFollowingSearchUseCase,
    val isfollowTagUseCase: IsFollowingTagUseCase

)
