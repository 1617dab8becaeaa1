/*
 * Reads and changes the signed-in user's follow data through an Apollo GraphQL client and hands
 * each result back as a Flow of EmitUiStatus. Each method builds a cold flow that, when collected,
 * builds its query or mutation with a token and runs it once. The flow then emits a single success
 * or a status built from the thrown exception. If the response lacks the expected data, the flow
 * completes without emitting anything. Keyword follow and unfollow calls pick a tag or search
 * mutation from the keyword's type. Lists come back newest first.
 */
package com.jalnelor.app.follows.data

import apollo.jalnelor.graphql.api.FollowSearchMutation
import apollo.jalnelor.graphql.api.FollowTagMutation
import apollo.jalnelor.graphql.api.FollowUserMutation
import apollo.jalnelor.graphql.api.FollowingKeywordsQuery
import apollo.jalnelor.graphql.api.FollowingUsersQuery
import apollo.jalnelor.graphql.api.GetLatestFollowersQuery
import apollo.jalnelor.graphql.api.UnFollowSearchMutation
import apollo.jalnelor.graphql.api.UnFollowTagMutation
import apollo.jalnelor.graphql.api.UnFollowUserMutation
import apollo.jalnelor.graphql.api.UserQuery
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.Optional
import com.jalnelor.app.follows.domain.FollowMainObject
import com.jalnelor.app.follows.domain.FollowUser
import com.jalnelor.app.follows.domain.toFollowerUser
import com.jalnelor.app.follows.domain.toFollowingUser
import com.jalnelor.app.follows.following.keywords.models.FollowingKeyword
import com.jalnelor.app.follows.following.keywords.models.KeywordType
import com.jalnelor.app.follows.following.keywords.models.toFollowingKeyword
import com.jalnelor.common.data.prefs.HJSession
import com.jalnelor.common.di.base.EmitUiStatus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Keeps no mutable state of its own. The Apollo client and session are shared by every request,
 * and the session is read only for its token.
 */
