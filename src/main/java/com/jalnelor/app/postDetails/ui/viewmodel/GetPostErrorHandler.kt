/*
 * Converts a throwable from a post-fetch flow into an error status with EmitUiStatus.fromThrowable
 * and writes it straight into the LiveData.
 */
package com.jalnelor.app.postDetails.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.jalnelor.app.main.ads.model.Ad
import com.jalnelor.common.di.base.EmitUiStatus
import kotlinx.coroutines.flow.FlowCollector

internal class GetPostErrorHandler(
    private val liveData: MutableLiveData<EmitUiStatus<Ad>>
) {

    suspend operator fun invoke(
        collector: FlowCollector<EmitUiStatus<Ad>>,
        throwable: Throwable
    ) {
        // Assigning value, unlike postValue, must happen on the main thread.
        liveData.value = EmitUiStatus.fromThrowable(throwable)
    }
}
