/*
 * Forwards each edit-post status from a flow unchanged to the given LiveData, so observers see
 * loading, data and error states alike.
 */
package com.jalnelor.app.adPost.data

import androidx.lifecycle.MutableLiveData
import apollo.jalnelor.graphql.api.MEditPostMutation
import com.jalnelor.common.di.base.EmitUiStatus
import kotlinx.coroutines.flow.FlowCollector

internal class EditPostStatusCollector<T>(
    private val liveData: MutableLiveData<EmitUiStatus<MEditPostMutation.EditPost>>
) : FlowCollector<EmitUiStatus<MEditPostMutation.EditPost>> {
    override suspend fun emit(status: EmitUiStatus<MEditPostMutation.EditPost>) {
        liveData.postValue(status)
    }
}
