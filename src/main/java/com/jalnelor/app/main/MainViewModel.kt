/*
 * Runs app-wide startup and background work. Creating the view model deletes aged video files. The
 * public methods launch message syncing, blocked-user loading, pending video sends and item
 * lookups in viewModelScope, so that work ends with the view model. Results reach the UI only
 * through LiveData.
 */
package com.jalnelor.app.main

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jalnelor.app.story.ui.videoStory.PendingVideoRegistry
import com.jalnelor.common.data.prefs.HJSession
import com.jalnelor.common.data.localDataSource.blockUser.UserRepository
import com.jalnelor.common.di.base.EmitUiStatus
import com.jalnelor.nativeandroidchat.domain.repository.MessageRepository
import api.remote.models.items.Item
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import util.extensions.FileUtils
import java.util.Date

class MainViewModel(
    private val userRepository: UserRepository,
    private val messageRepository: MessageRepository,
    context: Application,
) :
    AndroidViewModel(context) {

    /**
     * This must stay declared above the init block: initializers run in order, and
     * deleteOldVideoFiles reads this field.
     */
    private val application: Application = context

    init {
        deleteOldVideoFiles()
    }

    private val flagLiveData = MutableLiveData<Boolean>()

    /**
     * Scans the files that FileUtils.file returns for "video" and deletes each one that passes the
     * isBeforeCurrent 2 check. A failed delete is ignored, so one bad file does not stop the rest.
     */
    private fun deleteOldVideoFiles() {
        with(FileUtils) {
            with(application) {
                file("video").forEach {
                    if (Date(it.lastModified()) isBeforeCurrent 2) {
                        try {
                            it.delete()
                        } catch (_: Exception) { }
                    }
                }
            }
        }
    }
    /**
     * Blocked user ids are fetched only when the session has a non-empty user name.
     */
    private fun loadUserData() {
        val userName = HJSession.getSession().userName
        if (!userName.isNullOrEmpty()) {
            viewModelScope.launch {
                userRepository.fetchBlockedUserIds()
            }
        }
    }
    fun syncData() {
        viewModelScope.launch {
            messageRepository.syncMessages()
            loadUserData()
        }
    }
    /**
     * Starts one send for each pending video entry, then clears the registry so the same paths are
     * not sent again on the next call.
     */
    fun flushPendingUploads() {
        PendingVideoRegistry.pendingPaths().forEach {
            try {
                viewModelScope.launch {
                    messageRepository.sendVideoMessage(it.key, it.value)
                }
            } catch (_: Exception) { }
        }
        PendingVideoRegistry.pendingPaths().clear()
    }

    fun retryFailedUploads() {
        viewModelScope.launch { messageRepository.retryFailedMessages() }
    }

    fun fetchItemsByIds(ids: List<String>): LiveData<EmitUiStatus<List<Item>>> {
        // The LiveData starts in the loading state, and MessageRepository posts later states into
        // this same object from the IO dispatcher.
        val result = MutableLiveData<EmitUiStatus<List<Item>>>(EmitUiStatus.loading())
        viewModelScope.launch(Dispatchers.IO) { messageRepository.fetchItems(ids, result)
        }
        return result
    }

    fun syncDataInBackground() {
        viewModelScope.launch(Dispatchers.IO) { messageRepository.syncInBackground() }
    }

    fun flagLiveData(): MutableLiveData<Boolean> {
        return flagLiveData
    }
}
