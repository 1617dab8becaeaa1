/*
 * Republishes each submit-post status to LiveData as a new status that keeps only its data and
 * error flag.
 */
package com.jalnelor.app.adPost.data

import androidx.lifecycle.MutableLiveData

import apollo.jalnelor.graphql.api.PostAdMutation

import com.jalnelor.common.di.base.EmitUiStatus

import kotlinx.coroutines.flow.FlowCollector

internal class SubmitPostStatusCollector(
    private val liveData: MutableLiveData<EmitUiStatus<PostAdMutation.SubmitPost>>
) : FlowCollector<EmitUiStatus<PostAdMutation.SubmitPost>> {
    override suspend fun emit(value: EmitUiStatus<PostAdMutation.SubmitPost>) {
        // isLoading is always false here, so an upstream loading status still reaches observers as
        // not loading.
        liveData.value = EmitUiStatus(
            isLoading = false,
            data = value.data,
            hasError = value.hasError
        )
    }
}
