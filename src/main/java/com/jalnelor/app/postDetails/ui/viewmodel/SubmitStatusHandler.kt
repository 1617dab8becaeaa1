package com.jalnelor.app.postDetails.ui.viewmodel

import com.jalnelor.app.main.ads.model.AdsReturnParser
import com.jalnelor.common.di.base.EmitUiStatus

// Forwards the shared posts status to the view model
private class SubmitStatusHandler(
    private val model: PostDetailsViewModel
) {
    suspend operator fun invoke(status: EmitUiStatus<AdsReturnParser>) {
        // Replaces the previous status as is; nothing is merged or filtered.
        model.submitStatus.value = status
    }
}
