/*
 * Wraps the story, broadcast, like and skip GraphQL calls, plus one HTTP file upload, in suspend
 * functions that turn each outcome into an EmitUiStatus or Response value for callers. Three
 * Apollo clients split the work: storyClient serves stories, broadcasts and view events,
 * defaultClient serves like queries and mutations, and personalisedClient serves skip. In the
 * broadcast path, getSignedUrlForUpload supplies a URL, uploadFileToS3 sends file bytes to a URL,
 * and createBroadCast registers an image URL after cutting off its query string. The repository
 * keeps no mutable state between calls.
 */
package com.jalnelor.app.story.data.repository

import apollo.jalnelor.graphql.api.PostLikeInfoQuery
import apollo.jalnelor.graphql.api.RemoveLikeMutation
import apollo.jalnelor.graphql.api.SubmitLikeMutation
import apollo.jalnelor.graphql.personalized_feed.SkipMutation
import apollo.jalnelor.graphql.story.CreateBroadcastMutation
import apollo.jalnelor.graphql.story.DeleteBroadCastMutation
import apollo.jalnelor.graphql.story.GetSignedUrlForUploadMutation
import apollo.jalnelor.graphql.story.StoriesQuery
import apollo.jalnelor.graphql.story.StoryQuery
import apollo.jalnelor.graphql.story.SubmitBroadcastViewEventMutation
import apollo.jalnelor.graphql.story.ViewMutation
import apollo.jalnelor.graphql.story.type.fileExtensionTypes
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.exception.ApolloException
import com.apollographql.apollo3.exception.ApolloNetworkException
import com.jalnelor.app.R
import com.jalnelor.app.api.APIError
import com.jalnelor.app.backend.hjServices.RetrofitClient
import com.jalnelor.app.profile.models.Response
import com.jalnelor.app.story.data.model.MainStory
import com.jalnelor.app.story.data.model.Story
import com.jalnelor.app.story.data.model.StoryItem
import com.jalnelor.common.data.prefs.HJSession
import com.jalnelor.common.di.base.EmitUiStatus
import com.jalnelor.common.network.StoryApiService
import com.jalnelor.common.utils.ConnectivityException
import com.jalnelor.common.utils.reportException
import com.jalnelor.common.utils.toMediaUrl
import java.io.File
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.flow
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

