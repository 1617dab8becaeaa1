/*
 * Backs a favourites screen by loading pages of favourite posts whenever a positive page number is
 * set and a session access token exists, and exposes each load as loading, data or error in a
 * shared state flow. Blocked user ids are kept in memory from the user repository, and network
 * availability is mapped to online or offline state.
 */
package com.jalnelor.app.main.favourite.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope

import apollo.jalnelor.graphql.api.FavPostsQuery
import apollo.jalnelor.graphql.api.RemoveLikeMutation

import com.jalnelor.app.main.favourite.domain.FavouriteRepository
import com.jalnelor.common.data.localDataSource.blockUser.UserRepository
import com.jalnelor.common.data.prefs.HJSession
import com.jalnelor.common.di.base.EmitUiStatus
import com.jalnelor.common.utils.NetworkStatus
import com.jalnelor.common.utils.NetworkStatusTracker
import com.jalnelor.common.utils.State

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

@HiltViewModel
class FavouriteViewModel @Inject constructor(
    private val favoritesRepo: FavouriteRepository,

    private val networkStatusTracker: NetworkStatusTracker,
    private val userRepo: UserRepository,
    private val hjSession: HJSession
) : ViewModel() {
    init {
        loadBlockedUsers()
    }

    val blockedUserIds = ArrayList<Int>()

    val networkState: LiveData<State> = networkStatusTracker.networkStatus.map {
        when (it) {
            NetworkStatus.Unavailable -> {
                State.Offline
            }

            NetworkStatus.Available -> {
                State.Online
            }
        }
    }.asLiveData()


    /**
     * Starting at 0 means uiState fetches nothing until setPageNumber supplies a value above zero.
     */
    private var pageNumber = MutableStateFlow(0)

    /**
     * flatMapLatest cancels a page still loading when a new page number arrives, so setting 2
     * while page 1 loads drops page 1; stateIn keeps the upstream alive for 5 seconds after the
     * last collector leaves.
     */
    val uiState: StateFlow<EmitUiStatus<FavPostsQuery.Data>> = pageNumber.filter {
        hjSession.accessToken != null && it > 0
    }.flatMapLatest { it ->
        flow<EmitUiStatus<FavPostsQuery.Data>> {
            loadBlockedUsers()
            emit(EmitUiStatus.loading())
            // A failing repository flow ends with a single error status instead of crashing the
            // collector.
            favoritesRepo.getFavourite(it,hjSession.accessToken!!).catch {
                emit(EmitUiStatus<FavPostsQuery.Data>(isLoading = false , hasError = true))
            }.let {
                emitAll(it)
            }

        }
    }.stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(5_000),
        EmitUiStatus.loading()
    )

    /**
     * Each call launches another collector, and every emission replaces the whole list; null or
     * non-numeric ids are dropped, so ["4", "x", null] becomes [4].
     */
    private fun loadBlockedUsers() {
        viewModelScope.launch {
            userRepo.getUserBlockedList().collect {
                blockedUserIds.clear()
                blockedUserIds.addAll(it?.usersIds?.mapNotNull { id -> id?.toIntOrNull() }.orEmpty())
            }
        }
    }

    fun deleteAdFromFavorite(
        adId: Int,
        token: String,
    ): LiveData<EmitUiStatus<RemoveLikeMutation.Data>> {
        // Observers get the loading status at once, before the repository emits anything.
        val mediatorLiveData = MutableLiveData<EmitUiStatus<RemoveLikeMutation.Data>>(EmitUiStatus.loading())
        viewModelScope.launch {
            favoritesRepo.removeAdFromFavorite(adId, token).collectLatest {
                mediatorLiveData.value = (it)
            }
        }
        return mediatorLiveData
    }

    /**
     * A state flow ignores a value equal to its current one, so setting the same page again does
     * not refetch.
     */
    fun setPageNumber(newPageNumber: Int) {
        pageNumber.value = newPageNumber
    }
}
