package com.jalnelor.app.profile.editProfile.domain

import com.jalnelor.common.di.base.EmitUiStatus
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

internal class EditProfileViewModelGetBannerPostUrlStart(
    private val viewModel: EditProfileViewModel
) {

    // Used when there is no banner upload data: sets the banner status from an exception and emits data = true
    suspend fun emitLoading(
        collector: FlowCollector<EmitUiStatus<Boolean>>
    ) {

        viewModel.mutableState.update {
            it.copy(
                bannerLoading = EmitUiStatus.fromException(Exception())
            )
        }

        // This is emitted after the state update, so the failure status is already set when data =
        // true reaches collectors.
        collector.emit(EmitUiStatus(data = true))
    }
}
