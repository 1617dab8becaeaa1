/*
 * Holds the notification note the user picked and the latest list of notes, and lets the user stop
 * following whatever that note points to. fetchNotes asks the notes use case and posts its list,
 * or an empty list on error. setUserName stores the note, and unFollow later reads it and, by its
 * viewType, sends a user, tag or search unfollow through RemoteRepository with the session's
 * access token. Each unfollow path sets followingState to Loading on the calling thread, then
 * posts unfollowed or Followed from an IO coroutine.
 */
package com.jalnelor.app.notifactions.ui

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jalnelor.common.data.prefs.HJSession
import com.jalnelor.app.core.common.Result
import com.jalnelor.app.notifactions.domain.repository.model.HJNote
import com.jalnelor.app.notifactions.domain.repository.usecases.NotesUseCases
import com.jalnelor.app.profile.data.repository.RemoteRepository
import com.jalnelor.app.profile.models.SingleLiveEvent
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class NotesViewModel @Inject constructor(
    val notesUseCases: NotesUseCases,
) : ViewModel() {
    private val repository = RemoteRepository()
    private val _note: SingleLiveEvent<HJNote> = SingleLiveEvent()
    val note: LiveData<HJNote>
        get() = _note
    /**
     * postValue applies the value later on the main thread, so unFollow, which reads note.value,
     * sees this note only after that has happened.
     */
    fun setUserName(hjNote: HJNote) {
        this._note.postValue(hjNote)
    }

    var isFollowed = SingleLiveEvent<Boolean>()

    private var _followingState = SingleLiveEvent<Ustate>()
    val followingState: LiveData<Ustate>
        get() = _followingState

    var _notesResponse = SingleLiveEvent<List<HJNote>>()

    val notesResponse: LiveData<List<HJNote>>
        get() = _notesResponse

    fun fetchNotes(setRead: Boolean = false) {
        viewModelScope.launch {
            // Any result other than Success or Error leaves notesResponse unchanged.
            when (val result = notesUseCases.invoke(setRead)) {
                is Result.Success -> _notesResponse.postValue(result.data)
                is Result.Error -> _notesResponse.postValue(listOf())
                else -> {}
            }
        }

    }

    fun unFollowUser(user: String) {
        // Assigning value directly must happen on the main thread, so this method must be called
        // from there.
        _followingState.value = Ustate.Loading
        Log.e("userName", user)
        val accessToken: String =
            HJSession.getSession().accessToken ?: ""
        viewModelScope.launch(Dispatchers.IO) {
            val success: Boolean? = repository.unFollowUser(user, accessToken)
            // A null result posts nothing, so followingState stays at Loading.
            if (success != null) {
                if (success) {
                    _followingState.postValue(Ustate.unfollowed)
                } else {
                    // A false result reports the user as still followed.
                    _followingState.postValue(Ustate.Followed)

                }
            }

        }
    }

    fun unFollowTag(tag: String) {
        _followingState.value = Ustate.Loading
        val accessToken: String =
            HJSession.getSession().accessToken ?: ""
        viewModelScope.launch(Dispatchers.IO) {
            val success: Boolean? = repository.unFollowTag(tag, accessToken)
            if (success != null) {
                if (success) {
                    _followingState.postValue(Ustate.unfollowed)
                } else {
                    _followingState.postValue(Ustate.Followed)

                }
            }
        }
    }



    private fun unfollowSearch(searchKeyWord: String?) {
        _followingState.value = Ustate.Loading
        val accessToken: String =
            HJSession.getSession().accessToken ?: ""
        viewModelScope.launch(Dispatchers.IO) {
            // With a null keyword no request is made and followingState stays at Loading.
            searchKeyWord?.let {
                val success: Boolean? = repository.unFollowSearch(it, accessToken)
                if (success != null) {
                    if (success) {
                        _followingState.postValue(Ustate.unfollowed)
                    } else {
                        _followingState.postValue(Ustate.Followed)

                    }
                }
            }


        }
    }

    fun unFollow() {
        // With no stored note, or a null or unknown viewType, nothing is sent.
        note.value?.let { note ->
            note.viewType?.let {
                // For example, viewType "tag" calls unFollowTag with note.tag.
                when (it) {
                    "post" -> {
                        unFollowUser(user = note.user)
                    }
                    "tag" -> {
                        unFollowTag(tag = note.tag)
                    }
                    "search" -> {
                        unfollowSearch(searchKeyWord = note.searchKeyWord)
                    }
                }
            }
        }



    }

}
