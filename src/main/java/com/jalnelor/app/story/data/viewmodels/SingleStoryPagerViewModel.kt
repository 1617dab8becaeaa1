/*
 * Holds the state for one story viewer. loadStory fetches the story for storyId on the IO
 * dispatcher and publishes it, with a status, through two LiveData fields. userSkipped and
 * userViewed send fire-and-forget reports for single items. Each call reads the access token from
 * the current session.
 */
package com.jalnelor.app.story.data.viewmodels

import android.util.Log

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.jalnelor.common.data.prefs.HJSession
import com.jalnelor.app.api.GeneralState
import com.jalnelor.app.story.data.model.Story
import com.jalnelor.app.story.data.model.StoryItem
import com.jalnelor.app.story.data.repository.StoryRepository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SingleStoryPagerViewModel(val storyId: String) : ViewModel() {

    private val TAG = SingleStoryPagerViewModel::class.java.simpleName
    /**
     * Starts at IDLE, becomes LOADING, and then becomes AVAILABLE or ERROR.
     */
    val storyState = MutableLiveData<GeneralState>(GeneralState.IDLE)
    val story = MutableLiveData<Story>()


    fun loadStory() {

        // Set with value on the calling thread, so loadStory must run on the main thread. Later
        // updates use postValue from the coroutine.
        storyState.value = GeneralState.LOADING

        viewModelScope.launch(Dispatchers.IO) {
            val accessToken = HJSession.getSession().accessToken
            val entityResponse = StoryRepository.getStory(accessToken, storyId)
            Log.e(TAG, "loadStory: $storyId , $entityResponse")
            entityResponse.data?.let { data ->
                Log.e(TAG, "data: $data")
                story.postValue(data)
                // A story with no items is still posted to story, but its status is ERROR.
                if (data.items.isNotEmpty()) {
                    storyState.postValue(GeneralState.AVAILABLE)
                } else {
                    storyState.postValue(GeneralState.ERROR)
                }
            }
            // These checks are independent, so a response carrying data and an error ends in
            // ERROR, because the last posted value wins.
            entityResponse.error?.let { error ->
                Log.e(TAG, "error ${error}")
                storyState.postValue(GeneralState.ERROR)

            }
            entityResponse.errorMessage?.let { errorMessage ->
                storyState.postValue(GeneralState.ERROR)
                Log.e(TAG, "errorMessage ${errorMessage}")
            }

        }
    }

    fun userSkipped(index: Int, storyItem: StoryItem) {

        val accessToken = HJSession.getSession().accessToken
        viewModelScope.launch(Dispatchers.IO) {
            StoryRepository.skip(accessToken, storyItem.id)
        }

    }

    fun userViewed(index: Int, storyItem: StoryItem) {

        val accessToken = HJSession.getSession().accessToken
        viewModelScope.launch(Dispatchers.IO) {
            // Reports the item id together with the parent storyId and the item's index.
            StoryRepository.viewed(accessToken, storyItem.id, storyId, index)
        }

    }

}
