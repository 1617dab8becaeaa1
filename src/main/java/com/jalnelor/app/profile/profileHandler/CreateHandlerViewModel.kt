/*
 * Drives the handle-creation screen by holding one state flow, seeded from the session's user name
 * and an avatar URL built from its user id, and updating it from repository flows. On construction
 * it asks for a suggestion based on the user name. handleEvent sends a typed handle through an
 * availability check before creating it, while a picked suggestion is created directly. Each
 * create path sets isLoading first, and each collected result or caught error clears it while
 * recording the handle, success flag or error resources.
 */
package com.jalnelor.app.profile.profileHandler

import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jalnelor.app.R
import com.jalnelor.app.profile.data.repository.ProfileRepository
import com.jalnelor.app.profile.profileHandler.domain.CreateHandlerEvents
import com.jalnelor.app.profile.profileHandler.domain.CreateHandlerState
import com.jalnelor.common.data.prefs.HJSession
import com.jalnelor.common.di.base.EmitUiStatus
import com.jalnelor.common.utils.Util
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class CreateHandlerViewModel @Inject constructor(private val repository: ProfileRepository, private val hjSession: HJSession) : ViewModel() {


    private val mutableState = MutableStateFlow(CreateHandlerState(name = hjSession.userName, profileImageUrl = Uri.parse(Util.getAvatarUrl(hjSession.userId))))
    val state = mutableState.asStateFlow()

    init{
        // A suggestion is requested only when the session has a user name; with a null name,
        // suggestedHandler keeps the default from CreateHandlerState.
        hjSession.userName?.let { getSuggestedHandler(it) }
    }

    fun checkHandlerBeforeCreate(handler: String) {
        mutableState.update { it.copy(isLoading = true) }

        viewModelScope.launch(Dispatchers.IO){
            repository.checkHandler(handler)
                .flatMapLatest {
                    // Only create the handler when the check reported it as available
                    if (it.data != true) flow<EmitUiStatus<Boolean>> {
                        // This inner flow emits nothing, so collectLatest below never runs for an
                        // unavailable handle, and this update alone stops loading and carries the
                        // check's apiErrorMessage.
                        mutableState.update { data ->
                            data.copy(isLoading = false, errorMessageRes = R.string.create_handler_failed, errorMessage = it.apiErrorMessage)
                        }
                    } else repository.createHandler(handler)
                }.catch {
                    it.printStackTrace()
                    // A thrown error here clears the suggestion, stops loading and sets the generic
                    // error message.
                    mutableState.update { it.copy(suggestedHandler = null, isLoading = false, errorMessageRes = R.string.some_thing_wrong_please_try) }
                }.collectLatest {
                    // A result is a success only when hasError is false and data is non-null, and
                    // a failure only when hasError is true and data is null. Any other mix, such
                    // as hasError true with non-null data, clears handler, errors and finalSuccess
                    // while loading stops.
                    val success = it.hasError == false && it.data != null
                    val failed = it.hasError == true && it.data == null
                    mutableState.update { data ->
                        data.copy(
                            isLoading = false,
                            handler = if (success) handler else null,
                            errorMessageRes = if (failed) R.string.some_thing_wrong_please_try else null,
                            errorMessage = if (failed) it.apiErrorMessage else null,
                            finalSuccess = if (success) true else null
                        )
                    }
                }
        }
    }

    fun createHandler(handler: String) {
        mutableState.update { it.copy(isLoading = true) }

        viewModelScope.launch(Dispatchers.IO) {
            repository.createHandler(handler).catch {
                it.printStackTrace()
                mutableState.update { state ->
                    state.copy(isLoading = false, errorMessageRes = R.string.some_thing_wrong_please_try)
                }
            }.collectLatest{
                val success = it.hasError == false && it.data != null
                val failed = it.hasError == true && it.data == null
                mutableState.update { data ->
                    data.copy(
                        suggestedHandler = handler,
                        isLoading = false,
                        handler = if (success) handler else null,
                        errorMessageRes = if (failed) R.string.some_thing_wrong_please_try else null,
                        errorMessage = if (failed) it.apiErrorMessage else null,
                        finalSuccess = if (success) true else null
                    )
                }
            }}
    }


    fun getSuggestedHandler(handler: String) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.getSuggestedHandler(handler)
                .catch {
                    it.printStackTrace()
                    // A failed suggestion lookup clears the suggestion but sets no error message.
                    mutableState.update { it.copy(suggestedHandler = null, isLoading = false) }
                }.collectLatest {
                    // Each emitted result replaces the suggestion, so a null data clears any
                    // earlier one.
                    mutableState.update { data ->
                        data.copy(suggestedHandler = it.data, isLoading = false)
                    }
                }
        }
    }

    /**
     * Typed handles go through the availability check; a chosen suggestion skips it and is created
     * directly.
     */
    fun handleEvent(event: CreateHandlerEvents) {
        when (event) {
            is CreateHandlerEvents.CreateHandler -> checkHandlerBeforeCreate(event.handler)
            is CreateHandlerEvents.SelectSuggested -> createHandler(event.handler)
        }
    }

}
