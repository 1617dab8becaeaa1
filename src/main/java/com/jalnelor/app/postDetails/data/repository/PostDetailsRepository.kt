package com.jalnelor.app.postDetails.data.repository

import apollo.jalnelor.graphql.api.DeleteCommentMutation
import apollo.jalnelor.graphql.api.FollowPostMutation
import apollo.jalnelor.graphql.api.GetUserMentionSuggestionsQuery
import apollo.jalnelor.graphql.api.MEditPostMutation
import apollo.jalnelor.graphql.api.PostLikeInfoQuery
import apollo.jalnelor.graphql.api.SharedPostsQuery
import apollo.jalnelor.graphql.api.TranslateQuery
import apollo.jalnelor.graphql.api.type.buyButtonNames

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.exception.ApolloException
import com.jalnelor.app.adPost.domain.EditPost
import com.jalnelor.app.api.APIError
import com.jalnelor.app.postDetails.data.models.SubmitBuyRequest
import com.jalnelor.app.postDetails.data.models.UserToMention
import com.jalnelor.app.profile.models.Response
import com.jalnelor.common.data.prefs.HJSession
import com.jalnelor.common.di.base.EmitUiStatus

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext

import timber.log.Timber

/**
 * Calls the post-details GraphQL operations. Flow-returning methods wrap results in EmitUiStatus,
 * while the rest return Response with an APIError. editPost, addBuyButton and removeBuyButton read
 * the token from hjSession, and other calls take it as a parameter.
 */
