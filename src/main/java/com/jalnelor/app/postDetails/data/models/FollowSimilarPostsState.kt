/*
 * Holds two nullable flags, isLoading and isFollowing, as one immutable value with data-class
 * equality.
 */
package com.jalnelor.app.postDetails.data.models

import androidx.annotation.Keep
import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
@Keep
data class FollowSimilarPostsState(
    val isLoading: Boolean?,
    val isFollowing: Boolean?
)
