/*
 * Implements LogPostsRepo by sending events through a LogPostsApiService built once at
 * construction from RetrofitClient with the analytics base URL and session. Each call is wrapped
 * so any exception becomes false, and otherwise the HTTP success of the response is returned.
 */
package com.jalnelor.app.logPostsImpression.data

import com.jalnelor.app.backend.hjServices.RetrofitClient
import com.jalnelor.app.logPostsImpression.domain.getAnalyticsBaseUrl
import com.jalnelor.app.logPostsImpression.domain.model.LogPostReq
import com.jalnelor.app.logPostsImpression.domain.model.PostParameters
import com.jalnelor.app.logPostsImpression.domain.model.WatchVideoStoryParams
import com.jalnelor.common.data.prefs.HJSession

class LogPostsApiServiceImpl(
    val hjSession: HJSession, val retrofitClient: RetrofitClient
) : LogPostsRepo {
    private var apiService: LogPostsApiService? = retrofitClient.createService(
        getAnalyticsBaseUrl(), LogPostsApiService::class.java, hjSession = hjSession
    )

    override suspend fun logImpressions(impr: List<String>): Boolean {
        // An empty list returns false without sending a request.
        if (impr.isEmpty()) return false
        return try {
            val res = apiService?.sendPostImpressions(

                LogPostReq(paramters = PostParameters(postIds = impr.map { it.toInt() }))
            )
            // isSuccessful means a 2xx status; a null service also gives false.
            res?.isSuccessful ?: false
        } catch (e: Exception) {
            false
        }
    }

    override suspend fun logVideoWatchDuration(
        duration: Int, params: WatchVideoStoryParams
    ): Boolean? {
        return try {
            val res = apiService?.sendWatchVideoStory(
                LogPostReq(
                    eventName = "watch_video_story", paramters = params
                )
            )
            // Gives null, not false, when apiService is null, which is why the return type is
            // nullable.
            res?.isSuccessful
        } catch (e: Exception) {
            false
        }
    }

}
