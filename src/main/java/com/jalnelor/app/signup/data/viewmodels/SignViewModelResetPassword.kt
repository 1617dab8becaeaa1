/*
 * Requests a password-reset SMS for a mobile number and posts the result to
 * sMSStateforpasswordReset. A true result posts AVAILABLE, while null or false posts ERROR. The
 * timer is then reset on the main thread, and server or connection errors post ERROR along with
 * the error message as the reason.
 */
package com.jalnelor.app.signup.data.viewmodels

import android.util.Log

import com.jalnelor.app.api.APIError
import com.jalnelor.app.api.GeneralState
import com.jalnelor.app.signup.data.repository.SignUpRepository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun SignViewModel.resetPassword(mobile: String) {
    val apiResponse = SignUpRepository.resetPassword(mobile)
    Log.e("resetresponse", apiResponse.toString())
    val response: Boolean? = apiResponse.data as Boolean?
    if (response == null) {
        sMSStateforpasswordReset.postValue(GeneralState.ERROR)

    } else if (response) {
        sMSStateforpasswordReset.postValue(null)
        sMSStateforpasswordReset.postValue(GeneralState.AVAILABLE)

    } else {

        sMSStateforpasswordReset.postValue(GeneralState.ERROR)
    }
    // resetTimer runs on the main dispatcher whatever the response was.
    withContext(Dispatchers.Main) {
        resetTimer()
    }
    // Checked after the data branch, so these errors replace an earlier AVAILABLE.
    if (apiResponse.error == APIError.SERVER_ERROR) {
        sMSStateforpasswordReset.postValue(GeneralState.ERROR)
        mobileEmailNotValidReason.postValue(apiResponse.errorMessage!!)
    } else if (apiResponse.error == APIError.NOT_CONNECTED) {
        sMSStateforpasswordReset.postValue(GeneralState.ERROR)
        mobileEmailNotValidReason.postValue(apiResponse.errorMessage!!)

    }
}
