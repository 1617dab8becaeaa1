/*
 * Holds the screen state for followed posts and publishes it through stateLiveData. Posts load
 * once on creation and again on each onRefresh, and repository results are mapped onto State
 * values. Unfollowing is a suspend call that returns its outcome directly and leaves stateLiveData
 * unchanged.
 */
package com.jalnelor.app.follows.following.posts

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jalnelor.app.follows.following.posts.models.FollowingPost
import com.jalnelor.app.util.Result
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class FollowingPostsViewModel @Inject constructor(
    private val repository: FollowingPostsRepository,
) : ViewModel() {

    /**
     * Data is only produced for a non-empty list. An empty successful load becomes NoData.
     */
    sealed class State {
        object Loading : State()
        object NoData : State()
        data class Data(val items: List<FollowingPost>) : State()
        object NotConnected : State()
        object ServerError : State()
    }

    /**
     * Starts at Loading. onRefresh never resets it, so the previous state stays visible until the
     * new result arrives.
     */
    val stateLiveData = MutableLiveData<State>(State.Loading)

    init {
        onRefresh()
    }

    fun onRefresh() {
        // viewModelScope runs on the main dispatcher, so stateLiveData.value can be assigned
        // directly here. The repository moves its own network work to IO.
        viewModelScope.launch {
            val data = repository.loadFollowingPosts()
            stateLiveData.value = when (data) {
                Result.NotConnected -> State.NotConnected
                Result.ServerError -> State.ServerError
                is Result.Success -> {
                    if (data.value.isEmpty())
                        State.NoData
                    else
                        State.Data(data.value)
                }
            }
        }
    }

    sealed class UnfollowResponse {
        object Success : UnfollowResponse()
        object NotConnected : UnfollowResponse()
        object ServerError : UnfollowResponse()
    }

    suspend fun unfollow(post: FollowingPost): UnfollowResponse = when (val result = repository.unfollowPost(post)) {
        Result.NotConnected -> UnfollowResponse.NotConnected
        Result.ServerError -> UnfollowResponse.ServerError
        // A response of false from the server counts as a server error
        is Result.Success -> if (result.value) UnfollowResponse.Success else UnfollowResponse.ServerError
    }
}
