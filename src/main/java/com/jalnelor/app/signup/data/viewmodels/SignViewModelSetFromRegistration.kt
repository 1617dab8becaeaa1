package com.jalnelor.app.signup.data.viewmodels

/**
 * Published internal app state: Emits update to handle user's option to create account via sign-up.
 */
internal suspend fun SignViewModel.setFromRegistration() {
    // This function only sets the flag to true; it never clears it.
    isFromRegistration.value = true
}
