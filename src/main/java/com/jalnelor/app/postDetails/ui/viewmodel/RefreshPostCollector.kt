/*
 * Forwards each status of the post update mutation to a single live event through postValue, so it
 * reaches observers whichever thread collects the flow.
 */
package com.jalnelor.app.postDetails.ui.viewmodel

import apollo.jalnelor.graphql.api.UpdatePostMutation

import com.jalnelor.common.di.base.EmitUiStatus
import com.jalnelor.common.utils.SingleLiveEvent

import kotlinx.coroutines.flow.FlowCollector

internal class RefreshPostCollector(
    private val event: SingleLiveEvent<EmitUiStatus<UpdatePostMutation.UpdatePost?>>
) : FlowCollector<EmitUiStatus<UpdatePostMutation.UpdatePost?>> {
    override suspend fun emit(value: EmitUiStatus<UpdatePostMutation.UpdatePost?>) {
        event.postValue(value)
    }
}
