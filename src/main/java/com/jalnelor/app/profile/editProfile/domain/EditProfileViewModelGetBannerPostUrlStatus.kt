/*
 * Applies a banner upload status to the state after clearing the loading flag, in the same way as
 * the avatar result handler.
 */
package com.jalnelor.app.profile.editProfile.domain

import com.jalnelor.common.di.base.EmitUiStatus
import kotlinx.coroutines.flow.update

internal class EditProfileViewModelGetBannerPostUrlStatus(
    private val viewModel: EditProfileViewModel
) {

    // Handles the status of the banner upload
    suspend fun handleStatus(status: EmitUiStatus<Boolean>) {

        viewModel.callSetLoading(false)

        viewModel.mutableState.update {
            // When hasError is true, bannerUri goes back to prevBannerUri. isNewBannerSelected
            // stays set only while data is false, so true or null data clears it.
            it.copy(
                bannerLoading = status,
                isNewBannerSelected = status.data == false,
                bannerUri = if (status.hasError == true)
                    it.prevBannerUri
                else
                    it.bannerUri
            )
        }
    }
}
