/*
 * Loads one post by id and the posts similar to it, and derives the values a screen shows from
 * them. Both liveData builders first emit a Response built from two true flags, then the
 * repository result, and they start only once observed. similarPosts feeds two mediators: one
 * holds the first post of the first group, whose body is cut to 100 characters, and one flattens
 * all groups. The post itself is observed forever from init to fill searchBoxText and sectionName,
 * and that observer is removed in onCleared.
 */
package com.jalnelor.app.fetchAds.ui.viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import com.jalnelor.app.fetchAds.data.Repository
import com.jalnelor.app.fetchAds.domain.models.Ad
import com.jalnelor.app.fetchAds.domain.models.SimilarPosts
import com.jalnelor.app.profile.models.Response
import com.jalnelor.app.util.LanguageConfig
import kotlin.collections.ArrayList
import kotlin.ranges.coerceAtMost

class PostDeleteViewModel(application: Application, val postId: Int) : ViewModel() {
    val lang = LanguageConfig.getLanguageCode(application)

    val searchBoxText = MutableLiveData<String?>()
    val sectionName = MutableLiveData<String?>()

    private val _deletedPost: LiveData<Response<Ad>> = liveData {
        emit(Response(true, true))
        emit(Repository.getPost(postId, lang))
    }

    val similarPosts: LiveData<Response<ArrayList<SimilarPosts>>> = liveData {
        emit(Response(true, true))
        emit(Repository.getSimilarPosts(postId, .0, .0, lang))
    }

    private val mostSimilar = MediatorLiveData<Ad>()

    val mostSimilarPostTrimmedBody: LiveData<String> = Transformations.map(mostSimilar) {
        val body = it.bodyTEXT
        // Example: a 250-character body becomes its first 100 characters; a 60-character body
        // stays whole.
        body.substring(0, body.length.coerceAtMost(100))
    }

    val similarPostsList = MediatorLiveData<ArrayList<Ad>>()

    private val deletedPostObserver: Observer<Response<Ad>>

    init {
        mostSimilar.addSource(similarPosts) {
            // Missing data, an empty group list or an empty first group leaves mostSimilar
            // unchanged.
            it.data?.getOrNull(0)?.posts?.getOrNull(0)?.let {
                mostSimilar.value = it
            }
        }

        similarPostsList.addSource(similarPosts) {
            val list = arrayListOf<Ad>()
            it.data?.forEach {
                list.addAll(it.posts)
            }
            // An emission with null data still posts a value: an empty list.
            similarPostsList.value = list
        }

        deletedPostObserver = Observer<Response<Ad>> {
            searchBoxText.value = it.data?.title

            it.data?.tags?.apply {
                // sectionName takes the last tag and is left untouched when there are no tags.
                if (this.size > 0) {
                    sectionName.value = this.getOrNull(this.size - 1)
                }
            }
        }
        // observeForever needs no lifecycle owner and makes _deletedPost active, which starts its
        // loading; the observer must be removed in onCleared.
        _deletedPost.observeForever(deletedPostObserver)
    }

    override fun onCleared() {
        _deletedPost.removeObserver(deletedPostObserver)
        super.onCleared()
    }

    fun clearSearchBox() {
        searchBoxText.value = null
    }
}
