/*
 * Turns refresh requests and a page number into a StateFlow of screen states for the follower
 * list. onRefresh resets the page to 1 and signals refresh. From then on, every value of page
 * starts a load of that page, and mapLatest cancels a load still in flight when a newer value
 * arrives. Each finished load emits endRefresh and becomes a State, and users holds Loading until
 * the first result.
 */
package com.jalnelor.app.follows.follower.users

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.jalnelor.app.follows.follower.users.models.FollowerUser
import com.jalnelor.app.util.Result
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.stateIn

class FollowerUsersViewModel(private val repo: FollowerUsersRepository) : ViewModel() {

    companion object {
        private const val PAGE_LIMIT = 20
    }

    /**
     * With no replay, one buffer slot and DROP_OLDEST, tryEmit cannot fail. Nothing loads until
     * onRefresh is first called.
     */
    private val refresh = MutableSharedFlow<Unit>(0, 1, BufferOverflow.DROP_OLDEST)

    /**
     * Has no replay, so only a collector already subscribed sees that a load finished.
     */
    val endRefresh = MutableSharedFlow<Unit>(0, 1, BufferOverflow.DROP_OLDEST)

    /**
     * Writing a new value here after a refresh loads that page, and the resulting Data carries the
     * same number.
     */
    val page = MutableStateFlow(1)

    // Each refresh restarts collection of the current page and reloads from it.
    val users : StateFlow<State> = refresh
        .flatMapLatest { page }
        .mapLatest { page -> repo.loadFollowerUsers(page, PAGE_LIMIT) }
        .mapLatest { result ->

            endRefresh.tryEmit(Unit)

            when(result) {
                Result.NotConnected -> State.NotConnected
                is Result.ServerError -> State.ServerError
                is Result.Success -> {
                    if (page.value == 1) {
                        // Page 1 with zero items gives NoData, while page 3 with zero items gives
                        // Data(empty, 3).
                        if (result.value.isEmpty()) State.NoData else State.Data(result.value, page.value)
                    } else {
                        State.Data(result.value, page.value)
                    }
                }
            }
        }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), State.Loading)

    fun onRefresh() {
        // Resetting first means the restarted page collection begins at 1. If page is already 1
        // nothing is re-emitted, but the refresh restart still reloads it.
        page.value = 1
        refresh.tryEmit(Unit)
    }

    sealed class State {
        data class Data(val items: List<FollowerUser>, val page: Int) : State()
        object NoData : State()
        object Loading : State()
        object NotConnected : State()
        object ServerError : State()
    }

    class Factory(private val repo: FollowerUsersRepository) : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return FollowerUsersViewModel(repo) as T
        }
    }

}
