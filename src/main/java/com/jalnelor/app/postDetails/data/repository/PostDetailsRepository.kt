/*
 * Repository behind a post's detail screen that turns post, comment, follow, buy-button, campaign
 * and mention operations into GraphQL calls through the held ApolloClient, with the access token
 * taken from HJSession or passed in by the caller. Most operations return cold flows of
 * EmitUiStatus, so no request is sent until the flow is collected. Some of these build the call
 * inline; others hand this repository to a helper, which reads apolloClient and hjSession from it.
 * The suspend functions that return Response run at once and map failures to APIError values:
 * NOT_CONNECTED when the call throws and SERVER_ERROR when the expected data is missing.
 */
package com.jalnelor.app.postDetails.data.repository

import apollo.jalnelor.graphql.api.DeleteCommentMutation
import apollo.jalnelor.graphql.api.FollowPostMutation
import apollo.jalnelor.graphql.api.GetUserMentionSuggestionsQuery
import apollo.jalnelor.graphql.api.MEditPostMutation
import apollo.jalnelor.graphql.api.PostLikeInfoQuery
import apollo.jalnelor.graphql.api.SimilarPostsQuery
import apollo.jalnelor.graphql.api.TranslateQuery
import apollo.jalnelor.graphql.api.type.buyButtonNames

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.exception.ApolloException
import com.jalnelor.app.adPost.domain.EditPost
import com.jalnelor.app.api.APIError
import com.jalnelor.app.main.ads.model.Ad
import com.jalnelor.app.postDetails.data.models.SubmitBuyRequest
import com.jalnelor.app.postDetails.data.models.UserToMention
import com.jalnelor.app.profile.models.Response
import com.jalnelor.common.data.prefs.HJSession
import com.jalnelor.common.di.base.EmitUiStatus

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext

import timber.log.Timber

/**
 * apolloClient is internal so that the helper flows given this repository can send their own
 * queries through it.
 */
