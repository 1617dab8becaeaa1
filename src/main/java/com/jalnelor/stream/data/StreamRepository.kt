/*
 * Contract for stream data access in two styles: most methods return a Flow of EmitUiStatus, the
 * form safeApiCallAsFlow produces, while getActiveStreams, startStream, stopStream and
 * getOpenStream return a single Resource, the form safeApiCall produces. Callers must collect the
 * former and read status on the latter.
 */
package com.jalnelor.stream.data

import com.jalnelor.common.di.base.EmitUiStatus
import com.jalnelor.stream.domain.models.ResBase
import com.jalnelor.stream.domain.models.StreamDeviceState
import com.jalnelor.stream.domain.models.activeStreams.ResActiveStreams
import com.jalnelor.stream.domain.models.checkOpenStream.ResCheckOpenStream
import com.jalnelor.stream.domain.models.checkOpenStream.Stream
import com.jalnelor.stream.domain.models.comments.RawComment
import com.jalnelor.stream.domain.models.comments.ResComment
import com.jalnelor.stream.domain.models.comments.ResComments
import com.jalnelor.stream.domain.models.joinStream.ResJoinStream
import com.jalnelor.stream.domain.models.postsHasStream.ResPostHasStream
import com.jalnelor.stream.domain.models.startStream.raw.RawStartStream
import com.jalnelor.stream.domain.models.stopStream.ResStopStream
import kotlinx.coroutines.flow.Flow

/**
 * getPostsHasStream takes a list of ids of any type, but the service expects a single post_ids
 * string.
 */
interface StreamRepository {
    suspend fun createComment(postId: Long, comment: RawComment): Flow<EmitUiStatus<ResBase<ResComment>>>
    suspend fun getComments(postId: Long, lastKey: String?, limit: Int): Flow<EmitUiStatus<ResBase<ResComments>>>
    suspend fun getActiveStreams(lastKey: String?, limit: Int): Resource<ResBase<ResActiveStreams>>
    /**
     * Unlike most methods here, both report calls emit a Boolean instead of a ResBase.
     */
    suspend fun reportComment(token: String, id: Int): Flow<EmitUiStatus<Boolean>>
    suspend fun reportStream(postId: Int, reason: String): Flow<EmitUiStatus<Boolean>>
    /**
     * StreamApiServices.startStream also needs a clientId, which this signature does not take, so
     * it comes from the implementation.
     */
    suspend fun startStream(stream: RawStartStream): Resource<ResBase<Stream>>
    suspend fun stopStream(id: Int): Resource<ResBase<ResStopStream>>
    suspend fun joinStream(postId: Int): Flow<EmitUiStatus<ResBase<ResJoinStream>>>
    suspend fun getPostsHasStream(postIds: List<Any?>): Flow<EmitUiStatus<ResBase<ResPostHasStream>>>
    /**
     * Emits ResBase<Any?>, so callers get the envelope's fields but no typed payload.
     */
    suspend fun updateDevice(device: StreamDeviceState): Flow<EmitUiStatus<ResBase<Any?>>>
    suspend fun getOpenStream(): Resource<ResBase<ResCheckOpenStream>>
}
