package com.jalnelor.app.fetchAds.data

import apollo.jalnelor.graphql.api.PromotedPostsQuery
import com.jalnelor.app.fetchAds.domain.models.FollowingTag
import com.jalnelor.app.main.ads.model.AdsReturnParser
import com.jalnelor.app.main.filter.model.Filters
import com.jalnelor.common.di.base.EmitUiStatus
import kotlinx.coroutines.flow.Flow

/**
 * fetchAds takes an offset (the request timestamp), but searchAds takes only a page, so its page
 * size is left to the implementation.
 */
interface AdRepository {
    suspend fun searchAds(filters: Filters, page: Int): Flow<EmitUiStatus<AdsReturnParser>>
    suspend fun fetchAds(filters: Filters, page: Int, offset: Int): Flow<EmitUiStatus<AdsReturnParser>>
    suspend fun isFollowingTag(tag: FollowingTag): Flow<Boolean?>
    suspend fun followTag(tag: FollowingTag): Flow<Boolean?>
    suspend fun unfollowTag(tag: FollowingTag): Flow<Boolean?>
    suspend fun unfollowSearch(keyword: String, city: String): Flow<Boolean?>
    suspend fun fetchPromotedAds(filters: Filters): Flow<EmitUiStatus<PromotedPostsQuery.Data>>
    suspend fun followSearch(keyword: String, city: String): Flow<Boolean?>

}
