/*
 * Loads the main story list for the current session and exposes the repository response as
 * LiveData. Until loadStories runs, the list holds the initial Response(true, true).
 */
package com.jalnelor.app.story.data.viewmodels

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jalnelor.common.data.prefs.HJSession
import com.jalnelor.app.profile.models.Response
import com.jalnelor.app.story.data.model.MainStory
import com.jalnelor.app.story.data.repository.StoryRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class StoryViewModel(application: Application) : AndroidViewModel(application) {

    val TAG = javaClass.simpleName


    val storyList: MutableLiveData<Response<ArrayList<MainStory>>> =
        MutableLiveData(Response(true, true))

    fun loadStories() {

        // The token is read on the calling thread before the coroutine starts.
        val token = HJSession.getSession().accessToken

        viewModelScope.launch(Dispatchers.IO) {
            val response = StoryRepository.getMainStories(token)
            // postValue is used because the result arrives on the IO dispatcher.
            storyList.postValue(response)
        }
    }


}
