package com.jalnelor.app.searchUsers.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.jalnelor.app.core.result.ApiResult
import com.jalnelor.app.core.result.ApiState
import com.jalnelor.app.searchUsers.domain.models.SimpleUser
import com.jalnelor.app.searchUsers.domain.usecases.HandlerSearchSuggestUseCase
import com.jalnelor.app.searchUsers.domain.usecases.HandlerSearchUseCase
import com.jalnelor.app.searchUsers.domain.usecases.PhoneSearchUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class UsersSearchViewModel(
    private val phoneSearchUseCase: PhoneSearchUseCase,
    private val handlerSearchUseCase: HandlerSearchUseCase,
    private val handlerSearchSuggestUseCase: HandlerSearchSuggestUseCase
) : ViewModel() {
    /**
     * Starts as Success with an empty list, so collectors see no rows before any search runs.
     */
    private val _searchResultFlow: MutableStateFlow<ApiResult<List<SimpleUser>>> = MutableStateFlow(
        ApiResult.Success(emptyList())
    )
    private val _searchResult: MutableLiveData<ApiResult<List<SimpleUser>>> =
        MutableLiveData<ApiResult<List<SimpleUser>>>()
    val searchResultFlow: StateFlow<ApiResult<List<SimpleUser>>> = _searchResultFlow
    val searchResult: LiveData<ApiResult<List<SimpleUser>>> = _searchResult
    /**
     * Both flags come from the same StateFlow, so they always follow the latest result's state.
     */
    val isLoading: LiveData<Boolean> = searchResultFlow.map { it.state is ApiState.LOADING }.asLiveData()
    val isEmpty: LiveData<Boolean> = searchResultFlow.map { it.state is ApiState.EMPTY }.asLiveData()

    private var searchJob: Job? = null

    fun searchByHandler(
        handler: String,
    ) {
        // An earlier search or suggestion is cancelled, so only the latest query sets the result.
        // A StateFlow drops a value equal to the current one.
        searchJob?.cancel()
        searchJob = viewModelScope.launch(Dispatchers.IO) {
            handlerSearchUseCase(handler = handler).collect {
                _searchResultFlow.value = it
            }
        }
    }

    fun searchByPhone(
        phone: String,
    ) {
        // Writes into the same state flow as searchByHandler, so phone and handler results replace
        // each other. An earlier search or suggestion is cancelled.
        searchJob?.cancel()
        searchJob = viewModelScope.launch(Dispatchers.IO) {
            phoneSearchUseCase(phone).collect {
                _searchResultFlow.value = it
            }
        }
    }

    fun suggestByHandler(
        handler: String,
    ) {
        // Suggestions share the same state flow, so they replace any search result already shown.
        // An earlier search or suggestion is cancelled.
        searchJob?.cancel()
        searchJob = viewModelScope.launch(Dispatchers.IO) {
            handlerSearchSuggestUseCase(handler).collect {
                _searchResultFlow.value = it
            }
        }
    }
}
