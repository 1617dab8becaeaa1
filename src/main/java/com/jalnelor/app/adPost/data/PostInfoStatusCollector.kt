/*
 * Forwards each post-info status from a flow unchanged to the given LiveData, including loading
 * and error states.
 */
package com.jalnelor.app.adPost.data

import androidx.lifecycle.MutableLiveData
import com.jalnelor.app.adPost.domain.PostInfo
import com.jalnelor.common.di.base.EmitUiStatus
import kotlinx.coroutines.flow.FlowCollector

internal class PostInfoStatusCollector<T>(
    private val liveData: MutableLiveData<EmitUiStatus<PostInfo>>
) : FlowCollector<EmitUiStatus<PostInfo>> {
    override suspend fun emit(status: EmitUiStatus<PostInfo>) {
        liveData.postValue(status)
    }
}
