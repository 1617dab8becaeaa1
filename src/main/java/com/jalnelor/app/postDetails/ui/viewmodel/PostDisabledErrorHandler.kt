/*
 * Wraps a failure with EmitUiStatus.fromThrowable and writes it into a LiveData of the same type
 * that the reasons collector writes.
 */
package com.jalnelor.app.postDetails.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import apollo.jalnelor.graphql.api.GetPostDisabledReasonsQuery
import com.jalnelor.common.di.base.EmitUiStatus

// Publishes the error when loading the post disabled reasons fails
private class PostDisabledErrorHandler(
    private val liveData: MutableLiveData<EmitUiStatus<List<GetPostDisabledReasonsQuery.GetPostDisabledReason>>>
) {
    suspend operator fun invoke(throwable: Throwable) {
        // This assigns value, so it must be invoked on the main thread.
        liveData.value = EmitUiStatus.fromThrowable(throwable)
    }
}
