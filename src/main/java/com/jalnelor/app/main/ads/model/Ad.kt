/*
 * Represents one listing as a parcelable value and builds it from the items of seven different
 * GraphQL queries. Each companion factory copies the shared post fields from one query's item,
 * turns the thumbnail path into a CDN URL, and hands nested blocks (car, price, real estate, jobs,
 * notes, buy button) to those types' own converters. Once an ad is built, computeDistanceFromUser
 * fills distanceFromUser, getElapsedTime formats a relative age, and compareTo orders ads by one
 * date key per ad. Six constructor properties and isOnline are var, so instances are changed in
 * place after they are built.
 */
package com.jalnelor.app.main.ads.model

import android.content.Context
import android.os.Parcelable

import androidx.annotation.Keep

import apollo.jalnelor.graphql.api.FavPostsQuery
import apollo.jalnelor.graphql.api.FetchAdsQuery
import apollo.jalnelor.graphql.api.GetSharedPostsQuery
import apollo.jalnelor.graphql.api.MapPostsQuery
import apollo.jalnelor.graphql.api.PromotedPostsQuery
import apollo.jalnelor.graphql.api.SearchQuery
import apollo.jalnelor.graphql.api.SimilarPostsQuery
import apollo.jalnelor.graphql.api.type.postTypes

import com.jalnelor.app.HjUtilities
import com.jalnelor.app.MapUtility
import com.jalnelor.app.adPost.domain.AqarData
import com.jalnelor.app.adPost.domain.CarData
import com.jalnelor.app.adPost.domain.JobsData
import com.jalnelor.app.fetchAds.domain.models.BuyButton
import com.jalnelor.app.fetchAds.domain.models.GeneralExtraInfo
import com.jalnelor.app.fetchAds.domain.models.PostNote
import com.jalnelor.app.fetchAds.domain.models.PostPrice
import com.jalnelor.app.mapProvider.models.MapLocation
import com.jalnelor.app.util.GeoHashUtils
import com.jalnelor.common.utils.toThumbCdnUrl

import java.util.Date

import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

/**
 * Every constructor property, var ones included, takes part in the generated equals, hashCode,
 * copy and parcel form. Changing commentsCount, isFavorite or distanceFromUser on an ad that is
 * already held in a hash-based collection therefore changes its hash. getDateMillis treats
 * postDate and updateDate as seconds.
 */
