/*
 * One snapshot of everything the stream viewing screen renders: loading flags, comments, view
 * count, follow state, stream lifecycle flags, the joined stream and streamer, device state and
 * error details.
 */
package com.jalnelor.stream.ui

import androidx.compose.runtime.Immutable
import com.jalnelor.stream.domain.models.StreamDeviceState
import com.jalnelor.stream.domain.models.Streamer
import com.jalnelor.stream.domain.models.checkOpenStream.ResCheckOpenStream
import com.jalnelor.stream.domain.models.checkOpenStream.Stream
import com.jalnelor.stream.domain.models.comments.ResComment
import com.jalnelor.stream.domain.models.joinStream.ResJoinStream

@Immutable
data class ViewStreamUiState(
    val postOfStreamId: Long = 0L,
    val comments: List<ResComment> = listOf(),
    val isCommentSent: Boolean = false,
    val hasOpenStream:Boolean = false,
    val viewCounts: Int = 0,
    val isLoading: Boolean = false,
    val loadingFollowing: Boolean = false,
    val loadingCommenting:Boolean = false,
    val errorMsg: String? = null,
    val hasError: Boolean? = null,
    val isStreamInterrupted:Boolean = false,
    val isStreamEnded:Boolean = false,
    val joinedStream: ResJoinStream? = null,
    val userHasOpenStream: ResCheckOpenStream? = null,
    val stream: Stream? = null,
    val errorId: Int? = null,
    val isStreamStarted:Boolean = false,
    val isStreamStopped:Boolean = false,
    val isJoinedStream:Boolean = false,
    val isFollowing:Boolean = false,
    val streamer:Streamer? = null,
    val isListeningToSSE:Boolean = false,
    val deviceState: StreamDeviceState = StreamDeviceState(),

    )
