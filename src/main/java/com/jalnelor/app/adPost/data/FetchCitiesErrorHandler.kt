/*
 * Reports a failed city-list flow by posting EmitUiStatus.fromThrowable of the error to the
 * LiveData that holds HJLocation lists.
 */
package com.jalnelor.app.adPost.data

import androidx.lifecycle.MutableLiveData
import apollo.jalnelor.graphql.api.ListCitiesQuery
import com.jalnelor.app.backend.HJLocation
import com.jalnelor.common.di.base.EmitUiStatus
import kotlinx.coroutines.flow.FlowCollector

internal class FetchCitiesErrorHandler(
    private val liveData: MutableLiveData<EmitUiStatus<List<HJLocation>>>
) : suspend (FlowCollector<EmitUiStatus<List<ListCitiesQuery.ListCity>>>, Throwable) -> Unit {
    override suspend fun invoke(e: FlowCollector<EmitUiStatus<List<ListCitiesQuery.ListCity>>>, throwable: Throwable) {
        // The status is built for HJLocation lists, not the raw city type.
        liveData.postValue(EmitUiStatus.fromThrowable(throwable))
    }
}
