/*
 * Turns refresh requests and the filter tag into paged forum posts and a page-level state. Each
 * refresh, or each change of the filter tag, builds a new ForumPostsPagingSource. That source is
 * shared through pagingSource, so posts and state both read the same one. clearList fires whenever
 * a new source is started, and endRefresh fires whenever either output emits, so the view can
 * reset its list and stop its refresh indicator.
 */
package com.jalnelor.app.forum.list

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import androidx.paging.cachedIn

import com.jalnelor.app.fetchAds.ui.filtering.FiltersPool
import com.jalnelor.app.forum.list.models.ForumPost
import com.jalnelor.app.forum.list.models.ForumPostsPage
import com.jalnelor.app.util.Result
import com.jalnelor.app.util.asFlow

import java.util.UUID

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest

class ForumPostsViewModel(private val repo: ForumPostsRepository) : ViewModel() {

    /**
     * Random per-instance key under which FiltersPool.asFlow is queried.
     */
    private val key = UUID.randomUUID().toString()
    /**
     * A replay of one keeps the request from init until pagingSource is first collected.
     * DROP_OLDEST lets tryEmit succeed, so rapid refreshes collapse into the latest one.
     */
    val refresh = MutableSharedFlow<Unit>(1, 1, BufferOverflow.DROP_OLDEST)
    /**
     * With no replay, only collectors active at the moment of emission are told that loading
     * ended.
     */
    val endRefresh = MutableSharedFlow<Unit>(0, 1, BufferOverflow.DROP_OLDEST)
    val clearList = MutableSharedFlow<Unit>(0, 1, BufferOverflow.DROP_OLDEST)

    init {
        // Runs before pagingSource is initialized, which works because it only touches refresh,
        // declared above.
        onRefresh()
    }

    @OptIn(ExperimentalCoroutinesApi::class)
    private val pagingSource = refresh.transformLatest {
        clearList.tryEmit(Unit)
        // distinctUntilChangedBy drops filter emissions whose tag is unchanged, so only a new tag
        // builds a new source.
        emitAll(FiltersPool.asFlow(key, 0).distinctUntilChangedBy { it.tag })
    }.mapLatest { filters ->
        clearList.tryEmit(Unit)
        ForumPostsPagingSource(repo, filters.tag)
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(), null)

    fun onRefresh() {
        refresh.tryEmit(Unit)
    }

    @OptIn(ExperimentalCoroutinesApi::class)
    val posts: StateFlow<PagingData<ForumPost>> = pagingSource.filterNotNull().transformLatest {
        pager(it).let { emitAll(it) }
    }.cachedIn(viewModelScope).onEach {
        endRefresh.tryEmit(Unit)
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(), PagingData.empty())

    private fun pager(pagingSource: PagingSource<Int, ForumPost>) = Pager(
        config = PagingConfig(pageSize = 20, enablePlaceholders = false),
        pagingSourceFactory = { pagingSource },
    ).flow

    @OptIn(ExperimentalCoroutinesApi::class)
    val state: StateFlow<State> = pagingSource.filterNotNull().transformLatest {
        emitAll(it.state)
    }.filterNotNull().map {
        when (it) {
            is Result.Success -> State.Data(it.value)
            Result.NotConnected -> State.NotConnected
            Result.ServerError -> State.ServerError
        }
    }.catch {
        // Any upstream exception is reported as a server error.
        emit(State.ServerError)
    }.onEach {
        endRefresh.tryEmit(Unit)
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(), State.Loading)

    sealed class State {
        object Loading : State()
        object NotConnected : State()
        object ServerError : State()
        data class Data(val page: ForumPostsPage) : State()
    }

    class Factory(private val repo: ForumPostsRepository) : ViewModelProvider.Factory {
        override fun <T : ViewModel?> create(modelClass: Class<T>): T {
            return ForumPostsViewModel(repo) as T
        }
    }

}
