/*
 * Loads one story's items through the repository on a background coroutine, keeps them in an
 * insertion-ordered set and hands them out in pages of 20. Load progress goes to loadState, and
 * skip and view actions are reported to the repository with the session's access token. setStoryId
 * must be called before userViewed can report anything, because loadStory does not store the id it
 * receives.
 */
package com.jalnelor.app.story.ui.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jalnelor.app.api.GeneralState
import com.jalnelor.app.story.data.model.Story
import com.jalnelor.app.story.data.model.StoryItem
import com.jalnelor.app.story.data.repository.StoryRepository
import com.jalnelor.common.data.prefs.HJSession
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class SingleStoryViewModel @Inject constructor(
    val hjSession: HJSession,
    private val storyRepository: StoryRepository
) : ViewModel() {

    val loadState: MutableLiveData<GeneralState> = MutableLiveData(GeneralState.IDLE)
    val storyFlow: MutableStateFlow<Story?> = MutableStateFlow(Story())
    val totalFlow: MutableStateFlow<Int> = MutableStateFlow(0)
    /**
     * mutableSetOf keeps insertion order, so pages follow load order, and equal items added by
     * repeated loads appear only once.
     */
    var storyItems: MutableSet<StoryItem> = mutableSetOf()
        private set
    private val TAG: String = "SingleStoryViewModel"
    private var initialPage = 1
    private val pageSize = 20
    /**
     * Counts the pages nextPage has already returned; nothing here resets it.
     */
    private var pageIndex = 0
    private var storyId: String? = null
    private var loadJob: Job? = null

    override fun onCleared() {
        super.onCleared()
        loadJob?.cancel()
    }

    // Returns the next page of loaded story items, or an empty list once all pages are consumed.
    fun nextPage(): List<StoryItem> {
        // With 45 items, calls return indices 0-19, 20-39 and 40-44, then empty lists, because the
        // end is clamped to the set size.
        val start = pageIndex * pageSize
        val end = minOf(start + pageSize, storyItems.size)
        return if (start < storyItems.size) {
            pageIndex += 1
            storyItems.toList().subList(start, end)
        } else {
            emptyList()
        }
    }

    fun loadStory(storyId: String?) {
        // Cancels a load still in flight so that only the latest request updates state.
        if (loadJob?.isActive == true) {
            loadJob?.cancel()
        }
        // Set directly on the calling thread, while the results below use postValue because they
        // run on the IO dispatcher.
        loadState.value = GeneralState.LOADING
        loadJob = viewModelScope.launch(Dispatchers.IO) {
            val storyResponse = storyRepository.getStory(
                hjSession.accessToken,
                storyId ?: ""
            )
            storyResponse.data?.let { story ->
                storyItems.addAll(story.items)
                totalFlow.value = story.position ?: 0
                if (story.items.isNotEmpty()) {
                    loadState.postValue(GeneralState.AVAILABLE)
                } else {
                    loadState.postValue(GeneralState.ERROR)
                }
            }
            // Checked after the data branch, so an error posted here replaces AVAILABLE, since the
            // last posted value wins.
            if (storyResponse.error != null)
                loadState.postValue(GeneralState.ERROR)
            if (storyResponse.errorMessage != null)
                loadState.postValue(GeneralState.ERROR)
        }
    }

    fun setStoryId(storyId: String) {
        this.storyId = storyId
    }

    fun userSkipped(index: Int, storyItem: StoryItem) {
        val accessToken = hjSession.accessToken ?: return
        viewModelScope.launch(Dispatchers.IO) {
            storyRepository.skipPost(
                accessToken,
                storyItem.id
            )
        }
    }

    fun userViewed(position: Int, storyItem: StoryItem) {
        val accessToken = hjSession.accessToken ?: return
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // Returns quietly if no story id was set; a missing broadcastId skips only the
                // view event, after viewed has been sent.
                val currentStoryId = storyId ?: return@launch
                storyRepository.viewed(
                    accessToken,
                    storyItem.id,
                    currentStoryId,
                    position
                )
                storyRepository.submitStoryViewEvent(
                    currentStoryId,
                    storyItem.broadcastId ?: return@launch
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

}
