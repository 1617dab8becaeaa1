/*
 * Pushes only the final status of each inner tag-suggestion flow into the LiveData, so observers
 * never see the intermediate states that flow emits.
 */
package com.jalnelor.app.adPost.data

import androidx.lifecycle.MutableLiveData

import apollo.jalnelor.graphql.api.TagSuggestQuery

import com.jalnelor.common.di.base.EmitUiStatus

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.last

internal class LiveDataFlowCollector(
    private val liveData: MutableLiveData<EmitUiStatus<TagSuggestQuery.TagSuggest>>
) : FlowCollector<Flow<EmitUiStatus<TagSuggestQuery.TagSuggest>>> {
    override suspend fun emit(value: Flow<EmitUiStatus<TagSuggestQuery.TagSuggest>>) {
        // last() suspends until the inner flow completes; an empty inner flow makes it throw
        // NoSuchElementException.
        liveData.value = value.last()
    }
}
