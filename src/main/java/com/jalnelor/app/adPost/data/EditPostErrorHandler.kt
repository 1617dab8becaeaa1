/*
 * Reports a failed edit-post flow by turning the error into a status with
 * EmitUiStatus.fromThrowable and posting it to the given LiveData.
 */
package com.jalnelor.app.adPost.data

import androidx.lifecycle.MutableLiveData
import apollo.jalnelor.graphql.api.MEditPostMutation
import com.jalnelor.common.di.base.EmitUiStatus
import kotlinx.coroutines.flow.FlowCollector

internal class EditPostErrorHandler(
    private val liveData: MutableLiveData<EmitUiStatus<MEditPostMutation.EditPost>>
) : suspend (FlowCollector<EmitUiStatus<MEditPostMutation.EditPost>>, Throwable) -> Unit {
    override suspend fun invoke(e: FlowCollector<EmitUiStatus<MEditPostMutation.EditPost>>, throwable: Throwable) {
        // postValue can be called from any thread.
        liveData.postValue(EmitUiStatus.fromThrowable(throwable))
    }
}
