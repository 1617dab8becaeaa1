/*
 * Implements StreamRepository by sending REST requests through StreamApiServices and report
 * mutations through the Apollo client, reading the app id and access token from HJSession where a
 * call needs them. REST calls are wrapped by safeApiCall or safeApiCallAsFlow. The two report
 * methods build their own cold flows, which emit at most one EmitUiStatus per collection and turn
 * ApolloException into a failure status. apiServices and apolloClient are internal so that
 * DeleteCommentFlow and DiscoverLiveStreamsCall can send requests through the same clients.
 */
package com.jalnelor.stream.domain

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.exception.ApolloException
import com.jalnelor.common.data.prefs.HJSession
import com.jalnelor.common.di.base.EmitUiStatus
import com.jalnelor.stream.ReportCommentMutation
import com.jalnelor.stream.ReportPostMutation
import com.jalnelor.stream.data.StreamApiServices
import com.jalnelor.stream.data.StreamRepository
import com.jalnelor.stream.data.safeApiCall
import com.jalnelor.stream.data.safeApiCallAsFlow
import com.jalnelor.stream.domain.models.StreamDeviceState
import com.jalnelor.stream.domain.models.comments.RawComment
import com.jalnelor.stream.domain.models.startStream.raw.RawStartStream
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class StreamRepositoryImpl(
    internal val apiServices: StreamApiServices,
    internal val apolloClient: ApolloClient,
    private val hjSession: HJSession,
) : StreamRepository {


    /**
     * Ids are sent as one comma-joined string, so [3, null, 7] becomes "3,null,7" and an empty
     * list sends "".
     */
    override suspend fun getPostsHasStream(ids: List<Any?>) =
        safeApiCallAsFlow { apiServices.getPostsHasStream(ids.joinToString(",")) }

    override suspend fun startStream(rawStartStream: RawStartStream) =
        safeApiCall { apiServices.startStream(rawStartStream, hjSession.appId ?: "") }

    override suspend fun reportStream(postId: Int, reason: String): Flow<EmitUiStatus<Boolean>> = flow {
        try {
            // Response errors are not inspected here, so a null reportPost emits nothing and the
            // flow completes empty.
            apolloClient.mutation(
                ReportPostMutation(
                    token = hjSession.accessToken ?: "",
                    id = postId,
                    reason = reason
                )
            ).execute().data?.reportPost?.let {
                emit(EmitUiStatus.success(it))
            }
        } catch (e: ApolloException) {
            emit(EmitUiStatus.fromException(e))
        }
    }

    override suspend fun reportComment(token: String, id: Int): Flow<EmitUiStatus<Boolean>> = flow {
        try {
            // Always sends type 3, whatever comment is being reported.
            apolloClient.mutation(
                ReportCommentMutation(
                    token = token,
                    id = id,
                    type = 3
                )
            ).execute().run {
                // Errors take priority; without them a missing reportComment field is reported as
                // success(false), so exactly one status is emitted.
                if (hasErrors()) emit(EmitUiStatus.fromGraphQlErrors(errors))
                else emit(EmitUiStatus.success(data?.reportComment ?: false))
            }
        } catch (e: ApolloException) {
            emit(EmitUiStatus.fromException(e))
        }
    }

    override suspend fun getActiveStreams(cursor: String?, limit: Int) =
        safeApiCall { apiServices.getActiveStreams(cursor, limit) }

    override suspend fun getOpenStream() = safeApiCall { apiServices.getOpenStream() }

    override suspend fun stopStream(streamId: Int) = safeApiCall { apiServices.stopStream(streamId) }


    override suspend fun getComments(id: Long, lastPosition: String?, limit: Int) =
        safeApiCallAsFlow { apiServices.getComments(id, lastPosition, limit) }

    override suspend fun joinStream(id: Int) = safeApiCallAsFlow { apiServices.joinStream(id) }

    override suspend fun updateDevice(deviceState: StreamDeviceState) = safeApiCallAsFlow {
        apiServices.updateDevice(deviceState)
    }

    override suspend fun createComment(id: Long, rawComment: RawComment) = safeApiCallAsFlow {
        apiServices.createComment(id, rawComment)
    }
}
