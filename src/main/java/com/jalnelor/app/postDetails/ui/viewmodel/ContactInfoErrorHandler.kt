package com.jalnelor.app.postDetails.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import apollo.jalnelor.graphql.api.PostContactQuery
import com.jalnelor.common.di.base.EmitUiStatus
import kotlinx.coroutines.flow.FlowCollector

/** Propagates contact-info loading failures to [data] as an error [EmitUiStatus]. */
internal class ContactInfoErrorHandler(
    private val data: MutableLiveData<EmitUiStatus<PostContactQuery.PostContact?>>
) {
    /** Invoked on flow error; posts an error UI status. */
    suspend operator fun invoke(
        collector: FlowCollector<EmitUiStatus<PostContactQuery.PostContact?>>,
        error: Throwable
    ) {
        // This writes to the same LiveData as ContactInfoCollector, but through postValue, so it
        // works off the main thread.
        data.postValue(EmitUiStatus.fromThrowable(error))
    }
}
