/*
 * Wraps an Apollo GraphQL client behind the ad-posting repository. Each method builds one query or
 * mutation, runs it inside a cold flow and emits the result wrapped in EmitUiStatus. Nothing is
 * sent until a collector starts the flow, and each new collection sends the request again. Methods
 * that need authorization read the access token from HJSession at collection time and stop early
 * when it is null or empty. Every method except getAddressByApi turns a thrown exception into a
 * failure status, and when the response carries no data, most of them emit nothing and the flow
 * just completes.
 */
package com.jalnelor.app.adPost.data

import apollo.jalnelor.graphql.api.ListCitiesQuery
import apollo.jalnelor.graphql.api.ListNeighborhoodsQuery
import apollo.jalnelor.graphql.api.ListProvincesQuery
import apollo.jalnelor.graphql.api.LocationInfoQuery
import apollo.jalnelor.graphql.api.MEditPostMutation
import apollo.jalnelor.graphql.api.PostAdMutation
import apollo.jalnelor.graphql.api.PostInfoQuery
import apollo.jalnelor.graphql.api.TagSuggestQuery
import apollo.jalnelor.graphql.api.UserQuery
import apollo.jalnelor.graphql.api.UserRolesQuery
import apollo.jalnelor.graphql.api.ValidatePostQuery

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.Optional
import com.jalnelor.app.R
import com.jalnelor.app.adPost.domain.EditPost
import com.jalnelor.app.adPost.domain.PostInfo
import com.jalnelor.app.adPost.domain.SubmitPost
import com.jalnelor.common.data.prefs.HJSession
import com.jalnelor.common.di.base.EmitUiStatus

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Holds no state of its own beyond the two injected collaborators, so instances can be shared.
 */
