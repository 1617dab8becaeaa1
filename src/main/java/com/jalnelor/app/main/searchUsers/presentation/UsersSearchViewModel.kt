/*
 * Keeps user search state for a screen: phone and handler searches stream their Result values into
 * one StateFlow, and handler suggestions go to a separate LiveData. The loading and empty flags
 * are derived from that flow, so they follow whichever search emitted last.
 */
package com.jalnelor.app.main.searchUsers.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.jalnelor.app.core.common.Result
import com.jalnelor.app.main.searchUsers.domain.models.SimpleUser
import com.jalnelor.app.main.searchUsers.domain.usecases.HandlerSearchSuggestUseCase
import com.jalnelor.app.main.searchUsers.domain.usecases.HandlerSearchUseCase
import com.jalnelor.app.main.searchUsers.domain.usecases.PhoneSearchUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

@HiltViewModel
class UsersSearchViewModel @Inject constructor(
    private val phoneSearchUseCase: PhoneSearchUseCase,
    private val handlerSearchUseCase: HandlerSearchUseCase,
    private val handlerSearchSuggestUseCase: HandlerSearchSuggestUseCase
) : ViewModel() {

    /**
     * Starts as an empty success, so before any search isLoading is false and isEmpty is true.
     */
    private val mutableSearchResults = MutableStateFlow<Result<List<SimpleUser>>>(Result.Success(emptyList()))
    val searchResults: StateFlow<Result<List<SimpleUser>>> = mutableSearchResults

    fun searchByPhone(phone: String) {
        viewModelScope.launch {
            // Each call starts a new collection while earlier ones keep running, so emissions from
            // several searches can mix in this flow.
            phoneSearchUseCase.searchByPhone(phone).collect { result ->
                mutableSearchResults.emit(result)
            }
        }
    }

    fun searchByHandler(handle: String) {
        viewModelScope.launch {
            handlerSearchUseCase.searchByHandler(handle).collect { result ->
                mutableSearchResults.emit(result)
            }
        }
    }

    private val mutableSuggestions = MutableLiveData<Result<List<SimpleUser>>>()
    val suggestions: LiveData<Result<List<SimpleUser>>> = mutableSuggestions

    fun suggestByHandler(handle: String) {
        viewModelScope.launch {
            handlerSearchSuggestUseCase.suggest(handle).collect {
                // Setting value needs the main thread; viewModelScope launches on the main
                // dispatcher and collect runs there.
                mutableSuggestions.value = it
            }
        }
    }

    /**
     * asLiveData collects the flow only while this LiveData has active observers.
     */
    val isLoading: LiveData<Boolean> = searchResults
        .map { it is Result.Loading }
        .asLiveData()

    /**
     * True only for a successful empty list; Loading and failures give false.
     */
    val isEmpty: LiveData<Boolean?> = searchResults
        .map { it is Result.Success && it.data.isEmpty() }
        .asLiveData()
}
