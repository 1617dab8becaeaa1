package com.jalnelor.app.signup.data.viewmodels

/**
 * Published internal app state: Emits update that resets the close state of log-in and sign-up pages.
 */
internal suspend fun SignViewModel.closeLogin() {
    // Only the close flag is reset; showSuccess keeps its current value.
    isClose.value = false
}
