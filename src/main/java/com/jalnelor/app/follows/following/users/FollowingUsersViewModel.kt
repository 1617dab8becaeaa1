/*
 * Holds the following-users screen state in LiveData and turns repository results into screen
 * states or action responses. A refresh runs once at construction and again on each onRefresh
 * call, inside viewModelScope. Follow and unfollow are suspend calls the caller runs in its own
 * coroutine; they return a response and never touch users.
 */
package com.jalnelor.app.follows.following.users

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.jalnelor.app.follows.following.users.models.FollowingUser
import com.jalnelor.app.util.Result
import kotlinx.coroutines.launch

class FollowingUsersViewModel (
   private val repo: FollowingUsersRepository
) : ViewModel() {

   /**
    * Starts as Loading. Each refresh replaces it with one final state, but it is not set back to
    * Loading when a later refresh begins.
    */
   val users = MutableLiveData<State>(State.Loading)

   init {
      onRefresh()
   }

   fun onRefresh() {
      viewModelScope.launch {
         val response = repo.loadFollowingUsers()
         val result = when (response) {
            Result.NotConnected -> State.NotConnected
            Result.ServerError -> State.ServerError
            is Result.Success -> {
               // An empty list becomes NoData, never Data with no items, so Success(emptyList())
               // shows NoData.
               if (response.value.isEmpty())
                  State.NoData
               else
                  State.Data(response.value)
            }
         }
         // Set through value rather than postValue, since the launched coroutine resumes on the
         // main dispatcher of viewModelScope.
         users.value = result
      }
   }

   suspend fun unfollow(user: FollowingUser): ActionResponse {
      val response = repo.unfollowUser(user)
      return toResponse(response)
   }

   suspend fun follow(user: FollowingUser): ActionResponse {
      val response = repo.followUser(user)
      return toResponse(response)
   }

   /**
    * Success(false) is reported as ServerError, so callers only ever see three outcomes.
    */
   private fun toResponse(result: Result<Boolean>) = when (result) {
      Result.NotConnected -> ActionResponse.NotConnected
      Result.ServerError -> ActionResponse.ServerError
      is Result.Success -> {
         if (result.value) {
            ActionResponse.Success
         } else {
            ActionResponse.ServerError
         }
      }
   }

   sealed class State {
      data class Data(val items: List<FollowingUser>): State()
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

   class Factory(private val repo: FollowingUsersRepository) : ViewModelProvider.Factory {
      override fun <T : ViewModel> create(modelClass: Class<T>): T {
         return FollowingUsersViewModel(repo) as T
      }
   }
}
