/*
 * Creates a forum post through the FORUMS GraphQL client and then reads the new post back. submit
 * builds a SubmitPostMutation from the session access token, trimmed tags and images. When the
 * returned id is positive, it hands off to fetchForumPost, which queries that single post by id
 * and maps it to a ForumPost. Apollo exceptions become NotConnected. A non-positive id or a post
 * that cannot be read back becomes ServerError.
 */
package com.jalnelor.app.forum.submit

import android.util.Log
import apollo.jalnelor.graphql.forum.ForumPostsQuery
import apollo.jalnelor.graphql.forum.SubmitPostMutation
import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.coroutines.toDeferred
import com.jalnelor.common.data.prefs.HJSession
import com.jalnelor.app.api.ApolloClientHelper
import com.jalnelor.app.api.ClientsType
import com.jalnelor.app.forum.list.models.ForumPost
import com.jalnelor.app.forum.list.models.toForumPost
import com.jalnelor.app.forum.submit.models.SubmitForumPost
import com.jalnelor.app.util.ResultResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SubmitForumPostRepository {

    /**
     * The work is moved to Dispatchers.IO, so callers may start this from the main thread.
     */
    suspend fun submit(post: SubmitForumPost): ResultResponse<ForumPost> = withContext(Dispatchers.IO) {
        try {
            val apolloClient = ApolloClientHelper.Builder()
                .setQueryName("submitPost")
                .build(ClientsType.FORUMS)
            Log.e("SubmitForumPostRepo",post.toString())

            // A tag such as " news " becomes "news". Empty and duplicate tags are kept as they
            // are.
            val trimmedTags: MutableList<String> = mutableListOf()
            post.tags.forEach {
              trimmedTags.add(it.trim())
            }
            trimmedTags.forEach {
                Log.e("trimmedTags",it.toString())
            }

            // Fallback coordinates are used when the post has no location;
            // the title is the first characters of the body.
            val mutation = SubmitPostMutation.builder()
                .token(HJSession.getSession().accessToken)
                .lat(post.location?.latitude ?: 24.6353)
                .lon(post.location?.longitude ?: 46.6808)
                    .title(post.body.take(11))
                .bodyTEXT(post.body)
                .tags(trimmedTags)
                .imagesList(post.images)
                .build()
            val response = apolloClient.mutate(mutation).toDeferred().await()
            // A response without data or without a submitPost field throws NullPointerException.
            // The ApolloException catch does not handle it, so it reaches the caller.
            val submitPostResult = response.data()?.submitPost()
                ?: throw NullPointerException("null cannot be cast to non-null type com.jalnelor.app.util.ResultResponse<com.jalnelor.app.forum.list.models.ForumPost?>")
            Log.e("SubmitForumPostRepo","post id $submitPostResult")
            // A null postId also throws here instead of returning a ResultResponse.
            val submitPostId = submitPostResult.postId()!!
            // A zero or negative id means the server rejected the post. notValidReason carries its
            // explanation into ServerError.
            if (submitPostId <= 0) {
                return@withContext ResultResponse.ServerError(submitPostResult.notValidReason())
            }
            // submit returns whatever this fetch returns. So a post that was stored but cannot be
            // read back still reports failure.
            fetchForumPost(submitPostId)
        } catch (e: ApolloException) {
            Log.e("SubmitForumPostRepo",e.message,e)
            ResultResponse.NotConnected
        }
    }

    private suspend fun fetchForumPost(id: Int): ResultResponse<ForumPost> = withContext(Dispatchers.IO) {
        val apolloClient = ApolloClientHelper.Builder()
            .setQueryName("posts")
            .build(ClientsType.FORUMS)
        val query = ForumPostsQuery.builder()
            .token(HJSession.getSession().accessToken)
            .limit(1)
            .id(listOf(id))
            .build()
        try {
            val response = apolloClient.query(query).toDeferred().await()
            // Only the first item is used. Missing data or an empty item list falls through to
            // ServerError.
            val post = response.data()?.posts()?.items()?.firstOrNull()?.toForumPost()
            post?.let { ResultResponse.Success(post) } ?: ResultResponse.ServerError("خطأ")
        } catch (e: ApolloException) {
            Log.e("SubmitForumPostRepo",e.message,e)
            ResultResponse.NotConnected
        }
    }
}
