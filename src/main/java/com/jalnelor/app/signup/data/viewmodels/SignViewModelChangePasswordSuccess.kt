package com.jalnelor.app.signup.data.viewmodels

/**
 * Published internal app state: Emits update to show a success change user's password message.
 */
internal suspend fun SignViewModel.showChangePasswordSuccess() {
    // Both flags go true together: the success message shows and the page is marked to close.
    showSuccess.value = true
    isClose.value = true
}
