/*
 * Publishes each validation status to LiveData as a new status built from its loading flag, data
 * and error flag.
 */
package com.jalnelor.app.adPost.data

import androidx.lifecycle.MutableLiveData

import apollo.jalnelor.graphql.api.ValidatePostQuery

import com.jalnelor.common.di.base.EmitUiStatus

import kotlinx.coroutines.flow.FlowCollector

internal class ValidationStatusCollector(
    private val liveData: MutableLiveData<EmitUiStatus<ValidatePostQuery.ValidatePost>>
) : FlowCollector<EmitUiStatus<ValidatePostQuery.ValidatePost>> {
    override suspend fun emit(value: EmitUiStatus<ValidatePostQuery.ValidatePost>) {
        // Unlike the submit-post collector, isLoading is passed through here, so observers also
        // see the in-progress state.
        liveData.value = EmitUiStatus(
            isLoading = value.isLoading,
            data = value.data,
            hasError = value.hasError
        )
    }
}
