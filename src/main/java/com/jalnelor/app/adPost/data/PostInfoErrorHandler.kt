/*
 * Reports a failed post-info flow by posting EmitUiStatus.fromThrowable of the error to the given
 * LiveData, ignoring the collector.
 */
package com.jalnelor.app.adPost.data

import androidx.lifecycle.MutableLiveData
import com.jalnelor.app.adPost.domain.PostInfo
import com.jalnelor.common.di.base.EmitUiStatus
import kotlinx.coroutines.flow.FlowCollector

internal class PostInfoErrorHandler(
    private val liveData: MutableLiveData<EmitUiStatus<PostInfo>>
) : suspend (FlowCollector<EmitUiStatus<PostInfo>>, Throwable) -> Unit {
    override suspend fun invoke(e: FlowCollector<EmitUiStatus<PostInfo>>, throwable: Throwable) {
        // postValue can be called from any thread.
        liveData.postValue(EmitUiStatus.fromThrowable(throwable))
    }
}