class StoryRepository(
    private val storyClient: ApolloClient,
    private val defaultClient: ApolloClient, //using this client to access submitLike / removeLike
    private val personalisedClient: ApolloClient,
    private val retrofitClient: RetrofitClient
) {
    private val tag = StoryRepository::class.java.simpleName

    /**
     * Returns a cold flow that runs the mutation on each collection and emits exactly one status.
     * That status is an exception status, a GraphQL-error status, a generic error resource when
     * data or the URL is null, or success with the URL.
     */
    suspend fun getSignedUrlForUpload(type: fileExtensionTypes) =
        flow<EmitUiStatus<String>> {
            val mutation = GetSignedUrlForUploadMutation(type)
            val response = try {
                storyClient.mutation(mutation).execute()
            } catch (e: Exception) {
                // Cancellation is rethrown so that a cancelled collector is not reported to the UI
                // as a failed request.
                if (e is CancellationException) throw e
                emit(EmitUiStatus.fromException(e))
                return@flow
            }
            // Errors are checked before data, so a response that carries both partial data and
            // errors is reported as a failure.
            if (response.hasErrors()) {
                emit(EmitUiStatus.fromGraphQlErrors(response.errors))
            } else {
                val signedUrl = response.data?.getSignedUrlForUpload
                if (signedUrl != null) {
                    emit(EmitUiStatus.success(signedUrl))
                } else {
                    emit(EmitUiStatus.ofErrorRes(R.string.something_went_wrong))
                }
            }
        }

    suspend fun createBroadCast(type: String): EmitUiStatus<Boolean> {
        // strip the query part of the signed url
        val imgUrl = type.substring(startIndex = 0, endIndex = type.indexOf("?"))
        val mutation = CreateBroadcastMutation(Optional.present(imgUrl))
        try {
            val response = storyClient.mutation(mutation).execute()
            if (response.hasErrors()) return EmitUiStatus.fromGraphQlErrors(response.errors)
            // A null createBroadcast field, with no GraphQL errors, falls back to the generic
            // something_went_wrong resource.
            return response.data?.createBroadcast?.let { EmitUiStatus.success(it) }
                ?: EmitUiStatus.ofErrorRes(R.string.something_went_wrong)
        } catch (e: ApolloException) {
            return EmitUiStatus.fromException(e)
        }
    }

    /**
     * GraphQL errors are not inspected; missing data and any ApolloException both collapse to
     * false, so false does not tell a failed delete from a network error.
     */
    suspend fun deleteBroadCast(broadcastId: String): Boolean {
        return try {
            val response = storyClient.mutation(DeleteBroadCastMutation(broadcastId)).execute()
            return response.data?.deleteBroadcast ?: false

        } catch (e: ApolloException) {
            false
        }
    }

    /**
     * A null token returns TOKEN_NULL without any request. ApolloException maps to NOT_CONNECTED,
     * cancellation is rethrown, and any other throwable maps to SERVER_ERROR.
     */
    suspend fun getMainStories(token: String?): Response<List<MainStory>> {
        val token = token ?: return Response(APIError.TOKEN_NULL)
        return try {
            val storyList: MutableList<MainStory> = mutableListOf()
            val apolloCall = storyClient.query(StoriesQuery(token, Optional.present(true), Optional.present(true)))
            val response = apolloCall.execute()
            // A missing stories field is SERVER_ERROR, while an empty list yields a successful
            // empty result.
            val result = response.data?.stories  ?: return Response(APIError.SERVER_ERROR)
            result.forEach {
                // Null entries in the server list are dropped. Missing keyword, progress and flags
                // default to "", 0.0 and false.
                it?.let { story ->
                    storyList.add(
                        MainStory(
                            story.keyword ?: "",
                            story.city,
                            story.story_id,
                            story.img,
                            progress = story.progress ?: 0.0,
                            isUserStory = story.isUserStory ?: false,
                            isVideoStory = story.isVideoStory ?: false
                        )
                    )
                }
            }
            Response(storyList)
        } catch (e: ApolloException) {
            e.printStackTrace()
            Response(APIError.NOT_CONNECTED)
        }catch (t: Throwable){
            if (t is CancellationException) throw t
            Response(APIError.SERVER_ERROR)
        }
    }

    /**
     * The query uses the trimmed storyId, but the returned Story keeps the untrimmed value passed
     * in. Only ApolloException is caught here.
     */
    suspend fun getStory(token: String?, storyId: String): Response<com.jalnelor.app.story.data.model.Story> {
        val token = token ?: return Response(APIError.TOKEN_NULL)
        return try {
            val apiResponse = storyClient.query(StoryQuery(token, storyId.trim())).execute()

            val result = apiResponse.data?.story ?: return Response(APIError.SERVER_ERROR)
            result.items?.map { it?.videoURL }.toString()
            // Each list entry, null ones included, becomes a StoryItem with defaults such as id 0
            // and username "-". imagesList is kept only when every element is a String, otherwise
            // it is null; an empty list passes the check. A null items list is SERVER_ERROR.
            val itemsList = result.items?.map {
                StoryItem(
                    id = it?.id ?: 0,
                    authorId = it?.authorId ?: 0,
                    authorUsername = it?.authorUsername ?: "-",
                    imagesList = it?.imagesList?.takeIf { images -> images.all { image -> image is String } } as List<String>?,
                    updateDate = it?.updateDate ?: 0,
                    title = it?.title ?: "",
                    body = it?.bodyHTML ?: "",
                    city = it?.city ?: "",
                    broadcastId = it?.broadcastId,
                    videoUrl = it?.videoURL?.toMediaUrl(),
                    null,
                    videoOrientation = it?.videoOrientation,
                    commentCount = it?.commentCount,
                    geoNeighborhood = it?.geoNeighborhood
                )
            } ?: return Response(APIError.SERVER_ERROR)
            // itemsList is copied into an ArrayList for the Story; a missing position defaults to
            // 0.
            return Response(
                Story(
                    storyId = storyId,
                    img = result.img,
                    position = result.position ?: 0,
                    items = ArrayList(itemsList)
                )
            )
        } catch (e: ApolloException) {
            Response(APIError.NOT_CONNECTED)
        }
    }

    /**
     * The mutation result is ignored, and failures are only printed, so callers never learn
     * whether the event was recorded.
     */
    suspend fun submitStoryViewEvent(eventType: String, storyId: String) {
        try {
            storyClient.mutation(SubmitBroadcastViewEventMutation(eventType, storyId)).execute()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

	/**
	 * A null token returns TOKEN_NULL with no request; a null submitLike field is SERVER_ERROR;
	 * otherwise the server's boolean is returned as is.
	 */
	suspend fun submitLike(token: String?, id: Int): Response<Boolean> {
		val token = token ?: return Response(APIError.TOKEN_NULL)
		return try {
			val response = defaultClient.mutation(SubmitLikeMutation(token, id)).execute()
			val result = response.data?.submitLike  ?: return Response(APIError.SERVER_ERROR)
			Response(result)
		} catch (e: ApolloException) {
			Response(APIError.NOT_CONNECTED)
		}
	}

	/**
	 * Mirrors submitLike on defaultClient, including the same TOKEN_NULL, SERVER_ERROR and
	 * NOT_CONNECTED mapping.
	 */
	suspend fun removeLike(token: String?, postId: Int): Response<Boolean> {
		val token = token ?: return Response(APIError.TOKEN_NULL)
		return try {
			val response = defaultClient.mutation(RemoveLikeMutation(token, postId)).execute()
			val result = response.data?.removeLike  ?: return Response(APIError.SERVER_ERROR)
			Response(result)
		} catch (e: ApolloException) {
			Response(APIError.NOT_CONNECTED)
		}
	}

	/**
	 * The token is wrapped in Optional.present, so it is always sent as a query variable once past
	 * the null check.
	 */
	suspend fun isPostFavored(token: String?, postId: Int): Response<Boolean> {
		val token = token ?: return Response(APIError.TOKEN_NULL)
		return try {
			val response = defaultClient.query(PostLikeInfoQuery(postId, Optional.present(token))).execute()
			val result = response.data?.postLikeInfo ?: return Response(APIError.SERVER_ERROR)
			Response(result.isLike!!)
		} catch (e: ApolloException) {
			Response(APIError.NOT_CONNECTED)
		}
	}

	/**
	 * The whole file is read into memory before sending. An unparsable type string gives a null
	 * media type. A new StoryApiService is built for every call, and the full target url is passed
	 * per request. A non-successful HTTP status becomes ofApiError with the response message.
	 */
	suspend fun uploadFileToS3(url: String, file: File, type: String, session: HJSession): EmitUiStatus<Boolean> {
		return try {
			val requestBody = file.readBytes().toRequestBody(type.toMediaTypeOrNull())
			val storyClient = retrofitClient.createService(
				com.jalnelor.common.utils.backendUrl("https://info.marketplace.example/stapi/"),
				StoryApiService::class.java,
				false,
				session
			)
			val response = storyClient.uploadToS3(url, requestBody)
			if (response.isSuccessful)
				EmitUiStatus.success(true)
			else
				EmitUiStatus.ofApiError(response.message())
		} catch (e: ConnectivityException) {
			EmitUiStatus.fromException(e)
		} catch (e: Exception) {
			// Cancellation is rethrown; every other exception, like ConnectivityException above,
			// becomes an exception status.
			if (e is CancellationException) throw e
			EmitUiStatus.fromException(e)
		}
	}

    /**
     * indexOfItem is sent as post_id and timeStamp as position. Only ApolloNetworkException is
     * caught and reported; other failures propagate to the caller.
     */
    suspend fun viewed(token: String, indexOfItem: Int, storyId: String, timeStamp: Int) {
        try {
            val task =
                storyClient.mutation(
                    ViewMutation(
                        token = token,
                        story_id = storyId,
                        post_id = indexOfItem,
                        position = timeStamp
                    )
                ).execute()
            task.data.toString()
        } catch (e: ApolloNetworkException) {
            e.reportException()
        }
    }

	/**
	 * No exception handling and no result: any failure from the personalised client propagates to
	 * the caller.
	 */
	suspend fun skipPost(token: String, postId: Int) {
		personalisedClient.mutation(SkipMutation(token, postId)).execute()
	}
}
