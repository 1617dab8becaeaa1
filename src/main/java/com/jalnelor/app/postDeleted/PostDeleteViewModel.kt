/*
 * Fetches similar posts for a page number and flattens them into one list of ads. The liveData
 * block runs once resultsLiveData is observed. It first emits a placeholder, then, if a page
 * number is set, posts loading true and emits the repository result. Every emission, the
 * placeholder included, passes through mergeSimilarPosts.
 */
package com.jalnelor.app.postDeleted

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import com.jalnelor.app.fetchAds.data.Repository
import com.jalnelor.app.fetchAds.domain.models.SimilarPosts
import com.jalnelor.app.main.ads.model.Ad
import com.jalnelor.app.profile.models.Response
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class PostDeleteViewModel @Inject constructor(commonRepository: Repository) : ViewModel() {

    private val repository = commonRepository

    /**
     * Set this before resultsLiveData is observed, because the block reads it only when the block
     * runs.
     */
    val pageNumberLiveData = MutableLiveData<Int?>(null)
    val postsLiveData = MutableLiveData<String?>()
    val loadingLiveData = MutableLiveData(false)

    private val similarPostsSource: LiveData<Response<ArrayList<SimilarPosts>>> =
        liveData<Response<ArrayList<SimilarPosts>>> {
            emit(Response(true))
            // With no page number set, the block stops after the first emit, no request is made
            // and loading stays false.
            val pageNumber = pageNumberLiveData.value ?: return@liveData
            loadingLiveData.postValue(true)
            @Suppress("UNCHECKED_CAST")
            emit(repository.getSimilarPosts(pageNumber, 0.0, 0.0) as Response<ArrayList<SimilarPosts>>)
        }

    val resultsLiveData = MediatorLiveData<ArrayList<Ad>>().apply {
        addSource(similarPostsSource) {
            mergeSimilarPosts(it)
        }
    }

    private fun mergeSimilarPosts(response: Response<ArrayList<SimilarPosts>>) {
        val mergedList = ArrayList<Ad>()
        // A null data list gives an empty result, and each response replaces the previous list
        // instead of adding to it.
        response.data?.forEach {
            mergedList.addAll(it.posts)
        }
        // postValue queues this update, so observers can see the new results before loading turns
        // false.
        loadingLiveData.postValue(false)
        resultsLiveData.value = mergedList
    }

    /**
     * Clears only postsLiveData, so resultsLiveData keeps its last list.
     */
    fun clearPosts() {
        postsLiveData.value = null
    }


}
