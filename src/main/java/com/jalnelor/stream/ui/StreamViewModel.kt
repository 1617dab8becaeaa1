/*
 * Keeps per-stream UI state for watching and broadcasting live streams, along with a global
 * open-stream check and a paged list of streams, and exposes each as a StateFlow. Every per-stream
 * change goes through updateState, which rewrites one entry of a map keyed by stream id. Joining a
 * stream loads its join data, then fetches comments and opens an SSE connection. SSE events append
 * comments and update viewer count, interruption, device state and stream end. The shared
 * listening flag is set after a successful join and cleared by stopListening; joinStream and
 * stopListening both read it.
 */
package com.jalnelor.stream.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jalnelor.common.data.prefs.HJSession
import com.jalnelor.stream.R
import com.jalnelor.stream.data.FollowingRepository
import com.jalnelor.stream.data.Status
import com.jalnelor.stream.data.StreamRepository
import com.jalnelor.stream.data.sse.SSEClient
import com.jalnelor.stream.domain.BroadcastState
import com.jalnelor.stream.domain.models.Stream
import com.jalnelor.stream.domain.models.StreamDeviceState
import com.jalnelor.stream.domain.models.comments.RawComment
import com.jalnelor.stream.domain.models.comments.ResComment
import com.jalnelor.stream.domain.models.getErrorIdFromCode
import com.jalnelor.stream.domain.models.sse.Base
import com.jalnelor.stream.domain.models.sse.ResSSEData
import com.jalnelor.stream.domain.models.startStream.raw.RawStartStream
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class StreamViewModel @Inject constructor(
  private val streamRepository: StreamRepository, val hjSession: HJSession, private val repo: FollowingRepository
) : ViewModel() {

  /**
   * This flag is shared by all stream ids, not kept per stream. Once any join succeeds, joinStream
   * does nothing for any stream until stopListening resets it.
   */
  private var listening = false
  /**
   * The whole map is replaced on each change, so the StateFlow emits a new map. An id with no
   * entry reads as a default ViewStreamUiState.
   */
  private val streamStates = MutableStateFlow<Map<Int, ViewStreamUiState>>(emptyMap())

  private var mutableGlobalState = MutableStateFlow(GlobalStreamState())

  val globalState = mutableGlobalState.asStateFlow()

  /**
   * This is separate from GlobalStreamState.isLoading. Only the LOADING status of the open-stream
   * check sets it true, and the open-stream check, startLiveStream and stopLiveStream clear it.
   */
  private val loadingState = MutableStateFlow(false)
  val isLoading = loadingState.asStateFlow()

  /**
   * Init blocks and property initializers run in declaration order, so this check starts before
   * mutableStreamsList below is initialized. The check never touches that list.
   */
  init {
    checkIfUserHasOpenStream()
  }

  private val mutableStreamsList = MutableStateFlow(StreamsListState())
  val streamsList = mutableStreamsList.asStateFlow()

  /**
   * Each call builds a new shared flow whose collector runs only while it has subscribers. Its
   * value starts from the currently stored state for the stream.
   */
  fun getStreamState(streamId: Int): StateFlow<ViewStreamUiState> {
    // The mapped flow emits whenever any stream's entry changes. Because StateFlow drops values
    // equal to its current one, collectors only see changes to this id's state.
    return streamStates.map { states ->
      states[streamId] ?: ViewStreamUiState()
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(), streamStates.value[streamId] ?: ViewStreamUiState())
  }

  /**
   * Requests 10 comments with a null cursor, which is the first page. A successful result replaces
   * the list instead of appending to it, so SSE comments that arrived earlier are overwritten.
   */
  fun getComments(streamId: Int, postId: Long) {
    viewModelScope.launch {
      streamRepository.getComments(
        postId, null, 10
      ).collect {
        it.data?.data?.comments?.let { comments ->
          updateState(streamId) { state ->
            state.copy(
              comments = comments.toList(),
              isLoading = false,
              errorMsg = null,
              hasError = false,
              errorId = null
            )
          }
        }
        // On error the existing comments are kept. The error code comes from the response body,
        // which may be null.
        if (it.hasError == true) {
          val apiCode = it.data?.errorCode
          updateState(streamId) { it.copy(hasError = true, errorId = getErrorIdFromCode(apiCode)) }
        }
      }
    }
  }

  fun joinStream(streamId: Int) {
    viewModelScope.launch {
      if (listening) return@launch
      // hasError is reset to null rather than false, so nothing counts as failed or succeeded
      // while the request runs.
      updateState(streamId) {
        it.copy(errorMsg = null, hasError = null, errorId = null)
      }
      // distinctUntilChanged drops repeated equal results, so an identical emission does not start
      // getComments and startListening again.
      streamRepository.joinStream(streamId).distinctUntilChanged().collect { result ->
        result.data?.data?.let { joinData ->
          updateState(streamId) { state ->
            state.copy(
              joinedStream = joinData,
              postOfStreamId = joinData.postIdOfStream,
              isJoinedStream = true,
              deviceState = joinData.streamerDevice ?: StreamDeviceState(),
              errorMsg = null,
              hasError = false,
              errorId = null
            )
          }

          // Set before starting comments and SSE so that stopListening will stop SSEClient for
          // this join.
          listening = true
          getComments(streamId, joinData.postIdOfStream)
          startListening(streamId, joinData.postIdOfStream, joinData.sseToken)
        }

        if (result.hasError == true) {
          val apiCode = result.data?.errorCode
          val errorId = getErrorIdFromCode(apiCode)
          updateState(streamId) {
            it.copy(
              hasError = true,
              errorId = errorId
            )
          }
        }
      }
    }
  }

  /**
   * Returns at once for logged-out users. Otherwise getOpenStream returns one result, and its
   * status picks which state changes are applied.
   */
  fun checkIfUserHasOpenStream() {
    if (!hjSession.isLoggedIn) {
      return
    }
    viewModelScope.launch(Dispatchers.IO) {
      streamRepository.getOpenStream().also { result ->
        when (result.status) {
          Status.LOADING -> {
            loadingState.value = true
            mutableGlobalState.update {
              it.copy(
                isLoading = true
              )
            }
          }

          Status.ERROR -> {
            loadingState.value = false
            mutableGlobalState.update {
              it.copy(
                hasError = true, errorCode = result.data?.errorCode, isLoading = false
              )
            }
          }

          Status.SUCCESS -> {
            loadingState.value = false
            result.data?.let { data ->
              mutableGlobalState.update {
                it.copy(
                  userHasOpenStream = data.data, isLoading = false, errorCode = null,
                  hasError = false,
                  hasOpenStream = data.data?.found == true
                )
              }

              // The entry is keyed by the open stream's id, and its postOfStreamId is that id as a
              // Long: stream 42 gives postOfStreamId 42L. startLiveStream uses the same mapping.
              val hasOpenStream = data.data
              val openStream = hasOpenStream?.stream

              if (hasOpenStream != null && hasOpenStream.found && openStream != null) {
                // Only update UI if found == true
                updateState(openStream.id) { state ->
                  state.copy(
                    hasOpenStream = true,
                    postOfStreamId = openStream.id.toLong(),
                    stream = openStream
                  )
                }
              }
            }

          }
        }
      }
    }
  }

  /**
   * Replaces the list and keeps only the first stream for each id. A null or empty lastKey makes
   * loadMoreStreams return at once.
   */
  fun setStreams(streams: List<Stream>, lastKey: String?) {
    mutableStreamsList.update {
      it.copy(
        streams = streams.distinctBy { _stream -> _stream.id },
        lastKey = lastKey
      )
    }
  }

  fun loadMoreStreams() {
    // A null or empty key means there are no further pages.
    if (mutableStreamsList.value.lastKey.isNullOrEmpty()) return
    viewModelScope.launch(Dispatchers.IO) {
      streamRepository.getActiveStreams(
        mutableStreamsList.value.lastKey, 10
      ).also { streams ->
        streams.data?.data?.let { loadedStreams ->
          mutableStreamsList.update {
            // New streams are appended and deduplicated by id, first occurrence kept. Existing ids
            // [1,2,3] plus loaded [3,4] give [1,2,3,4], so a page fetched twice adds no
            // duplicates. The next key is stored only when hasNextPage is true; otherwise null
            // ends paging.
            it.copy(
              streams = (it.streams.orEmpty() + loadedStreams.streams).distinctBy { _stream ->
                _stream.id
              },
              lastKey = if (loadedStreams.pageInfo.hasNextPage) loadedStreams.pageInfo.nextLastKey else null
            )
          }
        }
      }
    }
  }

  /**
   * collectLatest updates the follow state on each emission, so loadingFollowing tracks each
   * result's isLoading as it arrives.
   */
  fun follow(streamId: Int, username: String) {
    viewModelScope.launch(Dispatchers.IO) {
      // isFollowing is true only when the result data is exactly true.
      repo.follow(username).collectLatest { follow ->
        updateState(streamId) {
          it.copy(
            loadingFollowing = follow.isLoading, isFollowing = follow.data == true
          )
        }
      }
    }

  }

  /**
   * An ERROR status maps response.errorMessage through getErrorIdFromCode. Any other status checks
   * the body's isOk and maps the body's errorCode instead. Both the success and the not-ok paths
   * set postOfStreamId to the stream id as a Long.
   */
  fun startLiveStream(streamId: Int, deviceState: StreamDeviceState) {
    viewModelScope.launch(Dispatchers.IO) {
      streamRepository.startStream(RawStartStream(streamId)).also { response ->
        when (response.status) {
          Status.ERROR -> {
            loadingState.value = false
            updateState(streamId) { state ->
              state.copy(hasError = true, errorId = getErrorIdFromCode(response.errorMessage))
            }
          }

          else -> {
            loadingState.value = false
            response.data?.let {
              if (!it.isOk) {
                updateState(streamId) { state ->
                  state.copy(
                    isLoading = false,
                    postOfStreamId = streamId.toLong(),
                    hasError = true,
                    errorId = getErrorIdFromCode(it.errorCode),
                  )
                }
              } else {
                updateState(streamId) { state ->
                  state.copy(
                    stream = it.data,
                    isLoading = false,
                    errorMsg = null,
                    hasError = false,
                    postOfStreamId = streamId.toLong(),
                    errorId = null
                  )
                }
              }
            }
          }
        }
      }
    }
  }

  fun startListening(streamId: Int, postId: Long, sseToken: String) {
    // isListeningToSSE only becomes true inside the event handler below, when an event is
    // processed, not when SSEClient.start is called.
    if (streamStates.value[streamId]?.isListeningToSSE == true) return
    viewModelScope.launch {
      // SSEClient is a single shared object that takes only the post id and token. stopListening
      // stops it with no stream id.
      SSEClient.start(postId, sseToken) { result ->
        if (result.hasError == true) {
          updateState(streamId) {
            it.copy(
              hasError = true, errorId = getErrorIdFromCode(result.apiErrorMessage),
              isListeningToSSE = false
            )
          }
        } else {
          // A payload that is not a Base is cast to null and ignored.
          val data = (result.data as? Base<*>)
          val ssePayload = data?.data

          if (data != null) {
            // The end event is matched by name before the payload type is checked, so its payload
            // is never read.
            if (data.name == "LIVESTREAM_ENDED") {
              updateState(streamId) {
                it.copy(isStreamEnded = true, isListeningToSSE = true)
              }
            } else {
              when (ssePayload) {
                is ResComment -> {
                  // ONLY ADD COMMENTS WHEN THEY ARE NOT FOR THE AUTHENTICATED USER
                  if (ssePayload.sender.id != hjSession.userId) {
                    updateState(streamId) {
                      // Comments from other users are appended to the end of the current list.
                      it.copy(isListeningToSSE = true, comments = it.comments.orEmpty() + ssePayload)
                    }
                  }
                }

                is ResSSEData -> {
                  // A null viewerCount keeps the previous count. isStreamInterrupted is recomputed
                  // on every ResSSEData event, so any status other than "INTERRUPTED", including
                  // null, clears it.
                  updateState(streamId) {
                    it.copy(isListeningToSSE = true,
                      viewCounts = ssePayload.viewerCount ?: it.viewCounts,
                      isStreamInterrupted = ssePayload.status == "INTERRUPTED")
                  }

                  // Only device-update events change deviceState, and null fields keep their old
                  // values. With cameraOn=false and micOn=null while the mic was on, the camera
                  // turns off and the mic stays on.
                  if (data.name == "STREAMER_DEVICE_UPDATED") {
                    updateState(streamId) {
                      it.copy(
                        deviceState = StreamDeviceState(
                          cameraOn = ssePayload.cameraOn
                            ?: it.deviceState.cameraOn,
                          micOn = ssePayload.micOn ?: it.deviceState.micOn),
                      )
                    }
                  }
                }
              }
            }
          }
        }
      }
    }

  }

  /**
   * viewModelScope dispatches on Main.immediate. A call made on the main thread therefore runs
   * this block, including its read of listening, before the reset below.
   */
  fun stopListening(streamId: Int) {
    viewModelScope.launch {
      if (listening) {
        SSEClient.stop()
        updateState(streamId) {
          it.copy(
            isJoinedStream = false, isListeningToSSE = false,
            errorMsg = null, errorId = null
          )
        }
      }
    }
    listening = false
  }

  /**
   * LOADING marks only this stream as loading. The stopped state is set only when the response
   * carries data.
   */
  fun stopLiveStream(streamId: Int) {
    viewModelScope.launch(Dispatchers.IO) {
      streamRepository.stopStream(streamId).also { response ->
        when (response.status) {
          Status.LOADING -> {
            updateState(streamId) { state ->
              state.copy(isLoading = true)
            }
          }

          Status.ERROR -> {
            loadingState.value = false
            updateState(streamId) { state ->
              state.copy(hasError = true, errorId = getErrorIdFromCode(response.errorMessage))
            }
          }

          else -> {
            response.data?.let {
              updateState(streamId) { state ->
                state.copy(isLoading = false, errorMsg = null, hasError = false, errorId = null, isStreamStopped = true)
              }
            }
          }
        }

      }
    }
  }

  /**
   * Errors are cleared before launching so the UI drops a previous error at once.
   */
  fun addComment(streamId: Int, comment: String) {
    updateState(streamId) { state ->
      state.copy(errorMsg = null, hasError = null, errorId = null)
    }

    viewModelScope.launch {
      updateState(streamId) { state -> state.copy(loadingCommenting = true) }
      // The comment is posted to this stream's postOfStreamId, which join, setPostId,
      // startLiveStream or the open-stream check set earlier. Otherwise it is the default value.
      var targetState = streamStates.value[streamId] ?: return@launch
      streamRepository.createComment(targetState.postOfStreamId, RawComment(comment = comment)).collect {
        it.data?.data?.let { comment ->
          updateState(streamId) { state ->
            state.copy(
              comments = state.comments.orEmpty() + comment, isCommentSent = true,
              loadingCommenting = false,
              errorMsg = null, hasError = false, errorId = null
            )
          }
        }

        // Failures set the raw API message in errorMsg rather than an errorId.
        if (it.hasError == true) {
          val apiMsg = it.data?.errorMessage
          updateState(streamId) { state ->
            state.copy(
              isCommentSent = false,
              loadingCommenting = false, errorMsg = apiMsg, hasError = true
            )
          }
        }
      }
    }
  }

  /**
   * Like the two helpers below, this also clears errorMsg and errorId, so any such update drops a
   * shown error.
   */
  private fun withPostId(postId: Long, state: ViewStreamUiState): ViewStreamUiState {
    return state.copy(postOfStreamId = postId, errorMsg = null, errorId = null)
  }

  private fun withBroadcastState(
    broadcastState: BroadcastState, state: ViewStreamUiState
  ): ViewStreamUiState {
    // BROADCAST_ENDED gives ended true and started false. STARTED or PAUSED gives started true and
    // ended false. Any other value sets both false.
    return state.copy(
      isStreamEnded = broadcastState == BroadcastState.BROADCAST_ENDED,
      isStreamStarted = broadcastState == BroadcastState.BROADCAST_STARTED || broadcastState == BroadcastState.BROADCAST_PAUSED,
      errorMsg = null, errorId = null
    )
  }

  private fun withViewerCount(viewerCount: Int, state: ViewStreamUiState): ViewStreamUiState {
    return state.copy(viewCounts = viewerCount, errorMsg = null, errorId = null)
  }

  /**
   * MutableStateFlow.update may run its lambda more than once when writes race, so update must not
   * have side effects. A stream with no entry starts from a default ViewStreamUiState and is added
   * to the map.
   */
  fun updateState(streamId: Int, update: (ViewStreamUiState) -> ViewStreamUiState) {
    streamStates.update { current ->
      val oldState = current[streamId] ?: ViewStreamUiState()
      val newState = update(oldState)
      current + (streamId to newState)
    }
  }

  fun setPostId(streamId: Int, postId: Long) {
    updateState(streamId) { state -> withPostId(postId, state) }
  }

  fun updateBroadcastState(streamId: Int, streamState: BroadcastState) {
    updateState(streamId) { state ->
      withBroadcastState(streamState, state)
    }
  }

  fun setViewerCount(streamId: Int, viewerCount: Int) {
    updateState(streamId) { state ->
      withViewerCount(viewerCount, state)
    }
  }

  fun checkIsFollowing(streamId: Int, username: String) {
    viewModelScope.launch(Dispatchers.IO) {
      // stateIn with a scope suspends until the first value arrives. The resulting StateFlow never
      // completes, so this collection runs until viewModelScope is cancelled, and each call starts
      // another one.
      repo.isFollowing(username).stateIn(viewModelScope).collectLatest { following ->

        updateState(streamId) { state ->
          state.copy(loadingFollowing = following.isLoading, isFollowing = following.data == true)
        }

      }
    }
  }

  fun reportStream(streamId: Int, reason: String) {
    viewModelScope.launch(Dispatchers.IO) {
      // Each emission overwrites errorId: R.string.r when the result data is exactly true, and
      // R.string.d otherwise.
      streamRepository.reportStream(streamId, reason).collect { result ->
        updateState(streamId) {
          it.copy(
            errorId = if (result.data == true) R.string.r else R.string.d
          )
        }
      }
    }
  }

  fun reportComment(streamId: Int, commentId: Int) {
    viewModelScope.launch(Dispatchers.IO) {
      // Without an access token nothing is sent and the list is left unchanged.
      val accessToken = hjSession.accessToken ?: return@launch
      // On every emission, whatever its status, the comment is removed from this stream's local
      // list by matching commentId.
      streamRepository.reportComment(accessToken, commentId).collect { status ->
        updateState(streamId) { state ->
          state.copy(
            comments = state.comments.orEmpty().filterNot { it.commentId == commentId }
          )
        }
      }
    }
  }

  fun unfollow(streamId: Int, username: String) {
    viewModelScope.launch(Dispatchers.IO) {
      // loadingFollowing follows each emission's isLoading, and collectLatest keeps only the
      // newest emission's update in progress.
      repo.unfollow(username).collectLatest { following ->
        updateState(streamId) { state ->
          state.copy(
            loadingFollowing = following.isLoading, isFollowing = following.data == false
          )
        }
      }
    }

  }
}
