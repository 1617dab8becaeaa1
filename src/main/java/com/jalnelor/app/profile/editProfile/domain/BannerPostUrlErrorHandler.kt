/*
 * Records a failed banner URL request by turning the throwable into the bannerLoading status of
 * the edit-profile state.
 */
package com.jalnelor.app.profile.editProfile.domain

import com.jalnelor.common.di.base.EmitUiStatus
import kotlinx.coroutines.flow.update

internal class BannerPostUrlErrorHandler(
    private val model: EditProfileViewModel
) {
    suspend fun handle(throwable: Throwable) {
        model.state.update {
            it.copy(bannerLoading = EmitUiStatus.fromThrowable(throwable))
        }
    }
}
