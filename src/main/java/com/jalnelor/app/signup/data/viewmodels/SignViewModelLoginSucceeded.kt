package com.jalnelor.app.signup.data.viewmodels

/**
 * Published internal app state: Emits update to close log-in and sign-up pages.
 * Also, emits update to show a success login message.
 */
internal suspend fun SignViewModel.loginSucceeded() {

    // Sets both flags to true, the same end state as showChangePasswordSuccess.
    isClose.value = true
    showSuccess.value = true
}
