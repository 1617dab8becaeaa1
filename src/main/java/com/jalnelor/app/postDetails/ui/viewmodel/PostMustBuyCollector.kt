/*
 * Forwards each must-buy status to the live data with postValue, so the flow can be collected off
 * the main thread.
 */
package com.jalnelor.app.postDetails.ui.viewmodel

import androidx.lifecycle.MutableLiveData

import com.jalnelor.common.di.base.EmitUiStatus

import kotlinx.coroutines.flow.FlowCollector

internal class PostMustBuyCollector(
    private val data: MutableLiveData<EmitUiStatus<Boolean>>
) : FlowCollector<EmitUiStatus<Boolean>> {
    override suspend fun emit(value: EmitUiStatus<Boolean>) {
        data.postValue(value)
    }
}
