/*
 * Turns GraphQL queries and mutations into results for the profile screens: location lookup, page
 * deletion, the block list, a user's ads, profile and user data, following state, follows, likes
 * and reports. Each call runs on one of two Apollo clients; profileClient serves the
 * profile-package operations and apolloClient serves the rest. Results come in three shapes. Some
 * are cold flows that emit only on success. Some are Response wrappers where ApolloException
 * becomes NOT_CONNECTED and missing data becomes SERVER_ERROR. The follow methods return nullable
 * Booleans. The session is read only to gate page deletion.
 */
package com.jalnelor.app.profile.data.repository

import apollo.jalnelor.graphql.api.FetchAdsQuery
import apollo.jalnelor.graphql.api.FollowUserMutation
import apollo.jalnelor.graphql.api.GetUserBlockListQuery
import apollo.jalnelor.graphql.api.IsFollowingUserQuery
import apollo.jalnelor.graphql.api.LocationInfoQuery
import apollo.jalnelor.graphql.api.RemoveLikeMutation
import apollo.jalnelor.graphql.api.ReportUserMutation
import apollo.jalnelor.graphql.api.SubmitLikeMutation
import apollo.jalnelor.graphql.api.UnFollowPostMutation
import apollo.jalnelor.graphql.api.UnFollowSearchMutation
import apollo.jalnelor.graphql.api.UnFollowTagMutation
import apollo.jalnelor.graphql.api.UnFollowUserMutation
import apollo.jalnelor.graphql.api.UserQuery
import apollo.jalnelor.graphql.api.type.ReasonEnum
import apollo.jalnelor.graphql.profile.DeletePageMutation
import apollo.jalnelor.graphql.profile.ProfileByHandlerQuery
import apollo.jalnelor.graphql.profile.ProfileQuery
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.exception.ApolloException
import com.jalnelor.app.api.APIError
import com.jalnelor.app.api.APIWarn
import com.jalnelor.app.main.ads.model.Ad
import com.jalnelor.app.profile.models.FollowingState
import com.jalnelor.app.profile.models.Response
import com.jalnelor.app.profile.models.UserModel
import com.jalnelor.app.profile.models.UserProfile
import com.jalnelor.common.data.prefs.HJSession
import com.jalnelor.common.di.base.EmitUiStatus
import kotlinx.coroutines.flow.flow

/**
 * Holds no mutable state of its own, so calls can run in any order; the two clients may point at
 * different endpoints.
 */
