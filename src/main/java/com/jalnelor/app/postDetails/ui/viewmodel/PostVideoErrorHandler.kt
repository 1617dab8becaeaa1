/*
 * Converts a throwable from the post-video flow into an error status on a LiveData of the type
 * PostVideoLoader also fills.
 */
package com.jalnelor.app.postDetails.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.jalnelor.app.main.ads.model.Ad
import com.jalnelor.common.di.base.EmitUiStatus
import kotlinx.coroutines.flow.FlowCollector

internal class PostVideoErrorHandler(
    private val liveData: MutableLiveData<EmitUiStatus<Pair<Ad, String>>>
) {

    suspend operator fun invoke(
        collector: FlowCollector<Unit>,
        throwable: Throwable
    ) {

        // setValue applies the value synchronously and must be called on the main thread.
        liveData.setValue(EmitUiStatus.fromThrowable(throwable))
    }
}
