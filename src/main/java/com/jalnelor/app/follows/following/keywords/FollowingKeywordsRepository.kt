/*
 * Loads the keywords the signed-in user follows, and follows or unfollows one keyword, through
 * Apollo GraphQL calls run on the IO dispatcher. Each call builds a new DEFAULT client named after
 * its operation, sends the session access token and awaits the deferred response. The response is
 * mapped to a Result: Success with the data, ServerError when a field in the expected chain is
 * null, or NotConnected when an ApolloException is thrown. The public follow and unfollow methods
 * pick a tag or search mutation from the keyword's type and send its city and text. The repository
 * keeps no state between calls.
 */
package com.jalnelor.app.follows.following.keywords

import apollo.jalnelor.graphql.api.FollowSearchMutation
import apollo.jalnelor.graphql.api.FollowTagMutation
import apollo.jalnelor.graphql.api.FollowingKeywordsQuery
import apollo.jalnelor.graphql.api.UnFollowSearchMutation
import apollo.jalnelor.graphql.api.UnFollowTagMutation
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.coroutines.toDeferred
import com.apollographql.apollo.exception.ApolloException
import com.jalnelor.common.data.prefs.HJSession
import com.jalnelor.app.api.ApolloClientHelper
import com.jalnelor.app.api.ClientsType
import com.jalnelor.app.follows.following.keywords.models.FollowingKeyword
import com.jalnelor.app.follows.following.keywords.models.KeywordType
import com.jalnelor.app.follows.following.keywords.models.toFollowingKeyword
import com.jalnelor.app.util.Result
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Dispatchers.IO
import kotlinx.coroutines.withContext

class FollowingKeywordsRepository{
    suspend fun loadFollowingKeywords(): Result<List<FollowingKeyword>> = withContext(Dispatchers.IO) {
        val client: ApolloClient = ApolloClientHelper.Builder()
            .setQueryName("followingKeywords")
            .build(ClientsType.DEFAULT)

        // The token is read from the session on every call, so each request uses whatever session
        // is current at that moment.
        val query: FollowingKeywordsQuery = FollowingKeywordsQuery.builder().token(HJSession.getSession().accessToken).build()
        val deferred: Deferred<Response<FollowingKeywordsQuery.Data>>
        try {
            deferred = client.query(query).toDeferred()
            val response: Response<FollowingKeywordsQuery.Data> = deferred.await()
            try {
                // Null data or a null field on the way to the list gives ServerError, but an empty
                // list gives Success(emptyList()). Entries with a null type or keyword are dropped
                // before conversion, and mapNotNull also drops any the converter rejects. The rest
                // are sorted newest first, so dates 3, 1, 2 come out as 3, 2, 1.
                response.data()?.followingKeywords()?.followedKeywords()?.run {
                    filterNot { it.type() == null || it.keyword() == null }
                        .mapNotNull { it.toFollowingKeyword() }
                        .sortedByDescending { it.date }
                }?.let {
                    Result.Success(it)
                } ?: Result.ServerError
            } catch (e: ApolloException) {
                Result.NotConnected
            }
        } catch (e: ApolloException) {
            Result.NotConnected
        }
    }

    suspend fun unfollowKeyword(keyword: FollowingKeyword) : Result<Boolean> = withContext(IO) {
        // The when is used as a value, so it must cover every KeywordType, and a new type will not
        // compile until it gets a branch here.
        return@withContext when(keyword.type) {
            KeywordType.TAG -> unfollowTag(keyword)
            KeywordType.SEARCH -> unfollowSearch(keyword)
        }
    }

