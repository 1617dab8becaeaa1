/*
 * Applies the final avatar upload status to the view model state, after first clearing the loading
 * flag through callSetLoading.
 */
package com.jalnelor.app.profile.editProfile.domain

import com.jalnelor.common.di.base.EmitUiStatus
import kotlinx.coroutines.flow.update

internal class EditProfileViewModelGetAvatarPostUrlResult(
    private val viewModel: EditProfileViewModel
) {

    // Handles the status of the avatar upload
    suspend fun handleStatus(status: EmitUiStatus<Boolean>) {

        viewModel.callSetLoading(false)

        viewModel.mutableState.update {
            // isNewAvatarSelected stays true only when data is exactly false, so true or null data
            // clears it. When hasError is true, avatarUri goes back to prevAvatarUri, so a failed
            // upload shows the previous picture again.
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
