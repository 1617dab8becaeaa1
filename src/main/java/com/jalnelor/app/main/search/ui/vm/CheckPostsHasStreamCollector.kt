/*
 * Writes every emitted post-stream status straight into the given MutableLiveData, so observers of
 * that LiveData see each status as it arrives.
 */
package com.jalnelor.app.main.search.ui.vm

import androidx.lifecycle.MutableLiveData
import com.jalnelor.common.di.base.EmitUiStatus
import com.jalnelor.stream.domain.models.ResBase
import com.jalnelor.stream.domain.models.postsHasStream.ResPostHasStream
import kotlinx.coroutines.flow.FlowCollector

class CheckPostsHasStreamCollector(
    private val liveData: MutableLiveData<EmitUiStatus<ResBase<ResPostHasStream>>>
): FlowCollector<EmitUiStatus<ResBase<ResPostHasStream>>> {

    suspend fun postStatus(status: EmitUiStatus<ResBase<ResPostHasStream>>){
        // Assigning value calls setValue, which must run on the main thread.
        liveData.value = status
    }

    override suspend fun emit(value: EmitUiStatus<ResBase<ResPostHasStream>>) {
        postStatus(value)
    }

}
