/*
 * Turns a failure in the avatar upload chain into an error status in avatarLoading, after printing
 * its stack trace.
 */
package com.jalnelor.app.profile.editProfile.domain

import com.jalnelor.common.di.base.EmitUiStatus
import kotlinx.coroutines.flow.update

internal class EditProfileViewModelGetAvatarPostUrlError(
    private val viewModel: EditProfileViewModel
) {

    // Handles an error of the avatar upload
    suspend fun handleError(error: Throwable) {

        error.printStackTrace()

        // Only avatarLoading changes here, and callSetLoading is not called.
        viewModel.mutableState.update {
            it.copy(
                avatarLoading = EmitUiStatus.fromThrowable(error)
            )
        }
    }
}
