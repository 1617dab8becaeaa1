/*
 * Folds each banner upload status into the edit-profile state, storing the status itself as
 * bannerLoading.
 */
package com.jalnelor.app.profile.editProfile.domain

import com.jalnelor.common.di.base.EmitUiStatus
import kotlinx.coroutines.flow.update

internal class BannerPostUrlStatusHandler(
    private val model: EditProfileViewModel
) {
    suspend fun handle(status: EmitUiStatus<Boolean>) {
        model.state.update {
            // On error the banner reverts to prevBannerUri; isNewBannerSelected is true only when
            // data is false, so null or true data clears it.
            it.copy(
                bannerUri = if (status.hasError == true) it.prevBannerUri else it.bannerUri,
                isNewBannerSelected = status.data?.not() == true,
                bannerLoading = status
            )
        }
    }
}
