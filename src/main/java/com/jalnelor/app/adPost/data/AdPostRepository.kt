/*
 * Declares the data operations for posting an ad: province, city and neighborhood lists, post
 * validation, submission and editing, tag suggestions, user roles, a user's mobile number and an
 * address lookup from coordinates. Cities are fetched by province id and neighborhoods by city id,
 * so callers narrow the location one level at a time. The three list fetches are plain functions,
 * and the other methods suspend.
 */
package com.jalnelor.app.adPost.data

import apollo.jalnelor.graphql.api.ListCitiesQuery
import apollo.jalnelor.graphql.api.ListNeighborhoodsQuery
import apollo.jalnelor.graphql.api.ListProvincesQuery
import apollo.jalnelor.graphql.api.LocationInfoQuery
import apollo.jalnelor.graphql.api.MEditPostMutation
import apollo.jalnelor.graphql.api.PostAdMutation
import apollo.jalnelor.graphql.api.TagSuggestQuery
import apollo.jalnelor.graphql.api.UserQuery
import apollo.jalnelor.graphql.api.UserRolesQuery
import apollo.jalnelor.graphql.api.ValidatePostQuery
import com.jalnelor.app.adPost.domain.EditPost
import com.jalnelor.app.adPost.domain.PostInfo
import com.jalnelor.app.adPost.domain.SubmitPost
import com.jalnelor.common.di.base.EmitUiStatus
import kotlinx.coroutines.flow.Flow

/**
 * Each result is a flow of request statuses, implemented by AdPostRepositoryImpl.
 */
interface AdPostRepository {
    /**
     * The token is passed in by the caller, and the result is the user's roles.
     */
    suspend fun ifUserCanAddPost(token: String): Flow<EmitUiStatus<UserRolesQuery.UserRoles>>

    fun fetchZones(): Flow<EmitUiStatus<List<ListProvincesQuery.ListProvince>>>

    suspend fun getPostInfo(postId: Int): Flow<EmitUiStatus<PostInfo>>

    fun fetchAreas(cityId: Int): Flow<EmitUiStatus<List<ListNeighborhoodsQuery.ListNeighborhood>>>

    /**
     * The result may be null inside a status.
     */
    suspend fun validatePost(post: SubmitPost): Flow<EmitUiStatus<ValidatePostQuery.ValidatePost?>>

    /**
     * Unlike the other methods, this emits the Location itself with no EmitUiStatus wrapper, so no
     * loading or error states pass through this flow.
     */
    suspend fun getAddressByApi(
        latitude: Double,
        longitude: Double,
    ): Flow<LocationInfoQuery.Location>

    suspend fun getSuggestedTag(keyword: String): Flow<EmitUiStatus<TagSuggestQuery.TagSuggest>>

    suspend fun getUserMobileNumber(userId: Int): Flow<EmitUiStatus<UserQuery.User>>

    /**
     * The edit result is nullable, while submitPost below is declared with a non-null result.
     */
    suspend fun editPost(post: EditPost): Flow<EmitUiStatus<MEditPostMutation.EditPost?>>

    suspend fun submitPost(post: SubmitPost): Flow<EmitUiStatus<PostAdMutation.SubmitPost>>

    fun fetchCities(provinceId: Int): Flow<EmitUiStatus<List<ListCitiesQuery.ListCity>>>
}