    /**
     * The return type is inferred from the when/try branches rather than declared as
     * Result<Boolean> like followTag.
     */
    private suspend fun unfollowTag(keyword: FollowingKeyword) = withContext(IO) {
        val apolloClient = ApolloClientHelper.Builder()
            .setQueryName("unfollowTag")
            .build(ClientsType.DEFAULT)
        val mutation = UnFollowTagMutation.builder()
            .token(HJSession.getSession().accessToken)
            .city(keyword.city)
            .tag(keyword.keyword)
            .build()
        try {
            val mutationCall = apolloClient.mutate(mutation)
            val deferred = mutationCall.toDeferred()
            val response = deferred.await()
            try {
                // The server's status Boolean is wrapped as is, so a false status still comes back
                // as Success(false), not as an error.
                response.data()?.unFollowTag()?.status()?.let {
                    Result.Success(it)
                } ?: Result.ServerError
            } catch (e: ApolloException) {
                Result.NotConnected
            }

        } catch (e: ApolloException) {
            Result.NotConnected
        }
    }

    /**
     * This mirrors unfollowTag, but the text goes in the mutation's keyword argument instead of
     * tag.
     */
    private suspend fun unfollowSearch(keyword: FollowingKeyword) = withContext(IO)  {
        val apolloClient = ApolloClientHelper.Builder()
            .setQueryName("unfollowSearch")
            .build(ClientsType.DEFAULT)
        val mutation = UnFollowSearchMutation.builder()
            .token(HJSession.getSession().accessToken)
            .city(keyword.city)
            .keyword(keyword.keyword)
            .build()
        try {
            val mutationCall = apolloClient.mutate(mutation)
            val deferred = mutationCall.toDeferred()
            val response = deferred.await()
            try {
                // A null status, or a null unFollowSearch payload, falls through to ServerError.
                response.data()?.unFollowSearch()?.status()?.let {
                    Result.Success(it)
                } ?: Result.ServerError
            } catch (e: ApolloException) {
                Result.NotConnected
            }

        } catch (e: ApolloException) {
            Result.NotConnected
        }
    }

    /**
     * This has the same dispatch as unfollowKeyword, with TAG going to followTag and SEARCH to
     * followSearch.
     */
    suspend fun followKeyword(keyword: FollowingKeyword) : Result<Boolean> = withContext(IO) {
        return@withContext when(keyword.type) {
            KeywordType.TAG -> followTag(keyword)
            KeywordType.SEARCH -> followSearch(keyword)
        }
    }

    private suspend fun followTag(keyword: FollowingKeyword): Result<Boolean> = withContext(IO) {
        val apolloClient = ApolloClientHelper.Builder()
            .setQueryName("followTag")
            .build(ClientsType.DEFAULT)
        val mutation = FollowTagMutation
            .builder()
            .token(HJSession.getSession().accessToken)
            .city(keyword.city)
            .tag(keyword.keyword)
            .build()
        try {
            val mutationCall = apolloClient.mutate(mutation)
            val deferred = mutationCall.toDeferred()
            val response = deferred.await()
            try {
                // If status() is false, the result is Success(false), so callers must check the
                // value and not only the Success type.
                response.data()?.followTag()?.status()?.let {
                    Result.Success(it)
                } ?: Result.ServerError
            } catch (e: ApolloException) {
                Result.NotConnected
            }

        } catch (e: ApolloException) {
            Result.NotConnected
        }
    }

    /**
     * This builds FollowSearchMutation with the keyword text in its keyword argument. Otherwise it
     * handles results and errors the same way as followTag.
     */
    private suspend fun followSearch(keyword: FollowingKeyword) : Result<Boolean> = withContext(IO) {
        val apolloClient = ApolloClientHelper.Builder()
            .setQueryName("followSearch")
            .build(ClientsType.DEFAULT)
        val mutation = FollowSearchMutation
            .builder()
            .token(HJSession.getSession().accessToken)
            .city(keyword.city)
            .keyword(keyword.keyword)
            .build()
        try {
            val mutationCall = apolloClient.mutate(mutation)
            val deferred = mutationCall.toDeferred()
            val response = deferred.await()
            try {
                response.data()?.followSearch()?.status()?.let {
                    Result.Success(it)
                } ?: Result.ServerError
            } catch (e: ApolloException) {
                Result.NotConnected
            }

        } catch (e: ApolloException) {
            Result.NotConnected
        }
    }
}
