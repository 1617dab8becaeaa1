/*
 * Holds the observable state of a notes screen and turns a selected note into the matching fetch.
 * A caller stores a note with selectNote, then onNoteClicked reads it back and picks the post, tag
 * or search fetch from its viewType. Each fetch posts Loading, reads the session access token, and
 * hands this view model to a top-level helper on the IO dispatcher. The LiveData fields are
 * private and reach observers only through the getters.
 */
package com.jalnelor.app.notifactions.ui.viewmodel

import android.os.Looper
import androidx.lifecycle.LiveData
import com.jalnelor.common.utils.UiState
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jalnelor.app.backend.HJNode
import com.jalnelor.app.notifactions.domain.repository.model.HJNote
import com.jalnelor.app.notifactions.domain.repository.repo.NotesRepository
import com.jalnelor.app.profile.data.repository.ProfileRepository
import com.jalnelor.common.data.prefs.HJSession
import com.jalnelor.common.di.base.EmitUiStatus
import com.jalnelor.common.utils.SingleLiveEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class NotesViewModel(
    private val notesRepository: NotesRepository,
    private val repository: ProfileRepository
) : ViewModel() {
    /**
     * One-shot event. onNoteClicked reads its current value, so it must already hold the note when
     * a click is handled.
     */
    private val _selectedNote = SingleLiveEvent<HJNote>()
    private val _refreshing = SingleLiveEvent<Boolean>()
    private val _loadingEvent = SingleLiveEvent<UiState>()
    private val _notesStatus = SingleLiveEvent<EmitUiStatus<List<HJNote>>>()
    private val _suggestions = MutableLiveData<List<String>>()
    /**
     * Starts with EmitUiStatus(true), so an observer gets a value as soon as it subscribes.
     */
    private val _loadingStatus = MutableLiveData<EmitUiStatus<Boolean>>(EmitUiStatus(true))

    private fun fetchPost(adId: Int) {
        _loadingEvent.postValue(UiState.Loading)
        // A missing token is passed on as an empty string, not null.
        val accessToken = HJSession.getSession().accessToken ?: ""
        // Only positive ad ids are fetched. Otherwise the event is posted, replacing the pending
        // Loading value.
        if (adId > 0) {
            viewModelScope.launch(Dispatchers.IO) {
                fetchPostNotes(this@NotesViewModel, adId, accessToken)
            }
        } else {
            _loadingEvent.postValue(UiState.UserFollowed)
        }
    }

    private fun fetchSearchResults(keyword: String?) {
        _loadingEvent.postValue(UiState.Loading)
        val accessToken = HJSession.getSession().accessToken ?: ""
        viewModelScope.launch(Dispatchers.IO) {
            fetchSearchNotes(keyword, this@NotesViewModel, accessToken)
        }
    }

    fun selectNote(hjNote: HJNote) {
        // setValue is allowed only on the main thread. From other threads the value is posted and
        // applied later, so an onNoteClicked call made right after may still see the previous
        // note.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            _selectedNote.value = hjNote
        } else {
            _selectedNote.postValue(hjNote)
        }
    }

    fun onNoteClicked() {
        // If no note is selected, nothing happens. An unknown viewType also does nothing. For
        // example, viewType "tag" calls fetchTagNotes(it.tag).
        getSelectedNote().value?.let {
            when (it.viewType) {
                "post" -> fetchPost(it.adId.toInt())
                "tag" -> fetchTagNotes(it.tag)
                "search" -> fetchSearchResults(it.searchKeyWord)
            }
        }
    }

    fun fetchTagNotes(tag: String) {
        _loadingEvent.postValue(UiState.Loading)
        val accessToken = HJSession.getSession().accessToken ?: ""
        viewModelScope.launch(Dispatchers.IO) {
            fetchTagNotesRequest(this@NotesViewModel, tag, accessToken)
        }
    }

    fun loadNotes() {
        // Unlike the other fetches, this one posts no Loading event first.
        viewModelScope.launch(Dispatchers.IO) {
            loadAllNotes(this@NotesViewModel)
        }
    }

    fun toggleNotifications(isEnabled: Boolean) {
        // Runs on viewModelScope's default main dispatcher, not IO.
        viewModelScope.launch {
            toggleNotificationsRequest(this@NotesViewModel, isEnabled)
        }
    }

    fun getLoadingStatus(): LiveData<EmitUiStatus<Boolean>> = _loadingStatus

    fun getLoadingEvent(): LiveData<UiState> = _loadingEvent

    fun getSuggestions(): LiveData<List<String>> = _suggestions

    fun getSelectedNote(): LiveData<HJNote> = _selectedNote

    /**
     * Exposes the injected repository to code outside the class.
     */
    fun getNotesRepository(): NotesRepository = notesRepository

    fun getNotesStatus(): LiveData<EmitUiStatus<List<HJNote>>> = _notesStatus

    fun getProfileRepository(): ProfileRepository = repository

    fun attachNodesToTag(tag: String, arrayList: ArrayList<HJNode?>) {
        // Also launched on the main dispatcher. The list is passed on as given.
        viewModelScope.launch {
            attachNodes(arrayList, tag, this@NotesViewModel)
        }
    }
}
