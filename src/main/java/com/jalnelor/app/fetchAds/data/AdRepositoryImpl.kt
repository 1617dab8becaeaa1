/*
 * Builds Apollo GraphQL requests from a Filters object and returns their results as cold Flows,
 * for ad search, ad listing, promoted ads and following tags or searches. Each fetch method first
 * emits a loading status, except the promoted one. It then fills in an immutable generated query
 * one copy at a time: cities or regions, a near location, tag text, page and flags. Finally it
 * runs the query on the shared client and emits either a success with the data or an error status.
 * The follow methods read the access token from the session, and they emit false without sending
 * anything when the token or the tag or keyword is missing. Nothing runs until a Flow is
 * collected, and each collection sends a new request.
 */
package com.jalnelor.app.fetchAds.data

import android.text.TextUtils
import apollo.jalnelor.graphql.api.FetchAdsQuery
import apollo.jalnelor.graphql.api.FollowSearchMutation
import apollo.jalnelor.graphql.api.FollowTagMutation
import apollo.jalnelor.graphql.api.IsFollowingTagQuery
import apollo.jalnelor.graphql.api.PostsVideoQuery
import apollo.jalnelor.graphql.api.PromotedPostsQuery
import apollo.jalnelor.graphql.api.SearchQuery
import apollo.jalnelor.graphql.api.UnFollowSearchMutation
import apollo.jalnelor.graphql.api.UnFollowTagMutation
import apollo.jalnelor.graphql.api.type.CarExtraInfo
import apollo.jalnelor.graphql.api.type.GeoPoint
import apollo.jalnelor.graphql.api.type.MileageRange
import com.apollographql.apollo3.ApolloClient
import com.jalnelor.app.R
import com.jalnelor.app.adPost.domain.GeneralExtraInfoMapper
import com.jalnelor.app.fetchAds.domain.models.CarMileageRange
import com.jalnelor.app.fetchAds.domain.models.FilterListItem
import com.jalnelor.app.fetchAds.domain.models.FollowingTag
import com.jalnelor.app.main.ads.model.AdsReturnParser
import com.jalnelor.app.main.filter.model.Filters
import com.jalnelor.app.main.filter.model.MultiSelectionItem
import com.jalnelor.app.mapProvider.models.MapLocation
import com.jalnelor.common.data.localDataSource.blockUser.UserDao
import com.jalnelor.common.data.prefs.HJSession
import com.jalnelor.common.di.base.EmitUiStatus
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import java.util.Locale

/**
 * defaultClient carries every request in this class, and hjSession supplies the access token,
 * which is read each time a follow flow is collected.
 */
