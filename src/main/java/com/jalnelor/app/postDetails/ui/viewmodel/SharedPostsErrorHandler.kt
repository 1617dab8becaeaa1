/*
 * Writes a failure from a flow of AdsReturnParser statuses into the view model's submitStatus,
 * turned into an error status by EmitUiStatus.fromThrowable.
 */
package com.jalnelor.app.postDetails.ui.viewmodel

import com.jalnelor.app.main.ads.model.AdsReturnParser
import com.jalnelor.common.di.base.EmitUiStatus
import kotlinx.coroutines.flow.FlowCollector

internal class SharedPostsErrorHandler(private val viewModel: PostDetailsViewModel){
    suspend operator fun invoke(collector: FlowCollector<EmitUiStatus<AdsReturnParser>>,throwable: Throwable
    ){
        viewModel.submitStatus.value = EmitUiStatus.fromThrowable(throwable)

    }
}
