/*
 * Holds notification notes for the screen and lets the user drop the follow behind a selected
 * note. fetchNotes and deleteNotes turn repository flows into LiveData status streams. selectNote
 * stores a note that openNote later reads to choose an unfollow call. Each unfollow call sets
 * Loading at once, then posts Followed or UnFollowed from the remote result on the IO dispatcher.
 */
package com.jalnelor.app.main.notifactions.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jalnelor.app.main.notifactions.domain.repository.model.HJNoteType
import com.jalnelor.app.main.notifactions.domain.repository.model.HjNote
import com.jalnelor.app.main.notifactions.domain.repository.repo.NotesRepository
import com.jalnelor.app.profile.data.repository.RemoteRepository
import com.jalnelor.common.data.prefs.HJSession
import com.jalnelor.common.di.base.EmitUiStatus
import com.jalnelor.common.utils.SingleLiveEvent
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

@HiltViewModel
class NotesViewModel @Inject constructor(
    private val notesRepository: NotesRepository,
    val repository: RemoteRepository,
    private val hjSession: HJSession

) : ViewModel() {

    /**
     * Written by selectNote and read back by openNote, so openNote does nothing until a note has
     * been selected.
     */
    private var selectedNoteEvent = SingleLiveEvent<HjNote>()
    private var stateEvent = SingleLiveEvent<State>()
    private var notesData = MutableLiveData<EmitUiStatus<List<HjNote>>>()
    /**
     * Starts as EmitUiStatus(true), so observers get a value before any delete has run.
     */
    private val statusData = MutableLiveData<EmitUiStatus<Boolean>>(EmitUiStatus(true))

    val status: LiveData<EmitUiStatus<Boolean>>
        get() = statusData

    val state: LiveData<State>
        get() = stateEvent
    val selectedNote: LiveData<HjNote>
        get() = selectedNoteEvent
    val notes: LiveData<EmitUiStatus<List<HjNote>>>
        get() = notesData

    fun selectNote(hjNote: HjNote) {
        selectedNoteEvent.value = hjNote
    }

    /**
     * Posts a loading status first, then each status the repository flow emits. An exception
     * thrown upstream in the flow becomes an error status through catch, so it does not escape the
     * coroutine.
     */
    fun fetchNotes(enabled: Boolean) {
        viewModelScope.launch {
            notesData.postValue(EmitUiStatus.loading())
            notesRepository.fetchNotes(enabled)
                .catch {
                    notesData.postValue(EmitUiStatus.fromThrowable(it))
                }
                .collect {
                    notesData.postValue(it)
                }
        }
    }


    /**
     * Runs on IO, so every result goes through postValue. A failure in the delete flow is posted
     * to status as an error status.
     */
    fun deleteNotes() {
        viewModelScope.launch(Dispatchers.IO) {
            notesRepository.deleteNotes().catch { throwable ->
                statusData.postValue(EmitUiStatus.fromThrowable(throwable))
            }.collect {
                statusData.postValue(it)
            }
        }
    }


    /**
     * Picks the unfollow call from the note type. NEWPOST and REPLY use adId, FOLLOW_TAG uses tag
     * and FOLLOW_SEARCH uses searchKeyWord. FOLLOW_USER uses user, but only when it is not null or
     * empty. A null field, any other type or no selected note makes no call and leaves state
     * unchanged.
     */
    fun openNote() {
        selectedNote.value?.let {
            when (it.noteType) {
                HJNoteType.NEWPOST, HJNoteType.REPLY -> {
                    it.adId?.let { it1 -> unfollowPost(it1) }
                }
                HJNoteType.FOLLOW_TAG -> {
                    it.tag?.let { it1 -> unFollowTag(it1) }
                }
                HJNoteType.FOLLOW_SEARCH -> {
                    it.searchKeyWord?.let { it1 -> unfollowSearch(it1) }
                }
                HJNoteType.FOLLOW_USER -> {
                    it.user.let { it1 ->
                        if (!it1.isNullOrEmpty()) {
                            unFollowUser(it1)
                        }
                    }
                }
                else -> {}
            }
        }
    }


    /**
     * Sets Loading through value, which LiveData allows only on the main thread, then calls the
     * repository on IO. A true response posts UnFollowed and false posts Followed. A null response
     * posts nothing, so state stays Loading. A missing access token is sent as an empty string.
     */
    fun unFollowTag(tag: String) {
        stateEvent.value = State.Loading
        val accessToken = hjSession.accessToken ?: ""

        viewModelScope.launch(Dispatchers.IO) {
            val response = repository.unFollowTag(tag, accessToken)
            response?.let {
                if (response) {
                    stateEvent.postValue(State.UnFollowed)
                } else {
                    stateEvent.postValue(State.Followed)
                }
            }
        }
    }

    /**
     * Same flow as unFollowTag, applied to a user.
     */
    fun unFollowUser(user: String) {
        stateEvent.value = State.Loading
        val accessToken = hjSession.accessToken ?: ""
        viewModelScope.launch(Dispatchers.IO) {
            val response = repository.unFollowUser(user, accessToken)
            response?.let {
                if (response) {
                    stateEvent.postValue(State.UnFollowed)
                } else {
                    stateEvent.postValue(State.Followed)
                }
            }
        }
    }


    /**
     * Works like unFollowTag, but an id of zero or less skips the request. For example, postId 0
     * gives Loading and then Followed.
     */
    fun unfollowPost(postId: Int) {
        stateEvent.value = State.Loading
        val accessToken = hjSession.accessToken ?: ""
        if (postId > 0) {
            viewModelScope.launch(Dispatchers.IO) {
                val response = repository.unFollowPost(postId, accessToken)
                response?.let {
                    if (response) {
                        stateEvent.postValue(State.UnFollowed)
                    } else {
                        stateEvent.postValue(State.Followed)
                    }
                }
            }
        } else {
            stateEvent.postValue(State.Followed)
        }
    }

    /**
     * Same flow as unFollowTag, applied to a saved search keyword.
     */
    fun unfollowSearch(searchKeyWord: String) {
        stateEvent.value = State.Loading
        val accessToken = hjSession.accessToken ?: ""
        viewModelScope.launch(Dispatchers.IO) {
            val response = repository.unFollowSearch(searchKeyWord, accessToken)
            response?.let {
                if (response) {
                    stateEvent.postValue(State.UnFollowed)
                } else {
                    stateEvent.postValue(State.Followed)
                }
            }
        }
    }
}
