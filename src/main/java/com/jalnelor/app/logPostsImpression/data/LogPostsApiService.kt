/*
 * Retrofit interface for analytics events: both calls POST a LogPostReq to /events, differing only
 * in the parameters type, and return the raw Response so callers decide success. The leading slash
 * resolves the path from the host root.
 */
package com.jalnelor.app.logPostsImpression.data

import com.jalnelor.app.logPostsImpression.domain.model.LogPostReq
import com.jalnelor.app.logPostsImpression.domain.model.PostParameters
import com.jalnelor.app.logPostsImpression.domain.model.WatchVideoStoryParams
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface LogPostsApiService {
    @POST("/events")
    suspend fun sendPostImpressions(@Body req: LogPostReq<PostParameters>): Response<ResponseBody>


    @POST("/events")
    suspend fun sendWatchVideoStory(@Body watchReq: LogPostReq<WatchVideoStoryParams>): Response<ResponseBody>
}
