/*
 * Checks the user's current password through the repository and, on success, passes an operation
 * ticket id on through a one-shot event. confirmPassword trims the typed password before sending
 * it. The outcome is routed one of three ways: an API error goes to errorMessage, a valid result
 * sends operationTicketId through ticketEvent, and an invalid one sends the reason to
 * validationError.
 */
package com.jalnelor.app.profile.data.viewmodel

import com.jalnelor.app.api.APIError
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.jalnelor.app.profile.data.repository.SettingRepository
import com.jalnelor.app.profile.models.PasswordValidation
import com.jalnelor.common.data.prefs.HJSession
import com.jalnelor.common.utils.SingleLiveEvent

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.launch

@HiltViewModel
class ConfirmPasswordViewModel @Inject constructor(
    private val session: HJSession,
    private val repository: SettingRepository
) : ViewModel() {

    val ticketEvent = SingleLiveEvent<Any?>()
    val errorMessage = MutableLiveData<APIError>()
    val validationError = MutableLiveData<String?>()
    val password = MutableLiveData("")
    val loading = MutableLiveData(false)
    fun confirmPassword() {
        // No dispatcher is given, so this runs on viewModelScope's main dispatcher.
        viewModelScope.launch {
            loading.postValue(true)
            val pass = (password.value ?: return@launch).trim()
            val it = repository.isValidUserByPassword(pass, session.accessToken)
            if (it.error != null) {
                errorMessage.postValue(it.error)
            } else if (it.data != null) {
                // data is cast to PasswordValidation before its status is read.
                val validation = it.data as PasswordValidation? ?: return@launch
                if (validation.status) {
                    ticketEvent.postValue(validation.operationTicketId)
                } else {
                    validationError.postValue(validation.notValidReason)
                }
            }
            // Also reached when both error and data are null, which clears loading without any
            // message.
            loading.postValue(false)
        }
    }
}
