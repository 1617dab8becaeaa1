package com.jalnelor.stream.data

import com.jalnelor.stream.domain.models.StreamDeviceState
import com.jalnelor.stream.domain.models.comments.RawComment
import com.jalnelor.stream.domain.models.startStream.raw.RawStartStream

/**
 * getPostsHasStream takes a list of nullable ids, but the service expects a single post_ids
 * string.
 */
interface StreamRepository {
    /**
     * Comment ids are Long here and in the service, while stopStream and joinStream take Int.
     */
    suspend fun createComment(postId: Long, comment: RawComment): Any?
    suspend fun getComments(postId: Long, lastKey: String?, limit: Int): Any?
    suspend fun getActiveStreams(lastKey: String?, limit: Int): Any?
    suspend fun getActiveStreamsPage(lastKey: String?, limit: Int): Any?
    suspend fun discoverStreams(limit: Int, clientId: String?): Any?
    suspend fun startStream(stream: RawStartStream): Any?
    suspend fun stopStream(id: Int): Any?
    suspend fun joinStream(postId: Int): Any?
    suspend fun getPostsHasStream(postIds: List<Long?>): Any?
    suspend fun updateDevice(device: StreamDeviceState): Any?
    suspend fun getOpenStream():Any?
}
