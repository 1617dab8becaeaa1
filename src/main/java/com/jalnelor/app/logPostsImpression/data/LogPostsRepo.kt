/*
 * Sends post impressions and video-watch events, reporting success as a Boolean that the video
 * call may leave null.
 */
package com.jalnelor.app.logPostsImpression.data

import com.jalnelor.app.logPostsImpression.domain.model.WatchVideoStoryParams

interface LogPostsRepo {
    suspend fun logImpressions(impr: List<String>): Boolean
    suspend fun logVideoWatchDuration(id: Int, params: WatchVideoStoryParams): Boolean?
}