class PostDetailsRepository(
    internal val apolloClient: ApolloClient,
    val hjSession: HJSession
) {
    fun checkIfUserCanStartStream(
        postId: Int
    ): Flow<EmitUiStatus<Boolean>> = flow {
        try {
            // The inner catch turns stream failures into an emitted status, so first() still gets
            // a value. The outer catch covers anything thrown before the stream starts.
            val response = apolloClient.checkIfUserCanStartStream(postId).toFlow()
                .map { response ->
                    response.data?.checkIfUserCanStartStream?.let {
                        // Partial success: data is reported as success, and the first GraphQL
                        // error message, if there is one, rides along as the message.
                        EmitUiStatus.success(
                            data = it,
                            message = response.errors?.first()?.message
                        )
                    } ?: EmitUiStatus.fromGraphQlErrors(response.errors)
                }
                .catch { emit(EmitUiStatus.fromException(it)) }
                .first()
            emit(response)
        } catch (e: Exception) {
            emit(EmitUiStatus.fromException(e))
        }
    }

    suspend fun editPost(editPost: EditPost) = flow {
        val token = hjSession.accessToken
        // Nothing is emitted without a signed-in user
        if (token.isNullOrEmpty()) return@flow
        // Each field is wrapped in Optional.present, so a null value is sent to the server as an
        // explicit null instead of being left out of the mutation.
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
            // A response without editPost data emits nothing, so the collector sees an empty flow.
            apolloClient.mutation(mutation).execute().data?.editPost?.let {
                emit(EmitUiStatus.success(it))
            }
        } catch (e: Exception) {
            emit(EmitUiStatus.fromException(e))
        }
    }


    suspend fun openComments(
        postId: Int,
    ) = flow {
        val response: Response<APIError, Boolean> = try {
            apolloClient.openComments(postId = Optional.Present(postId))
                .executeAPIData { data -> data.openComments?.status }
        } catch (e: Exception) {
            Timber.tag("openComments").e(e.toString())
            // Every failure, whatever its cause, is reported as NOT_CONNECTED after being logged.
            Response(APIError.NOT_CONNECTED)
        }
        emit(response)
    }

    suspend fun closeComments(
        postId: Int,
    ) = flow {
        val response: Response<APIError, Boolean> = try {
            apolloClient.closeComments(postId = Optional.Present(postId))
                .executeAPIData { data -> data.closeComments?.status }
        } catch (e: Exception) {
            Timber.tag("closeComments").e(e.toString())
            // Every failure, whatever its cause, is reported as NOT_CONNECTED after being logged.
            Response(APIError.NOT_CONNECTED)
        }
        emit(response)
    }


    fun followPost(postId: Int) = flow {
        // With no session token, an empty string is sent in its place.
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
        // The token is read once. A null or empty token gives a flow that finishes without
        // emitting anything.
        hjSession.accessToken.let { token ->
            if (!token.isNullOrEmpty()) {
                try {
                    apolloClient.AddBuyButton(
                        text = text,
                        token = token,
                        buyButtonName = buyButtonName,
                        postId = postId,
                        buyButtonResponse = Optional.present(buyButtonResponse)
                    ).toFlow().map { data ->
                        data.data?.addBuyButton?.let {
                            Timber.i("data $it")
                            // This emit goes to the outer flow from inside map. Both run in the
                            // same coroutine, and collect() below drains the inner flow so the
                            // emits happen.
                            emit(EmitUiStatus.success(it))
                        }
                    }.catch { emit(EmitUiStatus.fromException(it)) }.collect()
                } catch (e: Exception) {
                    Timber.e("exception $e")
                    emit(EmitUiStatus.fromException(e))
                }
            }
        }
    }

    suspend fun removeBuyButton(postId: Int) = flow {
        hjSession.accessToken.let { token ->
            if (!token.isNullOrEmpty()) {
                try {
                    apolloClient.DeleteBuyButton(
                        token = token,
                        postId = postId
                    ).toFlow().map { data ->
                        data.data?.removeBuyButton?.let {
                            Timber.i("data $it")
                            emit(EmitUiStatus.success(it))
                        }
                    }.catch { emit(EmitUiStatus.fromException(it)) }.collect()
                } catch (e: Exception) {
                    Timber.e("exception $e")
                    emit(EmitUiStatus.fromException(e))
                }
            }
        }
    }

    suspend fun unFollowPost(
        postId: Int,
        token: String
    ) = flow {
        try {
            apolloClient.UnFollowPost(token, postId).toFlow()
                .catch { emit(EmitUiStatus.fromException(it)) }
                .collect { data ->
                    data.data?.unFollowPost?.let {
                        emit(EmitUiStatus.success(it))
                    }
                }
        } catch (e: ApolloException) {
            emit(EmitUiStatus.fromException(e))
        }

    }

    suspend fun getContactInformation(
        dealId: Int
    ) = flow {
        try {
            apolloClient.ContactInformationQuery(dealId)
                .toFlow()
                .catch { emit(EmitUiStatus.fromException(it)) }
                .collect { result ->
                    result.data?.contactInformation?.let { data ->
                        emit(EmitUiStatus.success(data))
                    }

                }
        } catch (err: ApolloException) {
            Timber.tag("getContactInformation").e(err.toString())
            emit(EmitUiStatus.fromException(err))
        }
    }


    suspend fun isFollowingSimilarPosts(
        postId: Int
    ) = flow {
        val response: Response<APIError, Boolean> = try {
            apolloClient.IsFollowingSimilarPosts(
                postId = postId
            ).executeAPIData {
                it.isFollowingSimilarPosts
            }
        } catch (e: Exception) {
            Timber.tag("isFollowingSimilarPosts").e(e.toString())
            // Every failure is reported as NOT_CONNECTED. A null result is left to executeAPIData.
            Response(APIError.NOT_CONNECTED)
        }
        emit(response)
    }

    suspend fun followSimilarPosts(postId: Int) = flow {
        val response: Response<APIError, Boolean> = try {
            apolloClient.FollowSimilarRequests(postId).executeAPIData { data ->
                data.followSimilarRequests?.success
            }
        } catch (e: Exception) {
            // Every failure is reported as NOT_CONNECTED, without logging.
            Response(APIError.NOT_CONNECTED)
        }
        emit(response)
    }

    suspend fun unFollowSimilarPosts(postId: Int) = flow {
        val response: Response<APIError, Boolean> = try {
            apolloClient.UnFollowSimilarRequests(postId).executeAPIData { data ->
                data.unFollowSimilarRequests?.success
            }
        } catch (e: Exception) {
            // Every failure is reported as NOT_CONNECTED, without logging.
            Response(APIError.NOT_CONNECTED)
        }
        emit(response)
    }


    // Follow - unfollow Users
    suspend fun followUser(token: String, otherUserId: String) = flow {
        val response: Response<APIError, Boolean> = try {
            apolloClient.FollowUser(token, otherUserId
            ).executeAPIData { data -> data.followUser?.success }
        } catch (e: Exception) {
            // Every failure is reported as NOT_CONNECTED, without logging.
            Response(APIError.NOT_CONNECTED)
        }
        emit(response)
    }

    suspend fun unfollowUser(token: String, otherUserId: String) = flow {
        val response: Response<APIError, Boolean> = try {
            apolloClient.UnFollowUser(token, otherUserId
            ).executeAPIData { data -> data.unFollowUser?.success }
        } catch (e: Exception) {
            // Every failure is reported as NOT_CONNECTED, without logging.
            Response(APIError.NOT_CONNECTED)
        }
        emit(response)
    }

    suspend fun isFollowingUser(
        token: String,
        otherUserId: String
    ) = flow {
        val response: Response<APIError, Boolean> = try {
            apolloClient.IsFollowingUser(
                token,
                otherUserId
            ).executeAPIData { data ->
                if (data.isFollowingUser?.bool != null) data.isFollowingUser.bool!!
                else throw Exception("success is null $data")
            }
        } catch (e: Exception) {
            // Every failure is reported as NOT_CONNECTED, including the null-bool case above.
            Response(APIError.NOT_CONNECTED)
        }
        emit(response)
    }


    // GET Post Likes and FollowInfo
    suspend fun getPostLikeFollowInfo(
        postId: Int,
        token: String?,
    ): Response<APIError, PostLikeInfoQuery.PostLikeInfo> {
        // Missing postLikeInfo maps to SERVER_ERROR. Any Throwable, not only network errors, maps
        // to NOT_CONNECTED.
        return try {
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
        limit: Int,
        offset: String
    ) = flow {
        // The offset is a string cursor passed through unchanged. The request runs on
        // Dispatchers.IO.
        apolloClient.GetPostCommentsPaging(
            postId, limit, offset
        ).toFlow().flowOn(Dispatchers.IO).catch { emit(EmitUiStatus.Exception(it as Exception)) }
            .collect { data ->
                data.data?.getPostCommentsPaging?.let {
                    emit(EmitUiStatus.Success(it))
                }
            }
    }.flowOn(Dispatchers.IO)

    fun getCommentsReplies(
        postId: List<Int?>,
        limit: Int,
        offset: String
    ) = flow {
        apolloClient.GetCommentsRepliesPaging(
            postId, limit, offset
        ).toFlow().catch { emit(EmitUiStatus.fromException(it)) }.collect { data ->
            data.data?.getCommentsRepliesPaging?.let {
                emit(EmitUiStatus.Success(it))
            }

            // A response that carries both data and errors emits two statuses, Success first and
            // then JalnelorError with only the first error's message.
            if (data.errors.isNullOrEmpty() == false) {
                data.errors?.let {
                    emit(EmitUiStatus.JalnelorError(it.first().message))
                }
            }

        }
    }

    fun sendComment(
        text: String,
        postId: Int,
        token: String,
        replyCommentOwnerID: Int? = null
    ) = flow {
        // Only the first response is used. A missing postComment becomes a status built from the
        // GraphQL errors.
        val response = apolloClient.PostComment(
            text, postId, token,
            replyCommentOwnerID = Optional.present(replyCommentOwnerID)
        ).toFlow().map { comments ->
            comments.data?.postComment?.let {
                EmitUiStatus.Success(it)
            } ?: EmitUiStatus.fromGraphQlErrors(comments.errors)
        }.catch { err ->
            Timber.tag("sendComment").e(err.toString())
            EmitUiStatus.Error(err as Exception)
        }.first()
        emit(response)
    }


    fun submitJalnelorBuyRequest(
        postId: Int, token: String, submitBuyRequest: SubmitBuyRequest
    ): Flow<EmitUiStatus<String>> {

        return flow {
            // Only the first response is used. A missing result becomes a status built from the
            // GraphQL errors.
            val response = apolloClient.SubmitJalnelorBuyRequest(
                postId,
                token,
                multilineRequest = Optional.present(submitBuyRequest.multilineRequest),
                preferedPrice = Optional.present(submitBuyRequest.projectRange),
                quantity = Optional.present(submitBuyRequest.projectQuantity.ifEmpty { null }
                    .let { 1 })
            ).toFlow().map { data ->
                data.data?.submitJalnelorBuyRequest?.let {
                    // The returned string is used both as the message and as the data.
                    EmitUiStatus.success(message = it, data = it)
                } ?: EmitUiStatus.fromGraphQlErrors(data.errors)
            }.catch { err ->
                Timber.tag("submitJalnelorBuyRequest").e(err.toString())
                EmitUiStatus.Exception(err as Exception)
            }.first()
            emit(response)
        }
    }


    suspend fun getCorrectedTags(tags: List<String>) = flow {
        apolloClient.getCorrectedTags(tags).toFlow()
            .flowOn(Dispatchers.IO)
            .catch { emit(EmitUiStatus.fromException(it)) }
            .collect {
                it.data?.setTags?.let { data ->

                    emit(EmitUiStatus.Success(data))
                }
            }
    }

    suspend fun reportPost(token: String, postToReport: Int, reportText: String) = flow {
        apolloClient.MarkPostAsAbuse(
            token, postToReport, reportText
        ).toFlow().flowOn(Dispatchers.IO).catch { emit(EmitUiStatus.fromException(it)) }
            .collect { data ->
                data.data?.markPostAsAbuse?.success?.let {
                    emit(EmitUiStatus.success(it))
                }
            }
    }

    fun reportComment(
        token: String, postToReport: Int, commentToReport: Int
    ) = flow {
        apolloClient.ReportComment(
            token, postToReport, commentToReport
        ).toFlow().flowOn(Dispatchers.IO).catch { emit(EmitUiStatus.fromException(it)) }.collect {
            // Only the success value is emitted. A response without it emits nothing.
            it.data?.flagCommentAsAbuse?.success?.let { data ->
                emit(EmitUiStatus.Success(data))
            }

        }
    }

    suspend fun deleteComment(
        commentId: Int, token: String
    ): Response<APIError, Boolean> {
        val mutation = DeleteCommentMutation(token, commentId)
        return try {
            apolloClient.mutation(mutation).execute().data?.deleteComment?.let {
                // A false status becomes SERVER_ERROR carrying the server's notValidReason. A
                // missing field also becomes SERVER_ERROR.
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

    suspend fun deletePost(
        postID: Int, token: String, reason: String
    ) = flow {
        apolloClient.DeletePost(
            token, postID, reason
        ).toFlow().flowOn(Dispatchers.IO).catch { emit(EmitUiStatus.fromException(it)) }.collect { data ->
            data.data?.deletePost?.success?.let {
                emit(EmitUiStatus.Success(it))
            }
        }
    }

    suspend fun refreshPost(
        token: String?, postID: Int
    ) = flow {
        apolloClient.GetPost(token, postID).toFlow()
            .flowOn(Dispatchers.IO)
            .catch { emit(EmitUiStatus.fromException(it)) }.collect { data ->
            data.data?.post?.let {
                emit(EmitUiStatus.Success(it))
            }
        }
    }

    suspend fun translateComment(commentID: Int): Response<APIError, String?> {
        return try {
            apolloClient.query(
                TranslateQuery(commentId = Optional.present(commentID))
            ).execute().data?.translate?.let {
                // Success can still carry a null translatedText, since the data type is String?.
                if (it.status) Response(
                    data = it.translatedText,
                ) else Response(APIError.SERVER_ERROR, it.notValidReason)
            } ?: Response(APIError.SERVER_ERROR)

        } catch (e: ApolloException) {
            Response(APIError.NOT_CONNECTED)
        }
    }


    suspend fun getPostDisabledReasons(
        postId: Int
    ) = flow {
        apolloClient.getPostDisabledReasons(
            postId = Optional.present(
                postId
            )
        ).toFlow().flowOn(Dispatchers.IO).catch { emit(EmitUiStatus.fromException(it)) }.collect { data ->
            data.data?.postDisableProperties?.let {
                // mapNotNull drops null entries and entries for which
                // asPostDisablePropertiesItem() yields null.
                val list = it.mapNotNull { data -> data?.asPostDisablePropertiesItem() }
                emit(EmitUiStatus.success(list))
            }
        }
    }

    suspend fun getPostCampaigns(
        postId: Int
    ) = flow {
        apolloClient.GetPostCampaigns(
            postId
        ).toFlow().flowOn(Dispatchers.IO).collect { data ->
            data.data?.getPostCampaigns?.let {
                // Data wins over errors. Errors are emitted only when the field is absent. There
                // is no catch here, so exceptions reach the collector.
                emit(EmitUiStatus.success(it))
            } ?: data.errors?.let {
                emit(EmitUiStatus.fromGraphQlErrors(errors = data.errors))
            }
        }
    }.flowOn(Dispatchers.IO)

    suspend fun shouldUserBuyCampaignForPost(
        postId: Int
    ) = flow {
        apolloClient.ShouldUserBuyCampaignForPost(
            postId
        ).toFlow().flowOn(Dispatchers.IO)
            .catch { emit(EmitUiStatus.fromException(it)) }
            .collect { data ->
                data.data?.shouldUserBuyCampaignForPost?.let {
                    // Only the entries exposed as asPostCampaignType are kept. Null ones are
                    // dropped.
                    val campaign = it.mapNotNull { query ->
                        query?.asPostCampaignType
                    }
                    emit(EmitUiStatus.success(campaign))
                } ?: data.errors?.let { errors ->
                    emit(EmitUiStatus.fromGraphQlErrors(errors = errors))
                }
            }
    }

    suspend fun shouldShowCampaign(
        postId: Int
    ) = flow {
        apolloClient.shouldShowCampaign(
            postId
        ).toFlow().flowOn(Dispatchers.IO)
            .catch { emit(EmitUiStatus.fromException(it)) }
            .collect { data ->
                data.data?.shouldShowCampaign?.let {
                    emit(EmitUiStatus.success(it))
                } ?: data.errors?.let { errors ->
                    emit(EmitUiStatus.fromGraphQlErrors(errors = errors))
                }
            }
    }

    fun getUserMentionsSuggestions() = flow {
        val response = apolloClient
            .query(GetUserMentionSuggestionsQuery())
            .execute()
        try {
            if (response.hasErrors()) {
                // Any GraphQL error takes priority, even when partial data also arrived.
                emit(EmitUiStatus.fromGraphQlErrors(response.errors))
            } else {
                response.data?.getUserMentionSuggestions?.let { suggestions ->
                    val data = suggestions.mapNotNull {
                        // Null suggestions are dropped, so the list can be shorter than the
                        // server's list or empty.
                        it?.let { suggestion -> UserToMention.fromSuggestion(suggestion) }
                    }
                    emit(EmitUiStatus.success(data))
                }
            }
        } catch (e: Exception) {
            emit(EmitUiStatus.fromException(e))
        }
    }

    fun getPost(postId: Int) = flow {
        val response = withContext(Dispatchers.IO) {
            // With no session token, an empty string is sent in its place.
            apolloClient.GetPost(hjSession.accessToken ?: "", postId).toFlow()
                .flowOn(Dispatchers.IO)
                .catch { emit(EmitUiStatus.fromException(it)) }
                .first()
        }
        // A missing post becomes a status built from the response errors.
        response.data?.post?.let { mPost ->
            emit(EmitUiStatus.success(mPost))
        } ?: emit(EmitUiStatus.fromGraphQlErrors(response.errors))
    }

    fun getWasataServiceCost(postId: Int) = flow {
        apolloClient.getWasataServiceCost(postId)
            .toFlow()
            .catch { EmitUiStatus.fromException(it) }
            .collect { response ->
                if (response.errors?.isNotEmpty() == true)
                    emit(EmitUiStatus.fromGraphQlErrors(response.errors))
                response.data?.wasaServiceCost?.let {
                    emit(EmitUiStatus.success(it))
                }
            }
    }

    suspend fun getSharedPosts(cursor: String) = flow {
        emit(
            apolloClient.query(
                SharedPostsQuery(Optional.presentIfNotNull(cursor))
            ).execute().data?.sharedPosts?.let {
                // A missing sharedPosts field is reported as NOT_CONNECTED, the same as a
                // connection failure elsewhere in this class.
                Response(it)
            } ?: Response(APIError.NOT_CONNECTED)
        )
    }
}
