package com.jalnelor.app.signup.data.viewmodels

import com.jalnelor.app.api.APIError
import com.jalnelor.app.api.GeneralState
import com.jalnelor.app.profile.models.PasswordValidation
import com.jalnelor.app.signup.data.repository.SignUpRepository

/**
 * Published internal app state: Emits password validation.
 * @param password User's password that is used to log-in.
 */
internal suspend fun SignViewModel.validateUserByPassword(
    password: String,
) {
    val isValidUserByPassword = SignUpRepository.isValidUserByPassword(password)
    // Null data skips both branches below.
    val passwordValidation: PasswordValidation? =
        isValidUserByPassword.data as PasswordValidation?

    // The status of the validation result tells whether the password is correct
    if (passwordValidation != null) {
        if (passwordValidation.status) {
            validUserByPasswordState.postValue(GeneralState.AVAILABLE)
            // Throws if a passing result has no operationTicketId.
            operationTicketId.postValue(passwordValidation.operationTicketId!!)
        } else {
            validUserByPasswordState.postValue(GeneralState.ERROR)
            apiError.postValue(passwordValidation.notValidReason.toString())

        }
    }
    // Checked after the result, so a server error leaves ERROR as the final state.
    if (isValidUserByPassword.error == APIError.SERVER_ERROR) {
        validUserByPasswordState.postValue(GeneralState.ERROR)
        passwordValidation?.notValidReason?.let { apiError.postValue(it) }
    }
    // Cleared on every normal return, including when data is null.
    loading.postValue(false)
}
