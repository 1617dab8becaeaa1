/*
 * Forwards each buy-request status from a flow into a LiveData, in order; assigning value means
 * the flow must be collected on the main thread.
 */
package com.jalnelor.app.postDetails.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.jalnelor.common.di.base.EmitUiStatus
import kotlinx.coroutines.flow.FlowCollector

class BuyRequestStatusCollector(private val liveData: MutableLiveData<EmitUiStatus<Boolean>>) :
    FlowCollector<EmitUiStatus<Boolean>> {
    override suspend fun emit(value: EmitUiStatus<Boolean>) {
        liveData.value = value
    }
}
