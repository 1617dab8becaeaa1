/*
 * Changes the user's username. userName and focused hold input state, and usernameValid is derived
 * from userName. changeUsername runs on the IO dispatcher and first asks the repository whether a
 * change is allowed at all; if not, it shows that reason and stops. Otherwise it sends the trimmed
 * name, then posts an API error, a success event with the session name updated, or a validation
 * reason. loading is raised at the start and cleared when each attempt ends.
 */
package com.jalnelor.app.profile.data.viewmodel

import com.jalnelor.app.api.APIError
import android.view.View

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope

import com.jalnelor.app.profile.data.repository.SettingRepository
import com.jalnelor.common.data.prefs.HJSession
import com.jalnelor.common.utils.SingleLiveEvent

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@HiltViewModel
class ChangeUsernameViewModel @Inject constructor(
    val session: HJSession,
    private val repository: SettingRepository
) : ViewModel() {
    companion object {
        /**
         * Inclusive range: names of 5 and 30 characters pass, 4 or 31 fail.
         */
        val usernameLengthRange = 5..30
    }

    var ticketId = -1
    val successEvent = SingleLiveEvent<Any?>()
    val errorMessage = MutableLiveData<APIError>()
    val loading = MutableLiveData(false)
    /**
     * Starts from the session's stored name, or a fixed one-character default that fails the
     * length check.
     */
    var userName = MutableLiveData(session.userName ?: "ح")
    val focused = MutableLiveData(false)
    val usernameValid = userName.map {
        // Length is checked on the trimmed name, the same text that is sent: "abcd " counts 4 and
        // fails.
        it.trim().length in usernameLengthRange
    }
    /**
     * Only records focus state in focused; it is bound to the input view elsewhere.
     */
    val focusListener =
        View.OnFocusChangeListener { view, hasFocus ->
            focused.value = hasFocus
        }
    val usernameError = MutableLiveData("")
    fun changeUsername() {
        viewModelScope.launch(Dispatchers.IO) {
            loading.postValue(true)
            // Clears any earlier reason before the new attempt, so a stale message does not
            // linger.
            usernameError.postValue("")
            repository.isAllowedToChangeUsername(session.accessToken)
                .let {
                    if (!it.status) {
                        usernameError.postValue(it.notValidReason)
                        loading.postValue(false)
                        return@launch
                    }
                }
            // The same trimming as usernameValid, so the sent and stored name is the one that was
            // checked.
            val name = (userName.value ?: return@launch).trim()
            repository.changeUsername(name, session.accessToken).let {
                if (it.error != null)
                    errorMessage.postValue(it.error)
                else if (it.status) {
                    successEvent.postValue(null)
                    // The session name changes only after the server reports success.
                    session.userName = name
                } else if (it.notValidReason != null) {
                    usernameError.postValue(it.notValidReason)
                }
            }
            loading.postValue(false)

        }
    }
}