class AdRepositoryImpl(
    val userDao: UserDao,
    val defaultClient: ApolloClient,
    val hjSession: HJSession
) : AdRepository {

    /**
     * Emits loading, then at most one success or error status; when the response has no errors but
     * also no data, the collector sees only the loading status.
     */
    override suspend fun searchAds(
        filters: Filters,
        page: Int,
    ) = flow {
        emit(EmitUiStatus.loading<AdsReturnParser>())

        // Initialize your GraphQL query
        var searchQuery = SearchQuery(search = "")

        // Set the search phrase in the query (use empty string if null)
        var searchPhrase = filters.searchPhrase ?: ""
        searchPhrase = if (!TextUtils.isEmpty(searchPhrase)) searchPhrase else ""

        // Step 1: Get the sellOrWaiver list from filterTags
        val sellWaiverList = filters.filterTags.filterKeys["sellOrWaiver"]

        // Step 2: Check if sellOrWaiver is "WAIVER" and update query only if selected
        val firstSellWaiver = sellWaiverList?.firstOrNull()

        // Only the first entry of sellOrWaiver is checked: when it is WAIVER the user's phrase is
        // dropped and a fixed phrase is searched instead; any other value or a missing list keeps
        // the phrase, which may be empty.
        searchQuery = when (firstSellWaiver) {
            "WAIVER" -> searchQuery.copy(
                search = "للتنازل تنازل"
            )
            else -> searchQuery.copy(
                search = searchPhrase
            )
        }

        // Handle city selection
        if (filters.selectedCities.isNotEmpty()) {
            // Create an array of FilterListItem for each selected city
            val cityFilters = filters.selectedCities.values.map { city ->
                FilterListItem(city.name, city.enName)
            }.toTypedArray()

            // Add cities to the search query
            searchQuery = searchQuery.copy(
                cities = com.apollographql.apollo3.api.Optional.presentIfNotNull(
                    Filters.listToString(cityFilters)
                )
            )
        } else if (filters.selectedRegions.isNotEmpty()) {
            // If no cities are selected, handle regions in a similar way
            val regionFilters = filters.selectedRegions.values.map { region ->
                FilterListItem(region.name, region.enName)
            }.toTypedArray()

            // Add regions to the search query
            searchQuery = searchQuery.copy(
                cities = com.apollographql.apollo3.api.Optional.presentIfNotNull(
                    Filters.listToString(regionFilters)
                )
            )
        }
        // handle cities
        filters.geoCity?.let {
            // This sets the single city field separately from the cities list, so both can be sent
            // in the same query.
            searchQuery = searchQuery.copy(city = com.apollographql.apollo3.api.Optional.presentIfNotNull(it))
        }
        // handle user location
        if (filters.isNearEnabled) {
            // Location
            val mapLocation = MapLocation(filters.location.lat, filters.location.long)
            // Locale.US keeps a dot as the decimal separator whatever the device locale, and %f
            // prints six decimals; lat 24.7136 with long 46.6753 gives "@24.713600,46.675300".
            val format = String.format(
                Locale.US,
                "@%f,%f",
                mapLocation.latitude,
                mapLocation.longitude
            )
            searchQuery = searchQuery.copy(near = com.apollographql.apollo3.api.Optional.presentIfNotNull(format))

            // geo point
            val geoPoint = if (mapLocation.latitude != null && mapLocation.longitude != null) {
                GeoPoint(mapLocation.latitude, mapLocation.longitude)
            } else null

            if (geoPoint != null) {
                searchQuery = searchQuery.copy(userLocation = com.apollographql.apollo3.api.Optional.presentIfNotNull(geoPoint))
            }

        }
        // handle sorting
        var searchPostsByNeighbors = filters.sortType != null
        // searchPostsByNeighbors starts true when a sort type is set, is forced true by the model
        // and neighborhood branches below, and is finally sent as orderByPostId.
        val tag = filters.tag.tagName
        val tags: MutableList<String> = arrayListOf()

        // The branches are exclusive: tag with models wins over neighborhoods, and a bare tag is
        // used only when neither applies; tag "X" with models A and B yields the tags "X A" and "X
        // B".
        if (!TextUtils.isEmpty(tag) && filters.selectedModels.isNotEmpty()) {
            filters.selectedModels.values.forEach {
                tags.add("$tag ${it.name}")
            }
            searchPostsByNeighbors = true
        } else if (filters.selectedNeighborhood.isNotEmpty()) {
            var city: String? = null
            if (filters.selectedCities.isNotEmpty()) {
                // The place name comes from the first selected city, else the first region, and
                // stays null when neither map has entries.
                city = filters.selectedCities.values.firstOrNull()?.name
            } else if (filters.selectedRegions.isNotEmpty()) {
                city = filters.selectedRegions.values.firstOrNull()?.name
            }

            filters.selectedNeighborhood.values.forEach {
                // One tag text is built per selected neighborhood, each combining the tag, the
                // neighborhood name and the same place name.
                val text = String.format("%s في حي %s في %s", tag, it.name, city)
                tags.add(text)
                searchPostsByNeighbors = true
            }
            // The cities filter is removed here because the place name is already carried inside
            // each neighborhood tag text.
            searchQuery = searchQuery.copy(
                cities = com.apollographql.apollo3.api.Optional.Absent
            )
        } else if (!TextUtils.isEmpty(tag)) {
            // handle tag only search
            tag?.let {
                tags.add(it)
            }
        }

        // Set tags if any are available
        if (tags.isNotEmpty()) {
            // Tags are sent only when at least one was built, so a search without tag, models or
            // neighborhoods leaves the field absent.
            searchQuery = searchQuery.copy(
                tags = com.apollographql.apollo3.api.Optional.presentIfNotNull(
                    tags
                )
            )
        }

        searchQuery = searchQuery.copy(
            page = com.apollographql.apollo3.api.Optional.presentIfNotNull(
                page
            )
        )

        // The sort type is sent through its title as duringDate; with no sort type the field stays
        // absent.
        filters.sortType?.let {
            searchQuery = searchQuery.copy(
                duringDate = com.apollographql.apollo3.api.Optional.presentIfNotNull(it.title)
            )
        }

        // car extra input
        val carExtra = filters.carExtraInfo
        var carExtraInfo: CarExtraInfo? = null
        var max: Int? = null
        var min: Int? = null
        if (carExtra != null) {

            // Mileage bounds stay null unless a range is present; presentIfNotNull then turns null
            // into an absent field.
            var carMileageRange: CarMileageRange? = carExtra!!.mileageRange

            if (carMileageRange != null) {
                // Integer division by 1000 converts the bound: max 150000 becomes 150, 999 becomes
                // 0, and zero or negative values become 0.
                max = if (carMileageRange!!.max > 0)
                    carMileageRange!!.max / 1000
                else
                    0
                min = if (carMileageRange!!.min > 0)
                    carMileageRange!!.min / 1000
                else
                    0
            }

            // When there is no mileage range, both bounds are absent, but the MileageRange object
            // itself is still sent inside carExtraInfo.
            var mileageRange = MileageRange(
                com.apollographql.apollo3.api.Optional.presentIfNotNull(min),
                com.apollographql.apollo3.api.Optional.presentIfNotNull(max)
            )


            // Each nullable car attribute goes through presentIfNotNull, so unset attributes are
            // omitted instead of being sent as nulls.
            carExtraInfo = CarExtraInfo(
                condition = com.apollographql.apollo3.api.Optional.presentIfNotNull(carExtra.condition),
                fuel = com.apollographql.apollo3.api.Optional.presentIfNotNull(carExtra.fuel),
                gear = com.apollographql.apollo3.api.Optional.presentIfNotNull(carExtra.gear),
                mileageRange = com.apollographql.apollo3.api.Optional.presentIfNotNull(
                    mileageRange
                ),
                is4DW = com.apollographql.apollo3.api.Optional.presentIfNotNull(carExtra.is4DW),
                model = com.apollographql.apollo3.api.Optional.presentIfNotNull(carExtra.model)
            )
        }

        carExtraInfo?.let {
            searchQuery = searchQuery.copy(
                carExtraInfo = com.apollographql.apollo3.api.Optional.presentIfNotNull(it)
            )
        }

        // Unlike most fields, hideShowRooms and orderByPostId are always present, because both
        // values are non-null booleans.
        searchQuery = searchQuery.copy(
            hideShowRooms = com.apollographql.apollo3.api.Optional.presentIfNotNull(
                filters.isHideShowRooms
            ),
            orderByPostId = com.apollographql.apollo3.api.Optional.presentIfNotNull(
                searchPostsByNeighbors
            )
        )

        searchQuery = searchQuery.copy(onlyWithVideo = com.apollographql.apollo3.api.Optional.presentIfNotNull(filters.isVideoOnly))

        // The try covers the request and the parsing, so an exception from either is emitted as an
        // error status instead of ending the flow.
        try {
            val response =
                defaultClient.query(searchQuery).execute()

            // Any GraphQL error leads to the generic string-resource error, even if partial data
            // came back with it.
            if (response.hasErrors()) {
                emit(
                    EmitUiStatus.ofErrorRes(
                        R.string.failed_fetching_data
                    )
                )
            } else {
                val data = response.data
                data?.let {
                    // The parsed result is wrapped in a success status; if data is null nothing
                    // more is emitted.
                    val adsReturnParser = AdsReturnParser.run { it.parseSearch() }
                    emit(EmitUiStatus.success(adsReturnParser))
                }
            }
        } catch (ex: Exception) {
            // Handle any other exceptions
            ex.printStackTrace()
            emit(EmitUiStatus.fromException(ex))
        }
    }

    /**
     * Follows the same status sequence as searchAds, but it sends one tag string instead of a
     * list, passes offset as beforeUpdateDate, and sends the filter keys as notTag.
     */
    override suspend fun fetchAds(
        filters: Filters,
        page: Int,
        offset: Int,
    ) = flow {
        emit(EmitUiStatus.loading<AdsReturnParser>())
        val tag = filters.tag
        var fetchAdsQuery = FetchAdsQuery()

        // handle cities
        if (filters.selectedCities.isNotEmpty()) {
            val cityFilters = filters.selectedCities.values.map { city ->
                FilterListItem(city.name, city.enName)
            }.toTypedArray()

            fetchAdsQuery = fetchAdsQuery.copy(
                cities = com.apollographql.apollo3.api.Optional.presentIfNotNull(
                    Filters.listToString(cityFilters)
                )
            )
        } else if (filters.selectedRegions.isNotEmpty()) {
            val regionFilters = filters.selectedRegions.values.map { region ->
                FilterListItem(region.name, region.enName)
            }.toTypedArray()

            fetchAdsQuery = fetchAdsQuery.copy(
                cities = com.apollographql.apollo3.api.Optional.presentIfNotNull(
                    Filters.listToString(regionFilters)
                )
            )
        }

        // handle user location
        if (filters.isNearEnabled) {
            // Location
            val mapLocation = MapLocation(filters.location.lat, filters.location.long)
            val format = String.format(
                Locale.US,
                "@%f,%f",
                mapLocation.latitude,
                mapLocation.longitude
            )
            fetchAdsQuery = fetchAdsQuery.copy(
                near = com.apollographql.apollo3.api.Optional.presentIfNotNull(
                    format
                )
            )
        }

        // Only the first selected model is used here, whereas searchAds builds a tag for every
        // model.
        val model = filters.selectedModels.values.firstOrNull()
        val tagName = tag.tagName
        if (!tagName.isNullOrEmpty() && model != null) {
            val tagQuery = String.format("%s %s", tagName, model.name)
            fetchAdsQuery = fetchAdsQuery.copy(
                tag = com.apollographql.apollo3.api.Optional.presentIfNotNull(
                    tagQuery
                )
            )
        } else if (filters.selectedNeighborhood.isNotEmpty()) {
            // The neighborhood is used only when the first entry is marked selected; otherwise its
            // name is formatted from null.
            val neighbourhood: MultiSelectionItem? =
                if (filters.selectedNeighborhood.values.first().selected) {
                    filters.selectedNeighborhood.values.firstOrNull()
                } else null

            // The place name starts empty and is filled from the first city when cities exist,
            // else from the first region, in each case only if that entry is selected.
            var city: String? = ""
            if (filters.selectedCities.isNotEmpty()) {
                if (filters.selectedCities.values.first().selected)
                    city = filters.selectedCities.values.first().name
            } else {
                if (filters.selectedRegions.values.firstOrNull()?.selected == true)
                    city = filters.selectedRegions.values.first().name
            }

            // Only one neighborhood tag is built, and cities is cleared because the place name is
            // already in the tag text.
            val tagQuery = String.format("%s في حي %s في %s", tagName, neighbourhood?.name, city)
            fetchAdsQuery = fetchAdsQuery.copy(
                cities = com.apollographql.apollo3.api.Optional.Absent,
                tag = com.apollographql.apollo3.api.Optional.presentIfNotNull(
                    tagQuery
                )
            )
        } else if (!tagName.isNullOrEmpty()) {
            fetchAdsQuery = fetchAdsQuery.copy(
                tag = com.apollographql.apollo3.api.Optional.presentIfNotNull(
                    tag.tagName
                )
            )
        }

        fetchAdsQuery = fetchAdsQuery.copy(
            page = com.apollographql.apollo3.api.Optional.presentIfNotNull(
                page
            )
        )

        if (filters.filterTags.filterKeys.isNotEmpty()) {
            // The whole filterKeys map, sellOrWaiver included, is converted by
            // GeneralExtraInfoMapper and sent as notTag.
            val pairString = GeneralExtraInfoMapper.toKeyValuesPair(filters.filterTags.filterKeys)
            fetchAdsQuery = fetchAdsQuery.copy(
                notTag = com.apollographql.apollo3.api.Optional.presentIfNotNull(
                    pairString
                )
            )
        }

        // Unlike searchAds, ordering by post id needs both a sort type and an empty tag name; a
        // sort type with tag "X" gives false.
        val sortFlag = filters.sortType != null && TextUtils.isEmpty(tagName)

        fetchAdsQuery = fetchAdsQuery.copy(
            orderMainByPostId = com.apollographql.apollo3.api.Optional.presentIfNotNull(
                sortFlag
            )
        )

        // The caller's offset is sent as beforeUpdateDate next to page, and onlyWithVideo is
        // always present.
        fetchAdsQuery = fetchAdsQuery.copy(
            beforeUpdateDate = com.apollographql.apollo3.api.Optional.presentIfNotNull(
                offset
            ),
            onlyWithVideo = com.apollographql.apollo3.api.Optional.presentIfNotNull(
                filters.isVideoOnly
            )
        )

        // This call runs inside the try block, so exceptions it throws are turned into an error
        // status.
        try {
            val response =
                defaultClient.query(fetchAdsQuery).execute()

            if (response.hasErrors()) {
                emit(
                    EmitUiStatus.ofErrorRes(
                        R.string.failed_fetching_data
                    )
                )
            } else {
                val data = response.data
                data?.let {
                    val adsReturnParser = AdsReturnParser.run { it.parseFetchAds() }
                    emit(EmitUiStatus.success(adsReturnParser))
                }
            }
        } catch (ex: Exception) {
            // Handle any other exceptions
            ex.printStackTrace()
            emit(EmitUiStatus.fromException(ex))
        }
    }

    /**
     * Emits false without a request when the tag or token is null; otherwise it emits the server
     * flag only if both data and the field are non-null, so the flow can finish without emitting
     * anything.
     */
    override suspend fun isFollowingTag(tag: FollowingTag): Flow<Boolean?> =
        flow {

            val accessToken = hjSession.accessToken
            val tagName = tag.tag

            if (tagName == null || accessToken == null) {
                emit(false)
            } else {
                // The tag is trimmed and the model appended after one space: tag "X " with model
                // "Y" gives "X Y"; the model is also sent as its own argument.
                val tagNewName = if (tag.model != null) tagName.trim() + " " + tag.model else tagName.trim()

                val query = IsFollowingTagQuery(accessToken, tagNewName, com.apollographql.apollo3.api.Optional.presentIfNotNull(tag.city), com.apollographql.apollo3.api.Optional.presentIfNotNull(tag.model))

                // This request has no try block, so an exception from execute reaches whoever
                // collects the flow.
                val response = defaultClient.query(query).execute()

                response.data?.isFollowingTag?.let { emit(it) }
            }
        }

    override suspend fun followTag(tag: FollowingTag): Flow<Boolean?> =
        flow {
            val accessToken = hjSession.accessToken
            val tagName = tag.tag

            if (tagName == null || accessToken == null) {
                emit(false)
            } else {
                val tagNewName = if (tag.model != null) tagName.trim() + " " + tag.model else tagName.trim()

                // Trimming again also strips spaces around the appended model part before the name
                // is sent.
                val mutation = FollowTagMutation(accessToken, tagNewName.trim(), model = com.apollographql.apollo3.api.Optional.presentIfNotNull(tag.model))

                val response = defaultClient.mutation(mutation).execute()

                // Emits the status field of the follow result; a null payload leaves the flow with
                // no emission.
                response.data?.followTag?.let { emit(it.status) }
            }
        }

    override suspend fun unfollowTag(tag: FollowingTag): Flow<Boolean?> =
        flow {
            val accessToken = hjSession.accessToken
            val tagName = tag.tag

            if (tagName == null || accessToken == null) {
                emit(false)
            } else {
                val tagNewName = if (tag.model != null) tagName.trim() + " " + tag.model else tagName.trim()

                // Uses the same name building as followTag, so a tag is unfollowed under the same
                // combined name it was followed with.
                val mutation = UnFollowTagMutation(accessToken, tagNewName.trim(), model = com.apollographql.apollo3.api.Optional.presentIfNotNull(tag.model))

                val response = defaultClient.mutation(mutation).execute()

                response.data?.unFollowTag?.let { emit(it.status) }
            }
        }

    /**
     * An empty keyword or a missing token yields false with no request; the city is always
     * present, even when empty, because it is a non-null String.
     */
    override suspend fun unfollowSearch(
        keyword: String,
        city: String,
    ): Flow<Boolean?> =
        flow {
            val accessToken = hjSession.accessToken

            if (keyword.isEmpty() || accessToken == null) {
                emit(false)
            } else {
                val mutation = UnFollowSearchMutation(accessToken, keyword, com.apollographql.apollo3.api.Optional.presentIfNotNull(city))

                val response = defaultClient.mutation(mutation).execute()

                response.data?.unFollowSearch?.let { emit(it.status) }
            }
        }

    /**
     * Unlike the other fetch methods this emits no loading status, and it returns the raw query
     * data instead of parsed ads.
     */
    override suspend fun fetchPromotedAds(
        filters: Filters,
    ): Flow<EmitUiStatus<PromotedPostsQuery.Data>> =
        flow {
            val tag = filters.tag
            var pageTitle = tag.tagName ?: ""
            val model = filters.selectedModels.values.firstOrNull()

            // The model is appended only when exactly one is selected: tag "X" with {A} gives "X
            // A", while with A and B it stays "X".
            if (model != null && filters.selectedModels.size == 1) {
                pageTitle = pageTitle + " " + model.name
            }

            var cityName = ""

            // cityName comes from the first city when any cities exist, otherwise from the first
            // region, and only if that entry is selected; an empty name is still sent as present.
            if (filters.selectedCities.isNotEmpty()) {
                if ((filters.selectedCities.values.firstOrNull() != null) && (filters.selectedCities.values.firstOrNull()
                        ?.selected == true)
                ) {
                    cityName = (filters.selectedCities.values.firstOrNull()?.name ?: "")
                }
            } else {
                if ((filters.selectedRegions.values.firstOrNull() != null) && (filters.selectedRegions.values.firstOrNull()
                        ?.selected == true)
                ) {
                    cityName = (filters.selectedRegions.values.firstOrNull()?.name ?: "")
                }
            }

            val query = PromotedPostsQuery(pageTitle, com.apollographql.apollo3.api.Optional.presentIfNotNull(cityName))

            // As in fetchAds, this request sits inside the try block.
            try {
                val response = defaultClient.query(query).execute()

                if (response.hasErrors()) {
                    emit(
                        EmitUiStatus.ofErrorRes(
                            R.string.failed_fetching_data
                        )
                    )
                } else {
                    val data = response.data
                    data?.let {
                        emit(EmitUiStatus.success(it))
                    }
                }
            } catch (ex: Exception) {
                // Handle any other exceptions
                ex.printStackTrace()
                emit(EmitUiStatus.fromException(ex))
            }

        }

    /**
     * Mirrors unfollowSearch: same guard, same arguments, and it emits the status of the follow
     * result.
     */
    override suspend fun followSearch(
        keyword: String,
        city: String,
    ): Flow<Boolean?> =
        flow {
            val accessToken = hjSession.accessToken

            if (keyword.isEmpty() || accessToken == null) {
                emit(false)
            } else {
                val mutation = FollowSearchMutation(accessToken, keyword, com.apollographql.apollo3.api.Optional.presentIfNotNull(city))

                val response = defaultClient.mutation(mutation).execute()

                response.data?.followSearch?.let { emit(it.status) }
            }
        }

    /**
     * Sends the ids in one query and emits the returned list with null entries removed; nothing is
     * emitted when data or postsVideo is null.
     */
    private fun getPostsVideo(adIds: List<String>): Flow<List<PostsVideoQuery.PostsVideo>> =
        flow {
            val query = PostsVideoQuery(com.apollographql.apollo3.api.Optional.presentIfNotNull(adIds))
            val response = defaultClient.query(query).execute()

            response.data?.postsVideo?.let { emit(it.filterNotNull()) }
        }
}