class FollowRepositoryImpl(
    private val apolloClient: ApolloClient,
    @PublishedApi internal val hjSession: HJSession,
) : FollowRepository {

    /**
     * Read again on every access, so each request uses whatever token the session holds at that
     * moment. A missing token is sent as an empty string.
     */
    private val sessionToken get() = hjSession.accessToken ?: ""


    /* ================= Followers (users who follow me) ================= */

    override suspend fun getMyFollowers(
        page: Int,
        limit: Int,
    ): Flow<EmitUiStatus<FollowMainObject>> = flow {
        // Built inside the flow body, so the token is read when the flow is collected, not when
        // this method is called. Collecting the flow again picks up a newer token.
        val query = GetLatestFollowersQuery(
            token = sessionToken,
            limit = limit,
            page = page,
        )
        try {
            val response = apolloClient
                .query(query)
                .execute()

            // When data or getLatestFollowers is absent, nothing is emitted. Null follower entries
            // are skipped, and a null list becomes empty.
            response.data?.getLatestFollowers?.let { root ->
                val list = root.followers?.mapNotNull { it?.toFollowerUser() } ?: emptyList()

                // The page info falls back to the request. For example, if page 3 was requested
                // and pageInfo is missing, the result has hasNext false and currentPage 3.
                emit(
                    EmitUiStatus.success(
                        FollowMainObject(
                            hasNext = root.pageInfo?.hasNextPage ?: false,
                            currentPage = root.pageInfo?.currentPage ?: page,
                            followers = list
                        )
                    )
                )
            }
        } catch (e: Exception) {
            // Any exception from building or running the request becomes a failure status instead
            // of reaching the collector.
            emit(EmitUiStatus.fromException(e))
        }
    }

    /* ================= Following (users me following) ================= */

    override suspend fun getFollowedKeywords(): Flow<EmitUiStatus<List<FollowingKeyword>>> =
        flow {
            val query = FollowingKeywordsQuery(sessionToken)
            try {
                val response = apolloClient
                    .query(query)
                    .execute()

                // Entries lacking a type or keyword are removed before mapping, and mapping may
                // drop more. Sorting by date descending puts the most recently followed keyword
                // first.
                val list = response.data
                    ?.followingKeywords
                    ?.followedKeywords
                    // Dropped unless every entry is present
                    ?.takeIf { keywords -> keywords.all { it is FollowingKeywordsQuery.FollowedKeyword } }
                    ?.map { it as FollowingKeywordsQuery.FollowedKeyword }
                    ?.filter { it.type != null && it.keyword != null }
                    ?.mapNotNull { it.toFollowingKeyword() }
                    ?.sortedByDescending { it.date }

                // The list is null when the data is missing or any entry was null. In that case
                // the flow completes without emitting.
                list?.let { emit(EmitUiStatus.success(it)) }
            } catch (e: Exception) {
                emit(EmitUiStatus.fromException(e))
            }
        }

    override suspend fun getFollowingUsers(): Flow<EmitUiStatus<List<FollowUser>>> =
        flow {
            val query = FollowingUsersQuery(sessionToken)
            try {
                val response = apolloClient
                    .query(query)
                    .execute()

                // Unlike keywords, users are not filtered by field. Every entry is mapped and
                // ordered by followDate, newest first.
                val list = response.data
                    ?.followingUsers
                    ?.followedUsers
                    // Dropped unless every entry is present
                    ?.takeIf { users -> users.all { it is FollowingUsersQuery.FollowedUser } }
                    ?.map { (it as FollowingUsersQuery.FollowedUser).toFollowingUser() }
                    ?.sortedByDescending { it.followDate }
                // A null list, from missing data or a null entry, means no emission.
                list?.let { emit(EmitUiStatus.success(it)) }
            } catch (e: Exception) {
                emit(EmitUiStatus.fromException(e))
            }
        }

    /**
     * Uses the caller's token and user id rather than the session token. Both are wrapped as
     * present, so they are always sent.
     */
    override suspend fun getFollowersCount(id: Int, token: String): Flow<Int?> = flow {
        val query = UserQuery(
            token = Optional.present(token),
            id = Optional.present(id)
        )
        try {
            val response = apolloClient
                .query(query)
                .execute()

            // Emits the user's follower count. If no user is returned, nothing is emitted.
            response.data
                ?.user
                ?.let { emit(it.countFollowers) }
        } catch (e: Exception) {
            // Because this flow carries no status wrapper, a failure is reported by emitting null
            // in place of a count.
            emit(null)
        }
    }

    /* ================= Follow actions ================= */

    override suspend fun followUser(user: FollowUser): Flow<EmitUiStatus<Boolean>> = flow {
        // The server identifies the target by username only.
        val mutation = FollowUserMutation(
            token = sessionToken,
            username = user.username
        )
        try {
            val response = apolloClient
                .mutation(mutation)
                .execute()

            // The server's boolean is passed through as the success value, so a false result still
            // arrives as success.
            response.data?.followUser?.let { emit(EmitUiStatus.success(it)) }
        } catch (e: Exception) {
            emit(EmitUiStatus.fromException(e))
        }
    }

    override suspend fun unfollowUser(user: FollowUser): Flow<EmitUiStatus<Boolean>> = flow {
        val mutation = UnFollowUserMutation(
            token = sessionToken,
            username = user.username
        )
        try {
            val response = apolloClient
                .mutation(mutation)
                .execute()

            response.data?.unFollowUser?.let { emit(EmitUiStatus.success(it)) }
        } catch (e: Exception) {
            emit(EmitUiStatus.fromException(e))
        }
    }

    /**
     * withContext only covers choosing and building the flow. The network call happens later, when
     * the returned flow is collected in the collector's context.
     */
    override suspend fun unfollowKeyword(
        keyword: FollowingKeyword
    ): Flow<EmitUiStatus<Boolean>> = withContext(Dispatchers.IO) {
        // As an expression, this when must cover every KeywordType value, so adding a type
        // requires a new branch here and in followKeyword.
        when (keyword.type) {
            KeywordType.TAG -> unfollowTag(keyword)
            KeywordType.SEARCH -> unfollowSearch(keyword)
        }
    }

    override suspend fun followKeyword(
        keyword: FollowingKeyword
    ): Flow<EmitUiStatus<Boolean>> = withContext(Dispatchers.IO) {
        when (keyword.type) {
            KeywordType.TAG -> followTag(keyword)
            KeywordType.SEARCH -> followSearch(keyword)
        }
    }

    /* ================= Tags ================= */

    private suspend fun followTag(keyword: FollowingKeyword): Flow<EmitUiStatus<Boolean>> =
        flow {
            // The keyword text goes in as the tag. City is always wrapped as present, so the field
            // is included in the request rather than omitted.
            val mutation = FollowTagMutation(
                token = sessionToken,
                tag = keyword.keyword,
                city = Optional.present(keyword.city)
            )
            try {
                val response = apolloClient
                    .mutation(mutation)
                    .execute()

                // Only the status field of the server reply becomes the success value.
                response.data?.followTag?.let { emit(EmitUiStatus.success(it.status)) }
            } catch (e: Exception) {
                emit(EmitUiStatus.fromException(e))
            }
        }

    private suspend fun unfollowTag(keyword: FollowingKeyword): Flow<EmitUiStatus<Boolean>> =
        flow {
            val mutation = UnFollowTagMutation(
                token = sessionToken,
                tag = keyword.keyword,
                city = Optional.present(keyword.city)
            )
            try {
                val response = apolloClient
                    .mutation(mutation)
                    .execute()

                response.data?.unFollowTag?.let { emit(EmitUiStatus.success(it.status)) }
            } catch (e: Exception) {
                emit(EmitUiStatus.fromException(e))
            }
        }

    /* ================= Search ================= */

    private suspend fun followSearch(keyword: FollowingKeyword): Flow<EmitUiStatus<Boolean>> =
        flow {
            // Same shape as the tag mutations, but the text is sent as the keyword argument
            // instead of as a tag.
            val mutation = FollowSearchMutation(
                token = sessionToken,
                keyword = keyword.keyword,
                city = Optional.present(keyword.city)
            )
            try {
                val response = apolloClient
                    .mutation(mutation)
                    .execute()

                response.data?.followSearch?.let { emit(EmitUiStatus.success(it.status)) }
            } catch (e: Exception) {
                emit(EmitUiStatus.fromException(e))
            }
        }

    private suspend fun unfollowSearch(keyword: FollowingKeyword): Flow<EmitUiStatus<Boolean>> =
        flow {
            val mutation = UnFollowSearchMutation(
                token = sessionToken,
                keyword = keyword.keyword,
                city = Optional.present(keyword.city)
            )
            try {
                val response = apolloClient
                    .mutation(mutation)
                    .execute()

                // Emits nothing if unFollowSearch is absent from the reply.
                response.data?.unFollowSearch?.let { emit(EmitUiStatus.success(it.status)) }
            } catch (e: Exception) {
                emit(EmitUiStatus.fromException(e))
            }
        }
}
