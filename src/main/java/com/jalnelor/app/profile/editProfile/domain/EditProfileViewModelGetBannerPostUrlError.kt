/*
 * Records a failed banner upload: it clears the loading flag and stores the throwable as an error
 * status in bannerLoading.
 */
package com.jalnelor.app.profile.editProfile.domain

import com.jalnelor.common.di.base.EmitUiStatus
import kotlinx.coroutines.flow.update

internal class EditProfileViewModelGetBannerPostUrlError(
    private val viewModel: EditProfileViewModel
) {

    // Handles an error of the banner upload
    suspend fun handleError(error: Throwable) {

        viewModel.callSetLoading(false)

        println()

        viewModel.mutableState.update {
            // All other state fields keep their values.
            it.copy(
                bannerLoading = EmitUiStatus.fromThrowable(error)
            )
        }
    }
}
