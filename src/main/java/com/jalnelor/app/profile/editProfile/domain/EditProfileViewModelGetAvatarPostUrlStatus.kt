/*
 * Copies an avatar upload status into the view model state without calling callSetLoading.
 */
package com.jalnelor.app.profile.editProfile.domain

import com.jalnelor.common.di.base.EmitUiStatus
import kotlinx.coroutines.flow.update

internal class EditProfileViewModelGetAvatarPostUrlStatus(
    private val viewModel: EditProfileViewModel
) {

    // Handles the status of the avatar upload
    suspend fun handleStatus(status: EmitUiStatus<Boolean>) {

        viewModel.mutableState.update {
            // A null hasError counts as no error, so avatarUri is kept. isNewAvatarSelected is
            // true only when data is false.
            it.copy(
                avatarLoading = status,
                isNewAvatarSelected = status.data == false,
                avatarUri = if (status.hasError == true)
                    it.prevAvatarUri
                else
                    it.avatarUri
            )
        }
    }
}
