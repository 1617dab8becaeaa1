package com.jalnelor.app.signup.data.viewmodels

import android.util.Log
import android.view.View.GONE
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jalnelor.app.HJSession
import com.jalnelor.app.api.APIError
import com.jalnelor.app.api.GeneralState
import com.jalnelor.app.signup.data.repository.SignUpRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Holds the LiveData for SMS sending and username registration; values are posted, so observers
 * get them on the main thread.
 */
class SignViewModel : ViewModel() {

    var sendSMSState = MutableLiveData<GeneralState>()
    var registrationState = MutableLiveData<GeneralState>()
    /**
     * The resend countdown starts hidden at 60; resetTimer restores exactly these values.
     */
    var resendTimerVisibility = MutableLiveData<Int>(GONE)
    var resendTimeCount = MutableLiveData<Int>(60)

    var showSuccess = MutableLiveData<Boolean>(false)
    var isClose = MutableLiveData<Boolean>(false)
    var notvalidSignUpreeason = MutableLiveData<String>()
    var registrationError = MutableLiveData<String>()

    var isFromRegistration: MutableLiveData<Boolean> = MutableLiveData(false)

    fun resetTimer() {
        resendTimerVisibility.postValue(GONE)
        resendTimeCount.postValue(60)
    }

    suspend fun suggestUsername() {
    }

    fun sendSMS(mobile: String) = viewModelScope.launch {
        val response = SignUpRepository.sendSMSCode(mobile)
        Log.e("responsesms", response.toString())
        val data = response.data
        // A missing result leaves the SMS state untouched
        if (data != null) {
            // On a false result only SERVER_ERROR and NOT_CONNECTED set ERROR; any other error
            // leaves the state as it was.
            if (data) {
                sendSMSState.postValue(GeneralState.AVAILABLE)
            }
            else {

                when (response.error) {
                    APIError.SERVER_ERROR -> {
                        sendSMSState.postValue(GeneralState.ERROR)
                        notvalidSignUpreeason.postValue(response.errorMessage!!)
                    }

                    APIError.NOT_CONNECTED -> {
                        sendSMSState.postValue(GeneralState.ERROR)
                    }

                    else -> {
                    }
                }
            }
        }
        // Runs after every response, success or not, so the countdown always returns to hidden and
        // 60.
        withContext(Dispatchers.Main) {
            resetTimer()
        }
    }

    fun updateUsername(username: String) = viewModelScope.launch {
        val response = SignUpRepository.updateUsername(username)
        if (response.data == true) {

            // Assigning value directly needs the main thread, hence the switch; these flags change
            // before the session is updated.
            withContext(Dispatchers.Main) {
                showSuccess.value = true
                isClose.value = true
                isFromRegistration.value = false
            }
            HJSession.getSession().setUserName(username)
            HJSession.getSession().setLoggedIn(true)
            registrationState.postValue(GeneralState.AVAILABLE)
        } else {
            suggestUsername()
            registrationError.postValue(response.errorMessage!!)
            // Only NOT_CONNECTED gets its own state; every other error is reported as ERROR.
            when (response.error) {
                APIError.SERVER_ERROR -> {
                    registrationState.postValue(GeneralState.ERROR)
                }

                APIError.NOT_CONNECTED -> registrationState.postValue(GeneralState.NOT_CONNECTED_ERROR)

                else -> {
                    registrationState.postValue(GeneralState.ERROR)
                }
            }
        }
    }
}