class RemoteRepository(
    val hjSession: HJSession,
    private val apolloClient: ApolloClient,
    private val profileClient: ApolloClient
) {

    private val logTag = "RemoteRepository"


    //region post
    // 1. User Post

    suspend fun getAddressByApi(
        latitude: Double,
        longitude: Double
    ) = flow<LocationInfoQuery.Location> {
        // Nothing runs until the flow is collected; at most one location is emitted, and a null
        // data or location completes the flow empty. No try block is present, so a network failure
        // reaches the collector as an exception.
        val location =
            apolloClient.query(LocationInfoQuery(latitude, longitude)).execute().data?.location
        location?.let { emit(it) }
    }


    suspend fun deletePage(pageId: String) = flow<EmitUiStatus<Boolean>> {
        // Without an access token the flow completes without emitting and no request is sent.
        if (hjSession.accessToken.isNullOrEmpty()) return@flow

        try {
            // Success is emitted only when deletePage is non-null; a null result completes the
            // flow silently, while any exception is emitted as a failure status rather than
            // thrown.
            val isDeletedResponse = profileClient.mutation(DeletePageMutation(pageId)).execute()

            isDeletedResponse.data?.deletePage?.let {
                emit(EmitUiStatus.success(it))
            }
        } catch (e: Exception) {
            emit(EmitUiStatus.fromThrowable(e))
        }
    }

    suspend fun getUserBlockedList() = flow<GetUserBlockListQuery.UserBlockUsers>{
        try {
            val response = apolloClient.query(GetUserBlockListQuery()).execute()
            // Emits only when the server reports status true; a false or null status, or any
            // exception (printed, then swallowed), leaves the flow empty.
            if (response.data?.userBlockUsers?.status == true){
                response.data?.userBlockUsers?.let {
                    emit(it)
                }
            }
        }catch (e: Exception){
            e.printStackTrace()
        }
    }

    suspend fun loadUserAds(username: String, page: Int): Response<ArrayList<Ad>> {

        try {
            // Only the author and page variables are sent; the leading variables stay absent.
            val response = apolloClient.query(FetchAdsQuery(Optional.Absent, Optional.Absent, Optional.Absent, Optional.presentIfNotNull(username), Optional.presentIfNotNull(page))).execute()
            // A null posts or null items skips straight to SERVER_ERROR below.
            response.data?.posts?.let {
                if (it.items != null) {
                    val ads = ArrayList<Ad>()
                    // map is used only for its side effect. Null entries, and entries
                    // Ad.fromFetchAdsItem turns into null, are dropped.
                    it.items?.map {
                        (if (it != null) {Ad.fromFetchAdsItem(it)} else null)?.let { ad -> ads.add(ad) }
                    }

                    // Example: three items with one null and hasNextPage false give a Response
                    // with two ads plus REACHED_END. If pageInfo or hasNextPage is null, neither
                    // branch returns and the ads are discarded for SERVER_ERROR.
                    if(it.pageInfo?.hasNextPage == true)
                        return Response(ads)
                    else if (it.pageInfo?.hasNextPage == false)
                        return Response(ads, APIWarn.REACHED_END)

                }
            }
        } catch (e: ApolloException) {
            // Only ApolloException is mapped here; any other exception propagates to the caller.
            return Response(APIError.NOT_CONNECTED)
        }
        return Response(APIError.SERVER_ERROR)
    }

    //endregion

    //region profile

    suspend fun getProfileByHandler(handler: String): Response<UserProfile> {
        try {
            val response = profileClient.query(ProfileByHandlerQuery(handler)).execute()

            response.data?.profileOf?.let {
                // fromProfileQuery may yield null, in which case the Response carries null data
                // with no error set.
                val profileInfo: UserProfile? = UserProfile.fromProfileQuery(it)
                return Response(data = profileInfo, loading = false, error = null, warn = null, errorMessage = null)
            } ?: return Response(APIError.SERVER_ERROR)
        } catch (e: ApolloException) {
            return Response(APIError.NOT_CONNECTED)
        }
    }

    suspend fun getUserProfile(username: String): Response<UserProfile> {
        try {
            val response = profileClient.query(ProfileQuery(username)).execute()

            response.data?.profile?.let {
                val profileInfo: UserProfile? = UserProfile.fromProfileQuery(it)
                return Response(data = profileInfo, loading = false, error = null, warn = null, errorMessage = null)
            } ?: return Response(APIError.SERVER_ERROR)
        } catch (e: ApolloException) {
            return Response(APIError.NOT_CONNECTED)
        }catch (e: Exception){
          return Response(APIError.SERVER_ERROR)
        }
    }

    suspend fun getUserInformation(username: String, userId: String? = null): Response<UserModel?> {
        try {
            // username and userId are each sent only when non-null; the token stays absent.
            val response = apolloClient.query(UserQuery(Optional.Absent, Optional.presentIfNotNull(userId?.toIntOrNull()), Optional.presentIfNotNull(username))).execute()
            // A null user or a null mapping result gives SERVER_ERROR. Because Throwable is
            // caught, any failure, including one inside the mapping, reports NOT_CONNECTED.
            UserModel.fromUserQuery(response.data?.user)?.let { user ->
                return Response(user)
            } ?: return Response(APIError.SERVER_ERROR)
        } catch (e: Throwable) {
            return Response(APIError.NOT_CONNECTED)
        }
    }

    suspend fun isFollowing(userName: String, token: String): Response<FollowingState> {
        try {
            val response = apolloClient.query(IsFollowingUserQuery(token, userName)).execute()
            response.data?.isFollowingUser?.let {
                // A server true maps to followed and false to unFolowed; only a null
                // isFollowingUser becomes SERVER_ERROR.
                return Response(if( it == true) FollowingState.followed else FollowingState.unFolowed)
            } ?: return Response(APIError.SERVER_ERROR)
        } catch (e: Throwable) {
            return Response(APIError.NOT_CONNECTED)
        }
    }

    suspend fun followUser(userName: String, token: String): Boolean? {
        try {
            val response =
                apolloClient.mutation(FollowUserMutation(token, userName)).execute()
            // Null means the response had no followUser field; false comes back both from the
            // server and from any thrown error, so the two cannot be told apart by the caller.
            return response.data?.followUser
        } catch (e: Throwable) {
            return false
        }
    }

    suspend fun unFollowUser(userId: String, token: String): Boolean? {

        try {
            val response =
                apolloClient.mutation(UnFollowUserMutation(token, userId)).execute()

            // The same null/false convention as followUser applies, with the user identified by id
            // instead of name.
            return response.data?.unFollowUser
        } catch (e: Throwable) {
            return false
        }
    }

    suspend fun unFollowTag(tag: String, token: String): Boolean? {
        try {
            val response =
                apolloClient.mutation(UnFollowTagMutation(token = token, tag = tag)).execute()

            // Here the Boolean is the status field of the returned object, so a null object and a
            // null status both yield null.
            return response.data?.unFollowTag?.status
        } catch (e: Throwable) {
            return false
        }
    }

    suspend fun unFollowSearch(keyword: String, token: String): Boolean? {
        try {
            val response =
                apolloClient.mutation(
                    UnFollowSearchMutation(
                        token = token,
                        keyword = keyword
                    )
                ).execute()

            return response.data?.unFollowSearch?.status
        } catch (e: Throwable) {
            return false
        }
    }

    suspend fun unFollowPost(postId: Int, token: String): Boolean? {
        try {
            val response =
                apolloClient.mutation(UnFollowPostMutation(token = token, postId = postId)).execute()
            // This mutation returns a bare Boolean, unlike the tag and search variants that wrap
            // it in a status.
            return response.data?.unFollowPost
        } catch (e: Throwable) {
            return false
        }
    }

    suspend fun submitLike(token: String, productId: Int): Response<Boolean> {
        try {
            val response =
                apolloClient.mutation(SubmitLikeMutation(token, productId)).execute()
            // The server's Boolean is passed through as data, so false is a successful Response,
            // not an error.
            response.data?.submitLike?.let { isLiked ->
                return Response(isLiked)
            } ?: return Response(APIError.SERVER_ERROR)
        } catch (e: ApolloException) {
            return Response(APIError.NOT_CONNECTED)
        }
    }

    suspend fun removeLike(token: String, productId: Int): Response<Boolean> {
        try {
            val response =
                apolloClient.mutation(RemoveLikeMutation(token, productId)).execute()
            // Mirrors submitLike: a false result is returned as data, and only a missing field
            // becomes SERVER_ERROR.
            response.data?.removeLike?.let { isUnLiked ->
                return Response(isUnLiked)
            } ?: return Response(APIError.SERVER_ERROR)
        } catch (e: ApolloException) {
            return Response(APIError.NOT_CONNECTED)
        }
    }

    suspend fun reportUser(token: String, username: String?, extraReason: String, reason: ReasonEnum, alsoBlock: Boolean): Response<Boolean> {
        try {
            val response =
                apolloClient.mutation(ReportUserMutation(token, Optional.presentIfNotNull(username), extraReason, alsoBlock, reason)).execute()
            response.data?.reportUser?.let { result ->
                if (result.status)
                    return Response(data = true)
                else
                    return Response<Boolean>(APIError.SERVER_ERROR, result.notValidReason)
            } ?: return Response(APIError.SERVER_ERROR)
        } catch (e: ApolloException) {
            return Response(APIError.NOT_CONNECTED)
        }
    }
    //endregion
}
