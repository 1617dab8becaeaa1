/*
 * Converts one paged ad query from the repository into a flow of AdResult values. Calling invoke
 * returns a cold flow: collecting it calls adRepository.fetchAds and turns repository failures
 * into AdResult.Error emissions. Each response is mapped to a list of domain Ad objects, and only
 * items whose status is true are kept. When the near filter is set and enabled, each ad's distance
 * from that point is computed before it is built. The requestKey goes to the repository and comes
 * back in the Success result, so the caller can match each result to the request that produced it.
 */
package com.jalnelor.app.fetchAds.domain.usecases

import com.jalnelor.app.adPost.domain.AqarData
import com.jalnelor.app.adPost.domain.CarData
import com.jalnelor.app.adPost.domain.JobsData
import com.jalnelor.app.fetchAds.data.AdRepository
import com.jalnelor.app.backend.NoConnectionException
import com.jalnelor.app.fetchAds.domain.models.Ad
import com.jalnelor.app.fetchAds.domain.models.AdResult
import com.jalnelor.app.fetchAds.domain.models.BuyButton
import com.jalnelor.app.fetchAds.domain.models.Filters
import com.jalnelor.app.fetchAds.domain.models.GeneralExtraInfo
import com.jalnelor.app.fetchAds.domain.models.PostNote
import com.jalnelor.app.fetchAds.domain.models.PostPrice
import com.jalnelor.app.forum.list.NoInternetException
import com.jalnelor.app.location.model.UserLocation
import com.apollographql.apollo.exception.ApolloNetworkException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow

class FetchAdUseCase(val adRepository: AdRepository) {

     /**
      * Nothing is fetched until the returned flow is collected, and every new collection makes its
      * own fetchAds call with the same arguments.
      */
     suspend operator fun invoke(
        filters: Filters,
        timestamp: Long,
        page: Int,
        requestKey: String
    ): Flow<AdResult> {
        return flow {
            // catch only sees exceptions thrown by the repository flow, not by the mapping in
            // collect below. After an error is emitted the flow completes without a Success.
            adRepository.fetchAds(
                filters, timestamp, page, requestKey
            ).catch { exception ->
                // Known failures are reported as errors; any other exception is reported as a server error
                when (exception) {
                    is NoInternetException -> {
                        // Both connection exception types give the same "No internet" message, so
                        // the caller cannot tell them apart.
                        this@flow.emit(AdResult.Error("No internet"))
                    }
                    is NoConnectionException -> {
                        this@flow.emit(AdResult.Error("No internet"))
                    }
                    is ApolloNetworkException -> {
                        // A network failure reported by Apollo gets the same "server error"
                        // message as the fallback branch.
                        this@flow.emit(AdResult.Error("server error"))
                    }
                    else -> {
                        this@flow.emit(AdResult.Error("server error"))
                    }
                }
            }.collect { response ->
                val posts = response.posts()
                val resultList = posts?.items()
                val adList = ArrayList<Ad>()
                // Items whose status() is false are skipped, so adList can be shorter than the
                // page returned; a page of 20 with 3 inactive items yields 17 Ads.
                for (ad in resultList!!) {
                    if (ad.status()) {
                        // postAd is a var because the distance step below replaces the builder.
                        // buyButton and generalExtraInfo are only converted when present;
                        // otherwise null is passed to the builder.
                        var postAd = Ad.builder()
                            .setId(ad.id())
                            .setTitle(ad.title())
                            .setBodyTEXT(ad.bodyTEXT())
                            .setAuthorId(ad.authorId())
                            .setAuthorUsername(ad.authorUsername())
                            .setGeoNeighborhood(ad.geoNeighborhood())
                            .setCity(ad.city())
                            .setGeoCity(ad.geoCity())
                            .setCommentCount(ad.commentCount())
                            .setCommentsEnabled(ad.commentsEnabled()!!)
                            .setDownRank(ad.downRank())
                            .setUpRank(ad.upRank())
                            .setHasImage(ad.hasImage()!!)
                            .setImagesList(ad.imagesList())
                            .setTagFilters(ad.tagFilters())
                            .setStatus(ad.status())
                            .setUpdateDate(ad.updateDate())
                            .setPostDate(ad.postDate())
                            .setThumbnailUrl(ad.thumbnailUrl())
                            .setGeoHash(ad.geoHash())
                            .setTags(ad.tags())
                            .setPostCarExtra(CarData.toCarExtra(ad.carExtra()))
                            .setJobsData(JobsData.toJobsData(ad.jobsData()))
                            .setPostAqarExtra(AqarData.toAqarData(ad.aqarExtra()))
                            .setPostPrice(PostPrice.toPrice(ad.price()))
                            .setPostNotesList(PostNote.adsToPostNotesList(ad.notes()))
                            .setBuyButton(
                                ad.buyButton()?.let { BuyButton.toBuyButton(it) }
                            ).setGeneralExtraInfo(
                                ad.generalExtraInfo()?.let { GeneralExtraInfo.toGeneralExtraInfo(it) }
                            ).setURL(ad.url())
                        // Distance is only computed when the user's location filter is active
                        if (filters.near != null && filters.isNearEnabled()) {
                            val latitude = filters.near.latitude
                            val longitude = filters.near.longitude
                            // The builder returned by computeDistanceFromUser is assigned back to
                            // postAd, so the distance is kept in build().
                            postAd = postAd.computeDistanceFromUser(
                                UserLocation(latitude, longitude)
                            )
                        }
                        adList.add(postAd.build())
                    }
                }
                // One Success is emitted per response. hasNextPage comes from pageInfo, and both
                // follow flags fall back to false when posts or followInfo is absent.
                emit(
                    AdResult.Success(
                        adList,
                        posts.pageInfo()!!.hasNextPage()!!,
                        requestKey,
                        response.posts()?.followInfo()?.isFollowingSearch() ?: false,
                        response.posts()?.followInfo()?.isFollowingTag() ?: false
                    )
                )
            }
        }
    }
}
