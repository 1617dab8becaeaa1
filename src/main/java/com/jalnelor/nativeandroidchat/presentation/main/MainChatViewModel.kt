/*
 * Drives a chat screen: it turns network connectivity into online/offline LiveData, loads a user's
 * topics from the repository with a fallback to the local database, fetches further pages,
 * searches users, and deletes topics singly or as a sequential batch. Topic list state lives in
 * one StateFlow that each path updates by copy. Batch deletion reports through a StateFlow of
 * DeletionState and a LiveData of DeletionProgress. The running batch is kept in deleteJob so that
 * a new batch, cancelDeletion or onCleared can cancel it. Several calls return a fresh LiveData
 * seeded with an initial value and later fed by postValue from an IO coroutine.
 */
package com.jalnelor.nativeandroidchat.presentation.main

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope

import com.jalnelor.common.R
import com.jalnelor.common.di.Resource
import com.jalnelor.common.di.Status
import com.jalnelor.common.di.base.BaseModel
import com.jalnelor.common.di.base.EmitUiStatus
import com.jalnelor.common.domain.entity.message.Content
import com.jalnelor.common.domain.entity.message.Messages
import com.jalnelor.common.utils.NetworkStatus
import com.jalnelor.common.utils.NetworkStatusTracker
import com.jalnelor.common.utils.State
import com.jalnelor.common.utils.getCurrentDateUtc3
import com.jalnelor.nativeandroidchat.domain.model.ResDeleteTopic
import com.jalnelor.nativeandroidchat.domain.model.confirmLastRead.RawConfirmLastRead
import com.jalnelor.nativeandroidchat.domain.repository.MainChatRepository
import com.jalnelor.nativeandroidchat.domain.repository.MessageRepository

import dagger.hilt.android.lifecycle.HiltViewModel

