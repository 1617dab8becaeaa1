/*
 * Checks, adds and removes follows on tags and search phrases through Apollo GraphQL calls, and
 * reads a blocked-user id list from the local UserDao. Each follow method returns a cold Flow, so
 * nothing runs until it is collected. On collection, the method reads the current access token,
 * builds a query or mutation from the token and its input, sends it through a client built by
 * ApolloClientHelper with the DEFAULT type, awaits the deferred response and emits at most one
 * Boolean. If the token or tag is null, the phrase is empty, or the response has no data, the flow
 * completes without emitting.
 */
package com.jalnelor.app.fetchAds.data

import apollo.jalnelor.graphql.api.FollowSearchMutation
import apollo.jalnelor.graphql.api.FollowTagMutation
import apollo.jalnelor.graphql.api.IsFollowingTagQuery
import apollo.jalnelor.graphql.api.UnFollowSearchMutation
import apollo.jalnelor.graphql.api.UnFollowTagMutation
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.coroutines.toDeferred
import com.jalnelor.common.data.prefs.HJSession
import com.jalnelor.app.api.ApolloClientHelper
import com.jalnelor.app.api.ClientsType
import com.jalnelor.app.dataBase.UserDao
import com.jalnelor.app.fetchAds.domain.models.FollowingTag
import javax.inject.Inject
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * userDao is the only held dependency; every network method builds a fresh Apollo client for each
 * request.
 */
class AdRepositroryImpl @Inject constructor(
    val userDao: UserDao
) : AdRepository {

    override suspend fun isFollowingTag(followingTag: FollowingTag): Flow<Boolean> = flow {
        // The token is read when the flow is collected, not when isFollowingTag is called, so a
        // login or logout between the two is reflected.
        val session = HJSession.getSession().accessToken
        // A null tag or a null token skips the request entirely, so collectors see no value at all
        // rather than false.
        followingTag.tag?.let { tag ->
            session?.also {
                // The tag is trimmed before sending, so " cars " goes out as "cars"; the model is
                // passed unchanged.
                val inputData = IsFollowingTagQuery.builder()
                    .token(session)
                    .tag(tag.trim())
                    .model(followingTag.model)
                    .build()
                // The query name is handed to the helper for this single request; all five network
                // calls use ClientsType.DEFAULT.
                val followingChain: Deferred<Response<IsFollowingTagQuery.Data>> =
                    ApolloClientHelper.Builder().setQueryName("isFollowingTag")
                        .build(type = ClientsType.DEFAULT)
                        .query(inputData)
                        .toDeferred()

                // Suspends the collecting coroutine until the network response arrives.
                val queryResponse = followingChain.await()
                // If data or the isFollowingTag field is null, nothing is emitted; otherwise the
                // server's Boolean is emitted once.
                queryResponse.data()?.isFollowingTag()?.also {
                    emit(it)
                }
            }
        }
    }

    /**
     * Follows the same path as isFollowingTag but sends a mutation and emits the status flag from
     * the followTag result.
     */
    override suspend fun followTag(followingTag: FollowingTag): Flow<Boolean> = flow {
        val session = HJSession.getSession().accessToken
        followingTag.tag?.let { tag ->
            session?.also {
                val inputData = FollowTagMutation.builder()
                    .token(session)
                    .tag(tag.trim())
                    .model(followingTag.model)
                    .build()
                val followingChain: Deferred<Response<FollowTagMutation.Data>> =
                    ApolloClientHelper.Builder().setQueryName("followTag")
                        .build(type = ClientsType.DEFAULT)
                        .mutate(inputData)
                        .toDeferred()

                val queryResponse = followingChain.await()
                queryResponse.data()?.followTag()?.also {
                    emit(it.status())
                }
            }
        }
    }

    /**
     * Mirrors followTag, with the query name "unFollowTag" and the status taken from the
     * unFollowTag result.
     */
    override suspend fun unfollowTag(followingTag: FollowingTag): Flow<Boolean> = flow {
        val session = HJSession.getSession().accessToken
        followingTag.tag?.let { tag ->
            session?.also {
                val inputData = UnFollowTagMutation.builder()
                    .token(session)
                    .tag(tag.trim())
                    .model(followingTag.model)
                    .build()
                val followingChain: Deferred<Response<UnFollowTagMutation.Data>> =
                    ApolloClientHelper.Builder().setQueryName("unFollowTag")
                        .build(type = ClientsType.DEFAULT)
                        .mutate(inputData)
                        .toDeferred()

                val queryResponse = followingChain.await()
                queryResponse.data()?.unFollowTag()?.also {
                    emit(it.status())
                }
            }
        }
    }

    /**
     * The guard checks only for an empty phrase and the phrase is sent untrimmed, so "  " passes
     * the check and is sent as is.
     */
    override suspend fun followSearch(searchPhrase: String): Flow<Boolean> = flow {
        val session = HJSession.getSession().accessToken
        if (searchPhrase.isNotEmpty()) {
            session?.also {
                val inputData = FollowSearchMutation.builder()
                    .token(session)
                    .keyword(searchPhrase)
                    .build()
                val followingChain: Deferred<Response<FollowSearchMutation.Data>> =
                    ApolloClientHelper.Builder().setQueryName("followSearch")
                        .build(type = ClientsType.DEFAULT)
                        .mutate(inputData)
                        .toDeferred()

                val queryResponse = followingChain.await()
                queryResponse.data()?.followSearch()?.also {
                    emit(it.status())
                }
            }
        }
    }

    /**
     * Mirrors followSearch, with the query name "unFollowSearch" and the status taken from the
     * unFollowSearch result.
     */
    override suspend fun unfollowSearch(searchPhrase: String): Flow<Boolean> = flow {
        val session = HJSession.getSession().accessToken
        if (searchPhrase.isNotEmpty()) {
            session?.also {
                val inputData = UnFollowSearchMutation.builder()
                    .token(session)
                    .keyword(searchPhrase)
                    .build()
                val followingChain: Deferred<Response<UnFollowSearchMutation.Data>> =
                    ApolloClientHelper.Builder().setQueryName("unFollowSearch")
                        .build(type = ClientsType.DEFAULT)
                        .mutate(inputData)
                        .toDeferred()

                val queryResponse = followingChain.await()
                queryResponse.data()?.unFollowSearch()?.also {
                    emit(it.status())
                }
            }
        }
    }

    /**
     * A purely local lookup that returns the DAO's block list directly, with no session check and
     * no network call.
     */
    override suspend fun getBlockedUserList(): List<Int> {
        return userDao.getBlockList()
    }
}
