/*
 * Loads the user's current email into emailInput, derives a validity flag from that input, and
 * submits the trimmed address through SettingRepository. The work runs on Dispatchers.IO inside
 * viewModelScope, so every LiveData update uses postValue. targetId should be assigned before
 * initiateChangeEmail is called, since it is passed to the repository unchanged. Each submit
 * reports to at most one of errorMessage, notValidReason or successEvent, and then always resets
 * loading.
 */
package com.jalnelor.app.profile.data.viewmodel

import com.jalnelor.app.api.APIError
import android.util.Patterns
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.jalnelor.app.profile.data.repository.ProfileSettingsRepo
import com.jalnelor.app.profile.data.repository.SettingRepository
import com.jalnelor.app.profile.models.UserModel
import com.jalnelor.common.data.prefs.HJSession
import com.jalnelor.common.di.base.EmitUiStatus
import com.jalnelor.common.utils.SingleLiveEvent
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

@HiltViewModel
class ChangeEmailViewModel @Inject constructor(
    private val hjSession: HJSession,
    private val profileSettingsRepo: ProfileSettingsRepo,
    private val settingRepository: SettingRepository
) : ViewModel() {

    /**
     * If no caller assigns a value, -1 is sent to the repository as it stands.
     */
    var targetId = -1

    val successEvent = SingleLiveEvent<Unit>()
    val errorMessage: MutableLiveData<APIError> = MutableLiveData()
    val notValidReason: MutableLiveData<String> = MutableLiveData()
    val loading = MutableLiveData(false)

    val emailInput = MutableLiveData<String>()
    /**
     * This is recomputed on every emailInput change. For example, an input of "   " maps to false.
     */
    val emailValid: LiveData<Boolean> = emailInput.map { isValidEmail(it) }


    companion object {
        /**
         * Blank strings are rejected before the pattern is tried, so whitespace-only input never
         * reaches the matcher.
         */
        fun isValidEmail(email: String?): Boolean {
            return !email!!.isBlank() && Patterns.EMAIL_ADDRESS.matcher(email).matches()
        }
    }


    fun getUserEmail() {
        viewModelScope.launch(Dispatchers.IO) {
            // catch handles only exceptions thrown by the flow. Error statuses emitted by the
            // repository still reach collectEmail.
            profileSettingsRepo.getProfileInfo()
                .catch {  }
                .collect { status -> collectEmail(status) }
        }
    }

    private fun collectEmail(status: EmitUiStatus<UserModel>) {
        // A status with no data, or a user with no email, posts an empty string, which replaces
        // any text already in emailInput.
        val email = status.data?.email.orEmpty()
        emailInput.postValue(email)
    }


    fun initiateChangeEmail() {
        viewModelScope.launch(Dispatchers.IO) {
            val email = emailInput.value?.trim() ?: return@launch
            loading.postValue(true)

            val response = settingRepository.initiateChangeEmail(
                targetId,
                email,
                hjSession.accessToken
            )

            val error = response.error
            val reason = response.notValidReason

            // error takes precedence over notValidReason, which takes precedence over status. A
            // false status with neither set posts nothing, and loading is still cleared.
            if (error != null) {
                errorMessage.postValue(error)
            } else if (reason != null) {
                notValidReason.postValue(reason)
            } else if (response.status) {
                successEvent.postValue(Unit)
            }

            loading.postValue(false)
        }
    }

}
