package com.jalnelor.app.main.imageSearch.data

import com.jalnelor.app.main.ads.model.Ad
import com.jalnelor.app.main.imageSearch.domain.ImagesIds
import com.jalnelor.app.main.imageSearch.domain.VisualSearchInfo
import com.jalnelor.common.di.base.EmitUiStatus

import kotlinx.coroutines.flow.Flow

/**
 * The visual search: a token from the search service, the ids of posts whose images look like
 * the given one, and those posts from the GraphQL service.
 */
interface ImageSearchRepository {

    /** Hands the token and its expiry time to callBack, or null when the service failed. */
    suspend fun getVisualSearchAccessToken(callBack: (VisualSearchInfo?) -> Unit)

    /** Hands the ids of the similar posts to callBack, or null when the search failed. */
    suspend fun executeSimilarImages(
        authToken: String?,
        image: String,
        callBack: (ImagesIds?) -> Unit
    )

    /** The posts with the given ids, in one emission. */
    fun getPosts(postIds: List<String>): Flow<EmitUiStatus<List<Ad>>>
}
