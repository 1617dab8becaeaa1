/*
 * Drives a screen that confirms a new mobile number with a one-time code. confirmNewMobile and
 * reSendSMS call SettingRepository on the IO dispatcher and report outcomes through LiveData
 * fields. A 60-second countdown keeps the resend button disabled until it finishes. The countdown
 * starts at construction and restarts after each resend, and every restart puts confirmationState
 * back to INITIAL. Both calls read newMobile, so the screen must set it first.
 */
package com.jalnelor.app.profile.data.viewmodel

import android.os.CountDownTimer
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jalnelor.app.api.APIError
import com.jalnelor.app.profile.data.repository.SettingRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ConfirmMobileOtpViewModel : ViewModel() {
    val apiError = MutableLiveData<APIError>()
    val responseError = MutableLiveData<String>()
    val loading = MutableLiveData(false)
    val newMobile = MutableLiveData("")
    val confirmationState = MutableLiveData<State>()
    val remainingResendTimer = MutableLiveData<Long>()
    val resendButtonEnabled = MutableLiveData(false)
    /**
     * Holds the running countdown so that a restart or onCleared can cancel it.
     */
    private var resendTimer: CountDownTimer? = null

    init {
        resetTimer()
    }

    fun confirmNewMobile(operationTicketId: Int, code: Int) {
        // Nothing is sent when newMobile is null, but an empty string still goes through.
        newMobile.value?.let { mobile ->
            viewModelScope.launch(Dispatchers.IO) {
                loading.postValue(true)
                val response =
                    SettingRepository.confirmNewMobile(operationTicketId, mobile, code)
                // An error takes precedence, so notValidReason is posted only when error is null.
                if (response.error != null) {
                    apiError.postValue(response.error)
                } else if (response.notValidReason != null) {
                    responseError.postValue(response.notValidReason)
                }
                // Any false status yields ERROR, even when neither error field was set.
                if (response.status) {
                    confirmationState.postValue(State.CONFIRMED)
                } else {
                    confirmationState.postValue(State.ERROR)
                }
                loading.postValue(false)
            }
        }
    }

    fun reSendSMS() {
        newMobile.value?.let { mobile ->
            viewModelScope.launch(Dispatchers.IO) {
                loading.postValue(true)
                val response = SettingRepository.reSendSMS(mobile)
                if (response.error != null) {
                    apiError.postValue(response.error)
                } else if (response.notValidReason != null) {
                    responseError.postValue(response.notValidReason)
                }
                loading.postValue(false)
                // CountDownTimer needs a thread with a Looper, so the timer is restarted on Main
                // rather than on the IO worker.
                withContext(Dispatchers.Main) {
                    resetTimer()
                }
            }
        }
    }

    private fun resetTimer() {
        resendButtonEnabled.postValue(false)
        confirmationState.postValue(State.INITIAL)
        val timer = object : CountDownTimer(DEFAULT_RESEND_CODE_TIMER, ONE_SECOND) {
            override fun onTick(millisUntilFinished: Long) {
                // Posts whole seconds left by integer division, e.g. 59500 ms becomes 59.
                remainingResendTimer.postValue(millisUntilFinished / ONE_SECOND)
            }

            override fun onFinish() {
                resendButtonEnabled.postValue(true)
            }
        }
        // Cancelling the previous timer first leaves only one countdown posting to these LiveData
        // fields.
        resendTimer?.cancel()
        resendTimer = timer
        timer.start()
    }

    override fun onCleared() {
        resendTimer?.cancel()
        super.onCleared()
    }

    enum class State {
        INITIAL, CONFIRMED, ERROR
    }

    companion object {
        private const val ONE_SECOND: Long = 1000
        /**
         * 60 * 1000 = 60000 ms of waiting before a resend is allowed.
         */
        private const val DEFAULT_RESEND_CODE_TIMER: Long = ONE_SECOND * 60
    }
}
