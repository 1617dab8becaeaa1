/*
 * Runs a visual search in stages. getVisualSearchAccessToken turns loading on and asks the
 * repository for a token, and handleVisualSearchInfo stores it and starts executeSimilarImages.
 * The similar-image callback publishes the matching post ids through posts. getPosts then loads
 * ads for a list of ids into uiState. A null result at either stage, or a failing posts flow, ends
 * loading and sets the visual-search error.
 */
package com.jalnelor.app.main.imageSearch

import androidx.annotation.StringRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jalnelor.app.R
import com.jalnelor.app.main.ads.model.Ad
import com.jalnelor.app.main.imageSearch.data.ImageSearchRepository
import com.jalnelor.app.main.imageSearch.domain.ImagesIds
import com.jalnelor.app.main.imageSearch.domain.VisualSearchInfo
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class ImageSearchViewModel @Inject constructor(
    private val repository: ImageSearchRepository
) : ViewModel() {

    var expirationTime = 0
    /**
     * Stays null until a token result arrives, and it is passed unchanged into each similar-image
     * request.
     */
    var authToken: String? = null

    private val mutablePosts = MutableLiveData<List<String>?>(null)
    val posts: LiveData<List<String>?> get() = mutablePosts

    private val mutableUiState = MutableStateFlow(UiState())
    val uiState = mutableUiState.asStateFlow()


    fun executeSimilarImages(imageAsBase64: String) {
        viewModelScope.launch {
            repository.executeSimilarImages(
                authToken = authToken,
                image = imageAsBase64,
                callBack = this@ImageSearchViewModel::handleSimilarImages
            )
        }
    }

    private fun handleSimilarImages(result: ImagesIds?) {
        // A null result counts as failure, and only the loading, error and hasError fields change,
        // so any posts already in the state stay.
        if (result == null) {
            mutableUiState.value = mutableUiState.value.copy(
                isLoading = false,
                errorMessage = R.string.error_in_visual_search,
                hasError = true
            )
            return
        }

        // Each post id is turned into a string, so a similar image with postId 42 adds "42" to
        // posts.
        val posts = result.data.similarImages.map { it.postId.toString() }
        mutablePosts.value = posts
    }

    fun getPosts(postIds: List<String>) {
        viewModelScope.launch {
            // This replaces the whole state, which drops earlier posts and any earlier error while
            // the new request loads.
            mutableUiState.value = UiState(isLoading = true)
            repository.getPosts(postIds)
                .catch {
                    // The state is rebuilt rather than copied, so a failure leaves posts null.
                    mutableUiState.value = UiState(
                        isLoading = false,
                        errorMessage = R.string.error_in_visual_search,
                        hasError = true
                    )
                }
                .collect {
                    // A null data field gives an empty list, so the UI sees no results rather than
                    // a null list.
                    val posts = it.data?.toList() ?: emptyList()
                    mutableUiState.update { state ->
                        state.copy(
                            isLoading = false,
                            posts = posts,
                            hasError = false
                        )
                    }
                }
        }
    }

    fun getVisualSearchAccessToken(imageAsBase64: String) {
        // Loading is set before the coroutine starts, so observers see it at once.
        mutableUiState.value = mutableUiState.value.copy(isLoading = true)
        viewModelScope.launch {
            repository.getVisualSearchAccessToken(
                callBack = { result -> handleVisualSearchInfo(imageAsBase64, result) }
            )
        }
    }

    private fun handleVisualSearchInfo(imageAsBase64: String, result: VisualSearchInfo?) {
        if (result == null) {
            mutableUiState.value = mutableUiState.value.copy(
                isLoading = false,
                errorMessage = R.string.error_in_visual_search,
                hasError = true
            )
            return
        }
        expirationTime = result.visualSearchExpirationTime
        authToken = result.visualSearchAuth
        // This runs only after authToken is stored, so the image request carries the new token.
        executeSimilarImages(imageAsBase64)
    }

    /**
     * isLoading defaults to true, so a fresh state, including the initial one, reads as loading.
     */
    data class UiState(
        val isLoading: Boolean = true,
        val posts: List<Ad>? = null,
        @StringRes
        val errorMessage: Int? = null,
        val hasError: Boolean = false,
    )

}
