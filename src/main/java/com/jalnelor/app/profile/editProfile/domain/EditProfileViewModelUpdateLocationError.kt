/*
 * Handles a failed location update by printing the error and clearing the updating flag.
 */
package com.jalnelor.app.profile.editProfile.domain

import kotlinx.coroutines.flow.update

internal suspend fun EditProfileViewModel.handleUpdateLocationError(error: Throwable) {
    println(error)
    mutableState.update { currentUiState ->
        currentUiState.copy(
            isUpdatingLocation = false
        )
    }
}