class AdPostRepositoryImpl(
    private val hjSession: HJSession,
    private val apolloClient: ApolloClient,
) : AdPostRepository {

    private val logTag = AdPostRepositoryImpl::class.java.simpleName

    /**
     * Uses the token passed in by the caller, not the one stored in the session. GraphQL errors
     * are checked before data, so a response with both yields only the error status.
     */
    override suspend fun ifUserCanAddPost(token: String): Flow<EmitUiStatus<UserRolesQuery.UserRoles>> =
        flow {
            try {
                val q = UserRolesQuery(token)
                apolloClient.query(q)
                    .execute()
                    .run {
                        if (hasErrors()) {
                            emit(
                                EmitUiStatus.fromGraphQlErrors(
                                    errors,
                                )
                            )
                        } else {
                            // If data or userRoles is null, no item is emitted and the collector
                            // sees the flow complete empty.
                            data?.userRoles?.run { emit(EmitUiStatus.success(this)) }
                        }
                    }
            } catch (e: Exception) {
                emit(EmitUiStatus.fromException(e))
            }
        }

    /**
     * Not a suspend function, but still lazy, because flow only runs its block when collected. It
     * is the first step of the location chain: provinces, then cities by provinceId, then areas by
     * cityId.
     */
    override fun fetchZones(): Flow<EmitUiStatus<List<ListProvincesQuery.ListProvince>>> =
        flow {
            try {
                val query = ListProvincesQuery()
                val response = apolloClient.query(query).execute()
                // The type check filters out null elements. For [a, null, b] the check fails and
                // nothing is emitted, not even an error. An empty list passes, because all is true
                // when there are no elements, and is emitted as an empty success.
                response.data?.ListProvinces?.let { list ->
                    // Emit only when every item is present
                    if (list.all { it is ListProvincesQuery.ListProvince }) {
                        // The cast cannot fail here, because the check above proved that every
                        // element has this type.
                        @Suppress("UNCHECKED_CAST")
                        val provinces = list as List<ListProvincesQuery.ListProvince>
                        emit(EmitUiStatus.success(provinces))
                    }
                }
            } catch (error: Exception) {
                emit(EmitUiStatus.fromException(error))
            }
        }


    /**
     * Builds a PostInfo from two parts of the response, and a missing part becomes an empty
     * string. Only the first price entry is used: for postsPrice [p1, p2] the price is
     * p1.inputPrice, and for an empty or null list it is "".
     */
    override suspend fun getPostInfo(postId: Int): Flow<EmitUiStatus<PostInfo>> = flow {
        try {
            val query = PostInfoQuery(postId)
            val response = apolloClient.query(query).execute()
            response.data?.run {
                PostInfo(contact = postContact?.contactMobile ?: "", price = postsPrice?.firstOrNull()?.inputPrice ?: "").run { emit(EmitUiStatus.success(this)) }
            }
        } catch (error: Exception) {
            emit(EmitUiStatus.fromException(error))
        }
    }

    /**
     * Same emit-only-if-every-item-is-present rule as fetchZones, keyed by the city chosen in the
     * previous step.
     */
    override fun fetchAreas(cityId: Int): Flow<EmitUiStatus<List<ListNeighborhoodsQuery.ListNeighborhood>>> =
        flow {
            try {
                val query = ListNeighborhoodsQuery(cityId)
                val response = apolloClient.query(query).execute()
                response.data?.ListNeighborhoods?.let { list ->
                    // Emit only when every item is present
                    if (list.all { it is ListNeighborhoodsQuery.ListNeighborhood }) {
                        @Suppress("UNCHECKED_CAST")
                        val neighborhoods = list as List<ListNeighborhoodsQuery.ListNeighborhood>
                        emit(EmitUiStatus.success(neighborhoods))
                    }
                }
            } catch (error: Exception) {
                emit(EmitUiStatus.fromException(error))
            }
        }

    /**
     * With no token it emits the access_denied string resource and returns before any request is
     * built.
     */
    override suspend fun validatePost(post: SubmitPost): Flow<EmitUiStatus<ValidatePostQuery.ValidatePost?>> =
        flow {
            val accessToken = hjSession.accessToken
            if (accessToken.isNullOrEmpty()) {
                emit(EmitUiStatus.ofErrorRes(R.string.access_denied))
                return@flow
            }
            // Nullable fields go through presentIfNotNull, so a null field is left out of the
            // request instead of being sent as null. Title, body, lat and lng are passed as they
            // are, as required arguments.
            val q = ValidatePostQuery(Optional.presentIfNotNull(post.carExtras),
                Optional.presentIfNotNull(post.aqarExtra),
                accessToken,
                post.title,
                post.textBody,
                Optional.presentIfNotNull(post.contact),
                Optional.presentIfNotNull(post.tags),
                Optional.presentIfNotNull(post.imagesList),
                post.lat,
                post.lng,
                Optional.presentIfNotNull(post.price),
                Optional.presentIfNotNull(post.jobsInfo)
            )
            try {

                apolloClient.query(q)
                    .execute()
                    .let {
                        // Unlike the other methods, this always emits exactly one status after a
                        // completed request. hasError mirrors the GraphQL errors, and data may be
                        // null alongside it or present together with errors.
                        EmitUiStatus<ValidatePostQuery.ValidatePost?>(
                            isLoading = false,
                            data = it.data?.validatePost,
                            hasError = it.hasErrors()
                        ).run { emit(this) }
                    }
            } catch (e: Exception) {
                emit(EmitUiStatus.fromException(e))
            }
        }

    /**
     * Emits the raw location with no EmitUiStatus wrapper and no try block, so an exception from
     * execute reaches the collector. A null location emits nothing.
     */
    override suspend fun getAddressByApi(
        latitude : Double,
        longitude: Double,
    ): Flow<LocationInfoQuery.Location> = flow {
        apolloClient.query(LocationInfoQuery(latitude, longitude)).execute()
            .run {
                data?.location?.run {
                    emit(this)
                }
            }
    }

    /**
     * The keyword is sent unchanged, and a null tagSuggest ends the flow with no item.
     */
    override suspend fun getSuggestedTag(keyword: String): Flow<EmitUiStatus<TagSuggestQuery.TagSuggest>> =
        flow {
            try {
                apolloClient.query(TagSuggestQuery(keyword)).execute()
                    .data?.tagSuggest?.run {
                        emit(EmitUiStatus.success(this))
                    }
            } catch (e: java.lang.Exception) {
                emit(EmitUiStatus.fromException(e))
            }
        }

    override suspend fun getUserMobileNumber(userId: Int): Flow<EmitUiStatus<UserQuery.User>> = flow {
        val accessToken = hjSession.accessToken
        // A missing token ends the flow silently. validatePost and submitPost emit an error status
        // in the same case.
        if (accessToken.isNullOrEmpty()) {
            return@flow
        }
        try {
            // Both arguments end up present: the token has passed the empty check, and userId is a
            // non-null Int.
            apolloClient.query(
                UserQuery(
                    accessToken.run { Optional.present(this) },
                    Optional.presentIfNotNull(userId)
                )
            ).execute()
                .data?.user?.run {
                    emit(EmitUiStatus.success(this))
                }
        } catch (e: java.lang.Exception) {
            emit(EmitUiStatus.fromException(e))
        }
    }

    override suspend fun editPost(post: EditPost): Flow<EmitUiStatus<MEditPostMutation.EditPost?>> =
        flow {
            val accessToken = hjSession.accessToken
            // Same silent completion as getUserMobileNumber when no token is stored.
            if (accessToken.isNullOrEmpty()) {
                return@flow
            }

            try {
                // Only token and id are required. Every other field, including title, body and
                // coordinates, is left out of the request when its value in post is null.
                val mutation = MEditPostMutation(
                    carExtraInfo = Optional.presentIfNotNull(post.carExtras),
                    jobsInfo = Optional.presentIfNotNull(post.jobsInfo),
                    token = accessToken,
                    id = post.id,
                    title = Optional.presentIfNotNull(post.title),
                    body = Optional.presentIfNotNull(post.textBody),
                    contact = Optional.presentIfNotNull(post.contact),
                    tags = Optional.presentIfNotNull(post.tags),
                    tagsFilters = Optional.presentIfNotNull(post.tagFilters),
                    imagesList = Optional.presentIfNotNull(post.imagesList),
                    lat = Optional.presentIfNotNull(post.lat),
                    lon = Optional.presentIfNotNull(post.lng),
                    price = Optional.presentIfNotNull(post.price),
                    aqarExtraInfo = Optional.presentIfNotNull(post.aqarExtra),
                    generalExtraInfo = Optional.presentIfNotNull(post.generalExtraInfo)
                )
                // Sent through mutation rather than query. Apart from that the handling of the
                // response is the same as in the query methods.
                val response = apolloClient.mutation(mutation).execute()
                response.data?.editPost?.run {
                    emit(EmitUiStatus.success(this))
                }
            } catch (e: Exception) {
                emit(EmitUiStatus.fromException(e))
            }
        }

    override suspend fun submitPost(post: SubmitPost): Flow<EmitUiStatus<PostAdMutation.SubmitPost>> =
        flow {
            val accessToken = hjSession.accessToken
            if (accessToken.isNullOrEmpty()) {
                // Emits a bare failure with null data and no message resource, unlike
                // validatePost, which emits the access_denied string.
                emit(EmitUiStatus(isLoading = false, data = null, hasError = true))
                return@flow
            }
            try {
                // Title, body, lat and lng are required, as in validatePost. didCopyPaste is sent
                // only by this mutation.
                val submitPostMutation = PostAdMutation(
                    carExtraInfo = Optional.presentIfNotNull(post.carExtras),
                    jobsInfo = Optional.presentIfNotNull(post.jobsInfo),
                    token = accessToken,
                    title = post.title,
                    bodyTEXT = post.textBody,
                    contact = Optional.presentIfNotNull(post.contact),
                    tags = Optional.presentIfNotNull(post.tags),
                    tagsFilters = Optional.presentIfNotNull(post.tagFilters),
                    imagesList = Optional.presentIfNotNull(post.imagesList),
                    lat = post.lat,
                    lon = post.lng,
                    price = Optional.presentIfNotNull(post.price),
                    aqarExtraInfo = Optional.presentIfNotNull(post.aqarExtra),
                    didCopyPaste = Optional.presentIfNotNull(post.didCopyPaste),
                    generalFilters = Optional.presentIfNotNull(post.generalExtraInfo)
                )
                val response = apolloClient.mutation(submitPostMutation).execute()
                // A response with a null submitPost emits nothing. Any GraphQL errors in it are
                // not reported, so the collector only sees the flow complete.
                response.data?.submitPost?.run {
                    emit(EmitUiStatus.success(this))
                }
            } catch (error: Exception) {
                emit(EmitUiStatus.fromException(error))
            }
        }

    /**
     * The middle step of the location chain. It is filtered with the same every-element check, so
     * a single null city drops the whole list.
     */
    override fun fetchCities(provinceId: Int): Flow<EmitUiStatus<List<ListCitiesQuery.ListCity>>> =
        flow {
            try {
                val query = ListCitiesQuery(provinceId)
                val response = apolloClient.query(query).execute()
                response.data?.ListCities?.let { list ->
                    // Emit only when every item is present
                    if (list.all { it is ListCitiesQuery.ListCity }) {
                        @Suppress("UNCHECKED_CAST")
                        val cities = list as List<ListCitiesQuery.ListCity>
                        emit(EmitUiStatus.success(cities))
                    }
                }
            } catch (error: Exception) {
                emit(EmitUiStatus.fromException(error))
            }
        }

}
