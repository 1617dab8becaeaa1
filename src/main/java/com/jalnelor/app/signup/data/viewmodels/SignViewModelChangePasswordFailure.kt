package com.jalnelor.app.signup.data.viewmodels

/**
 * Published internal app state: Emits update to show a failure change user's password message.
 */
internal suspend fun SignViewModel.showChangePasswordFailure() {
    // Both flags go false, so no success message and the page stays open.
    showSuccess.value = false
    isClose.value = false
}
