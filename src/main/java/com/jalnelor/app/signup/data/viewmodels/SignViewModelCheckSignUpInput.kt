/*
 * Asks the sign-up repository whether a mobile number is registered and posts the outcome to the
 * view model's LiveData. On data it posts the status, AVAILABLE, the reason and a cleared SMS
 * state; with no data it posts NOT_CONNECTED_ERROR.
 */
package com.jalnelor.app.signup.data.viewmodels

import com.jalnelor.app.api.APIError
import com.jalnelor.app.api.GeneralState
import com.jalnelor.app.signup.data.mapper.RegisteredStateData
import com.jalnelor.app.signup.data.repository.SignUpRepository

internal suspend fun SignViewModel.checkIsSignUpInputRegistered(mobileNumber: String) {
    val apiResponse = SignUpRepository.isSignUpInputRegistered(mobileNumber)
    val response: RegisteredStateData? = apiResponse.data as RegisteredStateData?
    if (response != null) {
        isRegistered.postValue(response.status)
        isRegisteredState.postValue(GeneralState.AVAILABLE)
        notvalidSignUpreeason.postValue(response.notValidreason!!)
        sendSMSState.postValue(null)
    } else {
        isRegisteredState.postValue(GeneralState.NOT_CONNECTED_ERROR)
    }
    // Checked after the data branch, so a server error replaces either earlier state with ERROR.
    if (apiResponse.error == APIError.SERVER_ERROR) {
        isRegisteredState.postValue(GeneralState.ERROR)
    }

}