@Keep
@Parcelize
data class Ad(
    val id: Int,
    val title: String,
    val bodyText: String?,
    val authorName: String,
    val authorId: Int = 0,
    val postDate: Int = 0,
    val updateDate: Int = 0,
    val url: String? = null,
    val city: String? = null,
    val geoNeighborhood: String? = null,
    val geoCity: String? = null,
    val geoHash: String? = null,
    val tags: List<String>? = listOf(),
    val thumbUrl: String? = null,
    val hasImage: Boolean? = false,
    val hasVideo: Boolean? = false,
    val imageList: List<String>? = null,
    val commentsEnabled: Boolean? = false,
    var commentsCount: Int? = 0,
    val upRank: Int? = 0,
    val downRank: Int? = 0,
    val status: Boolean? = false,
    val promoted: Boolean? = false,
    var distanceFromUser: Double = 0.0,
    var isFavorite: Int? = -1,
    val lat: Double? = null,
    val lng: Double? = null,
    val carDate: CarData? = null,
    val postPrice: PostPrice? = null,
    val aqarData: AqarData? = null,
    var jobsData: JobsData? = null,
    var notesList: List<PostNote>? = listOf(),
    val postTypes: postTypes? = null,
    val buyButton: BuyButton? = null,
    val generalExtraInfo: List<GeneralExtraInfo>? = null,
    val canRequestWasataService: Boolean? = false,
    val tagsFilters: List<String>? = null,
    var hasStream: Boolean? = false

) : Parcelable,
    Comparable<Ad> {
    @IgnoredOnParcel
    var isOnline = false

    companion object {
        /**
         * The positional arguments after the named thumbUrl still line up with the constructor
         * order, so reordering same-typed constructor parameters would shift values here without a
         * compile error. tags, imagesList and tagsFilters go through filterNotNull: ["a", null]
         * becomes ["a"], and a null list stays null. This factory and fromGetSharedPostsItem are
         * the only ones that fill generalExtraInfo.
         */
        fun fromFetchAdsItem(item: FetchAdsQuery.Item): Ad {
            // with(JobsData) brings the toJobsData extension declared on JobsData into scope so it
            // can be called on item.jobsInfo; every factory uses the same pattern.
            return Ad(
                item.id,
                item.title,
                item.bodyTEXT,
                item.authorUsername,
                item.authorId,
                item.postDate,
                item.updateDate,
                item.URL,
                item.city,
                item.geoNeighborhood,
                item.geoCity,
                item.geoHash,
                item.tags?.filterNotNull(),
                thumbUrl = item.thumbURL?.toThumbCdnUrl(),
                item.hasImage,
                item.hasVideo,
                item.imagesList?.filterNotNull(),
                item.commentEnabled,
                item.commentCount,
                item.upRank,
                item.downRank,
                item.status,
                promoted = item.isPromoted,
                carDate = CarData.toCarExtra(item.carInfo),
                postPrice = PostPrice.toPrice(item.price),
                aqarData = AqarData.toAqarData(item.realEstateInfo),
                jobsData = with(JobsData) { item.jobsInfo.toJobsData() },
                notesList = PostNote.adsToPostNotesList(item.postNotesList),
                postTypes = item.postType,
                buyButton = BuyButton.toBuyButton(item.BuyButton),
                generalExtraInfo = GeneralExtraInfo.toGeneralExtraInfo(item.generalInfo),
                tagsFilters = item.tagsFilters?.filterNotNull(),
            )
        }

        /**
         * Marks every result as promoted, whatever the item says. tags, imagesList and tagsFilters
         * are passed through unfiltered, so this query must already type them as lists of non-null
         * strings. generalExtraInfo stays null.
         */
        fun fromPromotedPostsItem(item: PromotedPostsQuery.Item): Ad {
            return Ad(
                item.id,
                item.title,
                item.bodyTEXT,
                item.authorUsername,
                item.authorId,
                item.postDate,
                item.updateDate,
                item.URL,
                item.city,
                item.geoNeighborhood,
                item.geoCity,
                item.geoHash,
                item.tags,
                thumbUrl = item.thumbURL?.toThumbCdnUrl(),
                item.hasImage,
                item.hasVideo,
                item.imagesList,
                item.commentEnabled,
                item.commentCount,
                item.upRank,
                item.downRank,
                item.status,
                promoted = true,
                carDate = CarData.toCarExtra(item.carInfo),
                postPrice = PostPrice.toPrice(item.price),
                aqarData = AqarData.toAqarData(item.realEstateInfo),
                jobsData = with(JobsData) { item.jobsInfo.toJobsData() },
                notesList = PostNote.promotedToPostNotesList(item.postNotesList),
                postTypes = item.postType,
                buyButton = BuyButton.toBuyButton(item.BuyButton),
                tagsFilters = item.tagsFilters
            )
        }

        /**
         * Maps the same way as fromFetchAdsItem, except that lists are passed unfiltered and
         * generalExtraInfo stays null; promoted follows item.isPromoted.
         */
        fun fromSearchItem(item: SearchQuery.Item): Ad {
            return Ad(
                item.id,
                item.title,
                item.bodyTEXT,
                item.authorUsername,
                item.authorId,
                item.postDate,
                item.updateDate,
                item.URL,
                item.city,
                item.geoNeighborhood,
                item.geoCity,
                item.geoHash,
                item.tags,
                thumbUrl = item.thumbURL?.toThumbCdnUrl(),
                item.hasImage,
                item.hasVideo,
                item.imagesList,
                item.commentEnabled,
                item.commentCount,
                item.upRank,
                item.downRank,
                item.status,
                promoted = item.isPromoted,
                carDate = CarData.toCarExtra(item.carInfo),
                postPrice = PostPrice.toPrice(item.price),
                aqarData = AqarData.toAqarData(item.realEstateInfo),
                jobsData = with(JobsData) { item.jobsInfo.toJobsData() },
                notesList = PostNote.searchToPostNotesList(item.postNotesList),
                postTypes = item.postType,
                buyButton = BuyButton.toBuyButton(item.BuyButton),
                tagsFilters = item.tagsFilters
            )
        }

        /**
         * filterIsInstance<String>() drops null entries just as filterNotNull would, so ["x",
         * null] becomes ["x"].
         */
        fun fromFavPostsItem(item: FavPostsQuery.Item): Ad {
            return Ad(
                item.id,
                item.title,
                item.bodyTEXT,
                item.authorUsername,
                item.authorId,
                item.postDate,
                item.updateDate,
                item.URL,
                item.city,
                item.geoNeighborhood,
                item.geoCity,
                item.geoHash,
                item.tags?.filterIsInstance<String>(),
                thumbUrl = item.thumbURL?.toThumbCdnUrl(),
                item.hasImage,
                item.hasVideo,
                item.imagesList?.filterIsInstance<String>(),
                item.commentEnabled,
                item.commentCount,
                item.upRank,
                item.downRank,
                item.status,
                promoted = item.isPromoted,
                carDate = CarData.toCarExtra(item.carInfo),
                postPrice = PostPrice.toPrice(item.price),
                aqarData = AqarData.toAqarData(item.realEstateInfo),
                jobsData = with(JobsData) { item.jobsInfo.toJobsData() },
                notesList = PostNote.favTpoPostNotesList(item.postNotesList),
                postTypes = item.postType,
                buyButton = BuyButton.toBuyButton(item.BuyButton),
                tagsFilters = item.tagsFilters?.filterIsInstance<String>()
            )
        }

        /**
         * promoted is left at its default of false, and postTypes is set to null explicitly.
         * tagsFilters and generalExtraInfo are omitted, so code reading those fields sees null for
         * ads built here.
         */
        fun fromSimilarPostsItem(item: SimilarPostsQuery.Item): Ad {
            return Ad(
                item.id,
                item.title,
                item.bodyTEXT,
                item.authorUsername,
                item.authorId,
                item.postDate,
                item.updateDate,
                item.URL,
                item.city,
                item.geoNeighborhood,
                item.city,
                item.geoHash,
                item.tags?.filterNotNull(),
                thumbUrl = item.thumbURL?.toThumbCdnUrl(),
                item.hasImage,
                item.hasVideo,
                item.imagesList?.filterNotNull(),
                item.commentEnabled,
                item.commentCount,
                item.upRank,
                item.downRank,
                item.status,
                carDate = CarData.toCarExtra(item.carInfo),
                postPrice = PostPrice.toPrice(item.price),
                aqarData = AqarData.toAqarData(item.realEstateInfo),
                jobsData = with(JobsData) { item.jobsInfo.toJobsData() },
                notesList = PostNote.similarToPostNotesList(item.postNotesList),
                postTypes = null,
                buyButton = BuyButton.toBuyButton(item.BuyButton)
            )
        }

        fun fromMapPostsItem(item: MapPostsQuery.Item): Ad {
            // This is the only factory that sets lat and lng. It decodes them from geoHash before
            // the Ad exists, taking index 0 as latitude and index 1 as longitude; ads from every
            // other factory carry null coordinates.
            val coords = GeoHashUtils.decodeGeoHash(item.geoHash)
            val lat = coords[0]
            val lng = coords[1]
            return Ad(
                item.id,
                item.title,
                item.bodyTEXT,
                item.authorUsername,
                item.authorId,
                item.postDate,
                item.updateDate,
                item.URL,
                item.city,
                item.geoNeighborhood,
                item.geoCity,
                item.geoHash,
                item.tags?.filterNotNull(),
                thumbUrl = item.thumbURL?.toThumbCdnUrl(),
                item.hasImage,
                item.hasVideo,
                item.imagesList?.filterNotNull(),
                item.commentEnabled,
                item.commentCount,
                item.upRank,
                item.downRank,
                item.status,
                promoted = item.isPromoted,
                lat = lat,
                lng = lng,
                carDate = CarData.toCarExtra(item.carInfo),
                postPrice = PostPrice.toPrice(item.price),
                aqarData = AqarData.toAqarData(item.realEstateInfo),
                jobsData = with(JobsData) { item.jobsInfo.toJobsData() },
                notesList = PostNote.mapsToPostNotesList(item.postNotesList),
                postTypes = item.postType,
                buyButton = BuyButton.toBuyButton(item.BuyButton),
                tagsFilters = item.tagsFilters?.filterNotNull()
            )
        }

        /**
         * Always sets promoted to false. Notes and general info are converted entry by entry
         * instead of through a list helper. mapNotNull skips null entries, so [n1, null] yields a
         * single PostNote, and a null list stays null.
         */
        fun fromGetSharedPostsItem(item: GetSharedPostsQuery.Item): Ad {
            return Ad(
                item.id,
                item.title,
                item.bodyTEXT,
                item.authorUsername,
                item.authorId,
                item.postDate,
                item.updateDate,
                item.URL,
                item.city,
                item.geoNeighborhood,
                item.geoCity,
                item.geoHash,
                item.tags?.filterNotNull(),
                thumbUrl = item.thumbURL?.toThumbCdnUrl(),
                item.hasImage,
                item.hasVideo,
                item.imagesList?.filterNotNull(),
                item.commentEnabled,
                item.commentCount,
                item.upRank,
                item.downRank,
                item.status,
                promoted = false,
                carDate = CarData.toCarExtra(item.carInfo),
                postPrice = PostPrice.toPrice(item.price),
                aqarData = AqarData.toAqarData(item.realEstateInfo),
                jobsData = with(JobsData) { item.jobsInfo.toJobsData() },
                notesList = item.postNotesList?.mapNotNull {
                    // it1 is the non-null entry, and with(PostNote) exposes its mapToPostNote
                    // extension; the general info block below follows the same pattern.
                    it?.let { it1 -> with(PostNote) { it1.mapToPostNote() } }
                },
                postTypes = item.postType,
                buyButton = BuyButton.toBuyButton(item.BuyButton),
                generalExtraInfo = item.generalInfo?.mapNotNull {
                    it?.let { it1 -> with(GeneralExtraInfo) { it1.mapToGeneralExtraInfo() } }
                },
                tagsFilters = item.tagsFilters?.filterNotNull()
            )
        }
    }

    /**
     * Widens to Long before multiplying, so the product cannot overflow Int. For example,
     * 1_700_000 seconds becomes 1_700_000_000 ms, and null becomes 0.
     */
    fun getDateMillis(date: Int?): Long {
        return date?.toLong()?.times(1000L) ?: 0L
    }

    /**
     * Reads only its arguments, not this ad's fields. The creation date wins when it converts to a
     * positive millisecond value; otherwise the update date is used. For example, creationDate 0
     * with lastUpdateDate 50 formats 50_000 ms. If both are null or zero, the epoch (0 ms) is
     * passed on.
     */
    fun getElapsedTime(
        context: Context?,
        creationDate: Int?,
        lastUpdateDate: Int?
    ): String? {
        val date =
            if (getDateMillis(creationDate) > 0L) getDateMillis(creationDate) else getDateMillis(
                lastUpdateDate
            )
        // Wording and localisation are left to HjUtilities.formatTimeAgo, and a null context is
        // passed to it as is.
        return HjUtilities.formatTimeAgo(context, Date(date), false)
    }

    /**
     * Stores the result in distanceFromUser as well as returning it, so that field holds a
     * computed value only after this call. The geohash is decoded first, even on the branch that
     * does not use it.
     */
    fun computeDistanceFromUser(mapLocation: MapLocation?): Double {
        val geoHash = GeoHashUtils.decodeGeoHash(this.geoHash)
        // The zero branch runs only when both the location and the geohash are absent. When just
        // one of them is missing, the call still goes to calculateDistanceKm.
        if (mapLocation == null && this.geoHash.isNullOrEmpty()) {
            this.distanceFromUser = 0.0
        } else {
            val distance = MapUtility.calculateDistanceKm(geoHash!!, mapLocation)
            this.distanceFromUser = distance.toDouble()
        }
        return distanceFromUser
    }

    /**
     * Picks one key per ad. When updateDate is 0 the key stays at that 0; otherwise the key is
     * postDate. For example, an ad with updateDate 0 and postDate 500 has key 0, and another with
     * updateDate 900 and postDate 700 has key 700. Comparing them gives -1, so the first ad comes
     * earlier in ascending order.
     */
    override fun compareTo(other: Ad): Int {
        // The first value is taken from this ad's dates and the second from the other ad's.
        val updateDate = this.updateDate
        var compareVar1 = updateDate
        if (updateDate != 0) {
            compareVar1 = this.postDate
        }
        var compareVar2 = other.updateDate
        if (other.updateDate != 0) {
            compareVar2 = other.postDate
        }

        // The nested let blocks only rename the two keys. The when returns 0, 1 or -1 and never
        // subtracts the keys, so values near the Int limits still compare correctly.
        compareVar1.let { compareV1 ->
            compareVar2.let { compareV2 ->
                when {
                    compareV1 == compareV2 -> return 0
                    compareV1 > compareV2 -> return 1
                    else -> return -1
                }
            }
        }
    }
}