class PostDetailsRepository(
    internal val apolloClient: ApolloClient,
    val hjSession: HJSession
) {
    fun checkIfCanStartStream(
        postId: Int
    ): Flow<EmitUiStatus<Boolean>> = flow {
        // The helper gets this flow's own collector, so whatever it emits reaches the caller
        // collecting the returned flow.
        CanStartStreamFlow(postId, this@PostDetailsRepository)(this)
    }

    /**
     * Though declared suspend, this only builds a cold flow, and the mutation runs when it is
     * collected.
     */
    suspend fun editPost(editPost: EditPost) = flow {
        val token = hjSession.accessToken
        // Nothing is emitted without a signed-in user
        if (token.isNullOrEmpty()) return@flow
        // Every field is wrapped in Optional.present, so a null field is sent as an explicit null
        // rather than left out of the mutation.
        val mutation = MEditPostMutation(
            id = editPost.id,
            token = token,
            body = Optional.present(editPost.textBody),
            title = Optional.present(editPost.title),
            contact = Optional.present(editPost.contact),
            jobsInfo = Optional.present(editPost.jobsInfo),
            carExtraInfo = Optional.present(editPost.carExtras),
            aqarExtraInfo = Optional.present(editPost.aqarExtra),
            generalExtraInfo = Optional.present(editPost.generalExtraInfo),
            price = Optional.present(editPost.price),
            tags = Optional.present(editPost.tags),
            tagsFilters = Optional.present(editPost.tagFilters),
            imagesList = Optional.present(editPost.imagesList),
            lat = Optional.present(editPost.lat),
            lon = Optional.present(editPost.lng),
        )
        try {
            // When data or editPost is null nothing is emitted, and the flow completes without a
            // value.
            apolloClient.mutation(mutation).execute().data?.editPost?.let {
                emit(EmitUiStatus.success(it))
            }
        } catch (e: Exception) {
            emit(EmitUiStatus.fromException(e))
        }
    }


    fun openComments(
        postId: Int,
    ) = openCommentsFlow(postId)

    fun closeComments(
        postId: Int,
    ) = flow {
        CloseCommentsFlow(postId, this@PostDetailsRepository)(this)
    }

    fun followPost(postId: Int) = flow {
        // Unlike editPost, a missing token does not stop the call; an empty token is sent instead.
        val token = hjSession.accessToken ?: ""
        val mutation = FollowPostMutation(token, postId)
        try {
            apolloClient.mutation(mutation).execute().data?.followPost?.let {
                emit(EmitUiStatus.success(it))
            }
        } catch (e: ApolloException) {
            emit(EmitUiStatus.fromException(e))
        }


    }

    suspend fun addBuyButton(
        postId: Int,
        text: String,
        buyButtonName: buyButtonNames,
        buyButtonResponse: Boolean = false,
    ) = flow {
        // The collector is passed on, so the helper's emissions come out of this flow.
        AddBuyButtonFlow(buyButtonName, buyButtonResponse, postId, text, this@PostDetailsRepository)(this)
    }

    suspend fun removeBuyButton(postId: Int) = flow {
        removeBuyButtonFlow(postId, this@PostDetailsRepository)
    }

    suspend fun unFollowPost(
        postId: Int,
        token: String
    ) = unFollowPostFlow(token, postId, this)

    fun getContactInfo(
        postId: Int
    ) = contactInformationFlow(postId)


    fun checkIsFollowingSimilarPosts(
        postId: Int
    ) = isFollowingSimilarPostsFlow(postId)

    fun followSimilarPosts(postId: Int) = flow {
        FollowSimilarPostsFlow(postId, this@PostDetailsRepository)(this)
    }

    fun unFollowSimilarPosts(postId: Int) = unFollowSimilarPostsFlow(postId, this)


    // Follow - unfollow Users
    fun followUser(token: String, otherUserId: String) = followUserFlow(token, otherUserId)

    fun unfollowUser(token: String, otherUserId: String) = flow {
        unfollowUserFlow(token, otherUserId, this@PostDetailsRepository)
    }

    fun isFollowingUser(
        token: String,
        otherUserId: String
    ) = isFollowingUserFlow(token, otherUserId)


    // GET Post Likes and FollowInfo
    suspend fun getPostLikeFollowInfo(
        postId: Int,
        token: String?,
    ): Response<PostLikeInfoQuery.PostLikeInfo> {
        return try {
            // The token goes through Optional.present, so a null token is sent as an explicit
            // null; any Throwable, not only ApolloException, gives NOT_CONNECTED.
            apolloClient.query(
                PostLikeInfoQuery(
                    postId,
                    Optional.present(token)
                )
            ).execute().data?.postLikeInfo?.let {
                Response(it)
            } ?: Response(APIError.SERVER_ERROR)


        } catch (e: Throwable) {
            Response(APIError.NOT_CONNECTED)
        }

    }


    // GET Post comments
    fun getComments(
        postId: Int,
        page: Int,
        token: String?
    ) = commentsFlow(token.orEmpty(), page, postId)

    /**
     * The comment ids are sent as strings, so [12, 7] becomes ["12", "7"], and a null token
     * becomes an empty string.
     */
    fun getCommentsReplies(
        commentsToReply: List<Int>,
        page: Int,
        token: String?
    ) = commentsRepliesFlow(token.orEmpty(), commentsToReply.map { it.toString() }, page)

    fun sendComment(
        text: String,
        postId: Int,
        token: String,
        replyCommentOwnerID: Int? = null
    ) = flow {
        sendCommentFlow(token, postId, text, replyCommentOwnerID, this@PostDetailsRepository)
    }


    fun submitJalnelorBuyRequest(
        postId: Int, price: String?, submitBuyRequest: SubmitBuyRequest
    ): Flow<EmitUiStatus<Boolean>> = submitJalnelorBuyRequestFlow(submitBuyRequest, price, postId, this)


    fun getCorrectedTags(tags: List<String>) = flow {
        GetCorrectedTagsCollector(tags, this@PostDetailsRepository).invoke(this)
    }

    fun reportPost(token: String, postToReport: Int, reportText: String) = flow {
        reportPostFlow(postToReport, reportText, token, this@PostDetailsRepository)
    }

    fun reportComment(
        token: String, commentId: Int, reasonCode: Int
    ) = flow {
        reportCommentFlow(token, commentId, reasonCode, this@PostDetailsRepository)
    }

    suspend fun deleteComment(
        commentId: Int, token: String
    ): Response<Boolean> {
        val mutation = DeleteCommentMutation(token, commentId)
        return try {
            apolloClient.mutation(mutation).execute().data?.deleteComment?.let {
                // A reply with status false becomes SERVER_ERROR carrying the server's
                // notValidReason, while a missing reply gives SERVER_ERROR with no reason.
                if (it.status) {
                    Response(true)
                } else {
                    Response(APIError.SERVER_ERROR, it.notValidReason)
                }
            } ?: Response(APIError.SERVER_ERROR)

        } catch (e: ApolloException) {
            Response(APIError.NOT_CONNECTED)
        }
    }

    fun deletePost(
        postID: Int, token: String?, reason: String?
    ) = flow {
        DeletePostFlow(token, reason, postID, this@PostDetailsRepository)(this)
    }

    fun refreshPost(
        token: String?, postID: Int
    ) = flow {
        // A null token is sent as an empty string.
        refreshPostFlow(token ?: "", postID, this@PostDetailsRepository)
    }

    suspend fun translateComment(commentID: Int): Response<String?> {
        return try {
            apolloClient.query(
                TranslateQuery(commentId = Optional.present(commentID))
            ).execute().data?.translate?.let {
                // Even on success translatedText may be null, which is why the result type is
                // Response<String?>.
                if (it.status) Response(
                    data = it.translatedText,
                ) else Response(APIError.SERVER_ERROR, it.notValidReason)
            } ?: Response(APIError.SERVER_ERROR)

        } catch (e: ApolloException) {
            Response(APIError.NOT_CONNECTED)
        }
    }


    fun isPostDisabled(
        postId: Int
    ) = flow {
        PostDisabledReasonsCollector(postId, this@PostDetailsRepository).invoke(this)
    }

    fun getPostCampaigns(
        postId: Int
    ) = flow {
        PostCampaignsCollector(postId, this@PostDetailsRepository).invoke(this)
    }

    fun postMustBuyCampaign(
        postId: Int
    ) = shouldUserBuyCampaignForPostFlow(postId, this)

    fun getShowCampaign(
        postId: Int
    ) = shouldShowCampaignFlow(postId, this)

    fun getUserMentionsSuggestions() = flow {
        try {
            val response = apolloClient
                .query(GetUserMentionSuggestionsQuery())
                .execute()
            // Errors are checked before data, so a reply that has both errors and data yields only
            // the error status.
            if (response.hasErrors()) {
                emit(EmitUiStatus.fromGraphQlErrors(response.errors))
            } else {
                response.data?.getUserMentionSuggestions?.let { suggestions ->
                    val data = suggestions.mapNotNull {
                        // Null suggestions are dropped, and each remaining one is converted by the
                        // fromSuggestion extension, brought into scope by using UserToMention as
                        // the receiver.
                        it?.let { suggestion -> with(UserToMention) { suggestion.fromSuggestion() } }
                    }
                    emit(EmitUiStatus.success(data))
                }
            }
        } catch (e: Exception) {
            emit(EmitUiStatus.fromException(e))
        }
    }

    fun getPost(postId: Int) = flow {
        // PostCollector emits bare posts, and this adapter collector wraps each one in
        // EmitUiStatus.success before emitting it.
        PostCollector(postId, this@PostDetailsRepository).invoke(
            FlowCollector { post -> emit(EmitUiStatus.success(post)) }
        )
    }

    /**
     * Only the data of each emitted status is kept, so any error carried by the status is not
     * passed on.
     */
    fun getWasataServiceCost(postId: Int) = getWasataServiceCostFlow(postId).map { it.data }

    fun getSharedPosts(sharedId: String) = getSharedPostsFlow(sharedId)

    /**
     * The posts of one branch of a post's similar posts. SimilarPostsQuery returns them grouped by
     * tag, and postsBranch is the index of the group; an index past the last group gives an empty
     * list. The query takes no token, so token is not sent.
     */
    fun getPostsByBranch(postsBranch: Int, postId: String?, token: String): Flow<EmitUiStatus<List<Ad>>> = flow {
        try {
            // A null postId is sent as 0, while a non-numeric one throws NumberFormatException,
            // which the catch below emits as a failed status.
            val query = SimilarPostsQuery(postId?.toInt() ?: 0, Optional.Absent, Optional.Absent)
            val groups = apolloClient.query(query).execute().data?.similarPosts?.groupTags
            // With three groups, postsBranch 2 takes the third group's posts; a group whose posts
            // or items are null also gives an empty list.
            val items = groups?.getOrNull(postsBranch)?.posts?.items.orEmpty()
            // Null items are dropped before each one is converted into an Ad.
            emit(EmitUiStatus.success(items.filterNotNull().map { Ad.fromSimilarPostsItem(it) }))
        } catch (e: Exception) {
            emit(EmitUiStatus.fromException(e))
        }
    }
}