import java.io.File
import javax.inject.Inject

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class MainChatViewModel @Inject constructor (
    val repository: MainChatRepository,
    private val messageRepository: MessageRepository,
    private val networkStatusTracker: NetworkStatusTracker
) : ViewModel() {

    /**
     * Each NetworkStatus maps to exactly one State, and the when covers both cases. asLiveData
     * collects the tracker's flow on IO only while the LiveData has active observers.
     */
    val networkStatusLiveData = networkStatusTracker.networkStatus
        .map {
            when (it) {
                NetworkStatus.Unavailable -> State.Offline
                NetworkStatus.Available -> State.Online
            }
        }
        .asLiveData(Dispatchers.IO)

    /**
     * Fire-and-forget: the caller gets no result. Any outcome of markAsRead stays inside the
     * repository.
     */
    fun updateLastRead(partyOne: Int, topicId: String, lastKey: Long){
        viewModelScope.launch(Dispatchers.IO){
            messageRepository.markAsRead(partyOne, topicId, lastKey)
        }
    }

    /**
     * Initial is only the starting value. resetDeletionState later moves the flow to Idle.
     */
    private val deletionState = MutableStateFlow<DeletionState>(DeletionState.Initial)
    val deletionStateFlow = deletionState.asStateFlow()

    private val mutableProgressLiveData = MutableLiveData<DeletionProgress>()
    val progressLiveData: LiveData<DeletionProgress> = mutableProgressLiveData

    // Track current deletion job to allow cancellation
    private var deleteJob: Job? = null

    /**
     * Single holder of the topic screen state. Every update uses copy, so fields a branch does not
     * set keep their previous values.
     */
    private val _topicUiState = MutableStateFlow(TopicUiState())
    val topicUiStateFlow = _topicUiState.asStateFlow()

    /**
     * With loadMore true, the first page is requested from the network with an empty lastKey. With
     * loadMore false, the network is skipped and only the local database is read. isLoading is set
     * before either path.
     */
    fun getUserTopics(userId: String, loadMore: Boolean) {
        viewModelScope.launch(Dispatchers.IO) {
            _topicUiState.update { it.copy(isLoading = true) }

            if (loadMore) {
                // An exception in the flow is swallowed here and replaced by a local database
                // read, so the UI still gets a list.
                repository.getUserTopics(userId, "")?.catch {
                    getFromLocalDB(userId)
                }?.collect {
                    // A 401 becomes an error state. Because of copy, the previously shown
                    // topicList and lastKey stay in place. Any other status with data replaces the
                    // list, and missing data falls back to the database.
                    if (it.statusCode != 401) {
                        if (it.data != null) {
                            _topicUiState.update { topicUiState ->
                                topicUiState.copy(
                                    isLoading = false,
                                    errorMessage = null,
                                    errorResId = null,
                                    lastKey = it.data?.lastKey,
                                    topicList = it.data?.topics ?: emptyList()
                                )
                            }
                        } else {
                            getFromLocalDB(userId)
                        }

                    } else {
                        // Here message is used as a string resource id (errorResId), while the
                        // server text goes to errorMessage.
                        _topicUiState.update { topicUiState ->
                            topicUiState.copy(
                                isLoading = false,
                                errorMessage = it.apiErrorMessage,
                                errorCode = it.statusCode,
                                errorResId = it.message
                            )
                        }
                    }
                }


            } else {
                getFromLocalDB(userId)
            }

        }
    }

    /**
     * Starts its own coroutine, so callers such as getUserTopics return without waiting for the
     * read. A null result or null topics sets errorResId but leaves the current list unchanged.
     */
    fun getFromLocalDB(userId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            val res = repository.getUserTopicsFromDB(userId)
            if (res?.topics != null) {
                _topicUiState.update { topicUiState ->
                    topicUiState.copy(
                        isLoading = false,
                        errorMessage = null,
                        errorResId = null,
                        lastKey = res.lastKey,
                        topicList = res.topics
                    )
                }
            } else {
                _topicUiState.update { topicUiState ->
                    topicUiState.copy(
                        isLoading = false,
                        errorResId = R.string.f
                    )
                }
            }
        }
    }

    /**
     * Loads the next page of topics starting after [lastKey].
     */
    fun loadMoreTopics(userId: String, lastKey: String, loadMore: Boolean): LiveData<TopicUiState> {
        // Independent of _topicUiState: each call gets its own LiveData that starts with isLoading
        // true. postValue is required because values are produced on the IO dispatcher.
        val result = MutableLiveData(TopicUiState(isLoading = true))

        viewModelScope.launch(Dispatchers.IO) {
            // A thrown exception posts a generic error resource instead of reaching the caller.
            repository.getUserTopics(userId, lastKey, true)?.catch {
                result.postValue(
                    TopicUiState(
                        isLoading = false,
                        errorResId = R.string.f
                    )
                )
            }?.collect {
                // Each emission posts a whole new TopicUiState holding only this page. Merging
                // pages is left to the observer.
                val data = it.data
                if (data != null) {
                    result.postValue(
                        TopicUiState(
                            isLoading = false,
                            errorResId = null,
                            lastKey = data.lastKey,
                            topicList = data.topics ?: emptyList()
                        )
                    )
                } else {
                    result.postValue(
                        TopicUiState(
                            isLoading = false,
                            errorResId = it.message
                        )
                    )
                }
            }
        }

        return result
    }

    /**
     * Sends the value wrapped in RawConfirmLastRead through confirmLastRead. This is a separate
     * repository call from markAsRead in updateLastRead.
     */
    fun confirmLastRead(partyOne: Int, topicId: String, value: Long) {
        viewModelScope.launch(Dispatchers.IO) {
            messageRepository.confirmLastRead(partyOne, topicId, RawConfirmLastRead(value))
        }
    }

    fun searchForUsers(usernameKey: String): LiveData<EmitUiStatus<Any>> {
        // The result is posted once, after getUsers returns. No error handling wraps the call.
        val result = MutableLiveData(EmitUiStatus<Any>(true, null))

        viewModelScope.launch(Dispatchers.IO) {
            val res = repository.getUsers(usernameKey)
            result.postValue(EmitUiStatus(false, res))
        }

        return result
    }

    /**
     * Deletes topics one by one, checking the result of each deletion.
     *
     * @param topicIds Topics to delete, keyed by topic ID
     * @param userId Current user ID
     */
    fun deleteTopicsSequentially(topicIds: Map<String, Any?>, userId: String) {
        // Cancel any existing deletion job
        deleteJob?.cancel()

        // The previous job was cancelled just above, so only the newest batch updates
        // deletionState and progress.
        deleteJob = viewModelScope.launch(Dispatchers.IO) {
            try {
                // Loading is emitted before the first progress value, so observers can show a busy
                // state even for an empty map. An empty map goes straight to Completed(0, 0, []).
                deletionState.value = DeletionState.Loading

                val totalTopics = topicIds.size
                var successCount = 0
                val failedTopics = mutableListOf<Pair<String, String?>>()

                // Only the keys are used, in the map's iteration order. For example, three topics
                // where the second returns ERROR produce progress 1/3, 2/3, 3/3 and end in
                // Completed(successCount = 2, totalCount = 3, failedTopics = [(secondId, its
                // errorMessage)]).
                for ((index, topicEntry) in topicIds.entries.withIndex()) {
                    val topicId = topicEntry.key

                    try {
                        // Progress is posted before the delete call, so it names the topic that is
                        // currently being deleted, not the last one finished.
                        mutableProgressLiveData.postValue(
                            DeletionProgress(
                                current = index + 1,
                                total = totalTopics,
                                currentTopicId = topicId
                            )
                        )

                        val result = repository.deleteTopic(userId, topicId)

                        // A null result falls into the else branch and is reported as "Unknown
                        // error", the same as any status other than SUCCESS or ERROR.
                        when (result?.status) {
                            Status.SUCCESS -> {
                                successCount++
                                deletionState.value = DeletionState.TopicDeleted(topicId)
                            }
                            Status.ERROR -> {
                                failedTopics.add(topicId to result?.errorMessage)
                                deletionState.value = DeletionState.TopicFailed(topicId, result?.errorMessage)
                            }
                            else -> {
                                failedTopics.add(topicId to "Unknown error")
                                deletionState.value = DeletionState.TopicFailed(topicId, "Unknown error")
                            }
                        }

                        // Short pause between deletions
                        delay(50)

                    } catch (e: Exception) {
                        // Cancellation is rethrown so that cancelDeletion or a newer batch stops
                        // the loop. Any other exception marks only this topic as failed, and the
                        // loop moves on to the next one.
                        if (e is CancellationException) throw e
                        failedTopics.add(topicId to e.message)
                        deletionState.value = DeletionState.TopicFailed(topicId, e.message)
                    }
                }

                // All deletions attempted
                deletionState.value = DeletionState.Completed(
                    successCount = successCount,
                    totalCount = totalTopics,
                    failedTopics = failedTopics
                )

            } catch (e: Exception) {
                // Reached only for failures outside the per-topic try. Cancellation is again
                // rethrown, so a cancelled batch never emits Error.
                if (e is CancellationException) throw e
                deletionState.value = DeletionState.Error(e.message ?: "Unknown error")
            }
        }
    }

    /**
     * Cancel an ongoing deletion operation
     */
    fun cancelDeletion() {
        // Cancelled is set right away without waiting for the job. Because the loop rethrows
        // CancellationException, the job does not go on to emit Completed once the cancel reaches
        // a suspension point.
        deleteJob?.cancel()
        deletionState.value = DeletionState.Cancelled
    }

    /**
     * Reset the deletion state
     */
    fun resetDeletionState() {
        deletionState.value = DeletionState.Idle
    }

    /**
     * Delete a single topic
     */
    fun deleteTopic(userId: String, topicId: String): LiveData<EmitUiStatus<Resource<BaseModel<ResDeleteTopic>>>> {
        // The third argument is true whenever the status is not SUCCESS, including when the
        // repository returns null.
        val result = MutableLiveData(EmitUiStatus<Resource<BaseModel<ResDeleteTopic>>>(true, null))

        viewModelScope.launch(Dispatchers.IO) {
            val oppositeParty = repository.deleteTopic(userId, topicId)

            result.postValue(
                EmitUiStatus(
                    false,
                    oppositeParty,
                    oppositeParty?.status != Status.SUCCESS
                )
            )
        }

        return result
    }

    /**
     * viewModelScope is cancelled by the framework on clearing anyway. This explicit cancel also
     * stops the batch deletion loop at its next suspension.
     */
    public override fun onCleared() {
        super.onCleared()
        deleteJob?.cancel()
    }

    /**
     * Builds a Messages entry as given: lastKey is stored as userId, contentType as fromId and
     * replyId as seqId, with msgStatus fixed at 1. The image is referenced only by its absolute
     * path.
     */
    fun saveMessageLocally(
        userName: String,
        lastKey: Int,
        topicId: String,
        contentType: Int,
        content: Content,
        image: File?,
        replyId: Long?
    ) {
        // The timestamp is taken at call time on the caller's thread, before the save coroutine
        // starts.
        val currentDate = getCurrentDateUtc3()
        val message = Messages(
            localPath = image?.absolutePath,
            content = content,
            name = userName,
            topicId = topicId,
            timeStamp = currentDate,
            userId = lastKey,
            fromId = contentType,
            seqId = replyId,
            msgStatus = 1
        )

        // No dispatcher is given, so saveMessage runs on viewModelScope's default Main dispatcher,
        // unlike the IO launches above.
        viewModelScope.launch {
            messageRepository.saveMessage(message)
        }
    }
}
