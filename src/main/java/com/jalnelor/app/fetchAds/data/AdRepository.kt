package com.jalnelor.app.fetchAds.data

import com.jalnelor.app.fetchAds.domain.models.AdResult
import com.jalnelor.app.fetchAds.domain.models.FollowingTag
import com.jalnelor.app.main.filter.model.Filters

/**
 * fetchAdsPage takes an explicit limit, but fetchAds takes only a page, so its page size is left
 * to the implementation.
 */
interface AdRepository {
    suspend fun fetchAds(filters: Filters, page: Int): AdResult
    suspend fun fetchAdsPage(filters: Filters, page: Int, limit:Int): AdResult
    suspend fun hideAd(adId: String, reason: String)
    suspend fun reportAd(adId: String, reason: String)
    suspend fun followTag(tag: FollowingTag)
    suspend fun unfollowTag(tag: FollowingTag)
    suspend fun fetchFollowingTagAds(tag: FollowingTag): AdResult
    suspend fun countAdsForFilters(filters: Filters): Int

}
