/*
 * Keeps the followed-keyword list as LiveData state and forwards follow and unfollow requests to
 * the repository. Construction starts a load at once, and onRefresh runs in viewModelScope and
 * maps the repository Result onto a State. follow and unfollow suspend and return an
 * ActionResponse to the caller. They leave keywords untouched, so they do not reload the list.
 */
package com.jalnelor.app.follows.following.keywords

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.jalnelor.app.follows.following.keywords.models.FollowingKeyword
import com.jalnelor.app.util.Result
import kotlinx.coroutines.launch

class FollowingKeywordsViewModel(private val repo: FollowingKeywordsRepository): ViewModel() {

    sealed class State {
        data class Data(val items: List<FollowingKeyword>): State()
        object NoData: State()
        object Loading: State()
        object NotConnected: State()
        object ServerError: State()
    }

    sealed class ActionResponse {
        object Success: ActionResponse()
        object NotConnected: ActionResponse()
        object ServerError: ActionResponse()
    }

    /**
     * Starts as Loading so observers have a value before the first load finishes; only onRefresh
     * writes it.
     */
    val keywords = MutableLiveData<State>(State.Loading)

    init {
        onRefresh()
    }

    fun onRefresh() {
        viewModelScope.launch {
            val result = repo.loadFollowingKeywords()
            val state = when (result) {
                Result.NotConnected -> State.NotConnected
                Result.ServerError -> State.ServerError
                is Result.Success -> {
                    // A successful but empty list maps to NoData, so zero keywords shows the empty
                    // state rather than an empty Data.
                    if (result.value.isEmpty()) {
                        State.NoData
                    } else {
                        State.Data(result.value)
                    }
                }
            }
            // viewModelScope runs on the main dispatcher, which is why value is set directly
            // instead of through postValue.
            keywords.value = state
        }
    }

    suspend fun unfollow(keyword: FollowingKeyword?): ActionResponse {
        // A null keyword returns ServerError without calling the repository.
        val result = repo.unfollowKeyword(keyword ?: return ActionResponse.ServerError)
        return toResponse(result)
    }

    suspend fun follow(keyword: FollowingKeyword?): ActionResponse {
        val result = repo.followKeyword(keyword ?: return ActionResponse.ServerError)
        return toResponse(result)
    }

    // A successful call that returns false is treated as a server error.
    private fun toResponse(result: Result<Boolean>): ActionResponse {
        return when (result) {
            Result.NotConnected -> ActionResponse.NotConnected
            Result.ServerError -> ActionResponse.ServerError
            is Result.Success -> if (result.value) ActionResponse.Success else ActionResponse.ServerError
        }
    }

    class Factory(private val repo: FollowingKeywordsRepository) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // modelClass is ignored, so this factory only suits requests for
            // FollowingKeywordsViewModel.
            return FollowingKeywordsViewModel(repo) as T
        }
    }
}
